/*
 * Gives typed access to the five views of the merge-email confirmation dialog layout and offers
 * every way to create such a binding. Each inflate and bind overload ends in a data-binding
 * library call that carries the layout id dialog_merge_email_confirm, and the library builds the
 * concrete subclass, which fills the public view fields through the constructor. The fields are
 * final, so callers read the same views for the life of the binding.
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
import com.base.baselib.view.LocalTextView;
import com.yz.fastimage.FastImageView;

public abstract class DialogMergeEmailConfirmBinding extends ViewDataBinding {
  @NonNull
  public final LocalTextView btnCancel;

  @NonNull
  public final LocalTextView btnConfirm;

  @NonNull
  public final FastImageView imgClose;

  @NonNull
  public final LocalTextView tvContent;

  @NonNull
  public final LocalTextView tvTitle;

  /**
   * Only the concrete subclass calls this, passing views it has already found in the inflated
   * tree; _localFieldCount is how many observable fields the binding watches.
   */
  public DialogMergeEmailConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LocalTextView btnCancel, LocalTextView btnConfirm, FastImageView imgClose,
      LocalTextView tvContent, LocalTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.imgClose = imgClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogMergeEmailConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one, then defers to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMergeEmailConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMergeEmailConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets the library's result be returned as this type without a
    // cast.
    return ViewDataBinding.<DialogMergeEmailConfirmBinding>inflateInternal(inflater, R.layout.dialog_merge_email_confirm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogMergeEmailConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMergeEmailConfirmBinding>inflateInternal(inflater, R.layout.dialog_merge_email_confirm, null, false, component);
  }

  public static DialogMergeEmailConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMergeEmailConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view, and the cast
    // depends on that id belonging to this class.
    return (DialogMergeEmailConfirmBinding)bind(component, view, R.layout.dialog_merge_email_confirm);
  }
}
