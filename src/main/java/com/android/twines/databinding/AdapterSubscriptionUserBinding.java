/*
 * Exposes the five identified views of the adapter_subscription_user layout, three FastImageViews,
 * a RelativeLayout and a TextView, as final public fields. Instances are built either by inflating
 * that layout or by attaching to a view already inflated from it. The one- and three-argument
 * inflate overloads and bind(View) fill in DataBindingUtil's default component. They then delegate
 * to the @Deprecated overloads, which give ViewDataBinding the layout id and cast the result.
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

import com.android.twines.R;
import com.yz.fastimage.FastImageView;

public abstract class AdapterSubscriptionUserBinding extends ViewDataBinding {
  /**
   * Three fields share the FastImageView type, so the constructor's argument order alone decides
   * which image view lands in which field.
   */
  @NonNull
  public final FastImageView iconCreator;

  @NonNull
  public final FastImageView imgBtn;

  @NonNull
  public final FastImageView imgHeader;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvName;

  /**
   * Arguments must arrive in alphabetical field order, iconCreator, imgBtn, imgHeader, rlHeader,
   * tvName; swapping two FastImageViews would still compile.
   */
  public AdapterSubscriptionUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FastImageView iconCreator, FastImageView imgBtn,
      FastImageView imgHeader, RelativeLayout rlHeader, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconCreator = iconCreator;
    this.imgBtn = imgBtn;
    this.imgHeader = imgHeader;
    this.rlHeader = rlHeader;
    this.tvName = tvName;
  }

  @NonNull
  public static AdapterSubscriptionUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component; the parent only lends layout params
    // unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterSubscriptionUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSubscriptionUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument sets the generic result type, and the cast holds because this
    // layout id maps to this binding.
    return (AdapterSubscriptionUserBinding)ViewDataBinding.<AdapterSubscriptionUserBinding>inflateInternal(inflater, R.layout.adapter_subscription_user, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterSubscriptionUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag yield an unattached root view.
    return (AdapterSubscriptionUserBinding)ViewDataBinding.<AdapterSubscriptionUserBinding>inflateInternal(inflater, R.layout.adapter_subscription_user, null, false, component);
  }

  public static AdapterSubscriptionUserBinding bind(@NonNull View view) {
    // Fills in the default component for a view already inflated from adapter_subscription_user.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSubscriptionUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Three arguments led by an Object select the inherited static ViewDataBinding.bind, not the
    // overloads here, so the call does not loop back.
    return (AdapterSubscriptionUserBinding)bind(component, view, R.layout.adapter_subscription_user);
  }
}
