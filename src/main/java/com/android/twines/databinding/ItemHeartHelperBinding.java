/*
 * Typed view holder for the item_heart_helper layout: a ConstraintLayout root with an avatar
 * image, three text views and a custom label view held in vInfo. inflate builds the tree and
 * delegates to bind. bind finds each child by id in declaration order and constructs the binding
 * only after all five are found, so callers never receive a partially filled instance. A missing
 * child surfaces as a NullPointerException carrying the resource name of the first absent id.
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
import com.android.twines.app.widget.TwinesIdLabelView;
import com.yz.fastimage.FastImageView;

public final class ItemHeartHelperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FastImageView ivAvatar;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvHelpCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TwinesIdLabelView vInfo;

  /**
   * Private; bind is the only path that reaches it.
   */
  private ItemHeartHelperBinding(@NonNull ConstraintLayout rootView,
      @NonNull FastImageView ivAvatar, @NonNull TextView tvGo, @NonNull TextView tvHelpCount,
      @NonNull TextView tvName, @NonNull TwinesIdLabelView vInfo) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvGo = tvGo;
    this.tvHelpCount = tvHelpCount;
    this.tvName = tvName;
    this.vInfo = vInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeartHelperBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeartHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, while attaching is left to addView
    // below. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_heart_helper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeartHelperBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception can name the missing view.
    int id;
    // If tvHelpCount were missing, id would hold R.id.tvHelpCount at the break, and tvName and
    // vInfo would not be searched.
    missingId: {
      id = R.id.ivAvatar;
      FastImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvGo;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tvHelpCount;
      TextView tvHelpCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vInfo;
      TwinesIdLabelView vInfo = ViewBindings.findChildViewById(rootView, id);
      if (vInfo == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
      return new ItemHeartHelperBinding((ConstraintLayout) rootView, ivAvatar, tvGo, tvHelpCount,
          tvName, vInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
