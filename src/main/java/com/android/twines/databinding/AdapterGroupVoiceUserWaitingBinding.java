/*
 * Typed handle for the adapter_group_voice_user_waiting layout, exposing its FastImageView as
 * imgHeader. The public inflate and bind overloads fill in DataBindingUtil's default component and
 * forward to the deprecated overloads, which take the component explicitly. Those either inflate
 * through ViewDataBinding.inflateInternal with this layout's id, or fetch the binding for an
 * existing view with bind(component, view, layoutId) and cast it to this type.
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

public abstract class AdapterGroupVoiceUserWaitingBinding extends ViewDataBinding {
  @NonNull
  public final FastImageView imgHeader;

  /**
   * Called by the concrete subclass after it has mapped the inflated tree; imgHeader is final and
   * set once here.
   */
  public AdapterGroupVoiceUserWaitingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FastImageView imgHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHeader = imgHeader;
  }

  @NonNull
  public static AdapterGroupVoiceUserWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterGroupVoiceUserWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the two-argument path, so the view is inflated with no parent and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterGroupVoiceUserWaitingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterGroupVoiceUserWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so with true the inflated view is added to root.
    return ViewDataBinding.<AdapterGroupVoiceUserWaitingBinding>inflateInternal(inflater, R.layout.adapter_group_voice_user_waiting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterGroupVoiceUserWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterGroupVoiceUserWaitingBinding>inflateInternal(inflater, R.layout.adapter_group_voice_user_waiting, null, false, component);
  }

  @Deprecated
  public static AdapterGroupVoiceUserWaitingBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterGroupVoiceUserWaitingBinding)bind(component, view, R.layout.adapter_group_voice_user_waiting);
  }
}
