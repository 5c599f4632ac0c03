/*
 * Base binding for the item_animoji layout that holds non-null references to a content
 * ConstraintLayout, a Group, two FastImageView images and a text view. The inflate overloads build
 * a new tree from R.layout.item_animoji through ViewDataBinding.inflateInternal, and bind wraps an
 * existing tree. Overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which cast the helper's result to this type.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.yz.fastimage.FastImageView;

public abstract class ItemAnimojiBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  /**
   * A ConstraintLayout Group, whose visibility setting applies to each view it references.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final FastImageView ivCancel;

  @NonNull
  public final FastImageView ivGift;

  @NonNull
  public final TextView tvCancel;

  /**
   * Only subclasses call this after locating the five views. The arguments must follow this
   * parameter order, and the two FastImageView parameters can be swapped without a compile error.
   */
  public ItemAnimojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, Group group, FastImageView ivCancel, FastImageView ivGift,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.group = group;
    this.ivCancel = ivCancel;
    this.ivGift = ivGift;
    this.tvCancel = tvCancel;
  }

  /**
   * Adds the new root to parent only when attachToParent is true.
   */
  @NonNull
  public static ItemAnimojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnimojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemAnimojiBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_animoji, parent, attachToParent, component);
  }

  /**
   * Inflates without a parent, so the returned root is not attached to anything.
   */
  @NonNull
  public static ItemAnimojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnimojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemAnimojiBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_animoji, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from item_animoji, using the default component and the
   * inherited static bind helper.
   */
  public static ItemAnimojiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnimojiBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAnimojiBinding)bind(component, view, R.layout.item_animoji);
  }
}
