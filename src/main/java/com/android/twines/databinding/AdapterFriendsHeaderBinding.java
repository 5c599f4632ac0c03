/*
 * Exposes the views of the adapter_friends_header layout as final fields and supplies static
 * inflate and bind factories for that layout. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take one. Those
 * overloads call inflateInternal or bind with R.layout.adapter_friends_header and cast the result.
 * AdapterFriendsHeaderBindingImpl chooses which located view fills each field.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.base.baselib.view.LocalTextView;
import com.tencent.qcloud.tuicore.component.UnreadCountTextView;
import com.yz.fastimage.FastImageView;

/**
 * The root LinearLayout has no field here; the subclass keeps it privately.
 */
public abstract class AdapterFriendsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final FastImageView imgGroup;

  @NonNull
  public final FastImageView imgRequest;

  @NonNull
  public final RelativeLayout rlGroup;

  @NonNull
  public final RelativeLayout rlRequest;

  @NonNull
  public final LocalTextView tvGroup;

  @NonNull
  public final UnreadCountTextView tvMessageCount;

  @NonNull
  public final LocalTextView tvMyFriends;

  @NonNull
  public final LocalTextView tvRequest;

  /**
   * The eight views are stored in argument order, so this order must stay aligned with the casts
   * in AdapterFriendsHeaderBindingImpl; _localFieldCount is passed through to ViewDataBinding.
   */
  public AdapterFriendsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FastImageView imgGroup, FastImageView imgRequest, RelativeLayout rlGroup,
      RelativeLayout rlRequest, LocalTextView tvGroup, UnreadCountTextView tvMessageCount,
      LocalTextView tvMyFriends, LocalTextView tvRequest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGroup = imgGroup;
    this.imgRequest = imgRequest;
    this.rlGroup = rlGroup;
    this.rlRequest = rlRequest;
    this.tvGroup = tvGroup;
    this.tvMessageCount = tvMessageCount;
    this.tvMyFriends = tvMyFriends;
    this.tvRequest = tvRequest;
  }

  @NonNull
  public static AdapterFriendsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component and keeps the caller's root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterFriendsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with attachToRoot false, leaving the new view unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFriendsHeaderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casting is valid only for a view inflated from adapter_friends_header.
    return (AdapterFriendsHeaderBinding)bind(bindingComponent, view, R.layout.adapter_friends_header);
  }

  @Deprecated
  @NonNull
  public static AdapterFriendsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // All inflation paths of this type reach this single call, so the layout id is fixed in one
    // place per path.
    return (AdapterFriendsHeaderBinding)inflateInternal(inflater, R.layout.adapter_friends_header, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static AdapterFriendsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (AdapterFriendsHeaderBinding)inflateInternal(inflater, R.layout.adapter_friends_header, null, false, bindingComponent);
  }

  public static AdapterFriendsHeaderBinding bind(@NonNull View view) {
    // Binds an existing view with the default component through the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
