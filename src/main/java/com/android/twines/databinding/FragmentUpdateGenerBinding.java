/*
 * Declares the views of the fragment_update_gener layout: an included title bar and three
 * BaseView2 views named female, male and secret. The subclass fills these fields through this
 * constructor. The layout has no bindable variables. Every static inflate and bind overload passes
 * down to ViewDataBinding with this layout id, and the non-deprecated ones supply the default
 * component.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.app.widget.groupedControls.BaseView2;

public abstract class FragmentUpdateGenerBinding extends ViewDataBinding {
    /**
     * An included layout, exposed as its own binding.
     */
    @NonNull
    public final LayoutTitleBinding titleLayout;

    @NonNull
    public final BaseView2 viewFemale;

    @NonNull
    public final BaseView2 viewMale;

    @NonNull
    public final BaseView2 viewSecret;

    public FragmentUpdateGenerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutTitleBinding titleLayout, BaseView2 viewFemale, BaseView2 viewMale,
            BaseView2 viewSecret) {
        // The local field count sets how many observable slots the base class reserves for change
        // tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLayout = titleLayout;
        this.viewFemale = viewFemale;
        this.viewMale = viewMale;
        this.viewSecret = viewSecret;
    }

    @NonNull
    public static FragmentUpdateGenerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout parameters and the view is
        // returned unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUpdateGenerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUpdateGenerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentUpdateGenerBinding>inflateInternal(inflater, R.layout.fragment_update_gener, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentUpdateGenerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentUpdateGenerBinding>inflateInternal(inflater, R.layout.fragment_update_gener, null, false, component);
    }

    public static FragmentUpdateGenerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUpdateGenerBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds an already inflated view; the cast assumes the view came from
        // fragment_update_gener.
        return (FragmentUpdateGenerBinding)bind(component, view, R.layout.fragment_update_gener);
    }
}
