/*
 * Holds typed references to the views of the fragment_friend layout (an index bar, a side-bar hint
 * text, a friends list and an included title layout) and offers static factories that either
 * inflate that layout or attach to a view that already holds it. Each factory without a component
 * argument fetches DataBindingUtil's default component and forwards to the deprecated overload
 * that takes one. That overload passes R.layout.fragment_friend to the ViewDataBinding helpers and
 * casts the result back to this type. The fields are final and set once in the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;
import com.tencent.qcloud.tuicore.component.indexlib.indexbar.widget.IndexBar;

public abstract class FragmentFriendBinding extends ViewDataBinding {
  @NonNull
  public final IndexBar contactIndexBar;

  @NonNull
  public final TextView contactTvSideBarHint;

  @NonNull
  public final RecyclerView rvFriends;

  @NonNull
  public final LayoutTitleBinding titleLayout;

  /**
   * _localFieldCount goes straight to the base class; the concrete subclass passes 0 because it
   * observes no fields.
   */
  public FragmentFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndexBar contactIndexBar, TextView contactTvSideBarHint, RecyclerView rvFriends,
      LayoutTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactIndexBar = contactIndexBar;
    this.contactTvSideBarHint = contactTvSideBarHint;
    this.rvFriends = rvFriends;
    this.titleLayout = titleLayout;
  }

  /**
   * Use this when the layout is already inflated; it only attaches a binding to the existing view
   * tree.
   */
  public static FragmentFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFriendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to build, and the cast relies on that
    // binding being a FragmentFriendBinding.
    return (FragmentFriendBinding)bind(component, view, R.layout.fragment_friend);
  }

  @NonNull
  public static FragmentFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies layout parameters and attachToRoot decides whether the
    // new view is added to root.
    return (FragmentFriendBinding)inflateInternal(inflater, R.layout.fragment_friend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the inflated view detached and without parent layout
    // parameters.
    return (FragmentFriendBinding)inflateInternal(inflater, R.layout.fragment_friend, null, false, component);
  }
}
