/*
 * Binds the image and video message row layout to typed fields. inflate builds the view tree from
 * R.layout.message_adapter_content_image without attaching it, adds it to the parent only when
 * asked, and passes it to bind. bind resolves five children by id, reuses the RelativeLayout root
 * as rlImageHolder, and returns a holder whose fields never change after construction.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;

public final class MessageAdapterContentImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView contentImageIv;

  @NonNull
  public final ImageView contentImageWhite;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final RelativeLayout rlImageHolder;

  @NonNull
  public final TextView videoDurationTv;

  @NonNull
  public final ImageView videoPlayBtn;

  /**
   * Called only from bind once all children are found; rootView and rlImageHolder receive the same
   * object.
   */
  private MessageAdapterContentImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView contentImageIv, @NonNull ImageView contentImageWhite,
      @NonNull ImageView ivError, @NonNull RelativeLayout rlImageHolder,
      @NonNull TextView videoDurationTv, @NonNull ImageView videoPlayBtn) {
    this.rootView = rootView;
    this.contentImageIv = contentImageIv;
    this.contentImageWhite = contentImageWhite;
    this.ivError = ivError;
    this.rlImageHolder = rlImageHolder;
    this.videoDurationTv = videoDurationTv;
    this.videoPlayBtn = videoPlayBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterContentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view, so parent only shapes the layout params; the addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.message_adapter_content_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first miss, so if iv_error and video_play_btn are
    // both absent, only iv_error is reported.
    missingId: {
      id = R.id.content_image_iv;
      ImageView contentImageIv = ViewBindings.findChildViewById(rootView, id);
      if (contentImageIv == null) {
        break missingId;
      }

      id = R.id.content_image_white;
      ImageView contentImageWhite = ViewBindings.findChildViewById(rootView, id);
      if (contentImageWhite == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      // This step does no lookup and leaves id unchanged; a root that is not a RelativeLayout
      // throws ClassCastException, and the message below is never built.
      RelativeLayout rlImageHolder = (RelativeLayout) rootView;

      id = R.id.video_duration_tv;
      TextView videoDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (videoDurationTv == null) {
        break missingId;
      }

      id = R.id.video_play_btn;
      ImageView videoPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayBtn == null) {
        break missingId;
      }

      return new MessageAdapterContentImageBinding((RelativeLayout) rootView, contentImageIv,
          contentImageWhite, ivError, rlImageHolder, videoDurationTv, videoPlayBtn);
    }
    // id needs no default value because every break follows an assignment; getResourceName turns
    // it into a package:id/name string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
