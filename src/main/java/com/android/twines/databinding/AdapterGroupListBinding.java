/*
 * Exposes the three views of a group list row as public final fields and offers static ways to get
 * an instance for layout adapter_group_list. An instance comes either from inflating that layout
 * or from binding a view that is already inflated. Overloads without a component fetch
 * DataBindingUtil's default component and forward to the four-argument inflate or the two-argument
 * bind, which do the work through the library.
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

public abstract class AdapterGroupListBinding extends ViewDataBinding {
    @NonNull
    public final FastImageView imgHeader;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final TextView tvName;

    /**
     * The fields are set once here from views that a concrete subclass has already located;
     * _localFieldCount goes straight to ViewDataBinding.
     */
    public AdapterGroupListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FastImageView imgHeader
        , RelativeLayout rlContent
        , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgHeader = imgHeader;
        this.rlContent = rlContent;
        this.tvName = tvName;
    }

    @NonNull
    public static AdapterGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterGroupListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and attachToRoot false, so the row comes back detached from any view
        // group.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_group_list, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static AdapterGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a parent and attachToRoot true, the inflated row is added to that parent.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_group_list, root, attachToRoot, bindingComponent);
    }

    public static AdapterGroupListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterGroupListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from adapter_group_list.
        return (AdapterGroupListBinding)bind(bindingComponent, view, R.layout.adapter_group_list);
    }
}
