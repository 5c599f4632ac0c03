/*
 * Exposes the views of the adapter_blacklist layout as typed public fields: a SwipeRevealLayout,
 * two RelativeLayouts, an image view and a text view. Static inflate and bind calls forward to the
 * ViewDataBinding helpers with the default component. Those helpers construct a concrete binding,
 * which passes the views it found to the constructor here.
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
import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.yz.fastimage.FastImageView;

public abstract class AdapterBlacklistBinding extends ViewDataBinding {
    /**
     * A RelativeLayout rather than a button widget. Click handling is left to the code that owns
     * the binding.
     */
    @NonNull
    public final RelativeLayout btnDelete;

    @NonNull
    public final FastImageView imgHeader;

    @NonNull
    public final RelativeLayout rlContent;

    /**
     * A container from the swipereveallayout library. The binding only keeps the reference.
     */
    @NonNull
    public final SwipeRevealLayout swipeRevealLayout;

    @NonNull
    public final TextView tvName;

    /**
     * Stores each view passed by the subclass. None is checked for null here.
     */
    public AdapterBlacklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout btnDelete, FastImageView imgHeader, RelativeLayout rlContent,
        SwipeRevealLayout swipeRevealLayout, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.imgHeader = imgHeader;
        this.rlContent = rlContent;
        this.swipeRevealLayout = swipeRevealLayout;
        this.tvName = tvName;
    }

    @NonNull
    public static AdapterBlacklistBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root; when false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterBlacklistBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.adapter_blacklist and returns its binding cast to this type.
        return ViewDataBinding.<AdapterBlacklistBinding>inflateInternal(inflater, R.layout.adapter_blacklist, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterBlacklistBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent given, the inflated root is detached.
        return ViewDataBinding.<AdapterBlacklistBinding>inflateInternal(inflater, R.layout.adapter_blacklist, null, false, component);
    }

    public static AdapterBlacklistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterBlacklistBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding through the adapter_blacklist layout id, so view must be the root
        // of that layout.
        return (AdapterBlacklistBinding)bind(component, view, R.layout.adapter_blacklist);
    }
}
