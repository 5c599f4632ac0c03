/*
 * Holds typed references to the views of the forward layout, with static factories to inflate it
 * or bind it to an existing view. It declares no bindable variables, so it provides only view
 * access: two RecyclerViews, a RelativeLayout, two TextViews and the included title binding.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;

public abstract class FragmentForwardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvHeader;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RelativeLayout selectFriend;

  /**
   * Binding for the title block, not a plain view.
   */
  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSearch;

  /**
   * _localFieldCount is passed through to ViewDataBinding. The views arrive already located and
   * cast by the concrete binding.
   */
  public FragmentForwardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvHeader, RecyclerView rvList, RelativeLayout selectFriend,
      LayoutTitleBinding titleLayout, TextView tvName, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHeader = rvHeader;
    this.rvList = rvList;
    this.selectFriend = selectFriend;
    this.titleLayout = titleLayout;
    this.tvName = tvName;
    this.tvSearch = tvSearch;
  }

  /**
   * Uses the default binding component; the root is attached to the parent only when attachToRoot
   * is true.
   */
  @NonNull
  public static FragmentForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_forward with the given component and returns the binding for that layout.
    return ViewDataBinding.<FragmentForwardBinding>inflateInternal(inflater, R.layout.fragment_forward, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach step, the caller must add the returned root itself.
    return ViewDataBinding.<FragmentForwardBinding>inflateInternal(inflater, R.layout.fragment_forward, null, false, component);
  }

  /**
   * For a view already inflated from fragment_forward, using the default component.
   */
  public static FragmentForwardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForwardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind result to this binding type.
    return (FragmentForwardBinding)bind(component, view, R.layout.fragment_forward);
  }
}
