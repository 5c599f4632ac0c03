/*
 * Holds typed references to the views of the fragment_date_edit layout, plus a click handler
 * variable, and offers static factories that inflate or bind that layout. The overloads without a
 * component fill in DataBindingUtil's default component and pass on to the deprecated overloads.
 * Those call ViewDataBinding with R.layout.fragment_date_edit and return the subclass built for
 * that layout. The subclass fills the view fields through this constructor and implements
 * setClick. getClick returns null until setClick has run.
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
import com.android.twines.ui.fragment.schedule.ScheduleEditFragment;
import com.base.baselib.view.LocalEditText;
import com.base.baselib.view.LocalTextView;
import com.yz.fastimage.FastImageView;

/**
 * 档期编辑
 */

public abstract class FragmentDateEditBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, from the view array that the
   * subclass maps out of the inflated layout, so a reference never changes for the life of the
   * binding.
   */
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final ConstraintLayout cl4;

  @NonNull
  public final ConstraintLayout cl5;

  @NonNull
  public final ConstraintLayout clEndTime;

  @NonNull
  public final ConstraintLayout clStartTime;

  /**
   * etRemark is the one editable view held here; the remark's length text is a separate TextView.
   */
  @NonNull
  public final LocalEditText etRemark;

  @NonNull
  public final FastImageView ivFeesUnit;

  @NonNull
  public final FastImageView ivGetUnit;

  @NonNull
  public final FastImageView ivPromoterAvatar;

  /**
   * main receives slot 0 of the subclass's view array, which is the layout root.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TwinesToolBar toolbar;

  @NonNull
  public final TextView tvActivityFees;

  @NonNull
  public final LocalTextView tvActivityFeesTitle;

  @NonNull
  public final TextView tvActivityGet;

  @NonNull
  public final LocalTextView tvActivityGetTitle;

  @NonNull
  public final LocalTextView tvEndDateTimeTitle;

  /**
   * tvEndDay and tvEndTime, like tvStartDay and tvStartTime, get click listeners from the
   * subclass. A tap calls the handler's showPicker with 1 or 2 for the start pair and 3 or 4 for
   * the end pair.
   */
  @NonNull
  public final TextView tvEndDay;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvNum4;

  @NonNull
  public final TextView tvNum5;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final LocalTextView tvPaymentMethodTitle;

  @NonNull
  public final LocalTextView tvPromoter;

  @NonNull
  public final TextView tvPromoterName;

  @NonNull
  public final TextView tvRemarkTextLengthLimit;

  @NonNull
  public final LocalTextView tvRemarkTitle;

  @NonNull
  public final TextView tvScheduleTitle;

  @NonNull
  public final LocalTextView tvStartDateTimeTitle;

  @NonNull
  public final TextView tvStartDay;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Protected so that the subclass's setClick can store the handler. It stays null until set. The
   * subclass's click callbacks read it at tap time, so while it is null those taps do nothing.
   */
  @Bindable
  protected ScheduleEditFragment.ClickHandler mClick;

  /**
   * The subclass must pass views in exactly this parameter order, casting slot by slot from its
   * view array; swapping two arguments of the same type would still compile but would point a
   * field at the wrong view. The subclass passes 0 for _localFieldCount.
   */
  public FragmentDateEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl1, ConstraintLayout cl2, ConstraintLayout cl3, ConstraintLayout cl4,
      ConstraintLayout cl5, ConstraintLayout clEndTime, ConstraintLayout clStartTime,
      LocalEditText etRemark, FastImageView ivFeesUnit, FastImageView ivGetUnit,
      FastImageView ivPromoterAvatar, ConstraintLayout main, TwinesToolBar toolbar,
      TextView tvActivityFees, LocalTextView tvActivityFeesTitle, TextView tvActivityGet,
      LocalTextView tvActivityGetTitle, LocalTextView tvEndDateTimeTitle, TextView tvEndDay,
      TextView tvEndTime, TextView tvNum1, TextView tvNum2, TextView tvNum3, TextView tvNum4,
      TextView tvNum5, TextView tvPaymentMethod, LocalTextView tvPaymentMethodTitle,
      LocalTextView tvPromoter, TextView tvPromoterName, TextView tvRemarkTextLengthLimit,
      LocalTextView tvRemarkTitle, TextView tvScheduleTitle, LocalTextView tvStartDateTimeTitle,
      TextView tvStartDay, TextView tvStartTime) {
    // Hands the component, root view and observed-field count to ViewDataBinding before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.cl4 = cl4;
    this.cl5 = cl5;
    this.clEndTime = clEndTime;
    this.clStartTime = clStartTime;
    this.etRemark = etRemark;
    this.ivFeesUnit = ivFeesUnit;
    this.ivGetUnit = ivGetUnit;
    this.ivPromoterAvatar = ivPromoterAvatar;
    this.main = main;
    this.toolbar = toolbar;
    this.tvActivityFees = tvActivityFees;
    this.tvActivityFeesTitle = tvActivityFeesTitle;
    this.tvActivityGet = tvActivityGet;
    this.tvActivityGetTitle = tvActivityGetTitle;
    this.tvEndDateTimeTitle = tvEndDateTimeTitle;
    this.tvEndDay = tvEndDay;
    this.tvEndTime = tvEndTime;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvNum4 = tvNum4;
    this.tvNum5 = tvNum5;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPaymentMethodTitle = tvPaymentMethodTitle;
    this.tvPromoter = tvPromoter;
    this.tvPromoterName = tvPromoterName;
    this.tvRemarkTextLengthLimit = tvRemarkTextLengthLimit;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvScheduleTitle = tvScheduleTitle;
    this.tvStartDateTimeTitle = tvStartDateTimeTitle;
    this.tvStartDay = tvStartDay;
    this.tvStartTime = tvStartTime;
  }

  /**
   * The subclass stores the handler in mClick, sets a dirty bit, notifies property 1 and requests
   * a rebind.
   */
  public abstract void setClick(@Nullable ScheduleEditFragment.ClickHandler click);

  @Nullable
  public ScheduleEditFragment.ClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentDateEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDateEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null root and attachToRoot false, so the caller must add the returned root view to
    // a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDateEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; root and attachToRoot are passed through
    // unchanged.
    return ViewDataBinding.<FragmentDateEditBinding>inflateInternal(inflater, R.layout.fragment_date_edit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDateEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDateEditBinding>inflateInternal(inflater, R.layout.fragment_date_edit, null, false, component);
  }

  public static FragmentDateEditBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDateEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding class to build, so the view passed in
    // should come from fragment_date_edit.
    return (FragmentDateEditBinding)bind(component, view, R.layout.fragment_date_edit);
  }
}
