/*
 * Declares typed handles for the fragment_update_groupname layout: an edit field, the root
 * LinearLayout, an included title binding and a count label. Callers get an instance in one of two
 * ways. They can inflate the layout through the inflate overloads, or attach to an existing view
 * with bind. Each path defers to ViewDataBinding with this layout id. The overloads without a
 * component argument supply DataBindingUtil's default component, so both forms give the same
 * result.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;

public abstract class FragmentUpdateGroupnameBinding extends ViewDataBinding {
    @NonNull
    public final EditText etContent;
    @NonNull
    public final LinearLayout main;
    @NonNull
    public final LayoutTitleBinding titleLayout;
    @NonNull
    public final TextView tvContentCount;
    /**
     * _localFieldCount is the number of observable slots the subclass watches; the views arrive
     * already resolved by the subclass from its mapped binding array.
     */
    public FragmentUpdateGroupnameBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText etContent, LinearLayout main, LayoutTitleBinding titleLayout,
        TextView tvContentCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.main = main;
        this.titleLayout = titleLayout;
        this.tvContentCount = tvContentCount;
    }
    @NonNull
    public static FragmentUpdateGroupnameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUpdateGroupnameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUpdateGroupnameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view hierarchy itself.
        return ViewDataBinding.<FragmentUpdateGroupnameBinding>inflateInternal(inflater, R.layout.fragment_update_groupname, null, false, component);
    }
    @NonNull
    @Deprecated
    public static FragmentUpdateGroupnameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; when false, root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentUpdateGroupnameBinding>inflateInternal(inflater, R.layout.fragment_update_groupname, root, attachToRoot, component);
    }
    public static FragmentUpdateGroupnameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentUpdateGroupnameBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for view through DataBindingUtil with this layout id and
        // casts it to this type.
        return (FragmentUpdateGroupnameBinding)bind(component, view, R.layout.fragment_update_groupname);
    }
}
