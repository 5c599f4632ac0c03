/*
 * Declares the abstract binding for the date application screen. It holds final references to the
 * layout's views, a bindable click proxy, and static factories that inflate
 * R.layout.fragment_date_application or wrap an existing view. The plain factories pass
 * DataBindingUtil's default component to the deprecated overloads, and those overloads do the work
 * through ViewDataBinding. The subclass implements setClick, which updates the mClick field that
 * getClick returns.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.app.widget.TwinesToolBar;
import com.android.twines.ui.fragment.date.DateApplicationFragment;
import com.base.baselib.view.LocalEditText;
import com.base.baselib.view.LocalTextView;

public abstract class FragmentDateApplicationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout clEndTime;

  @NonNull
  public final ConstraintLayout clStartTime;

  @NonNull
  public final LocalEditText etRemark;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TwinesToolBar toolbar;

  @NonNull
  public final TextView tvDateCount;

  @NonNull
  public final LocalTextView tvEndDateTimeTitle;

  @NonNull
  public final TextView tvEndDay;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvRemarkTextLengthLimit;

  @NonNull
  public final LocalTextView tvRemarkTitle;

  @NonNull
  public final LocalTextView tvStartDateTimeTitle;

  @NonNull
  public final TextView tvStartDay;

  @NonNull
  public final TextView tvStartTime;

  /**
   * The proxy that receives taps on the start and end day and time views. The subclass reads it at
   * tap time and calls its showPicker with a number.
   */
  @Bindable
  protected DateApplicationFragment.ClickProxy mClick;

  /**
   * Each view argument is stored unchanged in the field of the same name. The subclass supplies
   * them from its bindings array in this parameter order, so reordering the parameters would swap
   * views.
   */
  public FragmentDateApplicationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cl1, ConstraintLayout cl2, ConstraintLayout clEndTime,
      ConstraintLayout clStartTime, LocalEditText etRemark, ConstraintLayout main,
      TwinesToolBar toolbar, TextView tvDateCount, LocalTextView tvEndDateTimeTitle,
      TextView tvEndDay, TextView tvEndTime, TextView tvNum1, TextView tvNum2,
      TextView tvRemarkTextLengthLimit, LocalTextView tvRemarkTitle,
      LocalTextView tvStartDateTimeTitle, TextView tvStartDay, TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.clEndTime = clEndTime;
    this.clStartTime = clStartTime;
    this.etRemark = etRemark;
    this.main = main;
    this.toolbar = toolbar;
    this.tvDateCount = tvDateCount;
    this.tvEndDateTimeTitle = tvEndDateTimeTitle;
    this.tvEndDay = tvEndDay;
    this.tvEndTime = tvEndTime;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvRemarkTextLengthLimit = tvRemarkTextLengthLimit;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvStartDateTimeTitle = tvStartDateTimeTitle;
    this.tvStartDay = tvStartDay;
    this.tvStartTime = tvStartTime;
  }

  /**
   * The implementation stores the proxy, marks it dirty and notifies property 1 before requesting
   * a rebind.
   */
  public abstract void setClick(@Nullable DateApplicationFragment.ClickProxy click);

  @Nullable
  public DateApplicationFragment.ClickProxy getClick() {
    // Returns whatever the last setClick stored, or null before any call.
    return mClick;
  }

  /**
   * Uses the default component. When attachToRoot is true, the inflated views are also added to
   * root.
   */
  @NonNull
  public static FragmentDateApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the result is not attached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static FragmentDateApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of creating new views.
   */
  @NonNull
  public static FragmentDateApplicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDateApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDateApplicationBinding>inflateInternal(inflater, R.layout.fragment_date_application, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDateApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false gives the same result as the single-argument inflate.
    return ViewDataBinding.<FragmentDateApplicationBinding>inflateInternal(inflater, R.layout.fragment_date_application, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDateApplicationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_date_application, the layout id passed
    // to the base bind.
    return (FragmentDateApplicationBinding)bind(component, view, R.layout.fragment_date_application);
  }
}
