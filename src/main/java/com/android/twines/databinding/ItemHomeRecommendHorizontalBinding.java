/*
 * Declares typed view handles for the horizontal home-recommendation item layout, plus the static
 * entry points that create them. Every inflate and bind overload ends in the ViewDataBinding
 * machinery, keyed to R.layout.item_home_recommend_horizontal. That machinery builds the concrete
 * subclass, which passes the views it found to the constructor here. The fields are final and set
 * once in that constructor, so a caller can read them as soon as inflate or bind returns.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.app.widget.TwinesGenderView;
import com.base.baselib.view.LocalTextView;
import com.yz.fastimage.FastImageView;

public abstract class ItemHomeRecommendHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final TwinesGenderView genderView;

  @NonNull
  public final FastImageView ivEmptyIcon;

  @NonNull
  public final FastImageView ivHotBadge;

  @NonNull
  public final FastImageView ivPhoto;

  @NonNull
  public final LocalTextView tvHotBadge;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewMask;

  /**
   * Called by the concrete binding with views already looked up from the inflated tree.
   * _localFieldCount is the number of observable fields the subclass watches. The view arguments
   * must arrive in this parameter order.
   */
  public ItemHomeRecommendHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TwinesGenderView genderView, FastImageView ivEmptyIcon,
      FastImageView ivHotBadge, FastImageView ivPhoto, LocalTextView tvHotBadge, TextView tvName,
      View viewMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.genderView = genderView;
    this.ivEmptyIcon = ivEmptyIcon;
    this.ivHotBadge = ivHotBadge;
    this.ivPhoto = ivPhoto;
    this.tvHotBadge = tvHotBadge;
    this.tvName = tvName;
    this.viewMask = viewMask;
  }

  @NonNull
  public static ItemHomeRecommendHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params from a container are not applied. Passes
    // whatever default component DataBindingUtil holds, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeRecommendHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeRecommendHorizontalBinding>inflateInternal(inflater, R.layout.item_home_recommend_horizontal, null, false, component);
  }

  @NonNull
  public static ItemHomeRecommendHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both the public and the deprecated four-argument form share this one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeRecommendHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the item even when attachToRoot is false, which suits rows
    // that a list attaches itself.
    return ViewDataBinding.<ItemHomeRecommendHorizontalBinding>inflateInternal(inflater, R.layout.item_home_recommend_horizontal, root, attachToRoot, component);
  }

  public static ItemHomeRecommendHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeRecommendHorizontalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast relies on the library returning the
    // binding built for item_home_recommend_horizontal.
    return (ItemHomeRecommendHorizontalBinding)bind(component, view, R.layout.item_home_recommend_horizontal);
  }
}
