/*
 * Exposes the views of the activity_web_h5 layout as typed public fields and offers static inflate
 * and bind calls that return an instance. Every call ends in a ViewDataBinding helper, which
 * inflates the layout or looks it up, then builds a concrete subclass. That subclass passes the
 * views it found to the constructor here, so callers only ever hold this abstract type.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.yz.fastimage.FastImageView;

public abstract class ActivityWebH5Binding extends ViewDataBinding {
    @NonNull
    public final FastImageView imgClose;

    @NonNull
    public final FastImageView leftIcon;

    @NonNull
    public final View line;

    @NonNull
    public final ProgressBar loadingView;

    /**
     * Root of the layout. The concrete binding takes it from slot 0 of the array that mapBindings
     * fills.
     */
    @NonNull
    public final RelativeLayout main;

    @NonNull
    public final FastImageView rightArrow;

    @NonNull
    public final LinearLayout rightBtn;

    @NonNull
    public final FastImageView rightIcon;

    @NonNull
    public final TextView rightText;

    @NonNull
    public final TextView title;

    @NonNull
    public final RelativeLayout titleLayout;

    /**
     * The binding only holds this reference and loads nothing into it. Settings and URLs are left
     * to the code that owns the binding.
     */
    @NonNull
    public final WebView webView;

    /**
     * Called by a subclass with views it has already located. _localFieldCount is forwarded to the
     * base class as the number of observed fields it tracks, and each view is stored unchanged in
     * its final field.
     */
    public ActivityWebH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
        FastImageView imgClose, FastImageView leftIcon, View line, ProgressBar loadingView,
        RelativeLayout main, FastImageView rightArrow, LinearLayout rightBtn,
        FastImageView rightIcon, TextView rightText, TextView title, RelativeLayout titleLayout,
        WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgClose = imgClose;
        this.leftIcon = leftIcon;
        this.line = line;
        this.loadingView = loadingView;
        this.main = main;
        this.rightArrow = rightArrow;
        this.rightBtn = rightBtn;
        this.rightIcon = rightIcon;
        this.rightText = rightText;
        this.title = title;
        this.titleLayout = titleLayout;
        this.webView = webView;
    }

    /**
     * Uses the default binding component. When attachToRoot is true the inflated layout is added
     * to root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static ActivityWebH5Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWebH5Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_web_h5 and returns the binding created for
        // it, cast to this type.
        return ViewDataBinding.<ActivityWebH5Binding>inflateInternal(inflater, R.layout.activity_web_h5, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWebH5Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the returned root is detached and gets no parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWebH5Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityWebH5Binding>inflateInternal(inflater, R.layout.activity_web_h5, null, false, component);
    }

    /**
     * For a view that already holds this layout, this attaches or returns its binding using the
     * default component.
     */
    public static ActivityWebH5Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebH5Binding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding through the activity_web_h5 layout id, so view must be the root of
        // that layout.
        return (ActivityWebH5Binding)bind(component, view, R.layout.activity_web_h5);
    }
}
