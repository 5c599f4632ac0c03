/*
 * Declares the typed handle for the phone-and-verification-code login layout. Public final fields
 * hold the eleven views picked out by the layout, and two bindable variables hold the click
 * handler and the login view model. Every static inflate and bind factory ends in
 * ViewDataBinding's inflateInternal or bind with the fragment_login_phone_code layout id. Because
 * this class is abstract, a concrete subclass implementing setClick and setViewModel does the
 * actual binding. Callers inflate or bind first and then set the variables; the getters only
 * return what the setters stored.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.app.widget.TwinesButton;
import com.android.twines.app.widget.TwinesToolBar;
import com.android.twines.app.widget.button.VerifyCodeButton;
import com.android.twines.ui.fragment.login.LoginPhoneCodeFragment;
import com.android.twines.viewmodel.state.LoginRegisterViewModel;
import com.base.baselib.view.LocalEditText;
import com.base.baselib.view.LocalTextView;
import com.yz.fastimage.FastImageView;

public abstract class FragmentLoginPhoneCodeBinding extends ViewDataBinding {
  @NonNull
  public final TwinesButton btnLogin;

  @NonNull
  public final ConstraintLayout clInfoContent;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final LocalEditText etCode;

  @NonNull
  public final LocalEditText etPhone;

  @NonNull
  public final FastImageView ivDown;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TwinesToolBar toolbar;

  @NonNull
  public final LocalTextView tvArea;

  @NonNull
  public final VerifyCodeButton verifyCodeButton;

  @Bindable
  protected LoginPhoneCodeFragment.ClickHandler mClick;

  @Bindable
  protected LoginRegisterViewModel mViewModel;

  /**
   * Views arrive already resolved from the inflated layout and are stored once; _localFieldCount
   * tells the base class how many observable fields it may track for this layout.
   */
  public FragmentLoginPhoneCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TwinesButton btnLogin, ConstraintLayout clInfoContent, ConstraintLayout clPhone,
      LocalEditText etCode, LocalEditText etPhone, FastImageView ivDown, LinearLayout llArea,
      ConstraintLayout main, TwinesToolBar toolbar, LocalTextView tvArea,
      VerifyCodeButton verifyCodeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.clInfoContent = clInfoContent;
    this.clPhone = clPhone;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivDown = ivDown;
    this.llArea = llArea;
    this.main = main;
    this.toolbar = toolbar;
    this.tvArea = tvArea;
    this.verifyCodeButton = verifyCodeButton;
  }

  /**
   * Abstract so the subclass can mark itself dirty and schedule a rebind after storing the
   * handler; a null handler is accepted.
   */
  public abstract void setClick(
      @Nullable LoginPhoneCodeFragment.ClickHandler Click);

  @Nullable
  public LoginPhoneCodeFragment.ClickHandler getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable LoginRegisterViewModel viewModel);

  @Nullable
  public LoginRegisterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false, root only supplies layout
   * parameters and the inflated view is not added to it.
   */
  @NonNull
  public static FragmentLoginPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as inflating with a null parent and attachToRoot false, as the overload it delegates to
   * shows.
   */
  @NonNull
  public static FragmentLoginPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginPhoneCodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginPhoneCodeBinding>inflateInternal(inflater, R.layout.fragment_login_phone_code, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLoginPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginPhoneCodeBinding>inflateInternal(inflater, R.layout.fragment_login_phone_code, root, attachToRoot, component);
  }

  /**
   * Binds a view hierarchy already inflated from fragment_login_phone_code, using the default
   * component.
   */
  public static FragmentLoginPhoneCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id so the library can match the view to the binding class for that layout;
   * the result is cast to this type.
   */
  @Deprecated
  public static FragmentLoginPhoneCodeBinding bind(@NonNull View view, @Nullable Object component
      ) {
    return (FragmentLoginPhoneCodeBinding)bind(component, view, R.layout.fragment_login_phone_code);
  }
}
