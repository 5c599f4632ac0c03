/*
 * Binds the reply_preview_layout tree to typed fields: the root ConstraintLayout, a close button
 * and two text views. The root is exposed both by getRoot() and as relativeLayout. inflate creates
 * the tree, attaches it only if asked, and then calls bind. bind checks the three children one at
 * a time and throws on the first one it cannot find, so an instance never holds a null view.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;
import com.yz.fastimage.FastImageView;

public final class ReplyPreviewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final FastImageView replyCloseBtn;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final TextView tvReplySenderNickname;

  /**
   * The constructor is private, so bind is its only caller.
   */
  private ReplyPreviewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout relativeLayout, @NonNull FastImageView replyCloseBtn,
      @NonNull TextView replyText, @NonNull TextView tvReplySenderNickname) {
    this.rootView = rootView;
    this.relativeLayout = relativeLayout;
    this.replyCloseBtn = replyCloseBtn;
    this.replyText = replyText;
    this.tvReplySenderNickname = tvReplySenderNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplyPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplyPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root, which bind needs. When attaching is
    // requested it is done by hand below.
    View root = inflater.inflate(R.layout.reply_preview_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplyPreviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any child lookup. A root that is not a ConstraintLayout fails with
      // ClassCastException before any missing child is reported.
      final ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      // The lookups run in the order close button, reply text, nickname. If several children are
      // missing, only the first in this order is named.
      id = R.id.reply_close_btn;
      FastImageView replyCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (replyCloseBtn == null) {
        break missingId;
      }

      id = R.id.reply_text;
      TextView replyText = ViewBindings.findChildViewById(rootView, id);
      if (replyText == null) {
        break missingId;
      }

      id = R.id.tv_reply_sender_nickname;
      TextView tvReplySenderNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvReplySenderNickname == null) {
        break missingId;
      }

      return new ReplyPreviewLayoutBinding((ConstraintLayout) rootView, relativeLayout,
          replyCloseBtn, replyText, tvReplySenderNickname);
    }
    // id still holds the id of the lookup that failed, because each step assigns it before
    // searching.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
