/*
 * Abstract binding for the fragment_friends layout that exposes its views as final fields,
 * including the empty, error and title includes as nested bindings. It also carries two bindable
 * variables, a FriendFragment.ClickHandler and a FriendViewModel. Subclasses must implement both
 * setters, and the getters here return the protected fields those setters write. The static bind
 * and inflate overloads come in pairs: the ones without a component look up DataBindingUtil's
 * default component and forward to the deprecated one, which hands R.layout.fragment_friends to
 * the base class and casts the result.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;
import com.android.twines.ui.fragment.friend.FriendFragment;
import com.android.twines.viewmodel.state.FriendViewModel;
import com.base.baselib.view.LocalTextView;
import com.tencent.qcloud.tuicore.component.indexlib.indexbar.widget.IndexBar;

public abstract class FragmentFriendsBinding extends ViewDataBinding {
  @NonNull
  public final IndexBar contactIndexBar;

  @NonNull
  public final LocalTextView editText;

  @Bindable
  protected FriendFragment.ClickHandler mClick;

  @Bindable
  protected FriendViewModel mViewModel;

  @NonNull
  public final LayoutEmptyBinding emptyLayout;

  @NonNull
  public final LayoutErrorBinding errorLayout;

  @NonNull
  public final LinearLayout llEditText;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout rlIndexBar;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final RecyclerView rvFriends;

  @NonNull
  public final LayoutTitleBinding titleLayout;

  /**
   * Views and nested bindings arrive already resolved and are only stored here. _localFieldCount
   * tells the base class how many observed fields the subclass tracks; the concrete class passes
   * 1, for the error layout.
   */
  public FragmentFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndexBar contactIndexBar, LocalTextView editText, LayoutEmptyBinding emptyLayout,
      LayoutErrorBinding errorLayout, LinearLayout llEditText, RelativeLayout main,
      RelativeLayout rlIndexBar, RecyclerView rlList, RecyclerView rvFriends,
      LayoutTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactIndexBar = contactIndexBar;
    this.editText = editText;
    this.emptyLayout = emptyLayout;
    this.errorLayout = errorLayout;
    this.llEditText = llEditText;
    this.main = main;
    this.rlIndexBar = rlIndexBar;
    this.rlList = rlList;
    this.rvFriends = rvFriends;
    this.titleLayout = titleLayout;
  }

  /**
   * In the concrete class this setter only stores the value; it raises no dirty bit.
   */
  public abstract void setClick(@Nullable FriendFragment.ClickHandler Click);

  @Nullable
  public FriendFragment.ClickHandler getClick() {
    // Returns the value last passed to setClick or setVariable, or null if none has been set.
    return mClick;
  }

  public abstract void setViewModel(@Nullable FriendViewModel ViewModel);

  @Nullable
  public FriendViewModel getViewModel() {
    // Same as getClick: null until a view model is set.
    return mViewModel;
  }

  public static FragmentFriendsBinding bind(@NonNull View view) {
    // Attaches to a view that already holds fragment_friends instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFriendsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base class building a FragmentFriendsBinding for
    // R.layout.fragment_friends.
    return (FragmentFriendsBinding)bind(component, view, R.layout.fragment_friends);
  }

  @NonNull
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; attachToRoot decides whether the inflated view is added to
    // root.
    return (FragmentFriendsBinding)inflateInternal(inflater, R.layout.fragment_friends, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflated view stays detached until the caller adds it
    // somewhere.
    return (FragmentFriendsBinding)inflateInternal(inflater, R.layout.fragment_friends, null, false, component);
  }
}
