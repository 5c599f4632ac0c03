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

/**
 * The type Item other pic binding.
 */
public final class ItemOtherPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Iv photo.
   */
  @NonNull
  public final FastImageView ivPhoto;

  /**
   * The Iv play.
   */
  @NonNull
  public final FastImageView ivPlay;

  /**
   * The Iv state.
   */
  @NonNull
  public final FastImageView ivState;

  /**
   * The Ll state.
   */
  @NonNull
  public final LinearLayout llState;

  /**
   * The Tv video duration.
   */
  @NonNull
  public final TextView tvVideoDuration;

  /**
   * The Video group.
   */
  @NonNull
  public final Group videoGroup;

  /**
   * The View.
   */
  @NonNull
  public final View view;

  private ItemOtherPicBinding(@NonNull ConstraintLayout rootView, @NonNull FastImageView ivPhoto,
      @NonNull FastImageView ivPlay, @NonNull FastImageView ivState,
      @NonNull LinearLayout llState, @NonNull TextView tvVideoDuration,
      @NonNull Group videoGroup, @NonNull View view) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.ivPlay = ivPlay;
    this.ivState = ivState;
    this.llState = llState;
    this.tvVideoDuration = tvVideoDuration;
    this.videoGroup = videoGroup;
    this.view = view;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate item other pic binding.
   *
   * @param inflater the inflater
   * @return the item other pic binding
   */
  @NonNull
  public static ItemOtherPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item other pic binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the item other pic binding
   */
  @NonNull
  public static ItemOtherPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind always receives the inflated root. Attaching happens
    // below, only on request.
    View root = inflater.inflate(R.layout.item_other_pic, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item other pic binding.
   *
   * @param rootView the root view
   * @return the item other pic binding
   */
  @NonNull
  public static ItemOtherPicBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out of this block leaves id naming
    // the first view not found. Views are checked in this order, so when several are missing, only
    // the earliest is reported.
    missingId: {
      id = R.id.ivPhoto;
      // The search covers views below rootView, not rootView itself. A root that is not a
      // ViewGroup yields null, which ends up as a missing-id error.
      FastImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      FastImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivState;
      FastImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.llState;
      LinearLayout llState = ViewBindings.findChildViewById(rootView, id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.tvVideoDuration;
      TextView tvVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDuration == null) {
        break missingId;
      }

      id = R.id.videoGroup;
      Group videoGroup = ViewBindings.findChildViewById(rootView, id);
      if (videoGroup == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ItemOtherPicBinding((ConstraintLayout) rootView, ivPhoto, ivPlay, ivState, llState,
          tvVideoDuration, videoGroup, view);
    }
    // The message carries the full resource name, for example "com.android.twines:id/ivPhoto", not
    // the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
