/*
 * Holds the eight views of the dialog_dating_application layout as public final fields and
 * provides static inflate and bind factories for it. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The overloads
 * without a component pass DataBindingUtil's default one, while the deprecated ones take it
 * explicitly. The constructor stores what it receives without checking it, so a subclass must look
 * the views up and pass them in parameter order.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.base.baselib.view.LocalTextView;

public abstract class DialogDatingApplicationBinding extends ViewDataBinding {
    @NonNull
    public final LocalTextView btnDatingApplication;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final LocalTextView msgBodyTv;

    @NonNull
    public final LocalTextView tvCancel;

    @NonNull
    public final TextView tvDatingPayMethod;

    @NonNull
    public final TextView tvDatingPrice;

    @NonNull
    public final TextView tvDatingTime;

    @NonNull
    public final LocalTextView tvRemarkTitle;

    public DialogDatingApplicationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LocalTextView btnDatingApplication, LinearLayout llRoot,
            LocalTextView msgBodyTv, LocalTextView tvCancel, TextView tvDatingPayMethod,
            TextView tvDatingPrice, TextView tvDatingTime, LocalTextView tvRemarkTitle) {
        // A count of 0 from the subclass means no observable fields are watched.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDatingApplication = btnDatingApplication;
        this.llRoot = llRoot;
        this.msgBodyTv = msgBodyTv;
        this.tvCancel = tvCancel;
        this.tvDatingPayMethod = tvDatingPayMethod;
        this.tvDatingPrice = tvDatingPrice;
        this.tvDatingTime = tvDatingTime;
        this.tvRemarkTitle = tvRemarkTitle;
    }

    @NonNull
    public static DialogDatingApplicationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is not attached anywhere and the root's XML
        // layout parameters are ignored.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDatingApplicationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object dataBindingComponent) {
        return ViewDataBinding.<DialogDatingApplicationBinding>inflateInternal(inflater, R.layout.dialog_dating_application, null, false, dataBindingComponent);
    }

    @NonNull
    public static DialogDatingApplicationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDatingApplicationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object dataBindingComponent) {
        return ViewDataBinding.<DialogDatingApplicationBinding>inflateInternal(inflater, R.layout.dialog_dating_application, root, attachToRoot, dataBindingComponent);
    }

    public static DialogDatingApplicationBinding bind(@NonNull View view) {
        // Binds to an already inflated view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDatingApplicationBinding bind(@NonNull View view,
            @Nullable Object dataBindingComponent) {
        return (DialogDatingApplicationBinding)bind(dataBindingComponent, view, R.layout.dialog_dating_application);
    }
}
