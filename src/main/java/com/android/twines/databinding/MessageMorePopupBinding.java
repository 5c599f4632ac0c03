/*
 * Holds the single RecyclerView of the message_more_popup layout, whose root is a FrameLayout.
 * inflate creates the layout unattached, optionally adds it to the parent and calls bind. bind
 * finds the list by ID or throws, naming the missing ID. Once built, the binding's two references
 * never change.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;

public final class MessageMorePopupBinding implements ViewBinding {
  /**
   * The Root View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Inflates MessageMorePopupBinding from LayoutInflater
   */
  @NonNull
  public static MessageMorePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates MessageMorePopupBinding from LayoutInflater with optional attachment parent and state
   */
  @NonNull
  public static MessageMorePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for bind; attaching afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.message_more_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private MessageMorePopupBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  /**
   * Binds the given root view; throws if a required child view is missing.
   */
  @NonNull
  public static MessageMorePopupBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup guards the return, so a failure always reports the recyclerView ID.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root; any other root type throws ClassCastException.
      return new MessageMorePopupBinding((FrameLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
