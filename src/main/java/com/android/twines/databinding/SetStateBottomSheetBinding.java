/*
 * Gives typed access to the set_state_bottom_sheet layout's views: a RecyclerView, two TextViews
 * and a plain View, each held in a final field that the constructor sets once. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.set_state_bottom_sheet, so ViewDataBinding builds the concrete subclass that fills the
 * fields. The overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;

public abstract class SetStateBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvState;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Subclasses pass in views they have already found under _root. _localFieldCount tells
   * ViewDataBinding how many observable fields to track, and SetStateBottomSheetBindingImpl passes
   * 0.
   */
  public SetStateBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvState, TextView tvOk, TextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvState = rvState;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static SetStateBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SetStateBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SetStateBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take a component for custom binding adapters; the others supply the
    // default one.
    return ViewDataBinding.<SetStateBottomSheetBinding>inflateInternal(inflater, R.layout.set_state_bottom_sheet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SetStateBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SetStateBottomSheetBinding>inflateInternal(inflater, R.layout.set_state_bottom_sheet, null, false, component);
  }

  /**
   * Reuses a view tree that is already inflated instead of inflating a new one.
   */
  public static SetStateBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SetStateBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (SetStateBottomSheetBinding)bind(component, view, R.layout.set_state_bottom_sheet);
  }
}
