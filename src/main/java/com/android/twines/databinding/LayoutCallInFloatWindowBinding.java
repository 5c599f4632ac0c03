/*
 * Holds typed references to the views of a layout rooted in a ConstraintLayout: two icons, a
 * FastImageView header image and two text views. The inflate overloads inflate the layout and
 * delegate to bind. bind finds each required child in turn and either returns a complete holder or
 * throws, naming the first id it could not find. The root is exposed twice, through getRoot and
 * through the public root field.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;
import com.yz.fastimage.FastImageView;

public final class LayoutCallInFloatWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView acceptIcon;

  @NonNull
  public final ImageView declineIcon;

  @NonNull
  public final FastImageView ivHeaderFloat;

  /**
   * Same object as rootView: bind fills it by casting the root itself rather than by looking up an
   * id.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  private LayoutCallInFloatWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView acceptIcon, @NonNull ImageView declineIcon,
      @NonNull FastImageView ivHeaderFloat, @NonNull ConstraintLayout root,
      @NonNull TextView tvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.acceptIcon = acceptIcon;
    this.declineIcon = declineIcon;
    this.ivHeaderFloat = ivHeaderFloat;
    this.root = root;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCallInFloatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCallInFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false; the parent only supplies layout params, and attaching is done below
    // so the result is the layout root.
    View root = inflater.inflate(R.layout.layout_call_in_float_window, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCallInFloatWindowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every lookup that fails breaks here with id set to the failing view and skips the return, so
    // only a full set of views reaches the constructor.
    missingId: {
      id = R.id.accept_icon;
      ImageView acceptIcon = ViewBindings.findChildViewById(rootView, id);
      if (acceptIcon == null) {
        break missingId;
      }

      id = R.id.decline_icon;
      ImageView declineIcon = ViewBindings.findChildViewById(rootView, id);
      if (declineIcon == null) {
        break missingId;
      }

      id = R.id.iv_header_float;
      // The declared type FastImageView sets the type the lookup result is used as, so a view of
      // another type under this id fails with ClassCastException, not with the missing-view error.
      FastImageView ivHeaderFloat = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderFloat == null) {
        break missingId;
      }

      // The root element is itself the view exposed as root, so it needs no lookup or null check.
      // The cast throws ClassCastException for any other root type.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Passes the same root object twice: once as rootView for getRoot and once as the public
      // root field.
      return new LayoutCallInFloatWindowBinding((ConstraintLayout) rootView, acceptIcon,
          declineIcon, ivHeaderFloat, root, tvContent, tvName);
    }
    // Builds the full resource name of the id that broke out of the block, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
