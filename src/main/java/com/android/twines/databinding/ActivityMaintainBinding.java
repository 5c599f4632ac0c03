/*
 * Declares the maintenance screen binding with two views, an exit button and a finish time text,
 * plus static factories for R.layout.activity_maintain. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal, and bind does the same through ViewDataBinding.bind. The layout
 * declares no variables, so the class has no getters or setters beyond the view fields.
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
import com.android.twines.app.widget.TwinesButton;

public abstract class ActivityMaintainBinding extends ViewDataBinding {
  @NonNull
  public final TwinesButton btnExit;

  @NonNull
  public final TextView tvFinishTime;

  /**
   * The subclass resolves both views from its bindings array and passes 0 as the local field
   * count.
   */
  public ActivityMaintainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TwinesButton btnExit, TextView tvFinishTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExit = btnExit;
    this.tvFinishTime = tvFinishTime;
  }

  @NonNull
  public static ActivityMaintainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached from any parent; the caller attaches getRoot().
   */
  @NonNull
  public static ActivityMaintainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMaintainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMaintainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_maintain, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMaintainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMaintainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_maintain, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated maintenance layout, using the default component.
   */
  public static ActivityMaintainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMaintainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMaintainBinding)ViewDataBinding.bind(component, view, R.layout.activity_maintain);
  }
}
