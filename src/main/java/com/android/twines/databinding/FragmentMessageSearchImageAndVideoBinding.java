/*
 * Holds typed references to the fragment_message_search_image_and_video layout: a root
 * LinearLayout, a results list and the binding of an included title layout. It also holds a
 * bindable click handler. Static factories inflate the layout or attach to an existing view of it,
 * each delegating with that layout id and using the default component when none is supplied. The
 * handler is written through the abstract setClick of a subclass and read back by getClick, which
 * returns null until a handler is set.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;
import com.android.twines.ui.fragment.message.MessageSearchImageAndVideoFragment;

public abstract class FragmentMessageSearchImageAndVideoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nested binding for the included title; its views are reached through its own fields.
   */
  @NonNull
  public final LayoutTitleBinding titleLayout;

  /**
   * Protected so that the subclass's setClick can assign it.
   */
  @Bindable
  protected MessageSearchImageAndVideoFragment.ClickHandler mClick;

  /**
   * Stores the three references as given. The included title arrives as a binding object, already
   * built by the caller.
   */
  public FragmentMessageSearchImageAndVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout main, RecyclerView recyclerView,
      LayoutTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
  }

  public abstract void setClick(@Nullable MessageSearchImageAndVideoFragment.ClickHandler click);

  @Nullable
  public MessageSearchImageAndVideoFragment.ClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentMessageSearchImageAndVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageSearchImageAndVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root, so root must be non-null for
    // that attachment to happen.
    return ViewDataBinding.<FragmentMessageSearchImageAndVideoBinding>inflateInternal(inflater, R.layout.fragment_message_search_image_and_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageSearchImageAndVideoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageSearchImageAndVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same layout id with a null parent and no attachment, so the returned root is detached.
    return ViewDataBinding.<FragmentMessageSearchImageAndVideoBinding>inflateInternal(inflater, R.layout.fragment_message_search_image_and_video, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the default component is supplied for the
   * caller.
   */
  public static FragmentMessageSearchImageAndVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageSearchImageAndVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMessageSearchImageAndVideoBinding)bind(component, view, R.layout.fragment_message_search_image_and_video);
  }
}
