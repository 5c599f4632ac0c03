/*
 * Typed handle for the adapter_indicator layout, exposing a single plain View as cursor. The
 * public inflate and bind overloads supply DataBindingUtil's default component and forward to the
 * deprecated overloads that take it explicitly. Those inflate through
 * ViewDataBinding.inflateInternal with this layout's id, or fetch the binding for an existing view
 * with bind(component, view, layoutId) and cast it.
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

public abstract class AdapterIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final View cursor;

  /**
   * Called by the concrete subclass once the tree is mapped; cursor is final and assigned only
   * here.
   */
  public AdapterIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cursor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cursor = cursor;
  }

  @NonNull
  public static AdapterIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterIndicatorBinding>inflateInternal(inflater, R.layout.adapter_indicator, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterIndicatorBinding>inflateInternal(inflater, R.layout.adapter_indicator, null, false, component);
  }

  @Deprecated
  public static AdapterIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterIndicatorBinding)bind(component, view, R.layout.adapter_indicator);
  }
}
