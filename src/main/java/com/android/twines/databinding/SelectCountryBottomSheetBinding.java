/*
 * Declares handles for the select_country_bottom_sheet views: a country list, a title, a "no
 * limit" row with its title and selected icon, and cancel and OK texts. Every factory routes
 * through the data binding runtime, which builds the generated subclass for this layout id. The
 * overloads without a component pass the default binding component.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;
import com.yz.fastimage.FastImageView;

public abstract class SelectCountryBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final FastImageView ivNoLimitSelected;

  @NonNull
  public final ConstraintLayout noLimit;

  @NonNull
  public final RecyclerView rvCountry;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCountryTitle;

  @NonNull
  public final TextView tvNoLimitTitle;

  @NonNull
  public final TextView tvOk;

  /**
   * Four parameters are TextViews, so argument order in the subclass's super call decides which
   * view each field holds. The compiler cannot catch a swap.
   */
  public SelectCountryBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FastImageView ivNoLimitSelected, ConstraintLayout noLimit,
      RecyclerView rvCountry, TextView tvCancel, TextView tvCountryTitle, TextView tvNoLimitTitle,
      TextView tvOk) {
    // The root and the component are set in the superclass before the fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoLimitSelected = ivNoLimitSelected;
    this.noLimit = noLimit;
    this.rvCountry = rvCountry;
    this.tvCancel = tvCancel;
    this.tvCountryTitle = tvCountryTitle;
    this.tvNoLimitTitle = tvNoLimitTitle;
    this.tvOk = tvOk;
  }

  @NonNull
  public static SelectCountryBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards with the default component, so adapters from a component set on
    // DataBindingUtil take effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectCountryBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so the root comes back detached for the caller to attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SelectCountryBottomSheetBinding bind(@NonNull View view) {
    // The view must be the root of a select_country_bottom_sheet tree, since the runtime resolves
    // the binding by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectCountryBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through to inflation unchanged. component may be null.
    return ViewDataBinding.<SelectCountryBottomSheetBinding>inflateInternal(inflater, R.layout.select_country_bottom_sheet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SelectCountryBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This uses a null parent and no attach.
    return ViewDataBinding.<SelectCountryBottomSheetBinding>inflateInternal(inflater, R.layout.select_country_bottom_sheet, null, false, component);
  }

  @Deprecated
  public static SelectCountryBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the runtime creates the subclass mapped to this layout id.
    return (SelectCountryBottomSheetBinding)bind(component, view, R.layout.select_country_bottom_sheet);
  }
}
