/*
 * Declares the typed views and the click-handler variable of the fragment_home layout, plus static
 * factories that build them from R.layout.fragment_home. The constructor only stores the views it
 * is handed; a subclass casts them out of its mapped bindings array. The no-component inflate and
 * bind overloads fetch DataBindingUtil's default component and forward to the deprecated
 * overloads. Those call ViewDataBinding.inflateInternal or bind with the fragment_home layout id,
 * so every factory ends in one of those two calls.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;
import com.android.twines.ui.fragment.home.HomeFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yz.fastimage.FastImageView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clToolbar;
    @NonNull
    public final FastImageView ivDrawer;
    @NonNull
    public final FastImageView ivFilter;
    @NonNull
    public final FastImageView ivQgTest;
    @NonNull
    public final FastImageView ivRing;
    @NonNull
    public final ConstraintLayout main;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvMain;
    @NonNull
    public final TextView tvQgTest;
    /**
     * Set only through setClick, which FragmentHomeBindingImpl implements. It is read back by
     * getClick and by that subclass's click dispatch each time a bound view is clicked.
     */
    @Bindable
    protected HomeFragment.ClickHandler mClick;

    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clToolbar, FastImageView ivDrawer, FastImageView ivFilter,
        FastImageView ivQgTest, FastImageView ivRing, ConstraintLayout main,
        SmartRefreshLayout refreshLayout, RecyclerView rvMain, TextView tvQgTest) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clToolbar = clToolbar;
        this.ivDrawer = ivDrawer;
        this.ivFilter = ivFilter;
        this.ivQgTest = ivQgTest;
        this.ivRing = ivRing;
        this.main = main;
        this.refreshLayout = refreshLayout;
        this.rvMain = rvMain;
        this.tvQgTest = tvQgTest;
    }

    /**
     * FragmentHomeBindingImpl stores the handler, marks dirty bit 0x1, notifies property id 1 and
     * requests a rebind.
     */
    public abstract void setClick(@Nullable HomeFragment.ClickHandler click);

    @Nullable
    public HomeFragment.ClickHandler getClick() {
        return mClick;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null, and attachToRoot is passed through unchanged to inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses the default component. The layout id passed down is fixed, so view should be the root
     * of an inflated fragment_home layout.
     */
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, the same as the four-argument overload
        // with a null root and false.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }

    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}
