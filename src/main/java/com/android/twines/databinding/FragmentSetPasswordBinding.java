/*
 * Declares the set-password binding: view handles for the included title layout and the password
 * tips text, a bindable SetPasswordViewModel slot, and inflate and bind factories for
 * R.layout.fragment_set_password. setViewModel is abstract, so a subclass decides how a new model
 * is stored and bound. getViewModel simply returns the mViewModel field.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.android.twines.R;
import com.android.twines.viewmodel.state.SetPasswordViewModel;

public abstract class FragmentSetPasswordBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final TextView tvPasswordTips;

  /**
   * Null until a subclass stores a model. It is protected so that the subclass can write it
   * directly.
   */
  @Bindable
  protected SetPasswordViewModel mViewModel;

  public FragmentSetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding titleLayout, TextView tvPasswordTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.tvPasswordTips = tvPasswordTips;
  }

  /**
   * getViewModel reads mViewModel, so it reflects the new model only if the implementation assigns
   * that field.
   */
  public abstract void setViewModel(@Nullable SetPasswordViewModel viewModel);

  @Nullable
  public SetPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches.
    return androidx.databinding.ViewDataBinding.<FragmentSetPasswordBinding>inflateInternal(inflater, R.layout.fragment_set_password, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentSetPasswordBinding>inflateInternal(inflater, R.layout.fragment_set_password, root, attachToRoot, component);
  }

  public static FragmentSetPasswordBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_set_password.
    return (FragmentSetPasswordBinding)bind(component, view, R.layout.fragment_set_password);
  }
}
