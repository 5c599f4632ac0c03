/*
 * Base binding for the home_filter_bottom_sheet layout that exposes fifteen non-null views: a
 * slider, three TagFlowLayout groups, an image, a plain View and nine text views. The inflate
 * overloads build a tree from R.layout.home_filter_bottom_sheet through
 * ViewDataBinding.inflateInternal, and bind wraps an existing one. Overloads without a component
 * forward DataBindingUtil.getDefaultComponent() to the deprecated ones.
 * HomeFilterBottomSheetBindingImpl locates the views and passes them in through the constructor.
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

import com.android.twines.R;
import com.android.twines.app.widget.TwinesSlider;
import com.yz.fastimage.FastImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class HomeFilterBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TwinesSlider ageSlider;

  @NonNull
  public final TagFlowLayout flowActivityType;

  @NonNull
  public final TagFlowLayout flowGender;

  @NonNull
  public final TagFlowLayout flowTarget;

  @NonNull
  public final FastImageView ivVip;

  /**
   * Declared only as View, so code that needs anything beyond View methods must cast it.
   */
  @NonNull
  public final View maskView;

  @NonNull
  public final TextView tvActivityType;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvCountryTitle;

  @NonNull
  public final TextView tvFilterTitle;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTarget;

  /**
   * Parameters follow the field order, which is alphabetical by name, not the order of the views
   * in the layout. Nine of them are TextView, so passing two in the wrong order still compiles but
   * swaps the fields.
   */
  public HomeFilterBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TwinesSlider ageSlider, TagFlowLayout flowActivityType, TagFlowLayout flowGender,
      TagFlowLayout flowTarget, FastImageView ivVip, View maskView, TextView tvActivityType,
      TextView tvAge, TextView tvCancel, TextView tvCountry, TextView tvCountryTitle,
      TextView tvFilterTitle, TextView tvGender, TextView tvOk, TextView tvTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageSlider = ageSlider;
    this.flowActivityType = flowActivityType;
    this.flowGender = flowGender;
    this.flowTarget = flowTarget;
    this.ivVip = ivVip;
    this.maskView = maskView;
    this.tvActivityType = tvActivityType;
    this.tvAge = tvAge;
    this.tvCancel = tvCancel;
    this.tvCountry = tvCountry;
    this.tvCountryTitle = tvCountryTitle;
    this.tvFilterTitle = tvFilterTitle;
    this.tvGender = tvGender;
    this.tvOk = tvOk;
    this.tvTarget = tvTarget;
  }

  /**
   * Adds the new root to parent only when attachToParent is true.
   */
  @NonNull
  public static HomeFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (HomeFilterBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_filter_bottom_sheet, parent, attachToParent, component);
  }

  /**
   * Leaves the root detached, as the overload it forwards to passes a null parent and false.
   */
  @NonNull
  public static HomeFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (HomeFilterBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_filter_bottom_sheet, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from home_filter_bottom_sheet instead of inflating a new
   * one.
   */
  public static HomeFilterBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFilterBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HomeFilterBottomSheetBinding)bind(component, view, R.layout.home_filter_bottom_sheet);
  }
}
