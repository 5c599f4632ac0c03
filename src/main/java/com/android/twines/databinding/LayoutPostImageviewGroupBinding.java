/*
 * Gives typed access to the post image group layout, whose only bound view is its RelativeLayout
 * root. inflate creates the root unattached, optionally adds it to the parent, and bind wraps it
 * with no child lookups.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.twines.R;

public final class LayoutPostImageviewGroupBinding implements ViewBinding {
  /**
   * Same object as rootView; getRoot returns this one.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public static LayoutPostImageviewGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPostImageviewGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_post_imageview_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  private LayoutPostImageviewGroupBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout rootView) {
    this.root = root;
    this.rootView = rootView;
  }

  @NonNull
  public static LayoutPostImageviewGroupBinding bind(@NonNull View rootView) {
    // With no child to look up, this explicit check is what rejects a null root; a non-null view
    // of another type fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout rootView_ = (RelativeLayout) rootView;

    return new LayoutPostImageviewGroupBinding((RelativeLayout) rootView, rootView_);
  }
}
