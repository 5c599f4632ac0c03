/*
 * Typed handle on adapter_forward, exposing two FastImageView fields, a RelativeLayout content
 * container and two text views. The static factories work in pairs: each overload without a
 * component argument supplies DataBindingUtil.getDefaultComponent(), then inflates or binds
 * against R.layout.adapter_forward. The library then returns the matching concrete subclass.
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

public abstract class AdapterForwardBinding extends ViewDataBinding {
  @NonNull
  public final FastImageView imgHeader;

  @NonNull
  public final FastImageView imgSelect;

  /**
   * rlContent is the layout root, not a child, so it is the same view the binding reports as its
   * root.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickname;

  /**
   * Parameters follow the field declaration order, not the slot order used by the subclass, so
   * callers must match each view to its position here.
   */
  public AdapterForwardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FastImageView imgHeader, FastImageView imgSelect, RelativeLayout rlContent, TextView tvName,
      TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHeader = imgHeader;
    this.imgSelect = imgSelect;
    this.rlContent = rlContent;
    this.tvName = tvName;
    this.tvNickname = tvNickname;
  }

  @NonNull
  public static AdapterForwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the row detached and without parent-derived
    // layout params.
    return ViewDataBinding.<AdapterForwardBinding>inflateInternal(inflater, R.layout.adapter_forward, null, false, component);
  }

  public static AdapterForwardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterForwardBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterForwardBinding)bind(component, view, R.layout.adapter_forward);
  }

  @NonNull
  public static AdapterForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root at once; a RecyclerView attaches rows
    // itself, so rows for it should be inflated with false.
    return ViewDataBinding.<AdapterForwardBinding>inflateInternal(inflater, R.layout.adapter_forward, root, attachToRoot, component);
  }
}
