/*
 * Declares the typed view fields for the item_search_result_header data-binding layout and the
 * static entry points that create or attach a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding's bind for the same id. The concrete subclass that fills the fields comes from
 * the data-binding library's mapping for the layout. The overloads without a component argument
 * pass DataBindingUtil's default component.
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

public abstract class ItemSearchResultHeaderBinding extends ViewDataBinding {
  @NonNull
  public final FastImageView ivIcon;

  @NonNull
  public final FastImageView ivNext;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LocalTextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes to the base class, which sizes its tracking of observed fields from it;
   * the five views are stored exactly as passed.
   */
  public ItemSearchResultHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FastImageView ivIcon, FastImageView ivNext, LinearLayout llMore, LocalTextView tvMore,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivNext = ivNext;
    this.llMore = llMore;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemSearchResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's root and attachToRoot through unchanged, so attaching is decided by the
    // library rather than by an explicit addView.
    return ViewDataBinding.<ItemSearchResultHeaderBinding>inflateInternal(inflater, R.layout.item_search_result_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchResultHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchResultHeaderBinding>inflateInternal(inflater, R.layout.item_search_result_header, null, false, component);
  }

  public static ItemSearchResultHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchResultHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding; the object created
    // is whichever binding the library maps to this layout id.
    return (ItemSearchResultHeaderBinding)bind(component, view, R.layout.item_search_result_header);
  }
}
