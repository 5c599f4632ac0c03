/*
 * Declares the views and variables of the fragment_schedule layout, so code can inflate or bind it
 * and reach the root ConstraintLayout, tab bar, toolbar and ViewPager2 directly. The static bind
 * and inflate overloads that take no component pass DataBindingUtil's default component to the
 * overloads that take one. Those hand off to ViewDataBinding and cast the result. A subclass
 * supplies setClick and setViewModel, and the getters return the protected fields that those
 * setters store.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.android.twines.ui.fragment.schedule.ScheduleFragment;
import com.android.twines.viewmodel.state.SettingViewModel;

public abstract class FragmentScheduleBinding extends ViewDataBinding {


    // variables
    @Bindable
    protected ScheduleFragment.ClickHandler mClick;
    @Bindable
    protected SettingViewModel mViewModel;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout main;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @NonNull
    public final com.android.twines.app.widget.TwinesToolBar toolbar;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;


    @NonNull
    public static FragmentScheduleBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
     }

    @NonNull
    public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
     }
    @Deprecated
    public static FragmentScheduleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from fragment_schedule; a root from another binding layout yields a
        // different binding class and this cast throws ClassCastException.
        return (FragmentScheduleBinding)bind(bindingComponent, view, com.android.twines.R.layout.fragment_schedule);
     }
    @Deprecated
    @NonNull
    public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated views are added to root; with false, root only
        // supplies layout parameters.
        return (FragmentScheduleBinding)ViewDataBinding.inflateInternal(inflater, com.android.twines.R.layout.fragment_schedule, root, attachToRoot, component);
     }
     @NonNull
    public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
         return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
     }
     @Deprecated
    @NonNull
    public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root comes back detached and its layout_
        // attributes are not applied.
        return (FragmentScheduleBinding)ViewDataBinding.inflateInternal(inflater, com.android.twines.R.layout.fragment_schedule, null, false, component);
     }
    public FragmentScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout main
        , com.google.android.material.tabs.TabLayout tabLayout
        , com.android.twines.app.widget.TwinesToolBar toolbar
        , androidx.viewpager2.widget.ViewPager2 viewPager
        ) {
        // _localFieldCount is the number of observables the subclass may register. The views are
        // stored as given, with no null checks.
        super(_bindingComponent, _root, _localFieldCount);

        this.main = main;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;

    }
    /**
     * Abstract, so the subclass decides whether a new handler or view model marks anything dirty
     * or triggers a rebind.
     */
    public abstract void setClick(@Nullable ScheduleFragment.ClickHandler Click);
    @Nullable
    public ScheduleFragment.ClickHandler getClick() {
        return mClick;
    }
    public abstract void setViewModel(@Nullable SettingViewModel ViewModel);
    @Nullable
    public SettingViewModel getViewModel() {
        return mViewModel;
    }
}
