/*
 * Holds final references to the eleven views of the staggered home item, plus the static factories
 * that produce them. The factories go through ViewDataBinding.inflateInternal and bind, all keyed
 * to R.layout.item_home_staggered. The concrete subclass looks the views up and passes them into
 * the constructor in the order declared here; after that the fields never change. Only
 * tvOffLineMeet gets its text from the binding itself; callers write to the rest directly.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.app.widget.TwinesGenderView;
import com.yz.fastimage.FastImageView;

public abstract class ItemHomeStaggeredBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNoPhoto;

  @NonNull
  public final TwinesGenderView genderView;

  @NonNull
  public final FastImageView ivEmptyIcon;

  @NonNull
  public final FastImageView ivLike;

  @NonNull
  public final FastImageView ivPhoto;

  @NonNull
  public final FastImageView ivVipLogo;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvNickName;

  /**
   * Its text is filled by the subclass's executeBindings from a translated string, not by callers.
   */
  @NonNull
  public final TextView tvOffLineMeet;

  @NonNull
  public final View viewOnline;

  /**
   * Parameters follow alphabetical field order. The subclass casts each slot of its bindings array
   * to the matching type, so a wrong slot fails with ClassCastException at construction.
   */
  public ItemHomeStaggeredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNoPhoto, TwinesGenderView genderView, FastImageView ivEmptyIcon,
      FastImageView ivLike, FastImageView ivPhoto, FastImageView ivVipLogo, LinearLayout llLike,
      TextView tvLikeCount, TextView tvNickName, TextView tvOffLineMeet, View viewOnline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNoPhoto = clNoPhoto;
    this.genderView = genderView;
    this.ivEmptyIcon = ivEmptyIcon;
    this.ivLike = ivLike;
    this.ivPhoto = ivPhoto;
    this.ivVipLogo = ivVipLogo;
    this.llLike = llLike;
    this.tvLikeCount = tvLikeCount;
    this.tvNickName = tvNickName;
    this.tvOffLineMeet = tvOffLineMeet;
    this.viewOnline = viewOnline;
  }

  @NonNull
  public static ItemHomeStaggeredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeStaggeredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout attributes are not resolved against a container.
    return ViewDataBinding.<ItemHomeStaggeredBinding>inflateInternal(inflater, R.layout.item_home_staggered, null, false, component);
  }

  @NonNull
  public static ItemHomeStaggeredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so that both the three- and four-argument forms share one
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeStaggeredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeStaggeredBinding>inflateInternal(inflater, R.layout.item_home_staggered, root, attachToRoot, component);
  }

  public static ItemHomeStaggeredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeStaggeredBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_home_staggered; the returned binding is cast to this type.
    return (ItemHomeStaggeredBinding)bind(component, view, R.layout.item_home_staggered);
  }
}
