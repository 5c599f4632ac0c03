/*
 * Typed handle for the adapter_report_pic layout, exposing its ConstraintLayout root, two
 * FastImageViews (picture and close) and a plain View. The public inflate and bind overloads fill
 * in DataBindingUtil's default component and forward to the deprecated overloads that take it
 * explicitly. Those inflate through ViewDataBinding.inflateInternal with this layout's id, or
 * fetch the binding for an existing view with bind(component, view, layoutId) and cast it to this
 * type.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.yz.fastimage.FastImageView;

public abstract class AdapterReportPicBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final FastImageView imgClose;

  @NonNull
  public final FastImageView imgPic;

  @NonNull
  public final View view6;

  /**
   * The subclass passes the mapped views in this exact order (clBg, imgClose, imgPic, view6),
   * which differs from their array slots, so the argument order here must match its casts.
   */
  public AdapterReportPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBg, FastImageView imgClose, FastImageView imgPic, View view6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBg = clBg;
    this.imgClose = imgClose;
    this.imgPic = imgPic;
    this.view6 = view6;
  }

  @NonNull
  public static AdapterReportPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterReportPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterReportPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterReportPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so with true the inflated view is added to root.
    return ViewDataBinding.<AdapterReportPicBinding>inflateInternal(inflater, R.layout.adapter_report_pic, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterReportPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterReportPicBinding>inflateInternal(inflater, R.layout.adapter_report_pic, null, false, component);
  }

  @Deprecated
  public static AdapterReportPicBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterReportPicBinding)bind(component, view, R.layout.adapter_report_pic);
  }
}
