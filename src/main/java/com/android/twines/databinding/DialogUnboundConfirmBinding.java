/*
 * Holds typed references to the dialog_unbound_confirm layout's views: two text buttons, a close
 * image, and title and content text views. A subclass fills these fields through the constructor.
 * Every static inflate and bind overload ends in a version that takes a component object and
 * passes this layout's id to the ViewDataBinding base. The overloads without that argument pass
 * DataBindingUtil's default component instead.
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
import com.yz.fastimage.FastImageView;

public abstract class DialogUnboundConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final FastImageView imgClose;

  @NonNull
  public final LocalTextView tvContent;

  @NonNull
  public final LocalTextView tvTitle;

  /**
   * Stores the views the subclass has already found. The first three arguments go to the
   * ViewDataBinding base unchanged, and the last of them is the count of observable fields the
   * layout watches.
   */
  public DialogUnboundConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnConfirm, FastImageView imgClose, LocalTextView tvContent,
      LocalTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.imgClose = imgClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogUnboundConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so that callers who give only a parent and an attach flag reach
    // the same inflateInternal path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUnboundConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnboundConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attach false, so the root gets no container layout params
    // and is not added anywhere.
    return ViewDataBinding.<DialogUnboundConfirmBinding>inflateInternal(inflater, R.layout.dialog_unbound_confirm, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogUnboundConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUnboundConfirmBinding>inflateInternal(inflater, R.layout.dialog_unbound_confirm, root, attachToRoot, component);
  }

  @Deprecated
  public static DialogUnboundConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works from the layout id and returns a general ViewDataBinding, so the result
    // is cast to this type.
    return (DialogUnboundConfirmBinding)bind(component, view, R.layout.dialog_unbound_confirm);
  }

  public static DialogUnboundConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
