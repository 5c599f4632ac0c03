/*
 * Declares the typed handle for the phone-and-password login layout. Public final fields hold its
 * buttons, password input, phone texts and the binding of an included title layout. Two bindable
 * variables hold a LoginPhoneClickHandler and a LoginRegisterViewModel. Every inflate and bind
 * factory ends in ViewDataBinding with the fragment_login_phone_password layout id, and because
 * the class is abstract, a concrete subclass implements setClick and setViewModel; the getters
 * return only what those setters stored.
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
import com.android.twines.app.widget.button.CommonButton;
import com.android.twines.app.widget.input.PasswordEditText;
import com.android.twines.ui.fragment.login.LoginPhonePasswordFragment;
import com.android.twines.viewmodel.state.LoginRegisterViewModel;

public abstract class FragmentLoginPhonePasswordBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton btnCode;

  @NonNull
  public final TextView btnForgetPassword;

  @NonNull
  public final CommonButton btnLogin;

  @NonNull
  public final PasswordEditText pwdEt;

  /**
   * A nested binding object for the included layout rather than a plain view; its own views are
   * reached through it.
   */
  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneTitle;

  @Bindable
  protected LoginPhonePasswordFragment.LoginPhoneClickHandler mClick;

  @Bindable
  protected LoginRegisterViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable fields the subclass may register; the view fields
   * are assigned once here and never change.
   */
  public FragmentLoginPhonePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonButton btnCode, TextView btnForgetPassword, CommonButton btnLogin,
      PasswordEditText pwdEt, LayoutTitleBinding titleLayout, TextView tvPhone,
      TextView tvPhoneTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCode = btnCode;
    this.btnForgetPassword = btnForgetPassword;
    this.btnLogin = btnLogin;
    this.pwdEt = pwdEt;
    this.titleLayout = titleLayout;
    this.tvPhone = tvPhone;
    this.tvPhoneTitle = tvPhoneTitle;
  }

  /**
   * A null handler is accepted; the subclass decides how the new handler reaches the views.
   */
  public abstract void setClick(
      @Nullable LoginPhonePasswordFragment.LoginPhoneClickHandler Click);

  @Nullable
  public LoginPhonePasswordFragment.LoginPhoneClickHandler getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable LoginRegisterViewModel viewModel);

  @Nullable
  public LoginRegisterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; the four-argument overload it calls carries the layout id.
   */
  @NonNull
  public static FragmentLoginPhonePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginPhonePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root stays detached.
   */
  @Deprecated
  @NonNull
  public static FragmentLoginPhonePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginPhonePasswordBinding>inflateInternal(inflater, R.layout.fragment_login_phone_password, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLoginPhonePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginPhonePasswordBinding>inflateInternal(inflater, R.layout.fragment_login_phone_password, root, attachToRoot, component);
  }

  public static FragmentLoginPhonePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base result to this type; the layout id lets the library match a view inflated from
   * this layout to its binding class.
   */
  @Deprecated
  public static FragmentLoginPhonePasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLoginPhonePasswordBinding)bind(component, view, R.layout.fragment_login_phone_password);
  }
}
