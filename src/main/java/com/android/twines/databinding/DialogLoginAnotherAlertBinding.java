/*
 * Typed handle for the dialog_login_another_alert layout on top of ViewDataBinding. It exposes a
 * confirm text, a content text, a title text and a plain View named viewLine1 as final fields. The
 * short overloads look up the default binding component and forward to the deprecated ones. Those
 * pass the layout id to the library's bind or inflateInternal and cast the result. The subclass
 * constructor assigns the fields once, and they never change afterwards.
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
import com.base.baselib.view.LocalTextView;

public abstract class DialogLoginAnotherAlertBinding extends ViewDataBinding {
  @NonNull
  public final LocalTextView btnConfirm;

  @NonNull
  public final LocalTextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine1;

  /**
   * Receives the four child views from the subclass; _localFieldCount sizes the parent's
   * observed-field table and is 0 here.
   */
  public DialogLoginAnotherAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LocalTextView btnConfirm, LocalTextView tvContent, TextView tvTitle, View viewLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewLine1 = viewLine1;
  }

  public static DialogLoginAnotherAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoginAnotherAlertBinding bind(@NonNull View view, @Nullable Object component
      ) {
    // The cast relies on the library resolving dialog_login_another_alert to this class's
    // implementation.
    return (DialogLoginAnotherAlertBinding)bind(component, view, R.layout.dialog_login_another_alert);
  }

  @NonNull
  public static DialogLoginAnotherAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginAnotherAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root is attached to root only when attachToRoot is true; the binding is
    // returned either way.
    return (DialogLoginAnotherAlertBinding)inflateInternal(inflater, R.layout.dialog_login_another_alert, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoginAnotherAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginAnotherAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root is detached and gets no container layout params.
    return (DialogLoginAnotherAlertBinding)inflateInternal(inflater, R.layout.dialog_login_another_alert, null, false, component);
  }
}
