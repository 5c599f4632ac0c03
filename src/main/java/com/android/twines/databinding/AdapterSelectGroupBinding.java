/*
 * Exposes the four identified views of the adapter_select_group layout, two FastImageViews, a
 * RelativeLayout and a LocalTextView, as final public fields. Instances are built by inflating
 * that layout or by attaching to an already inflated view. The short overloads supply
 * DataBindingUtil's default component and delegate to the @Deprecated ones. Those pass the layout
 * id to ViewDataBinding and cast the result.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.base.baselib.view.LocalTextView;
import com.yz.fastimage.FastImageView;

public abstract class AdapterSelectGroupBinding extends ViewDataBinding {
    @NonNull
    public final FastImageView imgHeader;
    @NonNull
    public final FastImageView imgSelect;
    /**
     * AdapterSelectGroupBindingImpl fills this from slot 0, so it is the layout's root view rather
     * than a child.
     */
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final LocalTextView tvName;

    /**
     * Both images are FastImageView, so passing them in the wrong order still compiles and only
     * shows at runtime as each view taking the other's role.
     */
    public AdapterSelectGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FastImageView imgHeader, FastImageView imgSelect, RelativeLayout rlContent,
            LocalTextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgHeader = imgHeader;
        this.imgSelect = imgSelect;
        this.rlContent = rlContent;
        this.tvName = tvName;
    }

    @NonNull
    public static AdapterSelectGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component; the parent only lends layout params
        // when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterSelectGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root view is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterSelectGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is valid because adapter_select_group resolves to this binding type.
        return (AdapterSelectGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_select_group, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AdapterSelectGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach false returns an unattached root view.
        return (AdapterSelectGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_select_group, null, false, component);
    }

    public static AdapterSelectGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterSelectGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // view must come from adapter_select_group, since that id tells ViewDataBinding.bind which
        // binding to build.
        return (AdapterSelectGroupBinding) ViewDataBinding.bind(component, view, R.layout.adapter_select_group);
    }
}
