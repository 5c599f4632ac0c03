/*
 * Declares the data-binding type for fragment_add_friend, exposing the root LinearLayout and, as
 * nested binding objects, the empty-result layout and the search title. It declares no bindable
 * variables. The inflate and bind overloads that take no component supply DataBindingUtil's
 * default component and forward to the deprecated forms, which call ViewDataBinding's
 * inflateInternal or bind with this layout's id.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;

public abstract class FragmentAddFriendBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout main;

  /**
   * This field is a LayoutEmptyBinding that the subclass builds from a plain view with
   * LayoutEmptyBinding.bind.
   */
  @NonNull
  public final LayoutEmptyBinding noSearchResult;

  @NonNull
  public final LayoutSearchTitleBinding searchTitle;

  /**
   * The local field count goes to ViewDataBinding; the subclass passes 1, for its one observed
   * field, the search title binding.
   */
  public FragmentAddFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout main, LayoutEmptyBinding noSearchResult, LayoutSearchTitleBinding searchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
    this.noSearchResult = noSearchResult;
    this.searchTitle = searchTitle;
  }

  @NonNull
  public static FragmentAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated root stays detached.
    return ViewDataBinding.<FragmentAddFriendBinding>inflateInternal(inflater, R.layout.fragment_add_friend, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddFriendBinding>inflateInternal(inflater, R.layout.fragment_add_friend, parent, attachToParent, component);
  }

  public static FragmentAddFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddFriendBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddFriendBinding)bind(component, view, R.layout.fragment_add_friend);
  }
}
