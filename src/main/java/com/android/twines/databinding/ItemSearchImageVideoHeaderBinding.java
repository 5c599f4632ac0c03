package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;

/**
 * The type Item search image video header binding.
 */
public final class ItemSearchImageVideoHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The Title.
   */
  @NonNull
  public final TextView title;

  private ItemSearchImageVideoHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate item search image video header binding.
   *
   * @param inflater the inflater
   * @return the item search image video header binding
   */
  @NonNull
  public static ItemSearchImageVideoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item search image video header binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the item search image video header binding
   */
  @NonNull
  public static ItemSearchImageVideoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is not attached by the inflater itself, so bind always receives the layout
    // root.
    View root = inflater.inflate(R.layout.item_search_image_video_header, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item search image video header binding.
   *
   * @param rootView the root view
   * @return the item search image video header binding
   */
  @NonNull
  public static ItemSearchImageVideoHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Only title is required. If it is absent, the break leads to the exception naming R.id.title.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout or the cast throws ClassCastException.
      return new ItemSearchImageVideoHeaderBinding((FrameLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
