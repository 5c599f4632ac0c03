/*
 * Declares the typed view references and static factories for the adapter_group_invite_manage
 * layout. Its fields include a SwipeRevealLayout and a delete container, two images, several text
 * views and a spot view. Factories without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those overloads call
 * inflateInternal or bind with R.layout.adapter_group_invite_manage and cast the result. The
 * constructor only stores the views it receives, so a concrete subclass must supply the located
 * views in the declared parameter order.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.base.baselib.view.LocalTextView;
import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.yz.fastimage.FastImageView;

/**
 * Each field is final, so references are fixed once construction finishes.
 */
public abstract class AdapterGroupInviteManageBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnDelete;

  @NonNull
  public final FastImageView imgAgreed;

  @NonNull
  public final FastImageView imgHeader;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final RelativeLayout llName;

  @NonNull
  public final ConstraintLayout llTime;

  @NonNull
  public final SwipeRevealLayout swipeRevealLayout;

  @NonNull
  public final LocalTextView tvAgreed;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final View viewSpot;

  /**
   * Thirteen views are assigned exactly in parameter order, and several share a type (four
   * TextViews, two ConstraintLayouts, two RelativeLayouts, two FastImageViews). Swapping arguments
   * of the same type would still compile but wire the wrong view, and _localFieldCount goes
   * straight to ViewDataBinding.
   */
  public AdapterGroupInviteManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout btnDelete, FastImageView imgAgreed,
      FastImageView imgHeader, ConstraintLayout layoutContent, RelativeLayout llName,
      ConstraintLayout llTime, SwipeRevealLayout swipeRevealLayout, LocalTextView tvAgreed,
      TextView tvName, TextView tvRemark, TextView tvTime, TextView tvUser, View viewSpot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.imgAgreed = imgAgreed;
    this.imgHeader = imgHeader;
    this.layoutContent = layoutContent;
    this.llName = llName;
    this.llTime = llTime;
    this.swipeRevealLayout = swipeRevealLayout;
    this.tvAgreed = tvAgreed;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
    this.tvUser = tvUser;
    this.viewSpot = viewSpot;
  }

  @NonNull
  public static AdapterGroupInviteManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterGroupInviteManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached view, because the next overload passes a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterGroupInviteManageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast is valid only for a view that came from adapter_group_invite_manage.
    return (AdapterGroupInviteManageBinding)bind(bindingComponent, view, R.layout.adapter_group_invite_manage);
  }

  @Deprecated
  @NonNull
  public static AdapterGroupInviteManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot controls whether the new view is added to root or root only shapes its layout
    // parameters.
    return (AdapterGroupInviteManageBinding)inflateInternal(inflater, R.layout.adapter_group_invite_manage, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static AdapterGroupInviteManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same inflation as above with no parent, so the layout parameters come without a container.
    return (AdapterGroupInviteManageBinding)inflateInternal(inflater, R.layout.adapter_group_invite_manage, null, false, bindingComponent);
  }

  public static AdapterGroupInviteManageBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component through the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
