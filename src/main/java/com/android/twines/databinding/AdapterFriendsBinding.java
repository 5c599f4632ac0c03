/*
 * Holds typed references to the views of the adapter_friends layout and provides static factories
 * that either inflate that layout or attach to an already inflated view. Every factory without a
 * component argument calls DataBindingUtil.getDefaultComponent() and forwards to the matching
 * overload that takes one. That overload calls the library's inflateInternal or bind with
 * R.layout.adapter_friends and casts the result to this type. The constructor only stores the
 * views it is given; AdapterFriendsBindingImpl decides which located view goes into which field.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.app.widget.TwinesIdLabelView;
import com.base.baselib.view.LocalTextView;
import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.tencent.qcloud.tuikit.TwinesAvatar;
import com.yz.fastimage.FastImageView;

/**
 * Every field is final and set once in the constructor, so the view references never change for
 * the life of the binding.
 */
public abstract class AdapterFriendsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnDelete;

  @NonNull
  public final TwinesIdLabelView idLabelView;

  @NonNull
  public final TwinesAvatar imgHeader;

  @NonNull
  public final FastImageView imgSelect;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final SwipeRevealLayout swipeRevealLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LocalTextView tvNicknameTitle;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final View viewOnline;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observed
   * fields, and AdapterFriendsBindingImpl passes 0. The view arguments are stored as given, so
   * their order must match the order in which the subclass casts the bindings slots.
   */
  public AdapterFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnDelete, TwinesIdLabelView idLabelView, TwinesAvatar imgHeader,
      FastImageView imgSelect, LinearLayout llContent, LinearLayout llName, LinearLayout llSign,
      RelativeLayout rlContent, SwipeRevealLayout swipeRevealLayout, TextView tvName,
      LocalTextView tvNicknameTitle, TextView tvSign, View viewOnline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.idLabelView = idLabelView;
    this.imgHeader = imgHeader;
    this.imgSelect = imgSelect;
    this.llContent = llContent;
    this.llName = llName;
    this.llSign = llSign;
    this.rlContent = rlContent;
    this.swipeRevealLayout = swipeRevealLayout;
    this.tvName = tvName;
    this.tvNicknameTitle = tvNicknameTitle;
    this.tvSign = tvSign;
    this.viewOnline = viewOnline;
  }

  @NonNull
  public static AdapterFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component, so all three-argument inflations end in inflateInternal with
    // adapter_friends.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, because the two-argument overload passes a null root and
    // attachToRoot false; the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFriendsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if the view came from adapter_friends, since bind is asked for that
    // layout's binding.
    return (AdapterFriendsBinding)bind(bindingComponent, view, R.layout.adapter_friends);
  }

  @Deprecated
  @NonNull
  public static AdapterFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated view is added to root or only uses root for its
    // layout parameters.
    return (AdapterFriendsBinding)inflateInternal(inflater, R.layout.adapter_friends, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static AdapterFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (AdapterFriendsBinding)inflateInternal(inflater, R.layout.adapter_friends, null, false, bindingComponent);
  }

  public static AdapterFriendsBinding bind(@NonNull View view) {
    // Binds an existing view with the default component by going through the deprecated overload
    // above.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
