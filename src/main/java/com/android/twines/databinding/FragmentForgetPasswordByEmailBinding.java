/*
 * Declares the typed view holder for the email password-reset layout. It holds the submit button,
 * the email field, the included title layout's binding and a text view as final fields, plus an
 * email submit handler and a view model whose setters a subclass provides. Instances come from
 * inflate or bind, which use R.layout.fragment_forget_password_by_email.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.app.widget.button.CommonButton;
import com.android.twines.ui.fragment.login.ForgetPasswordByEmailFragment;
import com.android.twines.viewmodel.state.LoginRegisterViewModel;

public abstract class FragmentForgetPasswordByEmailBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton btnLogin;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final TextView tv1;

  /**
   * Holds the email submit handler under the variable name click; it is null until something is
   * stored here.
   */
  @Bindable
  protected ForgetPasswordByEmailFragment.EmailSubmitHandler mClick;

  @Bindable
  protected LoginRegisterViewModel mViewModel;

  /**
   * Only assigns the views; titleLayout is the nested binding for the included title layout.
   */
  public FragmentForgetPasswordByEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonButton btnLogin, EditText etEmail, LayoutTitleBinding titleLayout,
      TextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etEmail = etEmail;
    this.titleLayout = titleLayout;
    this.tv1 = tv1;
  }

  /**
   * getClick and getViewModel only return the protected fields, so they reflect whatever the
   * subclass setters store, and they are null by default.
   */
  public abstract void setClick(@Nullable ForgetPasswordByEmailFragment.EmailSubmitHandler click);

  @Nullable
  public ForgetPasswordByEmailFragment.EmailSubmitHandler getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable LoginRegisterViewModel viewModel);

  @Nullable
  public LoginRegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentForgetPasswordByEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. With attachToRoot false the view is not added to root,
    // though root still supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentForgetPasswordByEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForgetPasswordByEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForgetPasswordByEmailBinding>inflateInternal(inflater, R.layout.fragment_forget_password_by_email, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentForgetPasswordByEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentForgetPasswordByEmailBinding>inflateInternal(inflater, R.layout.fragment_forget_password_by_email, null, false, component);
  }

  public static FragmentForgetPasswordByEmailBinding bind(@NonNull View view) {
    // Binds a view that already holds this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgetPasswordByEmailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentForgetPasswordByEmailBinding)bind(component, view, R.layout.fragment_forget_password_by_email);
  }
}
