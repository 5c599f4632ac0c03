/*
 * Declares the typed binding for the change-phone layout. It holds btnLogin, the etCode input and
 * its rlCode row, the title include, several tip texts, tvPhone, tvUseEmail and verifyCodeButton,
 * and it keeps bindable click-handler and view-model variables. A subclass implements the two
 * setters so that it can schedule a rebind, and the getters return the last stored values. Static
 * factories inflate R.layout.fragment_change_phone or wrap an existing view through the library's
 * inflateInternal or bind, casting the result to this type.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.app.widget.button.CommonButton;
import com.android.twines.app.widget.button.VerifyCodeButton;
import com.android.twines.ui.fragment.me.ChangePhoneFragment;
import com.android.twines.viewmodel.state.ChangePhoneViewModel;
import com.base.baselib.view.LocalEditText;
import com.base.baselib.view.LocalTextView;

public abstract class FragmentChangePhoneBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton btnLogin;

  @NonNull
  public final LocalEditText etCode;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final LocalTextView tvEmailTip2;

  @NonNull
  public final LocalTextView tvEmailTip3;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final LocalTextView tvPhoneTip;

  @NonNull
  public final LocalTextView tvUseEmail;

  @NonNull
  public final VerifyCodeButton verifyCodeButton;

  /**
   * The variables are protected so that writes go through setClick and setViewModel, which mark
   * the binding dirty.
   */
  @Bindable
  protected ChangePhoneFragment.ClickHandler mClick;

  @Bindable
  protected ChangePhoneViewModel mViewModel;

  /**
   * The ten view arguments are positional, so a subclass must pass them in exactly this order.
   */
  public FragmentChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButton btnLogin, LocalEditText etCode, RelativeLayout rlCode,
      LayoutTitleBinding titleLayout, LocalTextView tvEmailTip2, LocalTextView tvEmailTip3,
      TextView tvPhone, LocalTextView tvPhoneTip, LocalTextView tvUseEmail,
      VerifyCodeButton verifyCodeButton) {
    // _localFieldCount tells the base class how many observable fields can be registered for
    // change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etCode = etCode;
    this.rlCode = rlCode;
    this.titleLayout = titleLayout;
    this.tvEmailTip2 = tvEmailTip2;
    this.tvEmailTip3 = tvEmailTip3;
    this.tvPhone = tvPhone;
    this.tvPhoneTip = tvPhoneTip;
    this.tvUseEmail = tvUseEmail;
    this.verifyCodeButton = verifyCodeButton;
  }

  public abstract void setClick(@Nullable ChangePhoneFragment.ClickHandler click);

  @Nullable
  public ChangePhoneFragment.ClickHandler getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable ChangePhoneViewModel viewModel);

  @Nullable
  public ChangePhoneViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated root is added to the given parent. With false, the parent
   * only supplies layout parameters.
   */
  @NonNull
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentChangePhoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_phone, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentChangePhoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_phone, null, false, component);
  }

  public static FragmentChangePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This variant takes an explicit binding component, and the plain bind passes the default one.
   */
  @Deprecated
  public static FragmentChangePhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentChangePhoneBinding)bind(component, view, R.layout.fragment_change_phone);
  }
}
