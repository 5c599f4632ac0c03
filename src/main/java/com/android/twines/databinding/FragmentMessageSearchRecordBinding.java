/*
 * Declares typed, final references to the views of the fragment_message_search_record layout, plus
 * a bindable click handler. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. Overloads without a
 * component argument pass DataBindingUtil's default component. A concrete subclass supplies the
 * views through the constructor, in parameter order, and implements setClick so that a new handler
 * can trigger a rebind.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;
import com.android.twines.ui.fragment.message.MessageSearchRecordFragment;
import com.yz.fastimage.FastImageView;

public abstract class FragmentMessageSearchRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText editText;

  @NonNull
  public final FastImageView ivAvatar;

  @NonNull
  public final FastImageView ivClean;

  @NonNull
  public final FastImageView ivSearch;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FastImageView rightArrow;

  @NonNull
  public final LinearLayout rlFunction;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final ConstraintLayout searchTitleRoot;

  @NonNull
  public final TextView tvImgVideo;

  /**
   * Written by the subclass's setClick and read when the image-and-video entry is clicked; it
   * stays null until a handler is set.
   */
  @Bindable
  protected MessageSearchRecordFragment.ClickHandler mClick;

  /**
   * Parameter order has to match the subclass's super call exactly, since each argument is cast
   * from a fixed slot of the bindings array; every field is assigned once here.
   */
  public FragmentMessageSearchRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSearch, EditText editText, FastImageView ivAvatar,
      FastImageView ivClean, FastImageView ivSearch, LinearLayout llHeader, LinearLayout main,
      TextView name, RecyclerView recyclerView, FastImageView rightArrow, LinearLayout rlFunction,
      RelativeLayout rlItem, ConstraintLayout searchTitleRoot, TextView tvImgVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.editText = editText;
    this.ivAvatar = ivAvatar;
    this.ivClean = ivClean;
    this.ivSearch = ivSearch;
    this.llHeader = llHeader;
    this.main = main;
    this.name = name;
    this.recyclerView = recyclerView;
    this.rightArrow = rightArrow;
    this.rlFunction = rlFunction;
    this.rlItem = rlItem;
    this.searchTitleRoot = searchTitleRoot;
    this.tvImgVideo = tvImgVideo;
  }

  /**
   * Left abstract so the implementation can mark the handler dirty and schedule a rebind, not just
   * store it.
   */
  public abstract void setClick(@Nullable MessageSearchRecordFragment.ClickHandler Click);

  @Nullable
  public MessageSearchRecordFragment.ClickHandler getClick() {
    // Returns the last handler given to setClick, or null if none has been set yet.
    return mClick;
  }

  @NonNull
  public static FragmentMessageSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both routes inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMessageSearchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMessageSearchRecordBinding bind(@NonNull View view) {
    // Unlike the inflate overloads this carries no NonNull annotation, so callers should allow for
    // a null result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under the given parent and attaches it only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentMessageSearchRecordBinding>inflateInternal(inflater, R.layout.fragment_message_search_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMessageSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root is not attached, and LayoutInflater does not apply layout params
    // from a parent.
    return ViewDataBinding.<FragmentMessageSearchRecordBinding>inflateInternal(inflater, R.layout.fragment_message_search_record, null, false, component);
  }

  @Deprecated
  public static FragmentMessageSearchRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this view and layout id is of this class.
    return (FragmentMessageSearchRecordBinding)bind(component, view, R.layout.fragment_message_search_record);
  }
}
