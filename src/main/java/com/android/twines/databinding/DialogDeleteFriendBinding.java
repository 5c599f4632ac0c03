/*
 * Exposes the five views of the dialog_delete_friend layout as public final fields: two
 * LocalTextViews, two plain Views and a TextView. It also gives static factories to inflate that
 * layout or bind an existing view of it. Overloads that lack a component fill in DataBindingUtil's
 * default and forward to the deprecated overloads, which call ViewDataBinding with the layout id.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.base.baselib.view.LocalTextView;

public abstract class DialogDeleteFriendBinding extends ViewDataBinding {
    @NonNull
    public final LocalTextView btnCancel;

    @NonNull
    public final LocalTextView btnConfirm;

    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final TextView tvTips;

    public DialogDeleteFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LocalTextView btnCancel, LocalTextView btnConfirm, View line1, View line2,
            TextView tvTips) {
        // Each reference is stored once. The fields are final, so a binding always points at the
        // views from its own inflation.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.line1 = line1;
        this.line2 = line2;
        this.tvTips = tvTips;
    }

    @NonNull
    public static DialogDeleteFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDeleteFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object dataBindingComponent) {
        // Inflates standalone: no parent, not attached, and the root layout parameters from XML
        // are dropped.
        return ViewDataBinding.<DialogDeleteFriendBinding>inflateInternal(inflater, R.layout.dialog_delete_friend, null, false, dataBindingComponent);
    }

    @NonNull
    public static DialogDeleteFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDeleteFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object dataBindingComponent) {
        // A non-null root with attachToRoot false only lends its layout parameters. With true, the
        // inflated view is also added to root.
        return ViewDataBinding.<DialogDeleteFriendBinding>inflateInternal(inflater, R.layout.dialog_delete_friend, root, attachToRoot, dataBindingComponent);
    }

    public static DialogDeleteFriendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDeleteFriendBinding bind(@NonNull View view,
            @Nullable Object dataBindingComponent) {
        // The layout id picks the binding built for view, and the cast assumes it is this class.
        return (DialogDeleteFriendBinding)bind(dataBindingComponent, view, R.layout.dialog_delete_friend);
    }
}
