/*
 * Declares the data-binding base type for the pickerview_time_common layout. It exposes five
 * wheels for year to second, the wheel container, cancel, OK and title text, and the wheel for
 * day. Every inflate and bind overload resolves to ViewDataBinding.inflateInternal or bind with
 * this layout ID. Callers that omit a component get DataBindingUtil.getDefaultComponent. The
 * constructor takes the views already resolved by the subclass and keeps them in final fields, so
 * they never change afterwards.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.base.baselib.view.LocalTextView;
import com.contrarywind.view.WheelView;

public abstract class PickerviewTimeCommonBinding extends ViewDataBinding {
  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final LocalTextView tvCancel;

  @NonNull
  public final LocalTextView tvOk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelView year;

  /**
   * The view parameters are listed alphabetically, not in layout order, so subclasses must match
   * each argument to the right slot.
   */
  public PickerviewTimeCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WheelView day, WheelView hour, WheelView min, WheelView month, WheelView second,
      LinearLayout timepicker, LocalTextView tvCancel, LocalTextView tvOk, TextView tvTitle,
      WheelView year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.day = day;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.year = year;
  }

  @NonNull
  public static PickerviewTimeCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and passes attachToRoot on to inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickerviewTimeCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the generated binding subclass for it.
    return ViewDataBinding.<PickerviewTimeCommonBinding>inflateInternal(inflater, R.layout.pickerview_time_common, root, attachToRoot, component);
  }

  @NonNull
  public static PickerviewTimeCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickerviewTimeCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root is detached.
    return ViewDataBinding.<PickerviewTimeCommonBinding>inflateInternal(inflater, R.layout.pickerview_time_common, null, false, component);
  }

  public static PickerviewTimeCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PickerviewTimeCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from pickerview_time_common.
    return (PickerviewTimeCommonBinding)bind(component, view, R.layout.pickerview_time_common);
  }
}
