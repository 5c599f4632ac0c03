/*
 * Declares the view fields and bindable variables for the reset-password-by-email layout and
 * offers static inflate and bind entry points. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads call the
 * ViewDataBinding helpers with R.layout.fragment_reset_password_by_email. A concrete subclass must
 * implement setClick and setViewModel.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.android.twines.ui.fragment.login.ResetPasswordByEmailFragment;
import com.android.twines.viewmodel.state.LoginRegisterViewModel;
import com.yz.fastimage.FastImageView;

public abstract class FragmentResetPasswordByEmailBinding extends ViewDataBinding {
  @NonNull
  public final TwinesButton btnLogin;

  @NonNull
  public final ConstraintLayout clInfoContent;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final FastImageView ivShowPassword;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TwinesToolBar toolbar;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final VerifyCodeButton verifyCodeButton;

  /**
   * Stored only by a subclass's setClick; getClick returns it as is, null before any call.
   */
  @Bindable
  protected ResetPasswordByEmailFragment.ClickHandler mClick;

  /**
   * Stored only by a subclass's setViewModel; getViewModel returns null until one is set.
   */
  @Bindable
  protected LoginRegisterViewModel mViewModel;

  public FragmentResetPasswordByEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TwinesButton btnLogin, ConstraintLayout clInfoContent, EditText etCode,
      EditText etEmail, EditText etPassword, FastImageView ivShowPassword, ConstraintLayout main,
      TwinesToolBar toolbar, TextView tvAlert, VerifyCodeButton verifyCodeButton) {
    // _localFieldCount tells the base class how many observable fields a subclass may register for
    // change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.clInfoContent = clInfoContent;
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.ivShowPassword = ivShowPassword;
    this.main = main;
    this.toolbar = toolbar;
    this.tvAlert = tvAlert;
    this.verifyCodeButton = verifyCodeButton;
  }

  public abstract void setClick(@Nullable ResetPasswordByEmailFragment.ClickHandler click);

  @Nullable
  public ResetPasswordByEmailFragment.ClickHandler getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable LoginRegisterViewModel viewModel);

  @Nullable
  public LoginRegisterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root; the binding is returned in either
   * case.
   */
  @NonNull
  public static FragmentResetPasswordByEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentResetPasswordByEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentResetPasswordByEmailBinding bind(@NonNull View view) {
    // The view must be the root of this layout, because the lookup goes by this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordByEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentResetPasswordByEmailBinding>inflateInternal(inflater, R.layout.fragment_reset_password_by_email, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordByEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentResetPasswordByEmailBinding>inflateInternal(inflater, R.layout.fragment_reset_password_by_email, null, false, component);
  }

  @Deprecated
  public static FragmentResetPasswordByEmailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the helper returns a binding built for this layout id.
    return (FragmentResetPasswordByEmailBinding)bind(component, view, R.layout.fragment_reset_password_by_email);
  }
}
