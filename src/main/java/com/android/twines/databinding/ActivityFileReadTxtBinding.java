/*
 * Gives typed access to the views of the activity_file_read_txt layout: a LinearLayout root with a
 * title bar (back and more icons, title text), a divider view and a body TextView. Both inflate
 * overloads end in bind, which looks up every required child by id. bind either returns a binding
 * with all six references set or throws naming the first view it could not find.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;
import com.yz.fastimage.FastImageView;

public final class ActivityFileReadTxtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FastImageView ivBack;

  @NonNull
  public final FastImageView ivMore;

  @NonNull
  public final View line;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public static ActivityFileReadTxtBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileReadTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root, not the parent; the
    // root is then added by hand, which throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_file_read_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ActivityFileReadTxtBinding(@NonNull LinearLayout rootView,
      @NonNull FastImageView ivBack, @NonNull FastImageView ivMore, @NonNull View line,
      @NonNull TextView textView, @NonNull RelativeLayout titleLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.line = line;
    this.textView = textView;
    this.titleLayout = titleLayout;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityFileReadTxtBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // A failed lookup breaks out with id left at the view being sought; if all lookups succeed,
    // the return inside the block skips the throw below.
    missingId: {
      id = R.id.ivBack;
      FastImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivMore;
      FastImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting requires the root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new ActivityFileReadTxtBinding((LinearLayout) rootView, ivBack, ivMore, line, textView,
          titleLayout, tvTitle);
    }
    // The name of the missing id, e.g. the one for textView, is put into the message instead of
    // its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
