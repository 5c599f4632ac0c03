/*
 * Abstract data binding base for the email-code login layout. It keeps final references to its
 * seven views and the two bindable variables, a LoginEmailCodeFragment.ClickHandler and a
 * LoginRegisterViewModel. Subclasses implement the setters. The static inflate and bind methods
 * create or attach an instance for R.layout.fragment_login_email_code through ViewDataBinding.
 * Overloads without a component use DataBindingUtil's default component.
 */
package com.android.twines.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.app.widget.TwinesButton;
import com.android.twines.app.widget.TwinesToolBar;
import com.android.twines.app.widget.button.VerifyCodeButton;
import com.android.twines.ui.fragment.login.LoginEmailCodeFragment;
import com.android.twines.viewmodel.state.LoginRegisterViewModel;

public abstract class FragmentLoginEmailCodeBinding extends ViewDataBinding {
    @NonNull
    public final TwinesButton btnLogin;
    @NonNull
    public final ConstraintLayout clInfoContent;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etEmail;
    @NonNull
    public final ConstraintLayout main;
    @NonNull
    public final TwinesToolBar toolbar;
    @NonNull
    public final VerifyCodeButton verifyCodeButton;
    /**
     * Bindable fields are written only through the abstract setters, which let the subclass mark
     * itself dirty; the getters return whatever was last set, possibly null.
     */
    @Bindable
    protected LoginEmailCodeFragment.ClickHandler mClick;
    @Bindable
    protected LoginRegisterViewModel mViewModel;
    // Property setters
    public abstract void setClick(@Nullable LoginEmailCodeFragment.ClickHandler ClickHandler);
    public abstract void setViewModel(@Nullable LoginRegisterViewModel ViewModel);
    // Getters
    @Nullable
    public LoginEmailCodeFragment.ClickHandler getClick() {
        return mClick;
    }
    @Nullable
    public LoginRegisterViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The view references are assigned once here from the casts made by the subclass and never
     * change afterward; _localFieldCount tells ViewDataBinding how many observable slots to
     * reserve.
     */
    public  FragmentLoginEmailCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TwinesButton btnLogin
        , ConstraintLayout clInfoContent
        , EditText etCode
        , EditText etEmail
        , ConstraintLayout main
        , TwinesToolBar toolbar
        , VerifyCodeButton verifyCodeButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.clInfoContent = clInfoContent;
        this.etCode = etCode;
        this.etEmail = etEmail;
        this.main = main;
        this.toolbar = toolbar;
        this.verifyCodeButton = verifyCodeButton;
    }

    @NonNull
    public static FragmentLoginEmailCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates the layout under root; attachToRoot decides whether the new tree is added to
        // root immediately.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentLoginEmailCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentLoginEmailCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_email_code, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentLoginEmailCodeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentLoginEmailCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root view.
        return (FragmentLoginEmailCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_email_code, null, false, component);
    }
    public static FragmentLoginEmailCodeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated    public static FragmentLoginEmailCodeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds to an already inflated view; the cast requires that the view was inflated from
        // fragment_login_email_code.
        return (FragmentLoginEmailCodeBinding)bind(component, view, R.layout.fragment_login_email_code);
    }

}
