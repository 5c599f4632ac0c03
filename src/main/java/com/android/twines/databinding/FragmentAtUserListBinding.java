/*
 * Declares the typed binding for the layout fragment_at_user_list. Public final fields give direct
 * access to the index bar, the edit field, the background, the back icon, the index bar container
 * and the friends list, and a bindable field holds the back-click handler. The static inflate and
 * bind methods build an instance from a LayoutInflater or from an already inflated view. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and pass on to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal or bind with the layout id. The
 * concrete subclass supplies setClick and the view lookup.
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
import com.android.twines.ui.activity.chat.SGAtUserListActivity;
import com.base.baselib.view.LocalEditText;
import com.tencent.qcloud.tuicore.component.indexlib.indexbar.widget.IndexBar;
import com.yz.fastimage.FastImageView;

public abstract class FragmentAtUserListBinding extends ViewDataBinding {
  @NonNull
  public final IndexBar contactIndexBar;

  @NonNull
  public final LocalEditText editText;

  @NonNull
  public final RelativeLayout flBg;

  @NonNull
  public final FastImageView leftIcon;

  @NonNull
  public final RelativeLayout rlIndexBar;

  @NonNull
  public final RecyclerView rvFriends;

  /**
   * Only getClick reads it in this class; the subclass setter writes it, and the subclass click
   * callback reads it at the moment the back icon is tapped.
   */
  @Bindable
  protected SGAtUserListActivity.BackClickHandler mClick;

  /**
   * The views arrive already looked up and cast by the subclass, in this parameter order.
   * _localFieldCount is the number of observable fields the binding watches, and the subclass
   * passes 0.
   */
  public FragmentAtUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndexBar contactIndexBar, LocalEditText editText, RelativeLayout flBg, FastImageView leftIcon,
      RelativeLayout rlIndexBar, RecyclerView rvFriends) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactIndexBar = contactIndexBar;
    this.editText = editText;
    this.flBg = flBg;
    this.leftIcon = leftIcon;
    this.rlIndexBar = rlIndexBar;
    this.rvFriends = rvFriends;
  }

  public abstract void setClick(@Nullable SGAtUserListActivity.BackClickHandler click);

  @Nullable
  public SGAtUserListActivity.BackClickHandler getClick() {
    return mClick;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters, following LayoutInflater's rules.
   */
  @NonNull
  public static FragmentAtUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view has no container layout
   * parameters until it is added somewhere.
   */
  @NonNull
  public static FragmentAtUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that already shows this layout instead of inflating a new one.
   */
  public static FragmentAtUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAtUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAtUserListBinding>inflateInternal(inflater, R.layout.fragment_at_user_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAtUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAtUserListBinding>inflateInternal(inflater, R.layout.fragment_at_user_list, null, false, component);
  }

  @Deprecated
  public static FragmentAtUserListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAtUserListBinding)bind(component, view, R.layout.fragment_at_user_list);
  }
}
