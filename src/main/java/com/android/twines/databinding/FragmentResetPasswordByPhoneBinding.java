/*
 * Declares the typed view handle for the reset-password-by-phone layout. Each public final field
 * holds one view from that layout, and two bindable variables hold the click handler and the view
 * model that the layout's expressions read. Instances come from the static inflate overloads,
 * which inflate the layout resource, or from bind, which wraps a view that is already inflated.
 * The overloads without a component pass DataBindingUtil's default component to the ones that take
 * one. Setting the variables is left to a subclass, and the getters here only return the stored
 * references.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.android.twines.ui.fragment.login.ResetPasswordByPhoneFragment;
import com.android.twines.viewmodel.state.LoginRegisterViewModel;
import com.yz.fastimage.FastImageView;

public abstract class FragmentResetPasswordByPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TwinesButton btnLogin;

  @NonNull
  public final ConstraintLayout clInfoContent;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final FastImageView ivDown;

  @NonNull
  public final FastImageView ivShowPassword;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TwinesToolBar toolbar;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final VerifyCodeButton verifyCodeButton;

  /**
   * Handler whose methods the layout's click bindings call; it may be null and is read back
   * through getClick.
   */
  @Bindable
  protected ResetPasswordByPhoneFragment.ClickHandler mClick;

  /**
   * View model whose observable string fields feed the text bindings; it may be null.
   */
  @Bindable
  protected LoginRegisterViewModel mViewModel;

  /**
   * Views arrive already resolved from the inflated layout; _localFieldCount tells the base class
   * how many observable slots the subclass tracks.
   */
  public FragmentResetPasswordByPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TwinesButton btnLogin, ConstraintLayout clInfoContent,
      ConstraintLayout clPhone, EditText etCode, EditText etPassword, EditText etPhone,
      FastImageView ivDown, FastImageView ivShowPassword, LinearLayout llArea, ConstraintLayout main,
      TwinesToolBar toolbar, TextView tvAlert, TextView tvArea, VerifyCodeButton verifyCodeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.clInfoContent = clInfoContent;
    this.clPhone = clPhone;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivDown = ivDown;
    this.ivShowPassword = ivShowPassword;
    this.llArea = llArea;
    this.main = main;
    this.toolbar = toolbar;
    this.tvAlert = tvAlert;
    this.tvArea = tvArea;
    this.verifyCodeButton = verifyCodeButton;
  }

  /**
   * The implementing class stores the handler and sets a dirty bit before requesting a rebind.
   */
  public abstract void setClick(@Nullable ResetPasswordByPhoneFragment.ClickHandler click);

  @Nullable
  public ResetPasswordByPhoneFragment.ClickHandler getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable LoginRegisterViewModel viewModel);

  @Nullable
  public LoginRegisterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot adds the inflated root to root; with false, root only supplies layout parameters,
   * and root may be null.
   */
  @NonNull
  public static FragmentResetPasswordByPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit binding component instead of the default one.
   */
  @Deprecated
  @NonNull
  public static FragmentResetPasswordByPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentResetPasswordByPhoneBinding>inflateInternal(inflater, R.layout.fragment_reset_password_by_phone, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, for callers that add the root view themselves.
   */
  @NonNull
  public static FragmentResetPasswordByPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentResetPasswordByPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentResetPasswordByPhoneBinding>inflateInternal(inflater, R.layout.fragment_reset_password_by_phone, null, false, component);
  }

  /**
   * Unlike inflate, this carries no NonNull annotation on its result.
   */
  public static FragmentResetPasswordByPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResetPasswordByPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_reset_password_by_phone.
    return (FragmentResetPasswordByPhoneBinding)bind(component, view, R.layout.fragment_reset_password_by_phone);
  }
}
