/*
 * Holds the views of sh_default_progress_layout: a RelativeLayout root with a TextView and a
 * ProgressBar. Both inflate paths pass the root to bind. bind looks up each required child by id
 * and throws on the first one absent, so a constructed binding never holds a null child.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;

public final class ShDefaultProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView shProgressText;

  @NonNull
  public final ProgressBar shProgressView;

  private ShDefaultProgressLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView shProgressText, @NonNull ProgressBar shProgressView) {
    this.rootView = rootView;
    this.shProgressText = shProgressText;
    this.shProgressView = shProgressView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShDefaultProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShDefaultProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps the inflated layout as the returned root.
    // A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.sh_default_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShDefaultProgressLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so after a break, id still names the view that was
    // not found.
    missingId: {
      id = R.id.sh_progress_text;
      TextView shProgressText = ViewBindings.findChildViewById(rootView, id);
      if (shProgressText == null) {
        break missingId;
      }

      id = R.id.sh_progress_view;
      ProgressBar shProgressView = ViewBindings.findChildViewById(rootView, id);
      if (shProgressView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ShDefaultProgressLayoutBinding((RelativeLayout) rootView, shProgressText,
          shProgressView);
    }
    // getResourceName gives the form package:type/entry, for example
    // com.android.twines:id/sh_progress_text, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
