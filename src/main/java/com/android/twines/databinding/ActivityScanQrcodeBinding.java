/*
 * Declares the scan-QR-code screen's binding. It stores the my-QR-code button, the camera
 * PreviewView, the included title binding and the ViewfinderView. It also holds the view model and
 * click handler in @Bindable fields, which a subclass fills through the abstract setters. The
 * getters return those fields, which stay null until they are set. The static inflate and bind
 * overloads load or attach activity_scan_qrcode, and the simpler ones pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take a component.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.ui.activity.ScanQRCodeActivity;
import com.king.zxing.ViewfinderView;

public abstract class ActivityScanQrcodeBinding extends ViewDataBinding {
  public ActivityScanQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull Button btnMyQRCode, @NonNull PreviewView previewView,
      @NonNull LayoutTitleBinding titleLayout, @NonNull ViewfinderView viewfinderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMyQRCode = btnMyQRCode;
    this.previewView = previewView;
    this.titleLayout = titleLayout;
    this.viewfinderView = viewfinderView;
  }

  /**
   * The subclass decides whether setting the view model schedules a rebind.
   */
  public abstract void setViewModel(
      @Nullable com.android.twines.viewmodel.state.ScanQRCodeViewModel ViewModel);

  public abstract void setClick(@Nullable ScanQRCodeActivity.Click Click);

  @Nullable
  public com.android.twines.viewmodel.state.ScanQRCodeViewModel getViewModel() {
    // Null until setViewModel has been called.
    return mViewModel;
  }

  @Nullable
  public ScanQRCodeActivity.Click getClick() {
    return mClick;
  }

  @NonNull
  public final Button btnMyQRCode;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final ViewfinderView viewfinderView;

  @Bindable
  protected com.android.twines.viewmodel.state.ScanQRCodeViewModel mViewModel;

  @Bindable
  protected ScanQRCodeActivity.Click mClick;

  @NonNull
  public static ActivityScanQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<ActivityScanQrcodeBinding>inflateInternal(inflater, R.layout.activity_scan_qrcode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached; the caller attaches the returned root.
    return ViewDataBinding.<ActivityScanQrcodeBinding>inflateInternal(inflater, R.layout.activity_scan_qrcode, null, false, component);
  }

  public static ActivityScanQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which layout the view came from, and the result is cast to
    // this type.
    return (ActivityScanQrcodeBinding)bind(component, view, R.layout.activity_scan_qrcode);
  }
}
