/*
 * Declares the typed view handle for the scan-subscription QR code result layout. Public final
 * fields hold its views, one of them a nested LayoutTitleBinding, and two bindable variables hold
 * a click handler and a view model. The static inflate overloads create the layout from
 * fragment_scan_subscription_qrcode_result, and bind wraps a view that is already inflated. The
 * overloads without a component pass DataBindingUtil's default one, while subclasses supply the
 * variable setters and the getters here return the stored references.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.app.widget.button.CommonButton;
import com.android.twines.ui.fragment.subscription.ScanSubscriptionQrcodeResultFragment;
import com.android.twines.viewmodel.state.ScanSubscriptionQrcodeResultViewModel;
import com.yz.fastimage.FastImageView;

public abstract class FragmentScanSubscriptionQrcodeResultBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton btnSendMessage;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final FastImageView imgHeader;

  /**
   * This is a binding object, not a view; its own fields give access to the title layout's views.
   */
  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final TextView tvMemberNum;

  @NonNull
  public final TextView tvNickname;

  /**
   * Click handler that the layout's expressions call; it may be null.
   */
  @Bindable
  protected ScanSubscriptionQrcodeResultFragment.ClickHandler mClick;

  /**
   * View model that the layout's expressions read; it may be null.
   */
  @Bindable
  protected ScanSubscriptionQrcodeResultViewModel mViewModel;

  /**
   * Receives views already resolved by the subclass; _localFieldCount is the number of observable
   * slots that subclass registers.
   */
  public FragmentScanSubscriptionQrcodeResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonButton btnSendMessage, ConstraintLayout clBottom,
      FastImageView imgHeader, LayoutTitleBinding titleLayout, TextView tvMemberNum,
      TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendMessage = btnSendMessage;
    this.clBottom = clBottom;
    this.imgHeader = imgHeader;
    this.titleLayout = titleLayout;
    this.tvMemberNum = tvMemberNum;
    this.tvNickname = tvNickname;
  }

  public abstract void setClick(@Nullable ScanSubscriptionQrcodeResultFragment.ClickHandler click);

  @Nullable
  public ScanSubscriptionQrcodeResultFragment.ClickHandler getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable ScanSubscriptionQrcodeResultViewModel viewModel);

  @Nullable
  public ScanSubscriptionQrcodeResultViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot adds the inflated root to root; with false, root only supplies layout parameters,
   * and root may be null.
   */
  @NonNull
  public static FragmentScanSubscriptionQrcodeResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit binding component instead of the default one.
   */
  @Deprecated
  @NonNull
  public static FragmentScanSubscriptionQrcodeResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScanSubscriptionQrcodeResultBinding>inflateInternal(inflater, R.layout.fragment_scan_subscription_qrcode_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScanSubscriptionQrcodeResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root with attach set to false yields a detached view that the caller adds itself.
   */
  @Deprecated
  @NonNull
  public static FragmentScanSubscriptionQrcodeResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentScanSubscriptionQrcodeResultBinding>inflateInternal(inflater, R.layout.fragment_scan_subscription_qrcode_result, null, false, component);
  }

  /**
   * Unlike inflate, this carries no NonNull annotation on its result.
   */
  public static FragmentScanSubscriptionQrcodeResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanSubscriptionQrcodeResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_scan_subscription_qrcode_result.
    return (FragmentScanSubscriptionQrcodeResultBinding)bind(component, view, R.layout.fragment_scan_subscription_qrcode_result);
  }
}
