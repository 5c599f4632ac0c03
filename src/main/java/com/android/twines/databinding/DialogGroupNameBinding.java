/*
 * Typed handle for the dialog_group_name layout, built on the data binding library's
 * ViewDataBinding. It exposes a confirm button, an edit text, a close image and a title text as
 * final fields. The bind and inflate overloads that take no component fetch the default binding
 * component and forward to the overloads that take one. Those hand the layout id to the library's
 * bind or inflateInternal and cast the result. The concrete subclass passes already-located views
 * into the constructor, so each field is set once and then only read.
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
import com.base.baselib.view.LocalEditText;
import com.base.baselib.view.LocalTextView;
import com.yz.fastimage.FastImageView;

public abstract class DialogGroupNameBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton btnConfirm;

  @NonNull
  public final LocalEditText etRemark;

  @NonNull
  public final FastImageView imgClose;

  @NonNull
  public final LocalTextView tvTitle;

  /**
   * Subclasses call this once with the views already found in the layout; _localFieldCount sizes
   * the superclass's table of observed fields.
   */
  public DialogGroupNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButton btnConfirm, LocalEditText etRemark, FastImageView imgClose,
      LocalTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etRemark = etRemark;
    this.imgClose = imgClose;
    this.tvTitle = tvTitle;
  }

  public static DialogGroupNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGroupNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this class's implementation for dialog_group_name.
    return (DialogGroupNameBinding)bind(component, view, R.layout.dialog_group_name);
  }

  @NonNull
  public static DialogGroupNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This overload supplies the default component; the layout is attached to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGroupNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (DialogGroupNameBinding)inflateInternal(inflater, R.layout.dialog_group_name, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGroupNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return (DialogGroupNameBinding)inflateInternal(inflater, R.layout.dialog_group_name, null, false, component);
  }
}
