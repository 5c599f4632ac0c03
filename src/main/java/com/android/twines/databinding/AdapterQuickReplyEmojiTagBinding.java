/*
 * Plain view binding for the adapter_quick_reply_emoji_tag layout: it inflates the layout and
 * finds the emoji image and count text under a LinearLayout root. The root is exposed twice,
 * privately through getRoot and publicly as rootView, both holding the same object. bind checks
 * the required views in order and throws naming the first id it cannot find.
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
import com.yz.fastimage.FastImageView;

public final class AdapterQuickReplyEmojiTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FastImageView imgEmoji;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvNumber;

  private AdapterQuickReplyEmojiTagBinding(@NonNull LinearLayout root,
      @NonNull FastImageView imgEmoji, @NonNull LinearLayout rootView, @NonNull TextView tvNumber) {
    this.root = root;
    this.imgEmoji = imgEmoji;
    this.rootView = rootView;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterQuickReplyEmojiTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterQuickReplyEmojiTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params; attaching is done by hand
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_quick_reply_emoji_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterQuickReplyEmojiTagBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.img_emoji;
      FastImageView imgEmoji = ViewBindings.findChildViewById(rootView, id);
      if (imgEmoji == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout; this same
      // object is passed again as root below.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new AdapterQuickReplyEmojiTagBinding((LinearLayout) rootView, imgEmoji, rootView_,
          tvNumber);
    }
    // Looks up the readable resource name of the missing id, of the form package:id/tv_number, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
