/*
 * Declares typed handles for the fragment_update_nickname layout: an edit field, a FastImageView
 * and an included title binding. It also holds the PersonalInformationViewModel variable whose
 * user info feeds the edit field. The inflate overloads create the layout, bind wraps an existing
 * view, and the overloads without a component fill in DataBindingUtil's default. The view model
 * lives in the protected mViewModel field, and getViewModel reads it directly. setViewModel is
 * left to the subclass, so that setting a model also marks the binding dirty and schedules a
 * rebind.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.viewmodel.state.PersonalInformationViewModel;
import com.yz.fastimage.FastImageView;

public abstract class FragmentUpdateNicknameBinding extends ViewDataBinding {
    @NonNull
    public final EditText etContent;
    @NonNull
    public final FastImageView imgDelete;
    @NonNull
    public final LayoutTitleBinding titleLayout;
    @Bindable
    protected PersonalInformationViewModel mViewModel;
    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    public FragmentUpdateNicknameBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText etContent, FastImageView imgDelete,
        LayoutTitleBinding titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.imgDelete = imgDelete;
        this.titleLayout = titleLayout;
    }
    @NonNull
    public static FragmentUpdateNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUpdateNicknameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUpdateNicknameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching; the caller must place the root itself.
        return ViewDataBinding.<FragmentUpdateNicknameBinding>inflateInternal(inflater, R.layout.fragment_update_nickname, null, false, component);
    }
    @NonNull
    @Deprecated
    public static FragmentUpdateNicknameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; otherwise root only
        // provides layout parameters.
        return ViewDataBinding.<FragmentUpdateNicknameBinding>inflateInternal(inflater, R.layout.fragment_update_nickname, root, attachToRoot, component);
    }
    public static FragmentUpdateNicknameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentUpdateNicknameBinding bind(@NonNull View view, @Nullable Object component) {
        // Fetches or creates the binding for view with this layout id and casts it.
        return (FragmentUpdateNicknameBinding)bind(component, view, R.layout.fragment_update_nickname);
    }
    /**
     * Gets the ViewModel.
     * @return the ViewModel.
     */
    @Nullable
    public PersonalInformationViewModel getViewModel() {
        // Returns the last value passed to setViewModel, null before any call; reading it does not
        // trigger a bind.
        return mViewModel;
    }
    /**
     * Sets the ViewModel.
     * @param viewModel the ViewModel
     */
    public abstract void setViewModel(@Nullable PersonalInformationViewModel viewModel);
}
