/*
 * Declares the views and the two bindable variables of the change-email layout, plus the static
 * entry points that inflate that layout or attach it to an existing view. Subclasses supply
 * setClick and setViewModel, and the getters return the protected fields those setters store.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.android.twines.ui.fragment.me.ChangeEmailFragment;
import com.android.twines.viewmodel.state.ChangeEmailViewModel;
import com.base.baselib.view.LocalTextView;

public abstract class FragmentChangeEmailBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton btnLogin;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final RelativeLayout rlCode;

  /**
   * Holds the binding object of an included layout rather than a view.
   */
  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final LocalTextView tvEmailTip;

  @NonNull
  public final LocalTextView tvEmailTip2;

  @NonNull
  public final LocalTextView tvEmailTip3;

  @NonNull
  public final LocalTextView tvUsePhone;

  @NonNull
  public final VerifyCodeButton verifyCodeButton;

  @Bindable
  protected ChangeEmailFragment.ClickHandler mClick;

  @Bindable
  protected ChangeEmailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register, and each view
   * argument is stored as given, in order.
   */
  public FragmentChangeEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButton btnLogin, EditText etCode, RelativeLayout rlCode, LayoutTitleBinding titleLayout,
      TextView tvEmail, LocalTextView tvEmailTip, LocalTextView tvEmailTip2,
      LocalTextView tvEmailTip3, LocalTextView tvUsePhone, VerifyCodeButton verifyCodeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etCode = etCode;
    this.rlCode = rlCode;
    this.titleLayout = titleLayout;
    this.tvEmail = tvEmail;
    this.tvEmailTip = tvEmailTip;
    this.tvEmailTip2 = tvEmailTip2;
    this.tvEmailTip3 = tvEmailTip3;
    this.tvUsePhone = tvUsePhone;
    this.verifyCodeButton = verifyCodeButton;
  }

  public abstract void setClick(@Nullable ChangeEmailFragment.ClickHandler Click);

  @Nullable
  public ChangeEmailFragment.ClickHandler getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable ChangeEmailViewModel ViewModel);

  @Nullable
  public ChangeEmailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The shorter overloads fill in the default component from DataBindingUtil and delegate to the
    // deprecated forms.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so any layout params a parent would supply
    // are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeEmailBinding>inflateInternal(inflater, R.layout.fragment_change_email, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflaters pass R.layout.fragment_change_email, so the result is always a
    // binding for this layout.
    return ViewDataBinding.<FragmentChangeEmailBinding>inflateInternal(inflater, R.layout.fragment_change_email, root, attachToRoot, component);
  }

  public static FragmentChangeEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_change_email, since bind chooses the
    // binding class from that layout id.
    return (FragmentChangeEmailBinding)bind(component, view, R.layout.fragment_change_email);
  }
}
