/*
 * Gives typed, final references to the five views of the cancel-account dialog layout: two
 * CommonButtons, a close image, and content and title texts. The static factories inflate
 * R.layout.dialog_cancel_account or bind an existing root. The non-deprecated overloads add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which have
 * ViewDataBinding build the concrete subclass.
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
import com.android.twines.app.widget.button.CommonButton;
import com.base.baselib.view.LocalTextView;
import com.yz.fastimage.FastImageView;

public abstract class DialogCancelAccountBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton btnCancel;

  @NonNull
  public final CommonButton btnConfirm;

  @NonNull
  public final FastImageView imgClose;

  @NonNull
  public final LocalTextView tvContent;

  @NonNull
  public final LocalTextView tvTitle;

  /**
   * Each field is assigned once from the subclass's casts, after ViewDataBinding receives the
   * first three arguments.
   */
  public DialogCancelAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButton btnCancel, CommonButton btnConfirm, FastImageView imgClose,
      LocalTextView tvContent, LocalTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.imgClose = imgClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * The view must be the root of a dialog_cancel_account layout, because binding is keyed by that
   * layout id.
   */
  public static DialogCancelAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCancelAccountBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogCancelAccountBinding>inflateInternal(inflater, R.layout.dialog_cancel_account, root, attachToRoot, component);
  }

  @Deprecated
  public static DialogCancelAccountBinding inflate(LayoutInflater inflater, Object component) {
    // Passing a null parent and no attach returns the root detached.
    return ViewDataBinding.<DialogCancelAccountBinding>inflateInternal(inflater, R.layout.dialog_cancel_account, null, false, component);
  }

  public static DialogCancelAccountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCancelAccountBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCancelAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that bind returns.
    return (DialogCancelAccountBinding)bind(component, view, R.layout.dialog_cancel_account);
  }
}
