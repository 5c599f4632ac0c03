/*
 * Binding for the fragment_chat_group layout that gives direct access to its RelativeLayout and
 * its SVGAImageView animation player. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_chat_group, and the shorter overloads
 * fill in DataBindingUtil's default component. The bind methods attach the same binding type to a
 * view that was already inflated. A concrete subclass locates the two views and passes them to the
 * constructor.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class FragmentChatGroupBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SVGAImageView svgaPlayer;

  /**
   * The subclass finds the views and passes them in here; _localFieldCount goes to
   * ViewDataBinding, which uses it to size its observable-field tracking.
   */
  public FragmentChatGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootView, SVGAImageView svgaPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.svgaPlayer = svgaPlayer;
  }

  @NonNull
  public static FragmentChatGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, so the result has no parent and is not attached
    // to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentChatGroupBinding>inflateInternal(inflater, R.layout.fragment_chat_group, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means no parent layout parameters apply to the inflated
    // root.
    return ViewDataBinding.<FragmentChatGroupBinding>inflateInternal(inflater, R.layout.fragment_chat_group, null, false, component);
  }

  public static FragmentChatGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated fragment_chat_group layout; the result is
    // cast to this binding type.
    return (FragmentChatGroupBinding)bind(component, view, R.layout.fragment_chat_group);
  }
}
