/*
 * Binds the message_adapter_content_dating_application_result layout: eight children located by id
 * and the LinearLayout root, which is exposed twice, as getRoot() and as llRoot. Inflate creates
 * the view tree and forwards its root to bind. bind returns a holder only when every child exists.
 * Otherwise it throws a NullPointerException naming the first absent child in lookup order.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;
import com.base.baselib.view.LocalTextView;
import com.yz.fastimage.FastImageView;

public final class MessageAdapterContentDatingApplicationResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FastImageView ivAvatar;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LocalTextView msgBodyTv;

  @NonNull
  public final TextView tvDatingName;

  @NonNull
  public final TextView tvDatingTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final LocalTextView tvRemarkTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * All fields are final and assigned once here, so a binding never changes which views it refers
   * to. Binding a different root means calling bind again.
   */
  private MessageAdapterContentDatingApplicationResultBinding(@NonNull LinearLayout rootView,
      @NonNull FastImageView ivAvatar, @NonNull LinearLayout llRoot,
      @NonNull LocalTextView msgBodyTv, @NonNull TextView tvDatingName,
      @NonNull TextView tvDatingTime, @NonNull TextView tvName, @NonNull TextView tvRemark,
      @NonNull LocalTextView tvRemarkTitle, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llRoot = llRoot;
    this.msgBodyTv = msgBodyTv;
    this.tvDatingName = tvDatingName;
    this.tvDatingTime = tvDatingTime;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterContentDatingApplicationResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentDatingApplicationResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching through addView keeps the return value as
    // the inflated root. A null parent with attachToParent true fails with NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.message_adapter_content_dating_application_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentDatingApplicationResultBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The id variable is updated before each lookup so the failure path can name it. If
      // iv_avatar is missing, nothing else is checked and the cast of the root below never runs.
      id = R.id.iv_avatar;
      FastImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Because this cast comes after the avatar lookup, a root of the wrong type still reports a
      // missing iv_avatar first if that child is absent, and throws ClassCastException otherwise.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.msg_body_tv;
      LocalTextView msgBodyTv = ViewBindings.findChildViewById(rootView, id);
      if (msgBodyTv == null) {
        break missingId;
      }

      id = R.id.tv_dating_name;
      TextView tvDatingName = ViewBindings.findChildViewById(rootView, id);
      if (tvDatingName == null) {
        break missingId;
      }

      id = R.id.tv_dating_time;
      TextView tvDatingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDatingTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_remark_title;
      LocalTextView tvRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reaching here means all eight lookups returned views, which is why every field can be
      // declared non-null.
      return new MessageAdapterContentDatingApplicationResultBinding((LinearLayout) rootView,
          ivAvatar, llRoot, msgBodyTv, tvDatingName, tvDatingTime, tvName, tvRemark, tvRemarkTitle,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
