/*
 * Abstract binding for activity_web, holding the included title layout binding and the WebView. It
 * declares no variables, so it has no setters or getters. Inflation and binding go through
 * ViewDataBinding with the activity_web layout id, defaulting to DataBindingUtil's default
 * component, and the result is cast to this type.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;

public abstract class ActivityWebBinding extends ViewDataBinding {
    @NonNull
    public final LayoutTitleBinding titleLayout;
    @NonNull
    public final WebView webView;

    public ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutTitleBinding titleLayout, WebView webView
    ) {
        // The base constructor receives the local field count; the two view fields are final and
        // set once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLayout = titleLayout;
        this.webView = webView;
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToRoot false, using the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWebBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object bindingComponent
    ) {
        return (ActivityWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityWebBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent
    ) {
        // With a null parent and no attachment, the root gets no parent layout params.
        return (ActivityWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_web, null, false, bindingComponent);
    }

    public static ActivityWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Wraps a view already inflated from activity_web instead of inflating a new one.
        return (ActivityWebBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_web);
    }
}
