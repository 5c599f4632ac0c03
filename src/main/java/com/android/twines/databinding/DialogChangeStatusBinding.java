/*
 * Holds typed handles to the six named views of the dialog_change_status layout: two
 * LocalTextViews, a LinearLayout, two plain Views and a TextView. Callers get an instance through
 * inflate, which builds a new view tree, or through bind, which wraps a tree already inflated from
 * this layout. The overloads lacking a component fetch DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads, which pass R.layout.dialog_change_status to
 * ViewDataBinding.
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

public abstract class DialogChangeStatusBinding extends ViewDataBinding {
  @NonNull
  public final LocalTextView btnCancel;

  @NonNull
  public final LocalTextView btnChangeStatus;

  @NonNull
  public final LinearLayout btnStopStatus;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvEndTime;

  /**
   * Only stores the found views; _localFieldCount is 0 when DialogChangeStatusBindingImpl calls
   * this, so no observable fields are tracked.
   */
  public DialogChangeStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LocalTextView btnCancel, LocalTextView btnChangeStatus, LinearLayout btnStopStatus,
      View line1, View line2, TextView tvEndTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnChangeStatus = btnChangeStatus;
    this.btnStopStatus = btnStopStatus;
    this.line1 = line1;
    this.line2 = line2;
    this.tvEndTime = tvEndTime;
  }

  @NonNull
  public static DialogChangeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the layout's top view is added to root as it is
    // inflated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChangeStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChangeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChangeStatusBinding>inflateInternal(inflater, R.layout.dialog_change_status, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogChangeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChangeStatusBinding>inflateInternal(inflater, R.layout.dialog_change_status, null, false, component);
  }

  public static DialogChangeStatusBinding bind(@NonNull View view) {
    // Uses the default component; the view passed in must be the top view of a
    // dialog_change_status tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangeStatusBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogChangeStatusBinding)bind(component, view, R.layout.dialog_change_status);
  }
}
