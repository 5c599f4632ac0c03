/*
 * Gives typed access to the login and sign-up buttons and an image view of the fragment_pre_login
 * layout, plus one bindable click handler. The static inflate and bind methods create the binding
 * or attach it to existing views. The concrete subclass implements setClick and wires the buttons,
 * and getClick returns the last handler set, which may be null.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.app.widget.TwinesButton;
import com.android.twines.ui.fragment.login.PreLoginFragment;
import com.yz.fastimage.FastImageView;

public abstract class FragmentPreLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final TwinesButton btnSignUp;

  @NonNull
  public final FastImageView fastImageView;

  /**
   * Read by the implementation when a button is clicked, so while it is null both buttons do
   * nothing.
   */
  @Bindable
  protected PreLoginFragment.PreLoginClickHandler mClick;

  /**
   * _localFieldCount is passed through to ViewDataBinding. The three views are stored in the given
   * order, login button first.
   */
  public FragmentPreLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogin, TwinesButton btnSignUp, FastImageView fastImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnSignUp = btnSignUp;
    this.fastImageView = fastImageView;
  }

  public abstract void setClick(@Nullable PreLoginFragment.PreLoginClickHandler click);

  @Nullable
  public PreLoginFragment.PreLoginClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentPreLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_pre_login and returns its binding typed as this class. This
    // variant with an explicit component is marked deprecated.
    return ViewDataBinding.<FragmentPreLoginBinding>inflateInternal(inflater, R.layout.fragment_pre_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<FragmentPreLoginBinding>inflateInternal(inflater, R.layout.fragment_pre_login, null, false, component);
  }

  public static FragmentPreLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Treats the given view as the layout's root and casts the binding found for it.
    return (FragmentPreLoginBinding)bind(component, view, R.layout.fragment_pre_login);
  }
}
