/*
 * Typed handle on the adapter_contacts layout that exposes its avatar and name views as final
 * fields. Every static factory ends in ViewDataBinding.inflateInternal or the data-binding bind
 * lookup, keyed by R.layout.adapter_contacts, so the library creates the matching concrete
 * subclass. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that take it.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.tencent.qcloud.tuikit.TwinesAvatar;

public abstract class AdapterContactsBinding extends ViewDataBinding {
  @NonNull
  public final TwinesAvatar imgHeader;

  @NonNull
  public final TextView tvName;

  /**
   * The views arrive already found and cast by the subclass constructor; component, root and field
   * count go unchanged to ViewDataBinding.
   */
  public AdapterContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TwinesAvatar imgHeader, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHeader = imgHeader;
    this.tvName = tvName;
  }

  @NonNull
  public static AdapterContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the row detached, and the inflater applies no
    // parent layout params to it.
    return ViewDataBinding.<AdapterContactsBinding>inflateInternal(inflater, R.layout.adapter_contacts, null, false, component);
  }

  public static AdapterContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library builds for view, which is why the cast
    // to this type holds.
    return (AdapterContactsBinding)bind(component, view, R.layout.adapter_contacts);
  }

  @NonNull
  public static AdapterContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterContactsBinding>inflateInternal(inflater, R.layout.adapter_contacts, root, attachToRoot, component);
  }
}
