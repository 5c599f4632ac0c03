/*
 * Gives typed access to the password input layout, a RelativeLayout root with an EditText and an
 * image view. inflate creates the view unattached, adds it to the parent on request, and hands it
 * to bind. bind finds both children in order and returns the binding, or throws naming the first
 * one missing.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;
import com.yz.fastimage.FastImageView;

public final class LayoutPasswordEdittextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final FastImageView ivShow;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public static LayoutPasswordEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPasswordEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false only supplies layout params; with attachToParent true, a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_password_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private LayoutPasswordEdittextBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etPassword, @NonNull FastImageView ivShow,
      @NonNull RelativeLayout rlPassword) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.ivShow = ivShow;
    this.rlPassword = rlPassword;
  }

  @NonNull
  public static LayoutPasswordEdittextBinding bind(@NonNull View rootView) {
    // Holds the resource id of the first required child view that was not found.
    int missingId;
    // Children are checked in order, so if both are absent the error names etPassword.
    missingId: {
      EditText etPassword = ViewBindings.findChildViewById(rootView, R.id.etPassword);
      if (etPassword == null) {
        missingId = R.id.etPassword;
        break missingId;
      }
      FastImageView ivShow = ViewBindings.findChildViewById(rootView, R.id.ivShow);
      if (ivShow == null) {
        missingId = R.id.ivShow;
        break missingId;
      }
      // rlPassword is the root itself, so it and getRoot return the same view; a root that is not
      // a RelativeLayout fails this cast.
      RelativeLayout rlPassword = (RelativeLayout) rootView;

      return new LayoutPasswordEdittextBinding((RelativeLayout) rootView, etPassword, ivShow,
          rlPassword);
    }
    // Turns the missing id back into its resource name for the exception message.
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
