/*
 * Declares the views of the fragment_invit_group_member layout, plus static factories for
 * R.layout.fragment_invit_group_member. The views are a refresh container, a list, and an included
 * title layout held as its own LayoutTitleBinding. The short inflate and bind overloads supply
 * DataBindingUtil's default component and forward to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind with this layout id.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentInvitGroupMemberBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * A nested binding, not a view. FragmentInvitGroupMemberBindingImpl builds it with
   * LayoutTitleBinding.bind, or passes null when the included layout's slot is empty.
   */
  @NonNull
  public final LayoutTitleBinding titleLayout;

  public FragmentInvitGroupMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rvList,
      LayoutTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static FragmentInvitGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and attachToRoot is passed through unchanged to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInvitGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses DataBindingUtil's default component; view should be the root of a
   * fragment_invit_group_member layout, since that layout id is fixed in the call.
   */
  public static FragmentInvitGroupMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInvitGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInvitGroupMemberBinding>inflateInternal(inflater, R.layout.fragment_invit_group_member, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInvitGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is not attached to any
    // parent.
    return ViewDataBinding.<FragmentInvitGroupMemberBinding>inflateInternal(inflater, R.layout.fragment_invit_group_member, null, false, component);
  }

  @Deprecated
  public static FragmentInvitGroupMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInvitGroupMemberBinding)bind(component, view, R.layout.fragment_invit_group_member);
  }
}
