/*
 * Inflates or wraps the chat reply quote image layout and holds its FrameLayout root with six
 * child views in final fields. Both inflate overloads end in bind, so lookup and checking happen
 * in one place, and callers get either a full holder or an exception. If a layout id or view type
 * changes, the matching lookup in bind must change with it.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;

public final class ChatReplyQuoteImageLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView contentImageWhite;

  @NonNull
  public final ImageView imageMsgIv;

  @NonNull
  public final RelativeLayout imageMsgLayout;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final TextView tvMessageRevoked;

  @NonNull
  public final ImageView videoPlayIv;

  private ChatReplyQuoteImageLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView contentImageWhite, @NonNull ImageView imageMsgIv,
      @NonNull RelativeLayout imageMsgLayout, @NonNull ImageView ivError,
      @NonNull TextView tvMessageRevoked, @NonNull ImageView videoPlayIv) {
    this.rootView = rootView;
    this.contentImageWhite = contentImageWhite;
    this.imageMsgIv = imageMsgIv;
    this.imageMsgLayout = imageMsgLayout;
    this.ivError = ivError;
    this.tvMessageRevoked = tvMessageRevoked;
    this.videoPlayIv = videoPlayIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatReplyQuoteImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatReplyQuoteImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root; attaching is
    // refused here and done below, so the returned view is the layout root rather than the parent.
    // If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.chat_reply_quote_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatReplyQuoteImageLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view; e.g. if
    // image_msg_iv is absent, content_image_white was found, later views are not searched, and the
    // message names image_msg_iv.
    missingId: {
      id = R.id.content_image_white;
      ImageView contentImageWhite = ViewBindings.findChildViewById(rootView, id);
      if (contentImageWhite == null) {
        break missingId;
      }

      id = R.id.image_msg_iv;
      ImageView imageMsgIv = ViewBindings.findChildViewById(rootView, id);
      if (imageMsgIv == null) {
        break missingId;
      }

      id = R.id.image_msg_layout;
      RelativeLayout imageMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageMsgLayout == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.tv_message_revoked;
      TextView tvMessageRevoked = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageRevoked == null) {
        break missingId;
      }

      id = R.id.video_play_iv;
      ImageView videoPlayIv = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayIv == null) {
        break missingId;
      }

      return new ChatReplyQuoteImageLayoutBinding((FrameLayout) rootView, contentImageWhite,
          imageMsgIv, imageMsgLayout, ivError, tvMessageRevoked, videoPlayIv);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
