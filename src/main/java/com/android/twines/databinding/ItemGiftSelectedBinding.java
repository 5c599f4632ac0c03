/*
 * Declares the data-binding class for the item_gift_selected layout, with four public typed child
 * views and a set of static factories. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_gift_selected. The overloads that take no component
 * argument supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that
 * do. The class is abstract, so any instance returned is of a concrete subtype.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.base.baselib.view.LocalTextView;
import com.yz.fastimage.FastImageView;

public abstract class ItemGiftSelectedBinding extends ViewDataBinding {
  @NonNull
  public final FastImageView ivGift;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final LocalTextView tvSend;

  /**
   * Subclasses pass in the child views they have already resolved from the layout. The first three
   * arguments go unchanged to the ViewDataBinding constructor.
   */
  public ItemGiftSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FastImageView ivGift, LinearLayout llGift, TextView tvPrice, LocalTextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGift = ivGift;
    this.llGift = llGift;
    this.tvPrice = tvPrice;
    this.tvSend = tvSend;
  }

  @NonNull
  public static ItemGiftSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGiftSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, by way of the component-taking overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemGiftSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGiftSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGiftSelectedBinding>inflateInternal(inflater, R.layout.item_gift_selected, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemGiftSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGiftSelectedBinding>inflateInternal(inflater, R.layout.item_gift_selected, null, false, component);
  }

  @Deprecated
  public static ItemGiftSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, hence the cast to this type.
    return (ItemGiftSelectedBinding)bind(component, view, R.layout.item_gift_selected);
  }
}
