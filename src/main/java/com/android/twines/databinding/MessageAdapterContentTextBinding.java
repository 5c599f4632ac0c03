/*
 * Binds the plain text message layout, whose root is a FrameLayout holding a status icon, a time
 * row, the message body text and the time text. inflate creates the tree from
 * R.layout.message_adapter_content_text, and bind resolves the four children in order, throwing
 * with the name of the first absent one. getRoot returns a FrameLayout, whereas the other message
 * bindings here return a LinearLayout, so code typed against one root class cannot take this
 * binding in its place.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;
import com.yz.fastimage.FastImageView;

public final class MessageAdapterContentTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FastImageView ivStatus;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView msgBodyTv;

  @NonNull
  public final TextView tvTime;

  private MessageAdapterContentTextBinding(@NonNull FrameLayout rootView,
      @NonNull FastImageView ivStatus, @NonNull LinearLayout llTime, @NonNull TextView msgBodyTv,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.llTime = llTime;
    this.msgBodyTv = msgBodyTv;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterContentTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root; the optional addView below
    // attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.message_adapter_content_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentTextBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // Lookups run iv_status, ll_time, msg_body_tv, tv_time. For example, when ll_time is absent,
    // id is R.id.ll_time and the message names ll_time even if msg_body_tv is also missing.
    missingId: {
      id = R.id.iv_status;
      FastImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.msg_body_tv;
      TextView msgBodyTv = ViewBindings.findChildViewById(rootView, id);
      if (msgBodyTv == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a FrameLayout; a root of any other class fails this cast after all four
      // children were found.
      return new MessageAdapterContentTextBinding((FrameLayout) rootView, ivStatus, llTime,
          msgBodyTv, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
