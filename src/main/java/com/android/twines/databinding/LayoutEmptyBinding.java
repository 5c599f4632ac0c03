/*
 * Gives typed access to the R.layout.layout_empty layout: a LinearLayout root holding a
 * FastImageView and a LocalTextView. Both inflate overloads load the layout without attaching it,
 * add it to the parent only when asked, and pass the root to bind. bind looks up each required
 * child and builds the binding; if a child is missing, it throws a NullPointerException naming
 * that child's resource id.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;
import com.base.baselib.view.LocalTextView;
import com.yz.fastimage.FastImageView;

public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FastImageView imgEmpty;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LocalTextView tvEmpty;

  private LayoutEmptyBinding(@NonNull LinearLayout rootView, @NonNull FastImageView imgEmpty,
      @NonNull LinearLayout llEmpty, @NonNull LocalTextView tvEmpty) {
    this.rootView = rootView;
    this.imgEmpty = imgEmpty;
    this.llEmpty = llEmpty;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false means the inflater returns the layout's own root rather
    // than the parent. That root is what bind expects; attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each failed lookup breaks out of this block while id still holds the id that was searched
    // for. The code after the block uses it to name the missing view.
    missingId: {
      id = R.id.img_empty;
      FastImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      // llEmpty is the root itself cast to LinearLayout, so it needs no lookup and can never be
      // the missing view.
      LinearLayout llEmpty = (LinearLayout) rootView;

      id = R.id.tv_empty;
      LocalTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new LayoutEmptyBinding((LinearLayout) rootView, imgEmpty, llEmpty, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
