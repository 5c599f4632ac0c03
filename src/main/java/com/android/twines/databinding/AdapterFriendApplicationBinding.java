/*
 * Typed handle on adapter_friend_application, exposing its thirteen views as final fields. They
 * run from the SwipeRevealLayout root through frames, constraint and relative containers, text
 * views and the avatar down to a plain View. Each static factory resolves through
 * R.layout.adapter_friend_application. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that accept one. Those
 * overloads call ViewDataBinding.inflateInternal or the data-binding bind lookup, which build the
 * concrete subclass.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.app.widget.TwinesIdLabelView;
import com.base.baselib.view.LocalTextView;
import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.tencent.qcloud.tuikit.TwinesAvatar;

public abstract class AdapterFriendApplicationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnAgree;

  @NonNull
  public final FrameLayout btnDelete;

  @NonNull
  public final TwinesIdLabelView idLabelView;

  @NonNull
  public final TwinesAvatar imgHeader;

  /**
   * layoutContent and llTime are both ConstraintLayout, and llName is a RelativeLayout despite the
   * shared prefix, so code that casts them must follow these declared types.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final RelativeLayout llName;

  @NonNull
  public final ConstraintLayout llTime;

  /**
   * swipeRevealLayout is the layout root, not a child; it is the same view the binding reports as
   * its root.
   */
  @NonNull
  public final SwipeRevealLayout swipeRevealLayout;

  /**
   * Typed as LocalTextView, not plain TextView, so LocalTextView methods are available without a
   * cast.
   */
  @NonNull
  public final LocalTextView tvAgreed;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  /**
   * Declared as a plain View, so only View methods are reachable through this field.
   */
  @NonNull
  public final View viewSpot;

  /**
   * All thirteen views come in field declaration order and already cast; the subclass must pass
   * them in exactly this order, because neighbouring parameters share types and a swap would still
   * compile.
   */
  public AdapterFriendApplicationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout btnAgree, FrameLayout btnDelete,
      TwinesIdLabelView idLabelView, TwinesAvatar imgHeader, ConstraintLayout layoutContent,
      RelativeLayout llName, ConstraintLayout llTime, SwipeRevealLayout swipeRevealLayout,
      LocalTextView tvAgreed, TextView tvName, TextView tvSource, TextView tvTime, View viewSpot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnDelete = btnDelete;
    this.idLabelView = idLabelView;
    this.imgHeader = imgHeader;
    this.layoutContent = layoutContent;
    this.llName = llName;
    this.llTime = llTime;
    this.swipeRevealLayout = swipeRevealLayout;
    this.tvAgreed = tvAgreed;
    this.tvName = tvName;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
    this.viewSpot = viewSpot;
  }

  @NonNull
  public static AdapterFriendApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFriendApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the row detached and without parent-derived
    // layout params.
    return ViewDataBinding.<AdapterFriendApplicationBinding>inflateInternal(inflater, R.layout.adapter_friend_application, null, false, component);
  }

  public static AdapterFriendApplicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFriendApplicationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class the library builds for view, so the cast to this
    // type holds.
    return (AdapterFriendApplicationBinding)bind(component, view, R.layout.adapter_friend_application);
  }

  @NonNull
  public static AdapterFriendApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the parent lets the inflater apply its layout params even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFriendApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterFriendApplicationBinding>inflateInternal(inflater, R.layout.adapter_friend_application, root, attachToRoot, component);
  }
}
