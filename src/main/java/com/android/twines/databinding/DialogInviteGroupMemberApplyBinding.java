/*
 * Typed handle for the dialog_invite_group_member_apply layout, built on ViewDataBinding. It
 * exposes a confirm text, close and header images, a recycler view, and nickname, reason and tip
 * texts as final fields. The short bind and inflate overloads fetch the default binding component
 * and forward to the deprecated overloads. Those give the layout id to the library's bind or
 * inflateInternal and cast the result to this type. Only the subclass constructor writes the
 * fields, once, from views the library has already found, so callers read them directly without
 * lookups.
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
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;
import com.base.baselib.view.LocalTextView;
import com.yz.fastimage.FastImageView;

public abstract class DialogInviteGroupMemberApplyBinding extends ViewDataBinding {
  @NonNull
  public final LocalTextView btnConfirm;

  @NonNull
  public final FastImageView imgClose;

  @NonNull
  public final FastImageView imgHeader;

  /**
   * Only the view is held here; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvHeader;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final LocalTextView tvTip;

  /**
   * The view arguments arrive in field order, which differs from their slot order in the
   * subclass's id map.
   */
  public DialogInviteGroupMemberApplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LocalTextView btnConfirm, FastImageView imgClose,
      FastImageView imgHeader, RecyclerView rvHeader, TextView tvNickname, TextView tvReason,
      LocalTextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.imgClose = imgClose;
    this.imgHeader = imgHeader;
    this.rvHeader = rvHeader;
    this.tvNickname = tvNickname;
    this.tvReason = tvReason;
    this.tvTip = tvTip;
  }

  public static DialogInviteGroupMemberApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInviteGroupMemberApplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library maps dialog_invite_group_member_apply to this class's
    // implementation.
    return (DialogInviteGroupMemberApplyBinding)bind(component, view, R.layout.dialog_invite_group_member_apply);
  }

  @NonNull
  public static DialogInviteGroupMemberApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the layout is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInviteGroupMemberApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogInviteGroupMemberApplyBinding)inflateInternal(inflater, R.layout.dialog_invite_group_member_apply, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInviteGroupMemberApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInviteGroupMemberApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is neither attached nor given layout params from a container.
    return (DialogInviteGroupMemberApplyBinding)inflateInternal(inflater, R.layout.dialog_invite_group_member_apply, null, false, component);
  }
}
