/*
 * Declares the data-binding type for a chat-history-clear item and exposes an avatar image, a
 * selection image, a data-size label and a nickname label. All static inflate overloads go through
 * ViewDataBinding.inflateInternal with layout item_chat_history_clear, and both bind overloads go
 * through ViewDataBinding.bind with that layout. When no binding component is given, the default
 * one from DataBindingUtil is used. ItemChatHistoryClearBindingImpl provides the views via the
 * constructor.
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
import com.yz.fastimage.FastImageView;

public abstract class ItemChatHistoryClearBinding extends ViewDataBinding {
  @NonNull
  public final FastImageView imgHeader;

  @NonNull
  public final FastImageView ivSelect;

  @NonNull
  public final TextView tvDataSize;

  @NonNull
  public final TextView tvNickName;

  /**
   * The four views arrive already cast by the subclass. _localFieldCount is 0 from the Impl
   * because this layout observes no fields.
   */
  public ItemChatHistoryClearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FastImageView imgHeader, FastImageView ivSelect, TextView tvDataSize, TextView tvNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHeader = imgHeader;
    this.ivSelect = ivSelect;
    this.tvDataSize = tvDataSize;
    this.tvNickName = tvNickName;
  }

  @NonNull
  public static ItemChatHistoryClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatHistoryClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false yields a detached view that the caller must
    // add itself.
    return ViewDataBinding.<ItemChatHistoryClearBinding>inflateInternal(inflater, R.layout.item_chat_history_clear, null, false, component);
  }

  @NonNull
  public static ItemChatHistoryClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatHistoryClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root should be non-null so the new view can be attached.
    return ViewDataBinding.<ItemChatHistoryClearBinding>inflateInternal(inflater, R.layout.item_chat_history_clear, root, attachToRoot, component);
  }

  public static ItemChatHistoryClearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatHistoryClearBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_chat_history_clear.
    return (ItemChatHistoryClearBinding)bind(component, view, R.layout.item_chat_history_clear);
  }
}
