/*
 * Gives typed access to the views of the message_adapter_content_dating_application layout: ten
 * required children found by id, plus a LinearLayout root that is exposed again as llRoot. The
 * inflate overloads build the layout and hand the root to bind. bind checks the children one at a
 * time, in the same order as the fields, and stops at the first missing one, turning its id into a
 * resource name for the exception. When all are present, it passes them to the private
 * constructor.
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

public final class MessageAdapterContentDatingApplicationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LocalTextView btnDatingAgree;

  @NonNull
  public final LocalTextView btnDatingReject;

  @NonNull
  public final TextView btnResult;

  @NonNull
  public final ConstraintLayout clHandle;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LocalTextView msgBodyTv;

  @NonNull
  public final TextView tvDatingName;

  @NonNull
  public final TextView tvDatingTime;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final LocalTextView tvRemarkTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * Arguments are assigned by position. A call that swaps two same-typed views, such as
   * tvDatingName and tvDatingTime, compiles but binds them to the wrong fields. bind is the only
   * caller.
   */
  private MessageAdapterContentDatingApplicationBinding(@NonNull LinearLayout rootView,
      @NonNull LocalTextView btnDatingAgree, @NonNull LocalTextView btnDatingReject,
      @NonNull TextView btnResult, @NonNull ConstraintLayout clHandle,
      @NonNull LinearLayout llRoot, @NonNull LocalTextView msgBodyTv,
      @NonNull TextView tvDatingName, @NonNull TextView tvDatingTime, @NonNull TextView tvRemark,
      @NonNull LocalTextView tvRemarkTitle, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnDatingAgree = btnDatingAgree;
    this.btnDatingReject = btnDatingReject;
    this.btnResult = btnResult;
    this.clHandle = clHandle;
    this.llRoot = llRoot;
    this.msgBodyTv = msgBodyTv;
    this.tvDatingName = tvDatingName;
    this.tvDatingTime = tvDatingTime;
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
  public static MessageAdapterContentDatingApplicationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must add the returned root to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentDatingApplicationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout's root rather than the parent.
    // When attachToParent is true, parent must not be null, since addView is then called on it.
    View root = inflater.inflate(R.layout.message_adapter_content_dating_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentDatingApplicationBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Each step records id first, so a break leaves id on the failed view. For example, a layout
      // lacking cl_handle throws after the three button lookups succeed.
      id = R.id.btn_dating_agree;
      LocalTextView btnDatingAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnDatingAgree == null) {
        break missingId;
      }

      id = R.id.btn_dating_reject;
      LocalTextView btnDatingReject = ViewBindings.findChildViewById(rootView, id);
      if (btnDatingReject == null) {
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

      // llRoot is the root itself, not a child. This cast throws ClassCastException if the root is
      // another view type.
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

      return new MessageAdapterContentDatingApplicationBinding((LinearLayout) rootView,
          btnDatingAgree, btnDatingReject, btnResult, clHandle, llRoot, msgBodyTv, tvDatingName,
          tvDatingTime, tvRemark, tvRemarkTitle, tvTime);
    }
    // Runs only after a break. getResourceName throws Resources.NotFoundException instead if id is
    // not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
