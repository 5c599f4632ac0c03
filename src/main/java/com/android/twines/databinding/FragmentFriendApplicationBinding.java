/*
 * Exposes the friend-request list screen's tool bar and request list as public fields. inflate
 * passes the layout id and the default binding component to ViewDataBinding.inflateInternal, which
 * builds the registered subclass. That subclass fills the fields from the views it finds by id.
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
import com.android.twines.app.widget.TwinesToolBar;

/**
 * Binding of fragment_friend_application: the tool bar and the list of friend requests.
 */
public abstract class FragmentFriendApplicationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFriendApplication;

  @NonNull
  public final TwinesToolBar toolbar;

  /**
   * The parameters come tool bar first, then list. The subclass passes them from slots 1 and 2 in
   * that order, so swapping them would fail the casts.
   */
  protected FragmentFriendApplicationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TwinesToolBar toolbar, RecyclerView rvFriendApplication) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.rvFriendApplication = rvFriendApplication;
  }

  @NonNull
  public static FragmentFriendApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentFriendApplicationBinding>inflateInternal(inflater, R.layout.fragment_friend_application, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
