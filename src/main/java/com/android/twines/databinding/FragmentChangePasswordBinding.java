/*
 * Declares the typed binding for the change-password layout. It holds the title include and two
 * text views, and it keeps the click-actions object and the view model as bindable variables.
 * Static factories either inflate R.layout.fragment_change_password or wrap an existing view, all
 * through the library's inflateInternal or bind, and cast the result to this type. A subclass
 * implements the two setters, and the getters return whatever value was last stored.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.ui.fragment.me.ChangePasswordFragment;
import com.android.twines.viewmodel.state.ChangePasswordViewModel;
import com.base.baselib.view.LocalTextView;

public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding titleLayout;

  /**
   * The variables are protected so that writes go through setClick and setViewModel, which lets
   * the subclass mark the binding dirty and request a rebind along with the assignment.
   */
  @Bindable
  protected ChangePasswordFragment.ChangePasswordActions mClick;

  @Bindable
  protected ChangePasswordViewModel mViewModel;

  @NonNull
  public final LocalTextView tvForgetPassword;

  @NonNull
  public final LocalTextView tvPasswordTips;

  public FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding titleLayout, LocalTextView tvForgetPassword,
      LocalTextView tvPasswordTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.tvForgetPassword = tvForgetPassword;
    this.tvPasswordTips = tvPasswordTips;
  }

  public abstract void setClick(@Nullable ChangePasswordFragment.ChangePasswordActions click);

  @Nullable
  public ChangePasswordFragment.ChangePasswordActions getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);

  @Nullable
  public ChangePasswordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * This uses the default binding component. With attachToRoot false, the parent only supplies
   * layout parameters and the caller must add the root view itself.
   */
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentChangePasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, for callers that add the root view themselves.
   */
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentChangePasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
  }
}
