/*
 * Base binding for the home_empty_view layout that exposes one FastImageView and two LocalTextView
 * fields, none of them null. The inflate overloads build a tree from R.layout.home_empty_view
 * through ViewDataBinding.inflateInternal, and bind wraps an existing tree. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the deprecated ones, which cast the
 * shared helper's result to this type.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.base.baselib.view.LocalTextView;
import com.yz.fastimage.FastImageView;

public abstract class HomeEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final FastImageView ivHomeEmpty;

  @NonNull
  public final LocalTextView tvNoRecommend;

  @NonNull
  public final LocalTextView tvToImproveInfo;

  /**
   * Only subclasses call this once the views are located. HomeEmptyViewBindingImpl passes 0 for
   * _localFieldCount because the layout observes no fields.
   */
  public HomeEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FastImageView ivHomeEmpty, LocalTextView tvNoRecommend, LocalTextView tvToImproveInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHomeEmpty = ivHomeEmpty;
    this.tvNoRecommend = tvNoRecommend;
    this.tvToImproveInfo = tvToImproveInfo;
  }

  /**
   * Adds the root to parent only when attachToParent is true.
   */
  @NonNull
  public static HomeEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (HomeEmptyViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_empty_view, parent, attachToParent, component);
  }

  /**
   * Inflates without a parent, so the returned root is not attached to anything.
   */
  @NonNull
  public static HomeEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (HomeEmptyViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_empty_view, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from home_empty_view, using the default component.
   */
  public static HomeEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeEmptyViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HomeEmptyViewBinding)bind(component, view, R.layout.home_empty_view);
  }
}
