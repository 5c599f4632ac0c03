/*
 * Exposes the views of the adapter_at_user layout as typed public fields and offers static inflate
 * and bind calls for them. Each call passes DataBindingUtil's default component to the
 * ViewDataBinding helpers. Those helpers build the concrete binding, which fills these fields
 * through the constructor. Apart from the view references, the class keeps no state of its own.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.app.widget.TwinesIdLabelView;
import com.yz.fastimage.FastImageView;

public abstract class AdapterAtUserBinding extends ViewDataBinding {
    /**
     * A custom view type from the app's widget package. The binding only holds the reference.
     */
    @NonNull
    public final TwinesIdLabelView idLabelView;

    @NonNull
    public final FastImageView imgHeader;

    @NonNull
    public final FastImageView imgSelect;

    @NonNull
    public final LinearLayout llNikname;

    /**
     * Root of the layout. The concrete binding takes it from slot 0.
     */
    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNikname;

    /**
     * Stores each located view unchanged. _localFieldCount is forwarded to the base class, which
     * tracks that many observed fields.
     */
    public AdapterAtUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TwinesIdLabelView idLabelView, FastImageView imgHeader, FastImageView imgSelect,
        LinearLayout llNikname, RelativeLayout rlContent, TextView tvName, TextView tvNikname) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idLabelView = idLabelView;
        this.imgHeader = imgHeader;
        this.imgSelect = imgSelect;
        this.llNikname = llNikname;
        this.rlContent = rlContent;
        this.tvName = tvName;
        this.tvNikname = tvNikname;
    }

    @NonNull
    public static AdapterAtUserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. root may be null, and attachToRoot decides whether
        // the inflated view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterAtUserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.adapter_at_user and returns the binding made for it, cast to this
        // type.
        return ViewDataBinding.<AdapterAtUserBinding>inflateInternal(inflater, R.layout.adapter_at_user, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterAtUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the returned root is detached and gets no parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterAtUserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<AdapterAtUserBinding>inflateInternal(inflater, R.layout.adapter_at_user, null, false, component);
    }

    public static AdapterAtUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterAtUserBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding through the adapter_at_user layout id, so view must be the root of
        // that layout.
        return (AdapterAtUserBinding)bind(component, view, R.layout.adapter_at_user);
    }
}
