/*
 * Binds the photo-application message row to typed fields: avatar, name, time, a remark and its
 * title, agree and reject buttons, a result text, and the ConstraintLayout that holds the handling
 * controls. inflate builds the tree from R.layout.message_adapter_content_photo_application,
 * attaches it only when asked, and hands it to bind. bind resolves nine children by id and returns
 * a holder whose fields are fixed at construction. No field here refers to the root view.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;
import com.base.baselib.view.LocalTextView;
import com.yz.fastimage.FastImageView;

public final class MessageAdapterContentPhotoApplicationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LocalTextView btnPhotoAgree;

  @NonNull
  public final LocalTextView btnPhotoReject;

  @NonNull
  public final TextView btnResult;

  @NonNull
  public final ConstraintLayout clHandle;

  @NonNull
  public final FastImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final LocalTextView tvRemarkTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * Called only from bind after all nine lookups succeed; the root is stored only as rootView.
   */
  private MessageAdapterContentPhotoApplicationBinding(@NonNull LinearLayout rootView,
      @NonNull LocalTextView btnPhotoAgree, @NonNull LocalTextView btnPhotoReject,
      @NonNull TextView btnResult, @NonNull ConstraintLayout clHandle,
      @NonNull FastImageView ivAvatar, @NonNull TextView tvName, @NonNull TextView tvRemark,
      @NonNull LocalTextView tvRemarkTitle, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnPhotoAgree = btnPhotoAgree;
    this.btnPhotoReject = btnPhotoReject;
    this.btnResult = btnResult;
    this.clHandle = clHandle;
    this.ivAvatar = ivAvatar;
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
  public static MessageAdapterContentPhotoApplicationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentPhotoApplicationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attach false, so parent only shapes the layout params; the addView
    // that follows requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.message_adapter_content_photo_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentPhotoApplicationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Lookups run in this fixed order and stop at the first null, so when several views are
    // missing the order decides which id appears in the error.
    missingId: {
      id = R.id.btn_photo_agree;
      // The declared variable type fixes the expected class: a view with this id that is not a
      // LocalTextView fails with ClassCastException rather than the missing-view message.
      LocalTextView btnPhotoAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnPhotoAgree == null) {
        break missingId;
      }

      id = R.id.btn_photo_reject;
      LocalTextView btnPhotoReject = ViewBindings.findChildViewById(rootView, id);
      if (btnPhotoReject == null) {
        break missingId;
      }

      id = R.id.btn_result;
      TextView btnResult = ViewBindings.findChildViewById(rootView, id);
      if (btnResult == null) {
        break missingId;
      }

      id = R.id.cl_handle;
      ConstraintLayout clHandle = ViewBindings.findChildViewById(rootView, id);
      if (clHandle == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      FastImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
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

      // The root is cast only here, at the very end, so a root that is not a LinearLayout is
      // detected only after all children have been found.
      return new MessageAdapterContentPhotoApplicationBinding((LinearLayout) rootView, btnPhotoAgree,
          btnPhotoReject, btnResult, clHandle, ivAvatar, tvName, tvRemark, tvRemarkTitle, tvTime);
    }
    // If btn_result and tv_time are both missing, id holds R.id.btn_result, so only that name, as
    // <package>:id/btn_result, appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
