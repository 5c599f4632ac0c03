/*
 * Declares the typed view holder for the customer fragment layout. It exposes the copy icon, logo,
 * included title binding, account text and localized title as final fields set once by a subclass
 * constructor. One bindable view model slot is filled through an abstract setter and read back by
 * getViewModel. The static inflate and bind overloads all resolve to the fragment_customer layout,
 * filling in DataBindingUtil's default binding component when none is passed.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.viewmodel.state.SettingViewModel;
import com.base.baselib.view.LocalTextView;
import com.yz.fastimage.FastImageView;

public abstract class FragmentCustomerBinding extends ViewDataBinding {
  @NonNull
  public final FastImageView imgCopy;

  @NonNull
  public final FastImageView logo;

  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final LocalTextView tvTitle;

  /**
   * Protected storage that the subclass's setViewModel writes; getViewModel reads it back.
   */
  @Bindable
  protected SettingViewModel mViewModel;

  /**
   * Views arrive already cast from the mapped bindings array. _localFieldCount tells the base
   * class how many observables the subclass may register.
   */
  public FragmentCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FastImageView imgCopy, FastImageView logo, LayoutTitleBinding titleLayout, TextView tvAccount,
      LocalTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCopy = imgCopy;
    this.logo = logo;
    this.titleLayout = titleLayout;
    this.tvAccount = tvAccount;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation also sets a dirty bit, notifies property id 5 and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable SettingViewModel ViewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<FragmentCustomerBinding>inflateInternal(inflater, R.layout.fragment_customer, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Passes the parent through so the root can take layout params from it; attachToRoot decides
    // whether the view is also added.
    return ViewDataBinding.<FragmentCustomerBinding>inflateInternal(inflater, R.layout.fragment_customer, root, attachToRoot, bindingComponent);
  }

  public static FragmentCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id selects the binding for fragment_customer; the result is cast back to this
    // type.
    return (FragmentCustomerBinding)bind(bindingComponent, view, R.layout.fragment_customer);
  }
}
