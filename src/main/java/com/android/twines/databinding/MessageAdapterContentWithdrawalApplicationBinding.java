/*
 * Binds the message_adapter_content_withdrawal_application layout: a LinearLayout root plus the
 * TextViews tv_content and tv_time. This is the same shape as the VIP holder, with a different
 * layout resource. Callers go through inflate or bind. inflate hands the freshly inflated root to
 * bind, which either returns a complete holder or throws.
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

public final class MessageAdapterContentWithdrawalApplicationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public static MessageAdapterContentWithdrawalApplicationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentWithdrawalApplicationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here, because attachToRoot is false. Adding happens
    // below, and only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.message_adapter_content_withdrawal_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private MessageAdapterContentWithdrawalApplicationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull TextView tvContent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @NonNull
  public static MessageAdapterContentWithdrawalApplicationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // llRoot is the root cast, not a lookup, so it is never reported missing. It throws
      // ClassCastException for any other root type.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new MessageAdapterContentWithdrawalApplicationBinding((LinearLayout) rootView, llRoot,
          tvContent, tvTime);
    }
    // getResourceName turns the numeric id into a package:id/entry name. tv_content is checked
    // before tv_time, so when both are absent the message names tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
