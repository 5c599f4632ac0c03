/*
 * Binds the schedule change message layout: an avatar, a body text, a dating name and time, a
 * sender name, a remark with its title, and a message time, under a LinearLayout root. inflate
 * creates the tree from R.layout.message_adapter_content_schedule_change, and bind resolves seven
 * children by id in a fixed order. llRoot is the root view itself rather than a looked-up child,
 * so getRoot and llRoot refer to the same LinearLayout object. A missing child makes bind throw
 * with its resource name instead of returning a partly filled binding.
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

public final class MessageAdapterContentScheduleChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FastImageView ivAvatar;

  /**
   * This is the same object as rootView; bind sets it from the root instead of finding it by id.
   */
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

  private MessageAdapterContentScheduleChangeBinding(@NonNull LinearLayout rootView,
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
  public static MessageAdapterContentScheduleChangeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentScheduleChangeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; with attachToParent true it must also be
    // non-null for addView.
    View root = inflater.inflate(R.layout.message_adapter_content_schedule_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentScheduleChangeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // Lookup order is iv_avatar, msg_body_tv, tv_dating_name, tv_dating_time, tv_name, tv_remark,
    // tv_remark_title, tv_time. If msg_body_tv is missing, the exception names it and nothing
    // after it is searched.
    missingId: {
      id = R.id.iv_avatar;
      FastImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The root is cast here, right after the avatar lookup, so a root of the wrong type throws
      // ClassCastException before the remaining ids are checked.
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
      // Typed as LocalTextView, like msgBodyTv, so a plain TextView under this id fails the
      // implicit cast rather than returning null.
      LocalTextView tvRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This second cast of rootView repeats the one made for llRoot, so the first two constructor
      // arguments are the same view.
      return new MessageAdapterContentScheduleChangeBinding((LinearLayout) rootView, ivAvatar,
          llRoot, msgBodyTv, tvDatingName, tvDatingTime, tvName, tvRemark, tvRemarkTitle, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
