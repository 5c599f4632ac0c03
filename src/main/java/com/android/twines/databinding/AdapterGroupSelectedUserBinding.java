/*
 * Declares the single view handle for layout adapter_group_selected_user and the static inflate
 * and bind entry points for it. Overloads without a component take DataBindingUtil's default one
 * and forward to the overloads that call the library with the layout id.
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
import com.yz.fastimage.FastImageView;

public abstract class AdapterGroupSelectedUserBinding extends ViewDataBinding {
    @NonNull
    public final FastImageView imgHeader;

    /**
     * imgHeader is assigned once here; AdapterGroupSelectedUserBindingImpl passes the root view
     * itself as imgHeader.
     */
    public AdapterGroupSelectedUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FastImageView imgHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgHeader = imgHeader;
    }

    @NonNull
    public static AdapterGroupSelectedUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterGroupSelectedUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterGroupSelectedUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and attachToRoot false, so the returned root is not added to any view group.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_group_selected_user, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static AdapterGroupSelectedUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflation overload ends here or at the two-argument form above, and both name the
        // same layout id.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_group_selected_user, root, attachToRoot, bindingComponent);
    }

    public static AdapterGroupSelectedUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterGroupSelectedUserBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view belongs to adapter_group_selected_user.
        return (AdapterGroupSelectedUserBinding)bind(bindingComponent, view, R.layout.adapter_group_selected_user);
    }
}
