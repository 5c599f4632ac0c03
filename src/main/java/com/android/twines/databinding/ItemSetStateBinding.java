/*
 * Binds an item_set_state view whose root LinearLayout is exposed both through getRoot and as
 * llRoot, together with a status background, a state icon and a state label. bind resolves the
 * three children by id in a fixed order and stops at the first absent one, turning its id into the
 * exception message. inflate only creates the view and defers to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;
import com.yz.fastimage.FastImageView;

public final class ItemSetStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clStatusBg;

  @NonNull
  public final FastImageView ivState;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvState;

  private ItemSetStateBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clStatusBg, @NonNull FastImageView ivState,
      @NonNull LinearLayout llRoot, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.clStatusBg = clStatusBg;
    this.ivState = ivState;
    this.llRoot = llRoot;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the item view; when attachToParent is true,
    // addView attaches it afterwards.
    View root = inflater.inflate(R.layout.item_set_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetStateBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.clStatusBg;
      ConstraintLayout clStatusBg = ViewBindings.findChildViewById(rootView, id);
      if (clStatusBg == null) {
        break missingId;
      }

      id = R.id.ivState;
      FastImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      // llRoot is the root view cast rather than looked up, so it needs no id and can never be
      // reported as missing.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      return new ItemSetStateBinding((LinearLayout) rootView, clStatusBg, ivState, llRoot, tvState);
    }
    // getResourceName turns the numeric id into its resource name, so a missing ivState is
    // reported by the name of R.id.ivState rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
