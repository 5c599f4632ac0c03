/*
 * Holds typed references to the forward_fragment layout's views: a confirm text view, a
 * ForwardSelectLayout, a RecyclerView and the RelativeLayout that holds that list. A subclass
 * fills these fields through the constructor. The static inflate and bind overloads all end in
 * versions that take a component object and hand this layout's id to the ViewDataBinding base. The
 * short overloads supply DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;
import com.base.baselib.view.LocalTextView;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ForwardSelectLayout;

public abstract class ForwardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LocalTextView btnMsgOk;

  @NonNull
  public final ForwardSelectLayout forwardConversationLayout;

  @NonNull
  public final RecyclerView forwardSelectList;

  @NonNull
  public final RelativeLayout forwardSelectListLayout;

  /**
   * Stores the four views found by the subclass, after passing the binding component, root and
   * observable-field count to the base.
   */
  public ForwardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LocalTextView btnMsgOk, ForwardSelectLayout forwardConversationLayout,
      RecyclerView forwardSelectList, RelativeLayout forwardSelectListLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMsgOk = btnMsgOk;
    this.forwardConversationLayout = forwardConversationLayout;
    this.forwardSelectList = forwardSelectList;
    this.forwardSelectListLayout = forwardSelectListLayout;
  }

  @NonNull
  public static ForwardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so this overload ends in the four-argument inflateInternal
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ForwardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload, which inflates without a parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForwardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach false leave the returned root detached and without parent layout
    // params.
    return ViewDataBinding.<ForwardFragmentBinding>inflateInternal(inflater, R.layout.forward_fragment, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ForwardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to inflateInternal unchanged, along with this layout's id.
    return ViewDataBinding.<ForwardFragmentBinding>inflateInternal(inflater, R.layout.forward_fragment, root, attachToRoot, component);
  }

  @Deprecated
  public static ForwardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works from the layout id and returns a general ViewDataBinding, so the result
    // is cast here.
    return (ForwardFragmentBinding)bind(component, view, R.layout.forward_fragment);
  }

  public static ForwardFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
