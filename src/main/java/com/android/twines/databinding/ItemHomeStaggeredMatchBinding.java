/*
 * View binding for the staggered match item, whose ConstraintLayout root holds one PAG animation
 * view. inflate always inflates without attaching, adds the view to the parent itself when asked,
 * then hands the tree to bind. bind finds pag_view and either builds the holder or throws. The
 * root must be a ConstraintLayout, since bind casts it.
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

import org.libpag.PAGImageView;

public final class ItemHomeStaggeredMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PAGImageView pagView;

  private ItemHomeStaggeredMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull PAGImageView pagView) {
    this.rootView = rootView;
    this.pagView = pagView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeStaggeredMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeStaggeredMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the item view itself; passing true would return
    // the parent instead. When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.item_home_staggered_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeStaggeredMatchBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block to the exception below, with id holding the id that
    // was not found.
    missingId: {
      id = R.id.pag_view;
      PAGImageView pagView = (PAGImageView) ViewBindings.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      return new ItemHomeStaggeredMatchBinding((ConstraintLayout) rootView, pagView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
