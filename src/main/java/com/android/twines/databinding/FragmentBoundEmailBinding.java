/*
 * Declares the typed view holder for the fragment_bound_email layout: an email field, a code field
 * with a verify-code button, a save button, a title block and a text label. It also keeps two
 * bindable variables: the click handler in mClick and the BoundAccountViewModel in mViewModel.
 * Their setters are left to the concrete subclass so it can mark the matching views dirty. inflate
 * builds the layout from R.layout.fragment_bound_email, and bind wraps a view already inflated
 * from it. The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.app.widget.button.CommonButton;
import com.android.twines.app.widget.button.VerifyCodeButton;
import com.android.twines.ui.fragment.me.BoundEmailFragment;
import com.android.twines.viewmodel.state.BoundAccountViewModel;
import com.base.baselib.view.LocalEditText;
import com.base.baselib.view.LocalTextView;

public abstract class FragmentBoundEmailBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton btnLogin;

  @NonNull
  public final LocalEditText etCode;

  @NonNull
  public final LocalEditText etEmail;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final LocalTextView tvEmailTitle;

  @NonNull
  public final VerifyCodeButton verifyCodeButton;

  /**
   * Handler for the verify-code and save buttons. It stays null until setClick is called, and
   * while it is null the subclass ignores clicks.
   */
  @Bindable
  protected BoundEmailFragment.EmailClickHandler mClick;

  /**
   * View model whose observable fields feed the two text fields and the save button's enabled
   * state. getViewModel returns it unchanged.
   */
  @Bindable
  protected BoundAccountViewModel mViewModel;

  /**
   * Stores the views located by the subclass unchanged. _localFieldCount tells the base class how
   * many observable slots the subclass tracks.
   */
  public FragmentBoundEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButton btnLogin, LocalEditText etCode, LocalEditText etEmail, RelativeLayout rlCode,
      LayoutTitleBinding titleLayout, LocalTextView tvEmailTitle,
      VerifyCodeButton verifyCodeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.rlCode = rlCode;
    this.titleLayout = titleLayout;
    this.tvEmailTitle = tvEmailTitle;
    this.verifyCodeButton = verifyCodeButton;
  }

  public abstract void setClick(@Nullable BoundEmailFragment.EmailClickHandler click);

  @Nullable
  public BoundEmailFragment.EmailClickHandler getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable BoundAccountViewModel viewModel);

  @Nullable
  public BoundAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBoundEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBoundEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBoundEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and with attachToRoot false, so the caller is responsible for
    // placing the returned root view.
    return ViewDataBinding.<FragmentBoundEmailBinding>inflateInternal(inflater, R.layout.fragment_bound_email, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBoundEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBoundEmailBinding>inflateInternal(inflater, R.layout.fragment_bound_email, root, attachToRoot, component);
  }

  public static FragmentBoundEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBoundEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_bound_email, the layout id the lookup
    // uses.
    return (FragmentBoundEmailBinding)bind(component, view, R.layout.fragment_bound_email);
  }
}
