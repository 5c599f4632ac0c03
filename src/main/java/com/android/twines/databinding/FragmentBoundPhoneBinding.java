/*
 * Typed view holder for the fragment_bound_phone layout. Public final fields expose the layout's
 * views, and two bindable variables hold the click handler and the view model. The static inflate
 * and bind overloads all reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id. The concrete subclass below supplies setClick and setViewModel. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.app.widget.button.CommonButton;
import com.android.twines.app.widget.button.VerifyCodeButton;
import com.android.twines.ui.fragment.me.BoundPhoneFragment;
import com.android.twines.viewmodel.state.BoundAccountViewModel;
import com.base.baselib.view.LocalEditText;
import com.base.baselib.view.LocalTextView;
import com.yz.fastimage.FastImageView;

/**
 * Abstract because the setters must also mark dirty state and schedule a rebind, which the
 * subclass does. The getters here just return the protected fields.
 */
public abstract class FragmentBoundPhoneBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton btnLogin;

  @NonNull
  public final LocalEditText etCode;

  @NonNull
  public final LocalEditText etPhone;

  @NonNull
  public final FastImageView ivDown;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final RelativeLayout rlPhone;

  /**
   * Holds a nested binding for the title area, not a plain view, so callers reach its views
   * through this object.
   */
  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final LocalTextView tvArea;

  @NonNull
  public final LocalTextView tvPhoneTitle;

  @NonNull
  public final VerifyCodeButton verifyCodeButton;

  /**
   * Protected so the subclass setter can assign it; the click callbacks read it again at click
   * time.
   */
  @Bindable
  protected BoundPhoneFragment.ClickHandler mClick;

  @Bindable
  protected BoundAccountViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the views arrive
   * already cast, in the order the subclass takes them from its lookup array.
   */
  public FragmentBoundPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButton btnLogin, LocalEditText etCode, LocalEditText etPhone, FastImageView ivDown,
      LinearLayout llArea, RelativeLayout rlCode, RelativeLayout rlPhone,
      LayoutTitleBinding titleLayout, LocalTextView tvArea, LocalTextView tvPhoneTitle,
      VerifyCodeButton verifyCodeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivDown = ivDown;
    this.llArea = llArea;
    this.rlCode = rlCode;
    this.rlPhone = rlPhone;
    this.titleLayout = titleLayout;
    this.tvArea = tvArea;
    this.tvPhoneTitle = tvPhoneTitle;
    this.verifyCodeButton = verifyCodeButton;
  }

  public abstract void setClick(@Nullable BoundPhoneFragment.ClickHandler Click);

  @Nullable
  public BoundPhoneFragment.ClickHandler getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable BoundAccountViewModel ViewModel);

  @Nullable
  public BoundAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBoundPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBoundPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root view has no parent until
    // the caller adds it.
    return (FragmentBoundPhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bound_phone, null, false, component);
  }

  @NonNull
  public static FragmentBoundPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBoundPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentBoundPhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bound_phone, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_bound_phone rather than inflating a new
   * one.
   */
  public static FragmentBoundPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBoundPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the base returns a binding for this layout id; a view from another layout
    // would not give this type.
    return (FragmentBoundPhoneBinding)bind(component, view, R.layout.fragment_bound_phone);
  }
}
