/*
 * Declares the view references and the click-handler variable for the settings screen binding,
 * leaving setClick to a concrete subclass. Each static factory funnels into
 * ViewDataBinding.inflateInternal or bind with the fragment_setting layout id, and the short forms
 * supply DataBindingUtil.getDefaultComponent() as the component.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.app.widget.groupedControls.BaseView2;
import com.android.twines.ui.fragment.me.SettingFragment;

public abstract class FragmentSettingBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnLogout;
    @NonNull
    public final BaseView2 btnMessageNotification;
    @NonNull
    public final BaseView2 btnPrivacy;
    @NonNull
    public final LinearLayout main;
    @NonNull
    public final LayoutTitleBinding titleLayout;
    @NonNull
    public final BaseView2 viewAbout;
    @NonNull
    public final BaseView2 viewAppearance;
    @NonNull
    public final BaseView2 viewLanguage;
    @Bindable
    protected SettingFragment.SettingClickHandler mClick;

    public FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnLogout, BaseView2 btnMessageNotification, BaseView2 btnPrivacy,
        LinearLayout main, LayoutTitleBinding titleLayout, BaseView2 viewAbout,
        BaseView2 viewAppearance, BaseView2 viewLanguage) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogout = btnLogout;
        this.btnMessageNotification = btnMessageNotification;
        this.btnPrivacy = btnPrivacy;
        this.main = main;
        this.titleLayout = titleLayout;
        this.viewAbout = viewAbout;
        this.viewAppearance = viewAppearance;
        this.viewLanguage = viewLanguage;
    }

    /**
     * The concrete binding stores the handler here and schedules a rebind.
     */
    public abstract void setClick(@Nullable SettingFragment.SettingClickHandler click);

    @Nullable
    public SettingFragment.SettingClickHandler getClick() {
        return mClick;
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root serves only for layout parameters, and the caller adds the
        // returned view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_setting and returns the binding that the component's mapper
        // creates for that layout.
        return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the returned root view is not attached anywhere.
        return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
    }

    @Deprecated
    public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout instead of inflating a new one, and the
        // cast assumes the view came from fragment_setting.
        return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
    }
}
