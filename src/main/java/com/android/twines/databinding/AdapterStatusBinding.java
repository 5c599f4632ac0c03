/*
 * Exposes the four identified views of the adapter_status layout, two FastImageViews, a TextView
 * and a plain View, as final public fields. Instances are built by inflating that layout or by
 * attaching to a view already inflated from it. The short overloads supply DataBindingUtil's
 * default component and forward to the @Deprecated overloads. Those pass the layout id to
 * ViewDataBinding and cast what it returns.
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
import com.yz.fastimage.FastImageView;

public abstract class AdapterStatusBinding extends ViewDataBinding {
  @NonNull
  public final FastImageView imgChoice;

  @NonNull
  public final FastImageView imgStatus;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View viewBorder;

  /**
   * Parameters follow alphabetical field order; AdapterStatusBindingImpl passes slot 4 first, for
   * imgChoice, then slot 1 for imgStatus.
   */
  public AdapterStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FastImageView imgChoice, FastImageView imgStatus, TextView tvStatus, View viewBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgChoice = imgChoice;
    this.imgStatus = imgStatus;
    this.tvStatus = tvStatus;
    this.viewBorder = viewBorder;
  }

  @NonNull
  public static AdapterStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; with attachToRoot false the parent only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the generic result type, and the cast holds because
    // adapter_status maps to this binding.
    return (AdapterStatusBinding)ViewDataBinding.<AdapterStatusBinding>inflateInternal(inflater, R.layout.adapter_status, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag return an unattached root view.
    return (AdapterStatusBinding)ViewDataBinding.<AdapterStatusBinding>inflateInternal(inflater, R.layout.adapter_status, null, false, component);
  }

  public static AdapterStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // With three arguments led by an Object, this resolves to the inherited static
    // ViewDataBinding.bind rather than to either overload above, so it does not recurse.
    return (AdapterStatusBinding)bind(component, view, R.layout.adapter_status);
  }
}
