/*
 * Holds typed references to the views of the fragment_message layout and a bindable click handler.
 * It also offers static factories that either inflate that layout or attach to a view already
 * inflated from it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the same layout id, so the object returned is the concrete binding the library maps to that
 * layout, such as FragmentMessageBindingImpl. The view fields are filled once by the constructor
 * and never reassigned. The click handler is written only through the abstract setClick, which the
 * subclass implements so the change is flagged for rebinding.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.app.widget.viewpager.RedCircleDotView;
import com.android.twines.ui.fragment.message.MessageFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationLayout;
import com.yz.fastimage.FastImageView;

public abstract class FragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final ConversationLayout conversationLayout;

  @NonNull
  public final FastImageView ivClean;

  @NonNull
  public final FastImageView ivContacts;

  @NonNull
  public final FastImageView ivDrawer;

  @NonNull
  public final FastImageView ivSearch;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RedCircleDotView newApplicationCount;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Kept here instead of being copied into listeners, so the subclass reads whatever value is
   * current at each click. It stays null until setClick runs, and getClick returns it unchanged.
   */
  @Bindable
  protected MessageFragment.ClickHandler mClick;

  /**
   * The view arguments arrive already resolved from the inflated hierarchy, and each is stored as
   * given. _localFieldCount goes straight to ViewDataBinding as the number of observable fields
   * this binding tracks.
   */
  public FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConversationLayout conversationLayout, FastImageView ivClean, FastImageView ivContacts,
      FastImageView ivDrawer, FastImageView ivSearch, LinearLayout main,
      RedCircleDotView newApplicationCount, SmartRefreshLayout refreshLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conversationLayout = conversationLayout;
    this.ivClean = ivClean;
    this.ivContacts = ivContacts;
    this.ivDrawer = ivDrawer;
    this.ivSearch = ivSearch;
    this.main = main;
    this.newApplicationCount = newApplicationCount;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
  }

  public abstract void setClick(@Nullable MessageFragment.ClickHandler click);

  @Nullable
  public MessageFragment.ClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to fragment_message, so the overloads differ only in parent, attach
    // flag and component.
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the returned root has no parent, and its layout
    // params are not resolved against one.
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, null, false, component);
  }

  public static FragmentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, which is cast to this type here.
    return (FragmentMessageBinding)bind(component, view, R.layout.fragment_message);
  }
}
