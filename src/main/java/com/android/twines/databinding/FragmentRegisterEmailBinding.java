/*
 * Declares typed views and two bindable variables for the fragment_register_email layout: a login
 * CommonButton, a code EditText, a PasswordEditText, a VerifyCodeButton, text views and an
 * included title binding. The constructor only stores views a subclass has located. The abstract
 * setters for the click handler and the LoginRegisterViewModel are left to subclasses, and the
 * getters return what those setters stored. Static inflate and bind overloads resolve
 * R.layout.fragment_register_email through ViewDataBinding.inflateInternal or the library's bind,
 * filling in DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.android.twines.app.widget.input.PasswordEditText;

public abstract class FragmentRegisterEmailBinding extends ViewDataBinding {
        // views
    @NonNull
    public final CommonButton btnLogin;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final PasswordEditText etPassword;
    @NonNull
    public final RelativeLayout rlCode;
    /**
     * The included title layout, held as its own binding rather than as a view.
     */
    @NonNull
    public final LayoutTitleBinding titleLayout;
    @NonNull
    public final TextView tvEmail;
    @NonNull
    public final TextView tvEmailTitle;
    @NonNull
    public final TextView tvPasswordAlert;
    @NonNull
    public final VerifyCodeButton verifyCodeButton;
        // variables
    @Bindable
    protected com.android.twines.ui.fragment.login.RegisterEmailFragment.ClickHandler mClick;
    @Bindable
    protected com.android.twines.viewmodel.state.LoginRegisterViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve. The nine views
     * follow in the order the subclass passes them.
     */
    public FragmentRegisterEmailBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull com.android.twines.app.widget.button.CommonButton btnLogin, @NonNull android.widget.EditText etCode, @NonNull com.android.twines.app.widget.input.PasswordEditText etPassword, @NonNull android.widget.RelativeLayout rlCode, @NonNull com.android.twines.databinding.LayoutTitleBinding titleLayout, @NonNull android.widget.TextView tvEmail, @NonNull android.widget.TextView tvEmailTitle, @NonNull android.widget.TextView tvPasswordAlert, @NonNull com.android.twines.app.widget.button.VerifyCodeButton verifyCodeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.etCode = etCode;
        this.etPassword = etPassword;
        this.rlCode = rlCode;
        this.titleLayout = titleLayout;
        this.tvEmail = tvEmail;
        this.tvEmailTitle = tvEmailTitle;
        this.tvPasswordAlert = tvPasswordAlert;
        this.verifyCodeButton = verifyCodeButton;
    }

    //getters and abstract setters
    public abstract void setClick(
        @Nullable com.android.twines.ui.fragment.login.RegisterEmailFragment.ClickHandler Click);

    @Nullable
    public com.android.twines.ui.fragment.login.RegisterEmailFragment.ClickHandler getClick() {
        // Null until setClick stores a handler.
        return mClick;
    }

    public abstract void setViewModel(@Nullable com.android.twines.viewmodel.state.LoginRegisterViewModel ViewModel);

    @Nullable
    public com.android.twines.viewmodel.state.LoginRegisterViewModel getViewModel() {
        return mViewModel;
    }

    //bindings
    @NonNull
    public static FragmentRegisterEmailBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends with a null parent and no attachment, so the root gets no layout parameters from a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRegisterEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent supplies the root's layout parameters, and attachToRoot decides whether the
        // view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRegisterEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The deprecated overloads do the actual inflation that every other inflate overload
        // routes to.
        return ViewDataBinding.<FragmentRegisterEmailBinding>inflateInternal(inflater, R.layout.fragment_register_email, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentRegisterEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRegisterEmailBinding>inflateInternal(inflater, R.layout.fragment_register_email, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRegisterEmailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRegisterEmailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_register_email.
        return (FragmentRegisterEmailBinding)bind(component, view, R.layout.fragment_register_email);
    }
}
