/*
 * Declares typed references to the views of the phone-based password-reset layout, together with
 * its two bindable variables, a click handler and a LoginRegisterViewModel. Static factories
 * inflate that layout, or bind an already inflated view, and return the concrete binding. The
 * setters are abstract, so the concrete class can mark its dirty bits and schedule a rebind, while
 * the getters return the stored fields.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.app.widget.button.CommonButton;
import com.android.twines.ui.fragment.login.ForgetPasswordByPhoneFragment;
import com.android.twines.viewmodel.state.LoginRegisterViewModel;
import com.yz.fastimage.FastImageView;

public abstract class FragmentForgetPasswordByPhoneBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton btnLogin;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final FastImageView ivDown;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final RelativeLayout rlPhone;

  /**
   * Binding for the title block, created by the concrete class from the title view.
   */
  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvArea;

  /**
   * Written by setClick in the concrete class and read again at tap time, so a handler swap needs
   * no view update.
   */
  @Bindable
  protected ForgetPasswordByPhoneFragment.ClickHandler mClick;

  @Bindable
  protected LoginRegisterViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the concrete class may watch. The views arrive
   * already located and cast.
   */
  public FragmentForgetPasswordByPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonButton btnLogin, EditText etPhone, FastImageView ivDown,
      LinearLayout llArea, RelativeLayout rlPhone, LayoutTitleBinding titleLayout, TextView tv1,
      TextView tvArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etPhone = etPhone;
    this.ivDown = ivDown;
    this.llArea = llArea;
    this.rlPhone = rlPhone;
    this.titleLayout = titleLayout;
    this.tv1 = tv1;
    this.tvArea = tvArea;
  }

  /**
   * Implementations store the handler, mark it dirty and request a rebind.
   */
  public abstract void setClick(@Nullable ForgetPasswordByPhoneFragment.ClickHandler click);

  @Nullable
  public ForgetPasswordByPhoneFragment.ClickHandler getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable LoginRegisterViewModel viewModel);

  @Nullable
  public LoginRegisterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; the root is attached to the parent only when attachToRoot
   * is true.
   */
  @NonNull
  public static FragmentForgetPasswordByPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForgetPasswordByPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_forget_password_by_phone with the given component and returns the binding
    // matched to that layout.
    return ViewDataBinding.<FragmentForgetPasswordByPhoneBinding>inflateInternal(inflater, R.layout.fragment_forget_password_by_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgetPasswordByPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForgetPasswordByPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and the caller must add
    // it.
    return ViewDataBinding.<FragmentForgetPasswordByPhoneBinding>inflateInternal(inflater, R.layout.fragment_forget_password_by_phone, null, false, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static FragmentForgetPasswordByPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgetPasswordByPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns the general binding type.
    return (FragmentForgetPasswordByPhoneBinding)bind(component, view, R.layout.fragment_forget_password_by_phone);
  }
}
