/*
 * Gives typed, final references to the eight views of the add-friend dialog layout, for use with
 * the data binding library. Each static factory either inflates R.layout.dialog_add_friend or
 * binds an existing view. The non-deprecated factories only fill in
 * DataBindingUtil.getDefaultComponent() and pass on to the deprecated ones that take a component,
 * and those call into ViewDataBinding to build the concrete subclass. This class only stores the
 * views that the subclass constructor hands it.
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
import com.base.baselib.view.LocalEditText;
import com.base.baselib.view.LocalTextView;

public abstract class DialogAddFriendBinding extends ViewDataBinding {
  @NonNull
  public final LocalTextView btnCancel;

  @NonNull
  public final LocalTextView btnConfirm;

  @NonNull
  public final LocalEditText etRemark;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final LocalTextView tvRemark;

  @NonNull
  public final LocalTextView tvTitle;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Each field is assigned once here from the subclass's arguments, and the first three arguments
   * go straight to ViewDataBinding.
   */
  public DialogAddFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LocalTextView btnCancel, LocalTextView btnConfirm, LocalEditText etRemark, TextView tvCount,
      LocalTextView tvRemark, LocalTextView tvTitle, View viewLine1, View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etRemark = etRemark;
    this.tvCount = tvCount;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  /**
   * The view must be the root of a dialog_add_friend layout, because the two-argument bind looks
   * it up by that layout id.
   */
  public static DialogAddFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddFriendBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogAddFriendBinding>inflateInternal(inflater, R.layout.dialog_add_friend, root, attachToRoot, component);
  }

  /**
   * With a null parent and attachToRoot false, the inflated root comes back detached and its
   * layout params are not resolved against any parent.
   */
  @Deprecated
  public static DialogAddFriendBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<DialogAddFriendBinding>inflateInternal(inflater, R.layout.dialog_add_friend, null, false, component);
  }

  public static DialogAddFriendBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogAddFriendBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general ViewDataBinding type.
    return (DialogAddFriendBinding)bind(component, view, R.layout.dialog_add_friend);
  }
}
