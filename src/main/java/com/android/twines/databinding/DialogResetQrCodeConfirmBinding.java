/*
 * Gives typed access to the four views of the QR-code reset confirmation dialog layout and offers
 * every way to create the binding. Each inflate and bind overload reaches the data-binding library
 * with the layout id dialog_reset_qr_code_confirm, and the library builds the concrete subclass
 * that fills the final view fields. btnCancel is a plain TextView, while the confirm button and
 * both text fields are LocalTextView.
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

public abstract class DialogResetQrCodeConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LocalTextView btnConfirm;

  @NonNull
  public final LocalTextView tvContent;

  @NonNull
  public final LocalTextView tvTitle;

  /**
   * Only the concrete subclass calls this, with views it has already found; _localFieldCount is
   * how many observable fields the binding watches.
   */
  public DialogResetQrCodeConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, LocalTextView btnConfirm, LocalTextView tvContent,
      LocalTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogResetQrCodeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogResetQrCodeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogResetQrCodeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets the library's result be returned as this type without a
    // cast.
    return ViewDataBinding.<DialogResetQrCodeConfirmBinding>inflateInternal(inflater, R.layout.dialog_reset_qr_code_confirm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogResetQrCodeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-taking form with parent null and attach false.
    return ViewDataBinding.<DialogResetQrCodeConfirmBinding>inflateInternal(inflater, R.layout.dialog_reset_qr_code_confirm, null, false, component);
  }

  public static DialogResetQrCodeConfirmBinding bind(@NonNull View view) {
    // Uses the default component and defers to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogResetQrCodeConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build, and the cast depends on that
    // id belonging to this class.
    return (DialogResetQrCodeConfirmBinding)bind(component, view, R.layout.dialog_reset_qr_code_confirm);
  }
}
