/*
 * Declares the ten view references of the dialog_dating_accept layout as public final fields. It
 * also offers static factories that either inflate that layout or bind an existing view of it. The
 * non-deprecated inflate and bind overloads fill in DataBindingUtil's default component. They
 * delegate to the deprecated overloads that take an explicit component, which pass the layout id
 * to ViewDataBinding. The constructor only stores the views it is given, so finding them in the
 * inflated tree is left to a subclass.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.base.baselib.view.LocalTextView;

public abstract class DialogDatingAcceptBinding extends ViewDataBinding {
    @NonNull
    public final LocalTextView btnDatingAgree;

    @NonNull
    public final LocalTextView btnDatingReject;

    @NonNull
    public final ConstraintLayout clHandle;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final LocalTextView msgBodyTv;

    @NonNull
    public final LocalTextView tvCancel;

    @NonNull
    public final TextView tvDatingName;

    @NonNull
    public final TextView tvDatingTime;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final LocalTextView tvRemarkTitle;

    public DialogDatingAcceptBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LocalTextView btnDatingAgree, LocalTextView btnDatingReject,
            ConstraintLayout clHandle, LinearLayout llRoot, LocalTextView msgBodyTv,
            LocalTextView tvCancel, TextView tvDatingName, TextView tvDatingTime, TextView tvRemark,
            LocalTextView tvRemarkTitle) {
        // Passes on unchanged the number of observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDatingAgree = btnDatingAgree;
        this.btnDatingReject = btnDatingReject;
        this.clHandle = clHandle;
        this.llRoot = llRoot;
        this.msgBodyTv = msgBodyTv;
        this.tvCancel = tvCancel;
        this.tvDatingName = tvDatingName;
        this.tvDatingTime = tvDatingTime;
        this.tvRemark = tvRemark;
        this.tvRemarkTitle = tvRemarkTitle;
    }

    @NonNull
    public static DialogDatingAcceptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDatingAcceptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object dataBindingComponent) {
        // A null parent with attachToRoot false inflates the layout standalone. The layout
        // parameters set on its root element in XML are ignored.
        return ViewDataBinding.<DialogDatingAcceptBinding>inflateInternal(inflater, R.layout.dialog_dating_accept, null, false, dataBindingComponent);
    }

    @NonNull
    public static DialogDatingAcceptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDatingAcceptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object dataBindingComponent) {
        // When root is given and attachToRoot is false, root only supplies layout parameters. With
        // true, the inflated view is also added to root.
        return ViewDataBinding.<DialogDatingAcceptBinding>inflateInternal(inflater, R.layout.dialog_dating_accept, root, attachToRoot, dataBindingComponent);
    }

    public static DialogDatingAcceptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDatingAcceptBinding bind(@NonNull View view,
            @Nullable Object dataBindingComponent) {
        // The layout id selects which binding is built for view, and the cast relies on it being
        // this class.
        return (DialogDatingAcceptBinding)bind(dataBindingComponent, view, R.layout.dialog_dating_accept);
    }
}
