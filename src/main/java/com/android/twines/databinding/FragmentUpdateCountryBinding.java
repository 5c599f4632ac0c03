/*
 * Declares the views of the fragment_update_country layout: a recycler list of countries and an
 * included title bar. The subclass fills the fields. Every static inflate and bind overload passes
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
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;

public abstract class FragmentUpdateCountryBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvCountry;

    /**
     * An included layout, exposed as its own binding rather than as a plain view.
     */
    @NonNull
    public final LayoutTitleBinding titleLayout;

    public FragmentUpdateCountryBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView rvCountry, LayoutTitleBinding titleLayout) {
        // The local field count sets how many observer slots the base class reserves; this layout
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCountry = rvCountry;
        this.titleLayout = titleLayout;
    }

    @NonNull
    public static FragmentUpdateCountryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout parameters and the view is
        // returned unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUpdateCountryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUpdateCountryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentUpdateCountryBinding>inflateInternal(inflater, R.layout.fragment_update_country, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentUpdateCountryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentUpdateCountryBinding>inflateInternal(inflater, R.layout.fragment_update_country, null, false, component);
    }

    public static FragmentUpdateCountryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUpdateCountryBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds an already inflated view; the cast assumes the view came from
        // fragment_update_country.
        return (FragmentUpdateCountryBinding)bind(component, view, R.layout.fragment_update_country);
    }
}
