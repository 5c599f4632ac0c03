/*
 * Typed handle on adapter_country, whose single exposed view, viewCountry, is a BaseView2. Each
 * inflate and bind overload resolves through R.layout.adapter_country. The ones without a
 * component argument forward DataBindingUtil.getDefaultComponent() to the deprecated overload that
 * takes one.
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
import com.android.twines.app.widget.groupedControls.BaseView2;

public abstract class AdapterCountryBinding extends ViewDataBinding {
  @NonNull
  public final BaseView2 viewCountry;

  /**
   * viewCountry comes in already cast by the subclass; the base constructor keeps the component,
   * root and observed-field count.
   */
  public AdapterCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseView2 viewCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewCountry = viewCountry;
  }

  @NonNull
  public static AdapterCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the view detached, and the root's layout
    // params from XML are not applied.
    return ViewDataBinding.<AdapterCountryBinding>inflateInternal(inflater, R.layout.adapter_country, null, false, component);
  }

  public static AdapterCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCountryBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterCountryBinding)bind(component, view, R.layout.adapter_country);
  }

  @NonNull
  public static AdapterCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the inflater build layout params for it even when attachToRoot is
    // false, so the row keeps its declared size.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterCountryBinding>inflateInternal(inflater, R.layout.adapter_country, root, attachToRoot, component);
  }
}
