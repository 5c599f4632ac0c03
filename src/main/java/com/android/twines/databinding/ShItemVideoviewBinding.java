/*
 * Gives typed access to thirteen views of sh_item_videoview. They include a FingerDragHelper, a
 * UIKitVideoView inside a FrameLayout, an ImageView, a FastImageView, a SeekBar, two
 * RelativeLayouts, a CircularProgressView and four TextViews. Each is a final field filled once by
 * the constructor, which the concrete subclass calls after locating the views. Every inflate and
 * bind overload reaches ViewDataBinding.inflateInternal or bind with R.layout.sh_item_videoview,
 * passing DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.library.view.CircularProgressView;
import com.library.view.helper.FingerDragHelper;
import com.tencent.qcloud.tuikit.tuichat.component.video.UIKitVideoView;
import com.yz.fastimage.FastImageView;

public abstract class ShItemVideoviewBinding extends ViewDataBinding {
  @NonNull
  public final FingerDragHelper fingerDragHelper;

  @NonNull
  public final FastImageView ivBottomPlay;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RelativeLayout progressView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView shProgressText;

  @NonNull
  public final CircularProgressView shProgressView;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvReload;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final FrameLayout videoBg;

  @NonNull
  public final UIKitVideoView videoPlayView;

  /**
   * Thirteen view parameters follow the three ViewDataBinding arguments. Several share a type
   * (four TextViews and two RelativeLayouts), so a call with the arguments in the wrong order
   * still compiles but swaps those views. Callers must keep the declared order.
   */
  public ShItemVideoviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FingerDragHelper fingerDragHelper, FastImageView ivBottomPlay, ImageView ivCover,
      RelativeLayout progressView, RelativeLayout rlBottom, SeekBar seekBar,
      TextView shProgressText, CircularProgressView shProgressView, TextView tvEndTime,
      TextView tvReload, TextView tvStartTime, FrameLayout videoBg, UIKitVideoView videoPlayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fingerDragHelper = fingerDragHelper;
    this.ivBottomPlay = ivBottomPlay;
    this.ivCover = ivCover;
    this.progressView = progressView;
    this.rlBottom = rlBottom;
    this.seekBar = seekBar;
    this.shProgressText = shProgressText;
    this.shProgressView = shProgressView;
    this.tvEndTime = tvEndTime;
    this.tvReload = tvReload;
    this.tvStartTime = tvStartTime;
    this.videoBg = videoBg;
    this.videoPlayView = videoPlayView;
  }

  @NonNull
  public static ShItemVideoviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller adds getRoot() to a container and no parent layout
    // parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShItemVideoviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying root lets it shape the inflated view's layout parameters even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShItemVideoviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here decides which concrete binding ViewDataBinding creates; it must name
    // sh_item_videoview for the result to be of this type.
    return ViewDataBinding.<ShItemVideoviewBinding>inflateInternal(inflater, R.layout.sh_item_videoview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShItemVideoviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with no parent and no attachment.
    return ViewDataBinding.<ShItemVideoviewBinding>inflateInternal(inflater, R.layout.sh_item_videoview, null, false, component);
  }

  public static ShItemVideoviewBinding bind(@NonNull View view) {
    // Wraps an existing view tree, such as one already inflated from this layout, without
    // inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShItemVideoviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned for this layout id to this type.
    return (ShItemVideoviewBinding)bind(component, view, R.layout.sh_item_videoview);
  }
}
