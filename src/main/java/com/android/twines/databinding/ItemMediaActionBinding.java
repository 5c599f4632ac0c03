/*
 * View binding for the media action item: a ConstraintLayout root with one TextView, tv_action.
 * Inflation goes through bind, which searches below the root for that id. It either returns the
 * holder or throws a NullPointerException naming the missing resource.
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

public final class ItemMediaActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAction;

  private ItemMediaActionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAction) {
    this.rootView = rootView;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the item view itself is returned; with attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.item_media_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_action;
      // findChildViewById searches the root's descendants, not the root itself.
      TextView tvAction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      return new ItemMediaActionBinding((ConstraintLayout) rootView, tvAction);
    }
    // getResourceName turns the numeric id into its full resource name for the message; a layout
    // lacking the text view reports the tv_action name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
