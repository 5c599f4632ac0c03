/*
 * Base binding for the header_home layout that holds non-null references to a Group, an image, a
 * RecyclerView list and a text view. The inflate overloads build a new view tree from
 * R.layout.header_home through ViewDataBinding.inflateInternal. The bind overloads wrap a tree
 * that already exists. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones, so each path ends in the same
 * helper and casts its result to this type.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;
import com.yz.fastimage.FastImageView;

public abstract class HeaderHomeBinding extends ViewDataBinding {
  @NonNull
  public final Group group;

  @NonNull
  public final FastImageView ivRecommend;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final TextView tvRecommend;

  /**
   * Only subclasses call this, after they have found every view. _localFieldCount tells the base
   * class how many observable fields to track, and HeaderHomeBindingImpl passes 0.
   */
  public HeaderHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group group, FastImageView ivRecommend, RecyclerView rvRecommend, TextView tvRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.ivRecommend = ivRecommend;
    this.rvRecommend = rvRecommend;
    this.tvRecommend = tvRecommend;
  }

  /**
   * Adds the new root to parent only when attachToParent is true; otherwise the caller places it.
   */
  @NonNull
  public static HeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (HeaderHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.header_home, parent, attachToParent, component);
  }

  /**
   * Leaves the root detached, because the overload it forwards to passes a null parent and false.
   */
  @NonNull
  public static HeaderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (HeaderHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.header_home, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from header_home instead of inflating a new one. It uses
   * the default component and the inherited static bind helper.
   */
  public static HeaderHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HeaderHomeBinding)bind(component, view, R.layout.header_home);
  }
}
