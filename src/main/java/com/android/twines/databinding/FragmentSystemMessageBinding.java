/*
 * Declares the views of the fragment_system_message layout (a recycler list, a refresh container
 * and an included title bar) together with a bindable system-message view model. The concrete
 * subclass fills these fields and decides what the view model drives. Every static inflate and
 * bind overload passes down to ViewDataBinding's inflateInternal or bind with this layout id. The
 * non-deprecated overloads supply the default binding component.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;
import com.android.twines.viewmodel.state.SystemMessageViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentSystemMessageBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final LayoutTitleBinding titleLayout;

    /**
     * Set only through setViewModel in the subclass; getViewModel returns whatever was last
     * stored, or null.
     */
    @Bindable
    protected SystemMessageViewModel mViewModel;

    public FragmentSystemMessageBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
            LayoutTitleBinding titleLayout) {
        // The local field count tells the base class how many observable slots to reserve for
        // change tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleLayout = titleLayout;
    }

    public abstract void setViewModel(@Nullable SystemMessageViewModel viewModel);

    @Nullable
    public SystemMessageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, the parent is used only for layout parameters and the view
        // is returned unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentSystemMessageBinding>inflateInternal(inflater, R.layout.fragment_system_message, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentSystemMessageBinding>inflateInternal(inflater, R.layout.fragment_system_message, null, false, component);
    }

    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    public static FragmentSystemMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSystemMessageBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind looks up the binding class for the given layout id; the cast assumes the
        // view came from fragment_system_message.
        return (FragmentSystemMessageBinding)bind(component, view, R.layout.fragment_system_message);
    }
}
