/*
 * Abstract base for the voice-join popup's data binding. It holds no views or variables and only
 * forwards its constructor arguments to ViewDataBinding.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_voice_join_popup, a layout whose views nothing binds; the mapper builds it when the layout is inflated through
 * DataBindingUtil.
 */
public abstract class LayoutVoiceJoinPopupBinding extends ViewDataBinding {
  public LayoutVoiceJoinPopupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
