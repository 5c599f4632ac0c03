/*
 * Exposes the views of the activity_web_login layout as typed fields, with the included title
 * layout held as its own binding. It also holds two bindable values: a WebLoginActivity click
 * handler and a MyQRCodeViewModel. Static inflate and bind calls route to ViewDataBinding helpers
 * that build the concrete binding. The setters are abstract, so the concrete class decides how a
 * new value marks the binding dirty; the getters here just return the stored field.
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
import com.android.twines.ui.activity.WebLoginActivity;
import com.android.twines.viewmodel.state.MyQRCodeViewModel;
import com.base.baselib.view.LocalTextView;
import com.yz.fastimage.FastImageView;

public abstract class ActivityWebLoginBinding extends ViewDataBinding {
    @NonNull
    public final LocalTextView btnConfirmLoginWeb;

    /**
     * A binding for the included title layout rather than a plain view, so its own views are
     * reached through it. The concrete class passes null here when the included view was not
     * found.
     */
    @NonNull
    public final LayoutTitleBinding titleLayout;

    @NonNull
    public final FastImageView webLoginLogo;

    @NonNull
    public final LocalTextView webLoginText;

    /**
     * Assigned by the concrete setClick and returned by getClick. It may be null.
     */
    @Bindable
    protected WebLoginActivity.ClickHandler mClick;

    /**
     * Assigned by the concrete setViewModel and returned as is by getViewModel.
     */
    @Bindable
    protected MyQRCodeViewModel mViewModel;

    /**
     * Receives views already located by the concrete subclass and stores each one unchanged.
     * _localFieldCount goes to the base class.
     */
    public ActivityWebLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LocalTextView btnConfirmLoginWeb, LayoutTitleBinding titleLayout,
        FastImageView webLoginLogo, LocalTextView webLoginText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirmLoginWeb = btnConfirmLoginWeb;
        this.titleLayout = titleLayout;
        this.webLoginLogo = webLoginLogo;
        this.webLoginText = webLoginText;
    }

    @NonNull
    public static ActivityWebLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWebLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_web_login and returns its binding cast to this type.
        // attachToRoot decides whether the inflated view is added to root.
        return ViewDataBinding.<ActivityWebLoginBinding>inflateInternal(inflater, R.layout.activity_web_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWebLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWebLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent given, the returned root is detached.
        return ViewDataBinding.<ActivityWebLoginBinding>inflateInternal(inflater, R.layout.activity_web_login, null, false, component);
    }

    public static ActivityWebLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding through the activity_web_login layout id, so view must be the root
        // of that layout.
        return (ActivityWebLoginBinding)bind(component, view, R.layout.activity_web_login);
    }

    /**
     * Implemented by the concrete binding. It stores the handler, marks the click bit dirty and
     * requests a rebind.
     */
    public abstract void setClick(@Nullable WebLoginActivity.ClickHandler click);

    @Nullable
    public WebLoginActivity.ClickHandler getClick() {
        return mClick;
    }

    /**
     * Implemented by the concrete binding. Null is accepted.
     */
    public abstract void setViewModel(@Nullable MyQRCodeViewModel viewModel);

    @Nullable
    public MyQRCodeViewModel getViewModel() {
        return mViewModel;
    }
}
