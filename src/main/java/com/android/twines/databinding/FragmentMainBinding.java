/*
 * Declares the view references and the bindable click handler for the main screen layout, plus
 * static factories that build or attach a binding for R.layout.fragment_main. Each inflate or bind
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to the
 * overload that takes one. Those overloads hand the layout id to ViewDataBinding, which returns
 * the concrete binding; the constructor only stores the views it is given.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.android.twines.R;
import com.android.twines.app.widget.TwinesIdLabelView;
import com.android.twines.ui.fragment.MainFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tencent.qcloud.tuikit.TwinesAvatar;
import com.yz.fastimage.FastImageView;

public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final TwinesIdLabelView idLabelView;

  @NonNull
  public final TwinesAvatar ivAvatar;

  @NonNull
  public final FastImageView ivVipEntrance;

  @NonNull
  public final ConstraintLayout left;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final LinearLayout ll6;

  @NonNull
  public final LinearLayout ll7;

  @NonNull
  public final ConstraintLayout llInfo;

  @NonNull
  public final BottomNavigationView mainBottom;

  @NonNull
  public final ViewPager2 mainViewpager;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUid;

  /**
   * Handler read by the concrete binding when a menu view is tapped; null until setClick runs.
   */
  @Bindable
  protected MainFragment.MenuClickHandler mClick;

  /**
   * _localFieldCount is the number of observable-field slots the concrete binding tracks; each
   * view argument is stored as-is in the matching final field.
   */
  public FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, FrameLayout flBottom, TwinesIdLabelView idLabelView,
      TwinesAvatar ivAvatar, FastImageView ivVipEntrance, ConstraintLayout left, LinearLayout ll1,
      LinearLayout ll2, LinearLayout ll3, LinearLayout ll4, LinearLayout ll5, LinearLayout ll6,
      LinearLayout ll7, ConstraintLayout llInfo, BottomNavigationView mainBottom,
      ViewPager2 mainViewpager, TextView tvName, TextView tvUid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.flBottom = flBottom;
    this.idLabelView = idLabelView;
    this.ivAvatar = ivAvatar;
    this.ivVipEntrance = ivVipEntrance;
    this.left = left;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.ll6 = ll6;
    this.ll7 = ll7;
    this.llInfo = llInfo;
    this.mainBottom = mainBottom;
    this.mainViewpager = mainViewpager;
    this.tvName = tvName;
    this.tvUid = tvUid;
  }

  /**
   * Implementations store the handler and schedule a rebind; getClick returns whatever was last
   * set, or null.
   */
  public abstract void setClick(@Nullable MainFragment.MenuClickHandler Click);

  @Nullable
  public MainFragment.MenuClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload's path but with no parent, so the new root is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_main and returns its binding cast to this type.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    // Binds an existing view hierarchy that was inflated from fragment_main.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view's layout is fragment_main.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
