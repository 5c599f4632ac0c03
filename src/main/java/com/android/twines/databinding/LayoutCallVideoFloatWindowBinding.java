/*
 * Gives typed access to a layout rooted in a ConstraintLayout: an avatar image, a header row, a
 * time text and a RoundFrameLayout container for video. inflate builds the view tree and hands it
 * to bind. bind checks the four children in a fixed order and either returns the holder or throws,
 * naming the first missing id, so a returned binding never has a null field.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;
import com.android.twines.app.widget.RoundFrameLayout;
import com.yz.fastimage.FastImageView;

public final class LayoutCallVideoFloatWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FastImageView ivAvatar;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvTime;

  /**
   * Exposed as a container, so callers place their own video view inside it; the binding only
   * finds it.
   */
  @NonNull
  public final RoundFrameLayout videoViewContainer;

  private LayoutCallVideoFloatWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull FastImageView ivAvatar, @NonNull RelativeLayout rlHeader, @NonNull TextView tvTime,
      @NonNull RoundFrameLayout videoViewContainer) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.rlHeader = rlHeader;
    this.tvTime = tvTime;
    this.videoViewContainer = videoViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCallVideoFloatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCallVideoFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies layout params, and adding happens
    // below if asked.
    View root = inflater.inflate(R.layout.layout_call_video_float_window, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCallVideoFloatWindowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each missing view breaks to the throw with id naming it; only if all four are found does the
    // return inside run.
    missingId: {
      id = R.id.iv_avatar;
      // Checked first, so a root lacking every child is reported as missing iv_avatar.
      FastImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.video_view_container;
      // The lookup result is used as RoundFrameLayout, so a view of a different type under this id
      // throws ClassCastException instead of the missing-view error.
      RoundFrameLayout videoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoViewContainer == null) {
        break missingId;
      }

      // Casting fails with ClassCastException unless the root is a ConstraintLayout.
      return new LayoutCallVideoFloatWindowBinding((ConstraintLayout) rootView, ivAvatar, rlHeader,
          tvTime, videoViewContainer);
    }
    // Converts the failing id into its resource name, such as com.android.twines:id/tv_time, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
