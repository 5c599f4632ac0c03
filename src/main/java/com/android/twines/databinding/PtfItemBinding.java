/*
 * Turns the ptf_item layout into a holder of typed view references. Both inflate overloads build
 * the tree detached and then pass its root to bind. bind looks up the one required child and wraps
 * it, together with the root, in an immutable object. The root LinearLayout is stored twice, as
 * rootView and as the public root field, so getRoot() and root return the same view.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;

public final class PtfItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout root;

  /**
   * The constructor is private, so bind is the only way to get an instance, and it runs only after
   * every field has been found non-null.
   */
  private PtfItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PtfItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PtfItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout root itself
    // rather than the parent. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.ptf_item, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PtfItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the shared error path. id is assigned
    // before each search so that path can name the view.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // This assumes the layout root is a LinearLayout. Binding a view of another type throws
      // ClassCastException.
      final LinearLayout root = (LinearLayout) rootView;

      return new PtfItemBinding((LinearLayout) rootView, imageView, root);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
