/*
 * Gives typed access to the post image layout, a FrameLayout holding two image views. inflate
 * creates the root unattached, adds it to the parent if asked, and calls bind. bind finds ivLogo
 * then ivPost and builds the binding, or throws naming the first missing id.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;
import com.yz.fastimage.FastImageView;

public final class LayoutPostImageviewBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same FrameLayout as the public rootView field, since bind
   * passes the root for both.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FastImageView ivLogo;

  @NonNull
  public final FastImageView ivPost;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public static LayoutPostImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPostImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_post_imageview, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return root;
  }

  private LayoutPostImageviewBinding(@NonNull FrameLayout root, @NonNull FastImageView ivLogo,
      @NonNull FastImageView ivPost, @NonNull FrameLayout rootView) {
    this.root = root;
    this.ivLogo = ivLogo;
    this.ivPost = ivPost;
    this.rootView = rootView;
  }

  @NonNull
  public static LayoutPostImageviewBinding bind(@NonNull View rootView) {
    // Holds the resource id of the first required child view that was not found.
    int missingId;
    missingId: {
      // ivLogo is checked first, so with both children absent the error names ivLogo.
      FastImageView ivLogo = ViewBindings.findChildViewById(rootView, R.id.ivLogo);
      if (ivLogo == null) {
        missingId = R.id.ivLogo;
        break missingId;
      }
      FastImageView ivPost = ViewBindings.findChildViewById(rootView, R.id.ivPost);
      if (ivPost == null) {
        missingId = R.id.ivPost;
        break missingId;
      }
      // The trailing underscore keeps this local apart from the rootView parameter; it is the root
      // cast again.
      FrameLayout rootView_ = (FrameLayout) rootView;

      return new LayoutPostImageviewBinding((FrameLayout) rootView, ivLogo, ivPost, rootView_);
    }
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
