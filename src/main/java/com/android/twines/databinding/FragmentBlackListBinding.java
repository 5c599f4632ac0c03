/*
 * Declares the typed view holder for the fragment_black_list layout. Its public final fields
 * expose the index bar, the search field, the friend list, the wrapper layouts and the three
 * nested layout bindings, and mViewModel keeps the FriendViewModel bound to it. Callers get an
 * instance through inflate, which builds it from R.layout.fragment_black_list, or through bind,
 * which wraps a view already inflated from that layout. In both cases the concrete subclass fills
 * the fields through the constructor. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;
import com.android.twines.viewmodel.state.FriendViewModel;
import com.base.baselib.view.LocalEditText;
import com.tencent.qcloud.tuicore.component.indexlib.indexbar.widget.IndexBar;

public abstract class FragmentBlackListBinding extends ViewDataBinding {
  @NonNull
  public final IndexBar contactIndexBar;

  @NonNull
  public final LocalEditText editText;

  @NonNull
  public final LayoutEmptyBinding emptyLayout;

  @NonNull
  public final LayoutErrorBinding errorLayout;

  @NonNull
  public final RelativeLayout flBg;

  @NonNull
  public final RelativeLayout rlEditText;

  @NonNull
  public final RelativeLayout rlIndexBar;

  @NonNull
  public final RecyclerView rvFriends;

  @NonNull
  public final LayoutTitleBinding titleLayout;

  /**
   * Holds the view model last given to setViewModel. getViewModel returns it as is, and it stays
   * null until a subclass sets it.
   */
  @Bindable
  protected FriendViewModel mViewModel;

  /**
   * Receives views the subclass has already located and stores them unchanged. _localFieldCount
   * goes to the base class as the number of observable slots the subclass tracks.
   */
  public FragmentBlackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndexBar contactIndexBar, LocalEditText editText, LayoutEmptyBinding emptyLayout,
      LayoutErrorBinding errorLayout, RelativeLayout flBg, RelativeLayout rlEditText,
      RelativeLayout rlIndexBar, RecyclerView rvFriends, LayoutTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactIndexBar = contactIndexBar;
    this.editText = editText;
    this.emptyLayout = emptyLayout;
    this.errorLayout = errorLayout;
    this.flBg = flBg;
    this.rlEditText = rlEditText;
    this.rlIndexBar = rlIndexBar;
    this.rvFriends = rvFriends;
    this.titleLayout = titleLayout;
  }

  public abstract void setViewModel(@Nullable FriendViewModel viewModel);

  @Nullable
  public FriendViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not added to any
    // ViewGroup and the caller has to place it.
    return ViewDataBinding.<FragmentBlackListBinding>inflateInternal(inflater, R.layout.fragment_black_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBlackListBinding>inflateInternal(inflater, R.layout.fragment_black_list, root, attachToRoot, component);
  }

  public static FragmentBlackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBlackListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_black_list, because that layout id is
    // what the lookup is keyed on.
    return (FragmentBlackListBinding)bind(component, view, R.layout.fragment_black_list);
  }
}
