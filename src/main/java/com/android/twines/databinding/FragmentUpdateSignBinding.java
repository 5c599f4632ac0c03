/*
 * Declares typed handles for the fragment_update_sign layout: an edit field, an included title
 * binding and a length label. It also holds the PersonalInformationViewModel variable that
 * supplies both the edit text and the length shown. Instances come from the inflate overloads,
 * which create the layout, or from bind, which wraps an existing view. Each path defers to
 * ViewDataBinding with this layout id, and the overloads without a component use DataBindingUtil's
 * default. The view model is kept in mViewModel; setViewModel is left to the subclass so it can
 * mark the binding dirty and schedule a rebind.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.viewmodel.state.PersonalInformationViewModel;

public abstract class FragmentUpdateSignBinding extends ViewDataBinding {
    @NonNull
    public final EditText etContent;
    @NonNull
    public final LayoutTitleBinding titleLayout;
    @NonNull
    public final TextView tvLength;
    @Bindable
    protected PersonalInformationViewModel mViewModel;
    /**
     * _localFieldCount is how many observable slots the subclass will watch.
     */
    public FragmentUpdateSignBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText etContent, LayoutTitleBinding titleLayout,
        TextView tvLength) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.titleLayout = titleLayout;
        this.tvLength = tvLength;
    }
    @NonNull
    public static FragmentUpdateSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUpdateSignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUpdateSignBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attaching; the caller adds the root to a hierarchy itself.
        return ViewDataBinding.<FragmentUpdateSignBinding>inflateInternal(inflater, R.layout.fragment_update_sign, null, false, component);
    }
    @NonNull
    @Deprecated
    public static FragmentUpdateSignBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the view to root; otherwise root only gives layout parameters.
        return ViewDataBinding.<FragmentUpdateSignBinding>inflateInternal(inflater, R.layout.fragment_update_sign, root, attachToRoot, component);
    }
    public static FragmentUpdateSignBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentUpdateSignBinding bind(@NonNull View view, @Nullable Object component) {
        // Fetches or creates the binding for view with this layout id and casts it.
        return (FragmentUpdateSignBinding)bind(component, view, R.layout.fragment_update_sign);
    }
    /**
     * Gets the ViewModel.
     * @return the ViewModel.
     */
    @Nullable
    public PersonalInformationViewModel getViewModel() {
        // Returns the last value given to setViewModel, null before the first call.
        return mViewModel;
    }
    /**
     * Sets the ViewModel.
     * @param viewModel the ViewModel
     */
    public abstract void setViewModel(@Nullable PersonalInformationViewModel viewModel);
}
