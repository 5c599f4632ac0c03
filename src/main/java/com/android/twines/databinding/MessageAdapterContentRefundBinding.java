/*
 * Binds the refund message layout: a detail button text, a content text and a time text under a
 * LinearLayout root. Either inflate overload builds the tree and hands the root to bind. bind
 * resolves the three children in order and fails fast, naming the first absent one. The fields are
 * final and set once, so a binding stays tied to the view tree it was created from.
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

public final class MessageAdapterContentRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDetail;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  private MessageAdapterContentRefundBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDetail, @NonNull TextView tvContent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterContentRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps root as the inflated layout
    // itself. If attachToParent is true and parent is null, the addView call throws.
    View root = inflater.inflate(R.layout.message_adapter_content_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentRefundBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // Lookups run btn_detail, then tv_content, then tv_time. If both btn_detail and tv_time are
    // missing, only btn_detail is named, because the first break ends the search.
    missingId: {
      id = R.id.btn_detail;
      TextView btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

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

      // Every field is known to be non-null at this point; the root must still be a LinearLayout
      // for the cast to succeed.
      return new MessageAdapterContentRefundBinding((LinearLayout) rootView, btnDetail, tvContent,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
