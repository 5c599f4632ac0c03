/*
 * Gives typed access to the three views of the message-revoke alert dialog layout and offers every
 * way to create such a binding. Each inflate and bind overload reaches the data-binding library
 * with the layout id dialog_message_revoke_alert, and the library builds the concrete subclass
 * that fills the final view fields. Here btnConfirm is a plain TextView, while the two text fields
 * are LocalTextView.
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

public abstract class DialogMessageRevokeAlertBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LocalTextView tvContent;

  @NonNull
  public final LocalTextView tvTitle;

  /**
   * Only the concrete subclass calls this, passing views it has already found; _localFieldCount is
   * how many observable fields are watched.
   */
  public DialogMessageRevokeAlertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnConfirm, LocalTextView tvContent, LocalTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogMessageRevokeAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMessageRevokeAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMessageRevokeAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets the library's result be returned as this type without a
    // cast.
    return ViewDataBinding.<DialogMessageRevokeAlertBinding>inflateInternal(inflater, R.layout.dialog_message_revoke_alert, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogMessageRevokeAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMessageRevokeAlertBinding>inflateInternal(inflater, R.layout.dialog_message_revoke_alert, null, false, component);
  }

  public static DialogMessageRevokeAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMessageRevokeAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build, and the cast depends on that
    // id belonging to this class.
    return (DialogMessageRevokeAlertBinding)bind(component, view, R.layout.dialog_message_revoke_alert);
  }
}
