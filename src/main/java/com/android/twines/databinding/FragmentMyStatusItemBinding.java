/*
 * Declares the typed holder for the fragment_my_status_item layout, which exposes a single
 * RecyclerView, along with static entry points that inflate the layout or bind an already inflated
 * view. Each overload without a component argument fills in DataBindingUtil's default component
 * and forwards to the deprecated overload, which calls ViewDataBinding to do the work.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;

public abstract class FragmentMyStatusItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvStatus;

  public FragmentMyStatusItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    // rvStatus is the only exposed view; there are no variable setters or getters here.
    this.rvStatus = rvStatus;
  }

  @NonNull
  public static FragmentMyStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated without a parent's layout
    // params and returned detached.
    return ViewDataBinding.<FragmentMyStatusItemBinding>inflateInternal(inflater, R.layout.fragment_my_status_item, null, false, component);
  }

  @NonNull
  public static FragmentMyStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyStatusItemBinding>inflateInternal(inflater, R.layout.fragment_my_status_item, root, attachToRoot, component);
  }

  public static FragmentMyStatusItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyStatusItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyStatusItemBinding)bind(component, view, R.layout.fragment_my_status_item);
  }
}
