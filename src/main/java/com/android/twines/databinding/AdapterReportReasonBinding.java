/*
 * Gives typed access to the two identified views of the adapter_report_reason layout, a
 * ConstraintLayout and a TextView, and builds instances either by inflating that layout or by
 * attaching to a view already inflated from it. The short inflate and bind overloads fill in
 * DataBindingUtil's default component and hand off to the @Deprecated overloads. Those pass the
 * layout id to ViewDataBinding and cast what comes back. AdapterReportReasonBindingImpl supplies
 * the actual views through the constructor.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;

public abstract class AdapterReportReasonBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clBg;
    @NonNull
    public final TextView tvReason;

    /**
     * Views arrive already resolved by the subclass. _localFieldCount is passed to ViewDataBinding
     * unchanged and sizes its table of observed fields.
     */
    public AdapterReportReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clBg, TextView tvReason) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBg = clBg;
        this.tvReason = tvReason;
    }

    @NonNull
    public static AdapterReportReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout params and the returned root view stays
        // detached, which is the usual case for list rows.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterReportReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterReportReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because the layout id here is the one this binding type belongs to,
        // and inflateInternal builds the binding for that layout.
        return (AdapterReportReasonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_report_reason, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AdapterReportReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root view gets no layout params from a container until it is
        // added somewhere.
        return (AdapterReportReasonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_report_reason, null, false, component);
    }

    public static AdapterReportReasonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterReportReasonBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from adapter_report_reason, because ViewDataBinding.bind is handed
        // that layout id to pick the binding class.
        return (AdapterReportReasonBinding) ViewDataBinding.bind(component, view, R.layout.adapter_report_reason);
    }
}
