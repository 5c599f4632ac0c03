/*
 * Declares the typed views of the fragment_login_account layout and two bindable variables, a
 * LoginAccountFragment.ClickHandler and a LoginRegisterViewModel, plus static factories for
 * R.layout.fragment_login_account. The constructor only stores the views a subclass hands it. Both
 * setters are abstract, so storing a variable and any rebind it triggers belong to the subclass;
 * the getters just return the stored fields. The short inflate and bind overloads supply
 * DataBindingUtil's default component and forward to the deprecated overloads, which end in
 * ViewDataBinding.inflateInternal or bind with this layout id.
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
import com.android.twines.ui.fragment.login.LoginAccountFragment;
import com.android.twines.viewmodel.state.LoginRegisterViewModel;
import com.yz.fastimage.FastImageView;

public abstract class FragmentLoginAccountBinding extends ViewDataBinding {
  @NonNull
  public final TwinesButton btnLogin;

  @NonNull
  public final ConstraintLayout clInfoContent;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final FastImageView ivLogo;

  @NonNull
  public final FastImageView ivShowPassword;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TwinesToolBar toolbar;

  @NonNull
  public final TextView tvForgetPassword;

  /**
   * These two fields are filled only through the abstract setters. They stay null until a setter
   * stores them, so getClick and getViewModel may return null.
   */
  @Bindable
  protected LoginAccountFragment.ClickHandler mClick;

  @Bindable
  protected LoginRegisterViewModel mViewModel;

  public FragmentLoginAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TwinesButton btnLogin, ConstraintLayout clInfoContent, EditText etAccount, EditText etPassword,
      FastImageView ivLogo, FastImageView ivShowPassword, ConstraintLayout main,
      TwinesToolBar toolbar, TextView tvForgetPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.clInfoContent = clInfoContent;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.ivLogo = ivLogo;
    this.ivShowPassword = ivShowPassword;
    this.main = main;
    this.toolbar = toolbar;
    this.tvForgetPassword = tvForgetPassword;
  }

  /**
   * Implemented by a subclass, which decides how the handler is stored and when the views rebind.
   */
  public abstract void setClick(@Nullable LoginAccountFragment.ClickHandler click);

  @Nullable
  public LoginAccountFragment.ClickHandler getClick() {
    return mClick;
  }

  /**
   * Abstract like setClick; getViewModel below only reads mViewModel.
   */
  public abstract void setViewModel(@Nullable LoginRegisterViewModel viewModel);

  @Nullable
  public LoginRegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and attachToRoot is passed through unchanged to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLoginAccountBinding bind(@NonNull View view) {
    // Fetches DataBindingUtil's default component. view should be the root of a
    // fragment_login_account layout, because that layout id is fixed in the call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginAccountBinding>inflateInternal(inflater, R.layout.fragment_login_account, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentLoginAccountBinding>inflateInternal(inflater, R.layout.fragment_login_account, null, false, component);
  }

  @Deprecated
  public static FragmentLoginAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginAccountBinding)bind(component, view, R.layout.fragment_login_account);
  }
}
