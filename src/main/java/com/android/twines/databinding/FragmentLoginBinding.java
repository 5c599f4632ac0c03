/*
 * Declares the binding for the fragment_login layout. It keeps final references to the layout's
 * views and holds the bindable view model and LoginFragment.LoginClickHandler that a concrete
 * subclass applies. It also offers static inflate and bind factories. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_login and casts the result, so
 * the binding created for that layout supplies the setter bodies. The setters are abstract, while
 * the getters here return the stored values as they are.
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

public abstract class FragmentLoginBinding extends ViewDataBinding {
    @NonNull
    public final com.android.twines.app.widget.TwinesButton btnLogin;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final com.yz.fastimage.FastImageView checkBox;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clInfoContent;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPhone;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTab;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clThird;
    @NonNull
    public final com.base.baselib.view.LocalEditText etEmail;
    @NonNull
    public final com.base.baselib.view.LocalEditText etPassword;
    @NonNull
    public final com.base.baselib.view.LocalEditText etPhone;
    @NonNull
    public final android.widget.FrameLayout flAccount;
    @NonNull
    public final com.yz.fastimage.FastImageView ivAccount;
    @NonNull
    public final com.yz.fastimage.FastImageView ivDown;
    @NonNull
    public final com.yz.fastimage.FastImageView ivFacebook;
    @NonNull
    public final com.yz.fastimage.FastImageView ivGoogle;
    @NonNull
    public final com.yz.fastimage.FastImageView ivShowPassword;
    @NonNull
    public final android.widget.LinearLayout llAgree;
    @NonNull
    public final android.widget.LinearLayout llArea;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout main;
    @NonNull
    public final com.android.twines.app.widget.TwinesToolBar toolbar;
    @NonNull
    public final android.widget.TextView tvAgree;
    @NonNull
    public final android.widget.TextView tvArea;
    @NonNull
    public final android.widget.TextView tvEmail;
    @NonNull
    public final android.widget.TextView tvForgetPassword;
    @NonNull
    public final android.widget.TextView tvForgetPsw;
    @NonNull
    public final android.widget.TextView tvPhone;
    @Bindable
    protected com.android.twines.viewmodel.state.LoginRegisterViewModel mViewModel;
    /**
     * Held for the subclass's setClick; getClick returns it as stored, which may be null.
     */
    @Bindable
    protected com.android.twines.ui.fragment.login.LoginFragment.LoginClickHandler mClick;
    /**
     * _localFieldCount is the number of observable slots the subclass will register. The view
     * arguments come from its mapped bindings array, in the order this signature lists them.
     */
    public FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.android.twines.app.widget.TwinesButton btnLogin
        , androidx.cardview.widget.CardView cardView
        , com.yz.fastimage.FastImageView checkBox
        , androidx.constraintlayout.widget.ConstraintLayout clInfoContent
        , androidx.constraintlayout.widget.ConstraintLayout clPhone
        , androidx.constraintlayout.widget.ConstraintLayout clTab
        , androidx.constraintlayout.widget.ConstraintLayout clThird
        , com.base.baselib.view.LocalEditText etEmail
        , com.base.baselib.view.LocalEditText etPassword
        , com.base.baselib.view.LocalEditText etPhone
        , android.widget.FrameLayout flAccount
        , com.yz.fastimage.FastImageView ivAccount
        , com.yz.fastimage.FastImageView ivDown
        , com.yz.fastimage.FastImageView ivFacebook
        , com.yz.fastimage.FastImageView ivGoogle
        , com.yz.fastimage.FastImageView ivShowPassword
        , android.widget.LinearLayout llAgree
        , android.widget.LinearLayout llArea
        , androidx.constraintlayout.widget.ConstraintLayout main
        , com.android.twines.app.widget.TwinesToolBar toolbar
        , android.widget.TextView tvAgree
        , android.widget.TextView tvArea
        , android.widget.TextView tvEmail
        , android.widget.TextView tvForgetPassword
        , android.widget.TextView tvForgetPsw
        , android.widget.TextView tvPhone
    ) {
        // Java requires the superclass constructor to run first; it receives the root and the slot
        // count. After that each view reference is stored once, and since the fields are final,
        // none can be reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.cardView = cardView;
        this.checkBox = checkBox;
        this.clInfoContent = clInfoContent;
        this.clPhone = clPhone;
        this.clTab = clTab;
        this.clThird = clThird;
        this.etEmail = etEmail;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.flAccount = flAccount;
        this.ivAccount = ivAccount;
        this.ivDown = ivDown;
        this.ivFacebook = ivFacebook;
        this.ivGoogle = ivGoogle;
        this.ivShowPassword = ivShowPassword;
        this.llAgree = llAgree;
        this.llArea = llArea;
        this.main = main;
        this.toolbar = toolbar;
        this.tvAgree = tvAgree;
        this.tvArea = tvArea;
        this.tvEmail = tvEmail;
        this.tvForgetPassword = tvForgetPassword;
        this.tvForgetPsw = tvForgetPsw;
        this.tvPhone = tvPhone;
    }

    public abstract void setViewModel(@Nullable com.android.twines.viewmodel.state.LoginRegisterViewModel viewModel);
    @Nullable
    public com.android.twines.viewmodel.state.LoginRegisterViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setClick(@Nullable com.android.twines.ui.fragment.login.LoginFragment.LoginClickHandler click);
    @Nullable
    public com.android.twines.ui.fragment.login.LoginFragment.LoginClickHandler getClick() {
        return mClick;
    }
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, through the overload that passes a null root and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; when root is null, no
        // layout parameters from a parent are applied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_login and builds the binding registered for
        // that layout; the cast assumes that binding extends this class.
        return (FragmentLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form, with a null root and attachToRoot false.
        return (FragmentLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, null, false, component);
    }

    public static FragmentLoginBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the base bind which generated binding to create for view; the cast
        // relies on that binding being this type.
        return (FragmentLoginBinding)bind(bindingComponent, view, R.layout.fragment_login);
    }
}
