/*
 * Declares the data-binding holder for video_select_method_layout, exposing the recycler view, the
 * cancel text and the divider as fields set once in the constructor. The class is abstract; its
 * static inflate and bind methods go through ViewDataBinding, which builds the layout and returns
 * the concrete binding registered for it. Overloads without a component pass DataBindingUtil's
 * default component, so callers can use those instead of the deprecated variants that take a
 * component.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.lxj.xpopup.widget.VerticalRecyclerView;

public abstract class VideoSelectMethodLayoutBinding extends ViewDataBinding {
  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final View vvDivider;

  /**
   * _localFieldCount is the number of observable fields the binding tracks;
   * VideoSelectMethodLayoutBindingImpl passes 0 because it observes none.
   */
  public VideoSelectMethodLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerticalRecyclerView recyclerView, TextView tvCancel, View vvDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.vvDivider = vvDivider;
  }

  @NonNull
  public static VideoSelectMethodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoSelectMethodLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoSelectMethodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoSelectMethodLayoutBinding>inflateInternal(inflater, R.layout.video_select_method_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VideoSelectMethodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a view
    // hierarchy.
    return ViewDataBinding.<VideoSelectMethodLayoutBinding>inflateInternal(inflater, R.layout.video_select_method_layout, null, false, component);
  }

  public static VideoSelectMethodLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoSelectMethodLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoSelectMethodLayoutBinding)bind(component, view, R.layout.video_select_method_layout);
  }
}
