/*
 * Holds typed references to the views of the fragment_message_search layout: a text field, clear
 * and search icons, a result list, a text button and their containers. Static factories inflate
 * that layout or attach to an existing view of it. Unlike the message binding, it declares no
 * bindable variables, so its only state is these final view fields, assigned once in the
 * constructor. Every factory resolves to inflateInternal or bind with the layout id
 * fragment_message_search, and uses the default component when none is given.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;
import com.yz.fastimage.FastImageView;

public abstract class FragmentMessageSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText editText;

  @NonNull
  public final FastImageView ivClean;

  @NonNull
  public final FastImageView ivSearch;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout searchTitleRoot;

  /**
   * Arguments come in the order the subclass pulls them from its bindings array, and each is
   * stored without checking.
   */
  public FragmentMessageSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSearch, EditText editText, FastImageView ivClean, FastImageView ivSearch,
      LinearLayout main, RecyclerView recyclerView, ConstraintLayout searchTitleRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.editText = editText;
    this.ivClean = ivClean;
    this.ivSearch = ivSearch;
    this.main = main;
    this.recyclerView = recyclerView;
    this.searchTitleRoot = searchTitleRoot;
  }

  @NonNull
  public static FragmentMessageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageSearchBinding>inflateInternal(inflater, R.layout.fragment_message_search, root, attachToRoot, component);
  }

  /**
   * Short form with no parent, so the inflated root is returned detached and not attached to
   * anything.
   */
  @NonNull
  public static FragmentMessageSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageSearchBinding>inflateInternal(inflater, R.layout.fragment_message_search, null, false, component);
  }

  /**
   * For a view already inflated from fragment_message_search; the default component is supplied
   * for the caller.
   */
  public static FragmentMessageSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMessageSearchBinding)bind(component, view, R.layout.fragment_message_search);
  }
}
