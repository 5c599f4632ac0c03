/*
 * Typed handle for the adapter_report_pic_add layout, exposing its FastImageView as imgAdd. The
 * public inflate and bind overloads fill in DataBindingUtil's default component and forward to the
 * deprecated overloads that take it explicitly. Those inflate through
 * ViewDataBinding.inflateInternal with this layout's id, or fetch the binding for an existing view
 * with bind(component, view, layoutId) and cast it to this type.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.yz.fastimage.FastImageView;

public abstract class AdapterReportPicAddBinding extends ViewDataBinding {
  @NonNull
  public final FastImageView imgAdd;

  /**
   * Called by the concrete subclass after mapping; imgAdd is final and set once here.
   */
  public AdapterReportPicAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FastImageView imgAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAdd = imgAdd;
  }

  @NonNull
  public static AdapterReportPicAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterReportPicAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterReportPicAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterReportPicAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so with true the inflated view is added to root.
    return ViewDataBinding.<AdapterReportPicAddBinding>inflateInternal(inflater, R.layout.adapter_report_pic_add, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterReportPicAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterReportPicAddBinding>inflateInternal(inflater, R.layout.adapter_report_pic_add, null, false, component);
  }

  @Deprecated
  public static AdapterReportPicAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterReportPicAddBinding)bind(component, view, R.layout.adapter_report_pic_add);
  }
}
