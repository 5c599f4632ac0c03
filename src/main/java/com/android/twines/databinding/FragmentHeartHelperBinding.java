/*
 * Holds typed references to the views of the fragment_heart_helper layout: top image, root,
 * refresh layout, list and toolbar. Its static factories create the binding through the
 * ViewDataBinding helpers. Each factory passes the given binding component, or the default one
 * when none is given, and casts the result to this type.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;
import com.android.twines.app.widget.TwinesToolBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yz.fastimage.FastImageView;

public abstract class FragmentHeartHelperBinding extends ViewDataBinding {
  @NonNull
  public final FastImageView ivTopPic;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final TwinesToolBar toolbar;

  /**
   * Stores the views handed in by the concrete binding; _localFieldCount tells the base class how
   * many observer slots to reserve.
   */
  public FragmentHeartHelperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FastImageView ivTopPic, ConstraintLayout main, SmartRefreshLayout refreshLayout,
      RecyclerView rvMain, TwinesToolBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopPic = ivTopPic;
    this.main = main;
    this.refreshLayout = refreshLayout;
    this.rvMain = rvMain;
    this.toolbar = toolbar;
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params apply to the root.
   */
  @NonNull
  public static FragmentHeartHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHeartHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentHeartHelperBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_heart_helper, null, false, bindingComponent);
  }

  /**
   * With attachToRoot true, the inflated layout is added to root, following LayoutInflater rules.
   */
  @NonNull
  public static FragmentHeartHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHeartHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentHeartHelperBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_heart_helper, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static FragmentHeartHelperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHeartHelperBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentHeartHelperBinding)bind(bindingComponent, view, R.layout.fragment_heart_helper);
  }
}
