/*
 * Declares references to five views of the dialog_disband_group layout, three LocalTextViews and
 * two plain Views. It also declares static factories that inflate the layout or bind an already
 * inflated view. Overloads without a component use DataBindingUtil's default one and forward to
 * the deprecated overloads, which hand the layout id to ViewDataBinding. The constructor only
 * stores the views, so a subclass must find them and pass them in parameter order.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.base.baselib.view.LocalTextView;

public abstract class DialogDisbandGroupBinding extends ViewDataBinding {
    @NonNull
    public final LocalTextView btnCancel;

    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final LocalTextView reselectDate;

    @NonNull
    public final LocalTextView tvCancelAutoDisband;

    public DialogDisbandGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LocalTextView btnCancel, View line1, View line2, LocalTextView reselectDate,
            LocalTextView tvCancelAutoDisband) {
        // Forwards the count of observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.line1 = line1;
        this.line2 = line2;
        this.reselectDate = reselectDate;
        this.tvCancelAutoDisband = tvCancelAutoDisband;
    }

    @NonNull
    public static DialogDisbandGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDisbandGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object dataBindingComponent) {
        // With no parent and attachToRoot false, the view is built detached and the root's XML
        // layout parameters are ignored.
        return ViewDataBinding.<DialogDisbandGroupBinding>inflateInternal(inflater, R.layout.dialog_disband_group, null, false, dataBindingComponent);
    }

    @NonNull
    public static DialogDisbandGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDisbandGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object dataBindingComponent) {
        // root, if given, supplies layout parameters. attachToRoot true also adds the view to it.
        return ViewDataBinding.<DialogDisbandGroupBinding>inflateInternal(inflater, R.layout.dialog_disband_group, root, attachToRoot, dataBindingComponent);
    }

    public static DialogDisbandGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDisbandGroupBinding bind(@NonNull View view,
            @Nullable Object dataBindingComponent) {
        // The layout id chooses the binding created for view, and the cast assumes it is this
        // class.
        return (DialogDisbandGroupBinding)bind(dataBindingComponent, view, R.layout.dialog_disband_group);
    }
}
