/*
 * Declares typed handles for the five views of a group member row in layout adapter_group_user,
 * plus static entry points that inflate that layout or bind an existing view to it. Overloads
 * without a component supply DataBindingUtil's default and forward to the overloads that hand the
 * layout id to the library.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.yz.fastimage.FastImageView;

public abstract class AdapterGroupUserBinding extends ViewDataBinding {
    @NonNull
    public final FastImageView iconCreator;
    @NonNull
    public final FastImageView imgBtn;
    @NonNull
    public final FastImageView imgHeader;
    @NonNull
    public final RelativeLayout rlHeader;
    @NonNull
    public final TextView tvName;

    /**
     * The parameter order is iconCreator, imgBtn, imgHeader, rlHeader, tvName, and a subclass must
     * pass its casts in that order. Three of them are FastImageView, so swapping two of those
     * would compile but mix up the fields.
     */
    public AdapterGroupUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FastImageView iconCreator
        , FastImageView imgBtn
        , FastImageView imgHeader
        , RelativeLayout rlHeader
        , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconCreator = iconCreator;
        this.imgBtn = imgBtn;
        this.imgHeader = imgHeader;
        this.rlHeader = rlHeader;
        this.tvName = tvName;
    }

    @NonNull
    public static AdapterGroupUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterGroupUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterGroupUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Detached inflation: no parent is given and the row is not attached.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_group_user, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static AdapterGroupUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Parent and attachToRoot go to the library unchanged.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_group_user, root, attachToRoot, bindingComponent);
    }

    public static AdapterGroupUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterGroupUserBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view's layout is adapter_group_user.
        return (AdapterGroupUserBinding)bind(bindingComponent, view, R.layout.adapter_group_user);
    }
}
