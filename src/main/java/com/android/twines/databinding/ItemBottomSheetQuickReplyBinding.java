/*
 * Declares the data-binding type for the quick-reply bottom-sheet item and exposes its five views
 * as final public fields. Every static inflate overload funnels into
 * ViewDataBinding.inflateInternal with layout item_bottom_sheet_quick_reply, and both bind
 * overloads funnel into ViewDataBinding.bind with the same layout. When no binding component is
 * passed, DataBindingUtil.getDefaultComponent is filled in. ItemBottomSheetQuickReplyBindingImpl
 * supplies the actual views through the constructor, already cast from its bindings array.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.yz.fastimage.FastImageView;

public abstract class ItemBottomSheetQuickReplyBinding extends ViewDataBinding {
  @NonNull
  public final FastImageView imgEmoji;

  @NonNull
  public final FastImageView imgHeader;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final View viewSplitLine;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the Impl subclass passes 0. The view
   * fields are assigned only after super returns, so they must not be read from within the
   * superclass constructor.
   */
  public ItemBottomSheetQuickReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FastImageView imgEmoji, FastImageView imgHeader, ConstraintLayout rootView,
      TextView tvNickName, View viewSplitLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEmoji = imgEmoji;
    this.imgHeader = imgHeader;
    this.rootView = rootView;
    this.tvNickName = tvNickName;
    this.viewSplitLine = viewSplitLine;
  }

  @NonNull
  public static ItemBottomSheetQuickReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBottomSheetQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is created but not attached to anything;
    // the caller must add getRoot() itself.
    return ViewDataBinding.<ItemBottomSheetQuickReplyBinding>inflateInternal(inflater, R.layout.item_bottom_sheet_quick_reply, null, false, component);
  }

  @NonNull
  public static ItemBottomSheetQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBottomSheetQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root is expected to be non-null so the inflated view has
    // somewhere to go.
    return ViewDataBinding.<ItemBottomSheetQuickReplyBinding>inflateInternal(inflater, R.layout.item_bottom_sheet_quick_reply, root, attachToRoot, component);
  }

  public static ItemBottomSheetQuickReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomSheetQuickReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_bottom_sheet_quick_reply, so that the returned
    // binding is the quick-reply type.
    return (ItemBottomSheetQuickReplyBinding)bind(component, view, R.layout.item_bottom_sheet_quick_reply);
  }
}
