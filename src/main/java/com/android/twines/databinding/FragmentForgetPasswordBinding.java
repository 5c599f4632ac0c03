/*
 * Declares the typed view holder for the forgot-password choice layout. It holds the email and
 * phone buttons, the root LinearLayout and the toolbar as final fields, plus click handler and
 * view model variables whose setters a subclass provides. inflate and bind route to
 * R.layout.fragment_forget_password and return this type.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.app.widget.TwinesButton;
import com.android.twines.app.widget.TwinesToolBar;
import com.android.twines.app.widget.button.CommonButton;
import com.android.twines.ui.fragment.login.ForgetPasswordFragment;
import com.android.twines.viewmodel.state.LoginRegisterViewModel;

public abstract class FragmentForgetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton btnEmail;

  @NonNull
  public final TwinesButton btnPhone;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TwinesToolBar toolbar;

  /**
   * The subclass's listeners read this when a button is tapped.
   */
  @Bindable
  protected ForgetPasswordFragment.ClickHandler mClick;

  /**
   * getViewModel returns whatever was last passed to setViewModel; the subclass stores it without
   * marking any view for update.
   */
  @Bindable
  protected LoginRegisterViewModel mViewModel;

  /**
   * Stores views already located by the subclass; main receives slot 0 of the mapped views.
   */
  public FragmentForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButton btnEmail, TwinesButton btnPhone, LinearLayout main, TwinesToolBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmail = btnEmail;
    this.btnPhone = btnPhone;
    this.main = main;
    this.toolbar = toolbar;
  }

  public abstract void setClick(@Nullable ForgetPasswordFragment.ClickHandler click);

  @Nullable
  public ForgetPasswordFragment.ClickHandler getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable LoginRegisterViewModel viewModel);

  @Nullable
  public LoginRegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // These non-deprecated overloads supply the default component; with attachToRoot true, the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForgetPasswordBinding>inflateInternal(inflater, R.layout.fragment_forget_password, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached hierarchy that the caller must add to
    // a parent itself.
    return ViewDataBinding.<FragmentForgetPasswordBinding>inflateInternal(inflater, R.layout.fragment_forget_password, null, false, component);
  }

  public static FragmentForgetPasswordBinding bind(@NonNull View view) {
    // Wraps a view that already holds this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentForgetPasswordBinding)bind(component, view, R.layout.fragment_forget_password);
  }
}
