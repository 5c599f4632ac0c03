/*
 * Declares the typed binding for the layout fragment_be_current. It holds four BaseView2 rows, a
 * nested LayoutTitleBinding for the included title, and a bindable NavClickHandler that receives
 * the row taps. The static inflate and bind methods create an instance from a LayoutInflater or
 * from an existing view. When no component is given they fill in
 * DataBindingUtil.getDefaultComponent(), and they end in ViewDataBinding.inflateInternal or bind
 * with the layout id.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.app.widget.groupedControls.BaseView2;
import com.android.twines.ui.fragment.me.BeCurrentFragment;

public abstract class FragmentBeCurrentBinding extends ViewDataBinding {
  @NonNull
  public final BaseView2 btnUpdate;

  /**
   * This is a separate binding object for the included title layout, not a view; the subclass
   * builds it from the included root view.
   */
  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final BaseView2 viewAppearance;

  @NonNull
  public final BaseView2 viewFontSize;

  @NonNull
  public final BaseView2 viewLanguage;

  /**
   * The subclass click callbacks read this at tap time, so replacing it redirects all four rows
   * without a rebind.
   */
  @Bindable
  protected BeCurrentFragment.NavClickHandler mClick;

  public FragmentBeCurrentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseView2 btnUpdate, LayoutTitleBinding titleLayout, BaseView2 viewAppearance,
      BaseView2 viewFontSize, BaseView2 viewLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.titleLayout = titleLayout;
    this.viewAppearance = viewAppearance;
    this.viewFontSize = viewFontSize;
    this.viewLanguage = viewLanguage;
  }

  public abstract void setClick(@Nullable BeCurrentFragment.NavClickHandler click);

  @Nullable
  public BeCurrentFragment.NavClickHandler getClick() {
    return mClick;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters, following LayoutInflater's rules.
   */
  @NonNull
  public static FragmentBeCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view has no container layout
   * parameters until it is added somewhere.
   */
  @NonNull
  public static FragmentBeCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBeCurrentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBeCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBeCurrentBinding>inflateInternal(inflater, R.layout.fragment_be_current, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBeCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBeCurrentBinding>inflateInternal(inflater, R.layout.fragment_be_current, null, false, component);
  }

  @Deprecated
  public static FragmentBeCurrentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBeCurrentBinding)bind(component, view, R.layout.fragment_be_current);
  }
}
