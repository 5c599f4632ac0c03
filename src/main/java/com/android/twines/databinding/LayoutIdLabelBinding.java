/*
 * Gives typed access to R.layout.layout_id_label: a TwinesGenderView and two FastImageViews under
 * a LinearLayout root. inflate loads the layout detached and adds it to the parent when
 * attachToParent is true. It then passes the root to bind, which looks up gender_view, iv_id and
 * iv_stranger in that order. The first missing view aborts the lookup and its resource name goes
 * into the NullPointerException, so this order decides which id is reported when several are
 * missing.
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
import com.android.twines.app.widget.TwinesGenderView;
import com.yz.fastimage.FastImageView;

public final class LayoutIdLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TwinesGenderView genderView;

  @NonNull
  public final FastImageView ivId;

  @NonNull
  public final FastImageView ivStranger;

  private LayoutIdLabelBinding(@NonNull LinearLayout rootView,
      @NonNull TwinesGenderView genderView, @NonNull FastImageView ivId,
      @NonNull FastImageView ivStranger) {
    this.rootView = rootView;
    this.genderView = genderView;
    this.ivId = ivId;
    this.ivStranger = ivStranger;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIdLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIdLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout's own root for bind; the parent is used only for
    // layout parameters and manual attachment.
    View root = inflater.inflate(R.layout.layout_id_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIdLabelBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that failed. For
    // example, if iv_id is absent, the message names iv_id even when iv_stranger is also absent.
    missingId: {
      id = R.id.gender_view;
      TwinesGenderView genderView = ViewBindings.findChildViewById(rootView, id);
      if (genderView == null) {
        break missingId;
      }

      id = R.id.iv_id;
      FastImageView ivId = ViewBindings.findChildViewById(rootView, id);
      if (ivId == null) {
        break missingId;
      }

      id = R.id.iv_stranger;
      FastImageView ivStranger = ViewBindings.findChildViewById(rootView, id);
      if (ivStranger == null) {
        break missingId;
      }

      // Reached only once all three lookups succeed; the root cast assumes a LinearLayout.
      return new LayoutIdLabelBinding((LinearLayout) rootView, genderView, ivId, ivStranger);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
