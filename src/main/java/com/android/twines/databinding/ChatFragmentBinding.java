/*
 * Abstract base for the chat_fragment binding with no view fields; its constructor only forwards
 * the component, root and observed-field count.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of chat_fragment, a layout whose views nothing binds; the mapper builds it when the layout is inflated through
 * DataBindingUtil.
 */
public abstract class ChatFragmentBinding extends ViewDataBinding {
  public ChatFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
