/*
 * Gives typed access to an empty-state layout rooted in a ConstraintLayout, with a FastImageView
 * image and a LocalTextView message. The inflate overloads inflate the layout and call bind. bind
 * takes the root itself as clEmpty and looks up the image and text, returning the holder only if
 * both exist and otherwise throwing with the missing id's name.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;
import com.base.baselib.view.LocalTextView;
import com.yz.fastimage.FastImageView;

public final class LayoutEmpty2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final FastImageView imgEmpty;

  @NonNull
  public final LocalTextView tvEmpty;

  private LayoutEmpty2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmpty, @NonNull FastImageView imgEmpty,
      @NonNull LocalTextView tvEmpty) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
    this.imgEmpty = imgEmpty;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmpty2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmpty2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false; the parent only sets layout params, and adding is done below when
    // requested.
    View root = inflater.inflate(R.layout.layout_empty2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmpty2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Runs before any lookup, so a root that is not a ConstraintLayout fails here with
      // ClassCastException before id is ever set.
      ConstraintLayout clEmpty = (ConstraintLayout) rootView;

      id = R.id.img_empty;
      // First lookup, so a root lacking both children is reported as missing img_empty.
      FastImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      // Used as LocalTextView, so a view of another type under this id throws ClassCastException,
      // not the missing-view error.
      LocalTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root is passed twice, as rootView for getRoot and as the public clEmpty field.
      return new LayoutEmpty2Binding((ConstraintLayout) rootView, clEmpty, imgEmpty, tvEmpty);
    }
    // Resolves the failing id to a full name such as com.android.twines:id/tv_empty for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
