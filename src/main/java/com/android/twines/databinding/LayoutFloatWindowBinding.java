/*
 * Holds typed references to the R.layout.layout_float_window layout: a RelativeLayout root with a
 * FastImageView and a TextView. inflate loads the layout without attaching it, adds it to the
 * parent only if requested, then hands it to bind. bind finds img_bg and then tv_time; the first
 * one absent stops the search and is reported in a NullPointerException with its resource name.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;
import com.yz.fastimage.FastImageView;

public final class LayoutFloatWindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FastImageView imgBg;

  @NonNull
  public final TextView tvTime;

  private LayoutFloatWindowBinding(@NonNull RelativeLayout rootView, @NonNull FastImageView imgBg,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout's root, not the parent, which is what
    // bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_float_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatWindowBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    missingId: {
      id = R.id.img_bg;
      FastImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a RelativeLayout throws
      // ClassCastException.
      return new LayoutFloatWindowBinding((RelativeLayout) rootView, imgBg, tvTime);
    }
    // Reached only through a break, so id names the view that was not found. For example, it is
    // R.id.tv_time when img_bg exists but tv_time does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
