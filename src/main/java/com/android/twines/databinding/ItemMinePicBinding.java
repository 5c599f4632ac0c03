/*
 * View binding for an item made of a ConstraintLayout with photo, edit, play and state icons, a
 * state row, a video duration label, a Group and a plain View. bind looks up all eight children in
 * a fixed order and stops at the first absent one. The exception therefore names the earliest
 * missing id in that order. inflate routes through bind as well, and the finished object only
 * holds references; it sets no content.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;
import com.yz.fastimage.FastImageView;

public final class ItemMinePicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FastImageView ivEditPhoto;

  @NonNull
  public final FastImageView ivPhoto;

  @NonNull
  public final FastImageView ivPlay;

  @NonNull
  public final FastImageView ivState;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final TextView tvVideoDuration;

  /**
   * A ConstraintLayout Group shows or hides the views it lists together; its member list comes
   * from the layout.
   */
  @NonNull
  public final Group videoGroup;

  /**
   * Typed as a plain View, so no cast is applied when it is looked up.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ItemMinePicBinding(@NonNull ConstraintLayout rootView,
      @NonNull FastImageView ivEditPhoto, @NonNull FastImageView ivPhoto,
      @NonNull FastImageView ivPlay, @NonNull FastImageView ivState,
      @NonNull LinearLayout llState, @NonNull TextView tvVideoDuration, @NonNull Group videoGroup,
      @NonNull View view) {
    this.rootView = rootView;
    this.ivEditPhoto = ivEditPhoto;
    this.ivPhoto = ivPhoto;
    this.ivPlay = ivPlay;
    this.ivState = ivState;
    this.llState = llState;
    this.tvVideoDuration = tvVideoDuration;
    this.videoGroup = videoGroup;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMinePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMinePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the item view is returned; with attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_mine_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMinePicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order. If both ivPlay and videoGroup are absent, the exception names
      // ivPlay because the block exits at the first null.
      id = R.id.ivEditPhoto;
      FastImageView ivEditPhoto = (FastImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEditPhoto == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      FastImageView ivPhoto = (FastImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      FastImageView ivPlay = (FastImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivState;
      FastImageView ivState = (FastImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.llState;
      LinearLayout llState = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.tvVideoDuration;
      TextView tvVideoDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDuration == null) {
        break missingId;
      }

      id = R.id.videoGroup;
      // The search covers views below the root, so the Group must be a descendant of this root,
      // not the root itself.
      Group videoGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (videoGroup == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemMinePicBinding((ConstraintLayout) rootView, ivEditPhoto, ivPhoto, ivPlay,
          ivState, llState, tvVideoDuration, videoGroup, view);
    }
    // Reached only through break; id holds the last lookup assigned, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
