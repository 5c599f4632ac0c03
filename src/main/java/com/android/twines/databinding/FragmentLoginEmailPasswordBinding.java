/*
 * Declares the binding type for the fragment_login_email_password layout. It holds the layout's
 * views as final fields assigned once by the constructor, plus a bindable click handler and view
 * model that subclasses store through the abstract setters. The static inflate and bind methods
 * all reach ViewDataBinding.inflateInternal or bind with this layout's id. When no component is
 * given, they use DataBindingUtil.getDefaultComponent().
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
import com.android.twines.ui.fragment.login.LoginEmailPasswordFragment;
import com.android.twines.viewmodel.state.LoginRegisterViewModel;
import com.base.baselib.view.LocalTextView;

public abstract class FragmentLoginEmailPasswordBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton btnCode;

  @NonNull
  public final LocalTextView btnForgetPassword;

  @NonNull
  public final CommonButton btnLogin;

  @NonNull
  public final PasswordEditText etPassword;

  /**
   * A nested binding for the included title layout rather than a plain view. It may be null if the
   * layout has no such include.
   */
  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneTitle;

  /**
   * Kept here so getClick can return it, but it is only assigned through the subclass's setClick.
   */
  @Bindable
  protected LoginEmailPasswordFragment.LoginClickHandler mClick;

  @Bindable
  protected LoginRegisterViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass will register, passed on to
   * ViewDataBinding.
   */
  public FragmentLoginEmailPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonButton btnCode, LocalTextView btnForgetPassword,
      CommonButton btnLogin, PasswordEditText etPassword, LayoutTitleBinding titleLayout,
      TextView tvPhone, TextView tvPhoneTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCode = btnCode;
    this.btnForgetPassword = btnForgetPassword;
    this.btnLogin = btnLogin;
    this.etPassword = etPassword;
    this.titleLayout = titleLayout;
    this.tvPhone = tvPhone;
    this.tvPhoneTitle = tvPhoneTitle;
  }

  /**
   * Abstract so the implementation can also mark its dirty flags and request a rebind when the
   * handler changes.
   */
  public abstract void setClick(@Nullable LoginEmailPasswordFragment.LoginClickHandler click);

  @Nullable
  public LoginEmailPasswordFragment.LoginClickHandler getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable LoginRegisterViewModel viewModel);

  @Nullable
  public LoginRegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginEmailPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginEmailPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginEmailPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate variant ends here with this layout's resource id. attachToRoot decides whether
    // the new views are added to root.
    return ViewDataBinding.<FragmentLoginEmailPasswordBinding>inflateInternal(inflater, R.layout.fragment_login_email_password, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLoginEmailPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the views are created detached.
    return ViewDataBinding.<FragmentLoginEmailPasswordBinding>inflateInternal(inflater, R.layout.fragment_login_email_password, null, false, component);
  }

  public static FragmentLoginEmailPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginEmailPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the result is cast to this type.
    return (FragmentLoginEmailPasswordBinding)bind(component, view, R.layout.fragment_login_email_password);
  }
}
