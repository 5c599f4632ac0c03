/*
 * Holds typed references to the three LocalButton actions of the forward_dialog_layout layout:
 * cancel, merge forward and one-by-one forward. A subclass sets these references through the
 * constructor. The static inflate and bind overloads all end in versions that take a component
 * object and give this layout's id to the ViewDataBinding base. The overloads without a component
 * supply DataBindingUtil's default one.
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
import com.base.baselib.view.LocalButton;

public abstract class ForwardDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LocalButton cancelAction;

  @NonNull
  public final LocalButton forwardMerge;

  @NonNull
  public final LocalButton forwardOneByOne;

  /**
   * Only stores the buttons; the first three arguments pass straight to the ViewDataBinding base.
   */
  public ForwardDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LocalButton cancelAction, LocalButton forwardMerge, LocalButton forwardOneByOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelAction = cancelAction;
    this.forwardMerge = forwardMerge;
    this.forwardOneByOne = forwardOneByOne;
  }

  @NonNull
  public static ForwardDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards, so this overload and the four-argument one inflate
    // the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ForwardDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForwardDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the returned root is detached and has no parent layout
    // params.
    return ViewDataBinding.<ForwardDialogLayoutBinding>inflateInternal(inflater, R.layout.forward_dialog_layout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ForwardDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight to inflateInternal together with this layout's id.
    return ViewDataBinding.<ForwardDialogLayoutBinding>inflateInternal(inflater, R.layout.forward_dialog_layout, root, attachToRoot, component);
  }

  @Deprecated
  public static ForwardDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, so it is cast to this
    // type.
    return (ForwardDialogLayoutBinding)bind(component, view, R.layout.forward_dialog_layout);
  }

  public static ForwardDialogLayoutBinding bind(@NonNull View view) {
    // Binds an existing view using the default component through the overload above.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
