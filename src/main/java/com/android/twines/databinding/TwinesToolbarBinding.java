/*
 * Holds typed references to the views of the twines_toolbar layout, so callers can reach the
 * toolbar's icons and texts without looking each one up. Both inflate overloads build the view
 * tree and hand it to bind. bind finds each required child by ID and builds the holder, or throws
 * a NullPointerException naming the first ID it could not find. The root view is also stored as
 * toolbarRoot, so the binding keeps two references to the same ConstraintLayout.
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

public final class TwinesToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FastImageView ivLeft;

  @NonNull
  public final FastImageView ivRight1;

  @NonNull
  public final FastImageView ivRight2;

  @NonNull
  public final ConstraintLayout toolbarRoot;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private TwinesToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull FastImageView ivLeft,
      @NonNull FastImageView ivRight1, @NonNull FastImageView ivRight2,
      @NonNull ConstraintLayout toolbarRoot, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight1 = ivRight1;
    this.ivRight2 = ivRight2;
    this.toolbarRoot = toolbarRoot;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwinesToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwinesToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when a parent is given, so the parent only supplies
    // layout parameters; attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.twines_toolbar, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwinesToolbarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break out with id still holding the missing ID, so
    // the single error path below can report it; lookups run as ivLeft, ivRight1, ivRight2,
    // tvRight, tvTitle, and the first miss wins.
    missingId: {
      id = R.id.ivLeft;
      FastImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight1;
      FastImageView ivRight1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight1 == null) {
        break missingId;
      }

      id = R.id.ivRight2;
      FastImageView ivRight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight2 == null) {
        break missingId;
      }

      // No lookup here: the root view is cast and reused as toolbarRoot, so a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-ID error.
      ConstraintLayout toolbarRoot = (ConstraintLayout) rootView;

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TwinesToolbarBinding((ConstraintLayout) rootView, ivLeft, ivRight1, ivRight2,
          toolbarRoot, tvRight, tvTitle);
    }
    // getResourceName turns the numeric ID back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
