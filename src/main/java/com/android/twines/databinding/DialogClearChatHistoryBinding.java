/*
 * Exposes typed handles to three named views of the dialog_clear_chat_history layout: two
 * LocalTextViews and a plain View. inflate builds the view tree, bind wraps one already built, and
 * each returns an instance with these fields set. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which pass the layout
 * id to ViewDataBinding.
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

public abstract class DialogClearChatHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LocalTextView btnCancel;

  @NonNull
  public final LocalTextView btnConfirm;

  @NonNull
  public final View line2;

  /**
   * Stores the views the subclass found; nothing here checks them, so the non-null guarantee rests
   * on the caller.
   */
  public DialogClearChatHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LocalTextView btnCancel, LocalTextView btnConfirm, View line2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.line2 = line2;
  }

  @NonNull
  public static DialogClearChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogClearChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and attachToRoot false, which leaves attachment to the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogClearChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogClearChatHistoryBinding>inflateInternal(inflater, R.layout.dialog_clear_chat_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogClearChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogClearChatHistoryBinding>inflateInternal(inflater, R.layout.dialog_clear_chat_history, null, false, component);
  }

  public static DialogClearChatHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogClearChatHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library returns the binding class registered for this layout id.
    return (DialogClearChatHistoryBinding)bind(component, view, R.layout.dialog_clear_chat_history);
  }
}
