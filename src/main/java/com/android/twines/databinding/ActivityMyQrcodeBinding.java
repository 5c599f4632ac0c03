/*
 * Declares the QR code screen binding: a container, two images, an included title bar binding and
 * three text views, plus factories for R.layout.activity_my_qrcode. Two bindable variables, a
 * click handler and a view model, are held in protected fields. Their setters are left to the
 * subclass, while the getters here only return the fields. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, using the default component unless one
 * is given.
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
import com.android.twines.ui.activity.MyQRCodeActivity;
import com.android.twines.viewmodel.state.MyQRCodeViewModel;
import com.yz.fastimage.FastImageView;

public abstract class ActivityMyQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMyInfo;

  @NonNull
  public final FastImageView imgHeader;

  @NonNull
  public final FastImageView imgMyQrCode;

  /**
   * A binding object for the included title layout rather than a view; the title's own views are
   * reached through it.
   */
  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNotice;

  /**
   * Returned by getClick; null until an implementation of setClick assigns it.
   */
  @Bindable
  protected MyQRCodeActivity.QrClickHandler mClick;

  /**
   * Returned by getViewModel; null until an implementation of setViewModel assigns it.
   */
  @Bindable
  protected MyQRCodeViewModel mViewModel;

  public ActivityMyQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMyInfo, FastImageView imgHeader, FastImageView imgMyQrCode,
      LayoutTitleBinding titleLayout, TextView tvId, TextView tvNickName, TextView tvNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMyInfo = clMyInfo;
    this.imgHeader = imgHeader;
    this.imgMyQrCode = imgMyQrCode;
    this.titleLayout = titleLayout;
    this.tvId = tvId;
    this.tvNickName = tvNickName;
    this.tvNotice = tvNotice;
  }

  /**
   * Abstract; getClick returns mClick, so an implementation must assign that field for the getter
   * to see the handler.
   */
  public abstract void setClick(@Nullable MyQRCodeActivity.QrClickHandler click);

  @Nullable
  public MyQRCodeActivity.QrClickHandler getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable MyQRCodeViewModel viewModel);

  @Nullable
  public MyQRCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMyQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching; the caller adds getRoot() to the screen.
   */
  @NonNull
  public static ActivityMyQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMyQrcodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_qrcode, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMyQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMyQrcodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_qrcode, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated QR code layout, using the default component.
   */
  public static ActivityMyQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyQrcodeBinding)ViewDataBinding.bind(component, view, R.layout.activity_my_qrcode);
  }
}
