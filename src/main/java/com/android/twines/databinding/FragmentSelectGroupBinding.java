/*
 * Declares the view handles for the select-group layout, plus inflate and bind factories that all
 * resolve to R.layout.fragment_select_group. The overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated overloads that take one. titleLayout is
 * the binding of an included title layout; the other fields are views. The implementation subclass
 * passes the looked-up views into the constructor.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;

public abstract class FragmentSelectGroupBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final RecyclerView rvHeader;

  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final TextView tvSearch;

  /**
   * The fields are stored exactly as passed, and _localFieldCount goes to the base class for
   * observable tracking.
   */
  public FragmentSelectGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvGroup, RecyclerView rvHeader, LayoutTitleBinding titleLayout,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGroup = rvGroup;
    this.rvHeader = rvHeader;
    this.titleLayout = titleLayout;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static FragmentSelectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches.
    return androidx.databinding.ViewDataBinding.<FragmentSelectGroupBinding>inflateInternal(inflater, R.layout.fragment_select_group, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSelectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views are added to root.
    return androidx.databinding.ViewDataBinding.<FragmentSelectGroupBinding>inflateInternal(inflater, R.layout.fragment_select_group, root, attachToRoot, component);
  }

  public static FragmentSelectGroupBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_select_group.
    return (FragmentSelectGroupBinding)bind(component, view, R.layout.fragment_select_group);
  }
}
