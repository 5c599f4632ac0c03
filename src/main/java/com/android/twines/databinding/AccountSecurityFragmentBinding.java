/*
 * Declares the typed holder for the account security layout. It exposes public final references to
 * the six BaseView2 rows and the included title layout, plus two bindable variables: a click
 * handler and a view model. The static inflate and bind methods create it from
 * R.layout.account_security_fragment through ViewDataBinding, which returns a concrete subclass
 * such as AccountSecurityFragmentBindingImpl. The abstract setters are where that subclass records
 * a change and requests a rebind.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.app.widget.groupedControls.BaseView2;
import com.android.twines.ui.activity.AccountSecurityActivity;
import com.android.twines.viewmodel.state.AccountSecurityViewModel;

public abstract class AccountSecurityFragmentBinding extends ViewDataBinding {
  @NonNull
  public final BaseView2 cancelAccount;

  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final BaseView2 viewEmail;

  @NonNull
  public final BaseView2 viewFacebook;

  @NonNull
  public final BaseView2 viewGoogle;

  @NonNull
  public final BaseView2 viewPassword;

  @NonNull
  public final BaseView2 viewPhoneNumber;

  /**
   * Read by the concrete binding when a row is clicked. It may be null, in which case getClick
   * returns null and clicks have no target.
   */
  @Bindable
  protected AccountSecurityActivity.AccountClickHandler mClick;

  /**
   * Source of the rows' right-hand texts; null until setViewModel is called.
   */
  @Bindable
  protected AccountSecurityViewModel mViewModel;

  /**
   * Receives views the subclass has already located. _localFieldCount is the number of observable
   * slots the subclass can register.
   */
  public AccountSecurityFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseView2 cancelAccount, LayoutTitleBinding titleLayout, BaseView2 viewEmail,
      BaseView2 viewFacebook, BaseView2 viewGoogle, BaseView2 viewPassword,
      BaseView2 viewPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelAccount = cancelAccount;
    this.titleLayout = titleLayout;
    this.viewEmail = viewEmail;
    this.viewFacebook = viewFacebook;
    this.viewGoogle = viewGoogle;
    this.viewPassword = viewPassword;
    this.viewPhoneNumber = viewPhoneNumber;
  }

  @Nullable
  public AccountSecurityActivity.AccountClickHandler getClick() {
    return mClick;
  }

  @Nullable
  public AccountSecurityViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(@Nullable AccountSecurityActivity.AccountClickHandler click);

  public abstract void setViewModel(@Nullable AccountSecurityViewModel viewModel);

  @NonNull
  public static AccountSecurityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent, so the root is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountSecurityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountSecurityFragmentBinding>inflateInternal(inflater, R.layout.account_security_fragment, null, false, component);
  }

  @NonNull
  public static AccountSecurityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountSecurityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountSecurityFragmentBinding>inflateInternal(inflater, R.layout.account_security_fragment, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from account_security_fragment. The result is cast to this type,
   * so the view must come from that layout.
   */
  public static AccountSecurityFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountSecurityFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AccountSecurityFragmentBinding)bind(component, view, R.layout.account_security_fragment);
  }
}
