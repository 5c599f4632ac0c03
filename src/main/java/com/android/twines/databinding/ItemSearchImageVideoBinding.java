package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;
import com.yz.fastimage.FastImageView;

/**
 * The type Item search image video binding.
 */
public final class ItemSearchImageVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The Iv image.
   */
  @NonNull
  public final FastImageView ivImage;

  /**
   * The Iv video.
   */
  @NonNull
  public final FastImageView ivVideo;

  /**
   * The Tv time.
   */
  @NonNull
  public final TextView tvTime;

  private ItemSearchImageVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull FastImageView ivImage, @NonNull FastImageView ivVideo, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivVideo = ivVideo;
    this.tvTime = tvTime;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate item search image video binding.
   *
   * @param inflater the inflater
   * @return the item search image video binding
   */
  @NonNull
  public static ItemSearchImageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item search image video binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the item search image video binding
   */
  @NonNull
  public static ItemSearchImageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here. The optional attach below adds the view afterwards, so the
    // result always wraps the inflated view.
    View root = inflater.inflate(R.layout.item_search_image_video, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item search image video binding.
   *
   * @param rootView the root view
   * @return the item search image video binding
   */
  @NonNull
  public static ItemSearchImageVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its lookup, so a break leaves id on the first view not found.
    // That id is turned into the error message below.
    missingId: {
      id = R.id.ivImage;
      FastImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      FastImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, otherwise ClassCastException.
      return new ItemSearchImageVideoBinding((RelativeLayout) rootView, ivImage, ivVideo, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
