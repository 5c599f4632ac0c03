/*
 * Binds the message_adapter_custom_content_emoji layout. Its FrameLayout root is searched for two
 * FastImageViews, a LinearLayout, an AutoResizeTextView and a TextView. inflate creates the root
 * and passes it to bind. bind resolves the five children in a fixed order and builds the holder
 * only when all are found. getRoot and flRoot both return that same root.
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
import com.tencent.qcloud.tuikit.view.AutoResizeTextView;
import com.yz.fastimage.FastImageView;

public final class MessageAdapterCustomContentEmojiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final FastImageView imgEmoji;

  @NonNull
  public final FastImageView telephoneIv;

  @NonNull
  public final LinearLayout telephoneLl;

  @NonNull
  public final AutoResizeTextView telephoneTv;

  @NonNull
  public final TextView tvTimeChild;

  @NonNull
  public static MessageAdapterCustomContentEmojiBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent gives a detached root that has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterCustomContentEmojiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Follows the same inflate contract as the other holders. The parent supplies layout params
    // only, addView runs only when attachToParent is true, and a null parent in that case throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.message_adapter_custom_content_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private MessageAdapterCustomContentEmojiBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flRoot, @NonNull FastImageView imgEmoji,
      @NonNull FastImageView telephoneIv, @NonNull LinearLayout telephoneLl,
      @NonNull AutoResizeTextView telephoneTv, @NonNull TextView tvTimeChild) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.imgEmoji = imgEmoji;
    this.telephoneIv = telephoneIv;
    this.telephoneLl = telephoneLl;
    this.telephoneTv = telephoneTv;
    this.tvTimeChild = tvTimeChild;
  }

  @NonNull
  public static MessageAdapterCustomContentEmojiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root must be a FrameLayout; any other root fails with ClassCastException before the
      // first child lookup.
      FrameLayout flRoot = (FrameLayout) rootView;

      // Lookups run img_emoji, telephone_iv, telephone_ll, telephone_tv, tv_time_child. The first
      // null stops the chain, so each call reports at most one missing id.
      id = R.id.img_emoji;
      FastImageView imgEmoji = ViewBindings.findChildViewById(rootView, id);
      if (imgEmoji == null) {
        break missingId;
      }

      id = R.id.telephone_iv;
      FastImageView telephoneIv = ViewBindings.findChildViewById(rootView, id);
      if (telephoneIv == null) {
        break missingId;
      }

      id = R.id.telephone_ll;
      LinearLayout telephoneLl = ViewBindings.findChildViewById(rootView, id);
      if (telephoneLl == null) {
        break missingId;
      }

      id = R.id.telephone_tv;
      // The lookup is typed by its assignment target. A view with this id but of another class
      // therefore throws ClassCastException instead of being reported missing.
      AutoResizeTextView telephoneTv = ViewBindings.findChildViewById(rootView, id);
      if (telephoneTv == null) {
        break missingId;
      }

      id = R.id.tv_time_child;
      TextView tvTimeChild = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeChild == null) {
        break missingId;
      }

      return new MessageAdapterCustomContentEmojiBinding((FrameLayout) rootView, flRoot, imgEmoji,
          telephoneIv, telephoneLl, telephoneTv, tvTimeChild);
    }
    // For example, if only telephone_tv is absent, id still holds R.id.telephone_tv and the
    // message ends with id/telephone_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
