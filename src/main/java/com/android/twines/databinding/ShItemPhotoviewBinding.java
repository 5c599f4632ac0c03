/*
 * Holds the views of sh_item_photoview: a FrameLayout root with a PhotoView, a FingerDragHelper, a
 * ProgressBar and a SubsamplingScaleImageViewDragClose. inflate always inflates detached, then
 * adds the root to the parent if asked, and both paths end in bind. bind resolves the four
 * children by id in a fixed order and throws on the first one absent, so a constructed binding
 * never holds a null view.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;
import com.library.view.helper.FingerDragHelper;
import com.library.view.helper.SubsamplingScaleImageViewDragClose;
import com.library.view.photoview.PhotoView;

public final class ShItemPhotoviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoView animView;

  @NonNull
  public final FingerDragHelper fingerDragHelper;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final SubsamplingScaleImageViewDragClose staticView;

  private ShItemPhotoviewBinding(@NonNull FrameLayout rootView, @NonNull PhotoView animView,
      @NonNull FingerDragHelper fingerDragHelper, @NonNull ProgressBar progressView,
      @NonNull SubsamplingScaleImageViewDragClose staticView) {
    this.rootView = rootView;
    this.animView = animView;
    this.fingerDragHelper = fingerDragHelper;
    this.progressView = progressView;
    this.staticView = staticView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShItemPhotoviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not applied, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShItemPhotoviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the parent shape the root's layout parameters
    // without adding it yet.
    View root = inflater.inflate(R.layout.sh_item_photoview, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShItemPhotoviewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block replaces nested ifs: each failed lookup breaks out with id still holding
    // that view's id for the error message.
    missingId: {
      id = R.id.anim_view;
      // The result type is taken from the variable, so a view of another class under this id
      // throws ClassCastException here instead of returning null.
      PhotoView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.fingerDragHelper;
      FingerDragHelper fingerDragHelper = ViewBindings.findChildViewById(rootView, id);
      if (fingerDragHelper == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.static_view;
      SubsamplingScaleImageViewDragClose staticView = ViewBindings.findChildViewById(rootView, id);
      if (staticView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout.
      return new ShItemPhotoviewBinding((FrameLayout) rootView, animView, fingerDragHelper,
          progressView, staticView);
    }
    // getResourceName turns the failing id into a readable name, such as
    // com.android.twines:id/static_view when the fourth lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
