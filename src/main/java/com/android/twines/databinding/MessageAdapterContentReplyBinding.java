/*
 * Binds the reply message layout, which holds a status icon, a divider, a time row, an
 * original-message area, a quote container, the reply text, the source nickname, the time text and
 * a left-line frame. inflate creates the tree from R.layout.message_adapter_content_reply, and
 * bind resolves the nine children in declaration order, storing each in a final public field. Any
 * missing child stops binding with an exception that names it, so a partly filled binding is never
 * returned. getRoot gives back the LinearLayout that contains them all.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;
import com.tencent.qcloud.tuikit.tuichat.ui.view.AutoFixFrameLayout;
import com.yz.fastimage.FastImageView;

public final class MessageAdapterContentReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FastImageView ivStatus;

  /**
   * Typed as plain View, so callers can change its visibility or layout but cannot call subtype
   * methods without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RelativeLayout originMsgAbsLayout;

  @NonNull
  public final FrameLayout quoteFrameLayout;

  @NonNull
  public final TextView replyContentTv;

  @NonNull
  public final TextView tvSourceNikeName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final AutoFixFrameLayout vLeftLine;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private MessageAdapterContentReplyBinding(@NonNull LinearLayout rootView,
      @NonNull FastImageView ivStatus, @NonNull View line, @NonNull LinearLayout llTime,
      @NonNull RelativeLayout originMsgAbsLayout, @NonNull FrameLayout quoteFrameLayout,
      @NonNull TextView replyContentTv, @NonNull TextView tvSourceNikeName,
      @NonNull TextView tvTime, @NonNull AutoFixFrameLayout vLeftLine) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.line = line;
    this.llTime = llTime;
    this.originMsgAbsLayout = originMsgAbsLayout;
    this.quoteFrameLayout = quoteFrameLayout;
    this.replyContentTv = replyContentTv;
    this.tvSourceNikeName = tvSourceNikeName;
    this.tvTime = tvTime;
    this.vLeftLine = vLeftLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterContentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only contributes layout params; attachment happens in the addView
    // call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.message_adapter_content_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentReplyBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // There are nine lookups, run in field order. For example, in a layout lacking
    // quote_frame_layout the first four succeed, id becomes R.id.quote_frame_layout, and the break
    // skips reply_content_tv and everything after it.
    missingId: {
      id = R.id.iv_status;
      FastImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.origin_msg_abs_layout;
      RelativeLayout originMsgAbsLayout = ViewBindings.findChildViewById(rootView, id);
      if (originMsgAbsLayout == null) {
        break missingId;
      }

      id = R.id.quote_frame_layout;
      FrameLayout quoteFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (quoteFrameLayout == null) {
        break missingId;
      }

      id = R.id.reply_content_tv;
      TextView replyContentTv = ViewBindings.findChildViewById(rootView, id);
      if (replyContentTv == null) {
        break missingId;
      }

      id = R.id.tv_source_nike_name;
      TextView tvSourceNikeName = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceNikeName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_left_line;
      // The generic lookup takes its type from this assignment, so a view of another class under
      // v_left_line would throw ClassCastException here rather than reach the null check.
      AutoFixFrameLayout vLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (vLeftLine == null) {
        break missingId;
      }

      return new MessageAdapterContentReplyBinding((LinearLayout) rootView, ivStatus, line, llTime,
          originMsgAbsLayout, quoteFrameLayout, replyContentTv, tvSourceNikeName, tvTime, vLeftLine
          );
    }
    // id is the one whose lookup failed, because every lookup assigns id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
