package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.twines.R;

/**
 * The type Item my add photo binding.
 */
public final class ItemMyAddPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemMyAddPhotoBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate item my add photo binding.
   *
   * @param inflater the inflater
   * @return the item my add photo binding
   */
  @NonNull
  public static ItemMyAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item my add photo binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the item my add photo binding
   */
  @NonNull
  public static ItemMyAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent for layout params, so the returned root
    // is always the inflated view and never the parent.
    View root = inflater.inflate(R.layout.item_my_add_photo, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item my add photo binding.
   *
   * @param rootView the root view
   * @return the item my add photo binding
   */
  @NonNull
  public static ItemMyAddPhotoBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time, so a null root is rejected here with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This layout exposes only its root, so nothing is looked up. A root that is not a
    // ConstraintLayout throws ClassCastException.
    return new ItemMyAddPhotoBinding((ConstraintLayout) rootView);
  }
}
