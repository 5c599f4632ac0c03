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

/**
 * Holds the single text view of personal_photo_empty_view under a ConstraintLayout root.
 */
public final class PersonalPhotoEmptyViewBinding implements ViewBinding {
  /**
   * The Root View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNoPhoto;

  /**
   * Inflates PersonalPhotoEmptyViewBinding from LayoutInflater
   */
  @NonNull
  public static PersonalPhotoEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates PersonalPhotoEmptyViewBinding from LayoutInflater with optional attachment parent
   * and state
   */
  @NonNull
  public static PersonalPhotoEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. It must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.personal_photo_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private PersonalPhotoEmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvNoPhoto) {
    this.rootView = rootView;
    this.tvNoPhoto = tvNoPhoto;
  }

  /**
   * Binds the given root view; throws if a required child view is missing.
   */
  @NonNull
  public static PersonalPhotoEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // A missing tvNoPhoto breaks out with id still holding its value for the message.
    missingId: {
      id = R.id.tvNoPhoto;
      TextView tvNoPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPhoto == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new PersonalPhotoEmptyViewBinding((ConstraintLayout) rootView, tvNoPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
