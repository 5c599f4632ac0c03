/*
 * Declares typed view references and two bindable variables for the fragment_refund_detail layout,
 * plus static factories that inflate or bind that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload ends in the library's bind, with
 * R.layout.fragment_refund_detail. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). Subclasses implement the two setters, and the getters
 * here only return the protected fields those setters write.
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
import com.base.baselib.view.LocalTextView;

public abstract class FragmentRefundDetailBinding extends ViewDataBinding {
        // views
    @NonNull
    public final LinearLayout main;
    @NonNull
    public final LocalTextView refundNotifyContentTitle;
    @NonNull
    public final LocalTextView refundNotifyDeductedDiamondTitle;
    @NonNull
    public final LocalTextView refundNotifyLeftDiamondTitle;
    @NonNull
    public final LocalTextView refundNotifyRefundAmountTitle;
    /**
     * Holds the included title layout as its own binding, built by the subclass from the included
     * root view.
     */
    @NonNull
    public final LayoutTitleBinding titleLayout;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final LocalTextView tvEmail;
    @NonNull
    public final LocalTextView tvRefundNotifyContent;
    @NonNull
    public final LocalTextView tvRefundNotifyDeductedDiamond;
    @NonNull
    public final LocalTextView tvRefundNotifyLeftDiamond;
    @NonNull
    public final LocalTextView tvRefundNotifyRefundAmount;

        // variables
    @Bindable
    protected com.android.twines.ui.fragment.message.RefundDetailFragment.CopyClickHandler mClick;
    @Bindable
    protected com.android.twines.viewmodel.state.RefundDetailViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass reserves. The views arrive
     * already located by the subclass, so this constructor only stores them.
     */
    public FragmentRefundDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout main, LocalTextView refundNotifyContentTitle, LocalTextView refundNotifyDeductedDiamondTitle
            , LocalTextView refundNotifyLeftDiamondTitle, LocalTextView refundNotifyRefundAmountTitle
            , LayoutTitleBinding titleLayout, TextView tvContent, LocalTextView tvEmail
            , LocalTextView tvRefundNotifyContent, LocalTextView tvRefundNotifyDeductedDiamond
            , LocalTextView tvRefundNotifyLeftDiamond, LocalTextView tvRefundNotifyRefundAmount
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.main = main;
        this.refundNotifyContentTitle = refundNotifyContentTitle;
        this.refundNotifyDeductedDiamondTitle = refundNotifyDeductedDiamondTitle;
        this.refundNotifyLeftDiamondTitle = refundNotifyLeftDiamondTitle;
        this.refundNotifyRefundAmountTitle = refundNotifyRefundAmountTitle;
        this.titleLayout = titleLayout;
        this.tvContent = tvContent;
        this.tvEmail = tvEmail;
        this.tvRefundNotifyContent = tvRefundNotifyContent;
        this.tvRefundNotifyDeductedDiamond = tvRefundNotifyDeductedDiamond;
        this.tvRefundNotifyLeftDiamond = tvRefundNotifyLeftDiamond;
        this.tvRefundNotifyRefundAmount = tvRefundNotifyRefundAmount;
    }

    //getters and abstract setters
    public abstract void setClick(
        @Nullable com.android.twines.ui.fragment.message.RefundDetailFragment.CopyClickHandler Click);

    @Nullable
    public com.android.twines.ui.fragment.message.RefundDetailFragment.CopyClickHandler getClick() {
        // Null until setClick stores a handler.
        return mClick;
    }

    public abstract void setViewModel(@Nullable com.android.twines.viewmodel.state.RefundDetailViewModel ViewModel);

    @Nullable
    public com.android.twines.viewmodel.state.RefundDetailViewModel getViewModel() {
        return mViewModel;
    }

    //bindings
    @NonNull
    public static FragmentRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the component overload with a null parent and no attachment, so the root
        // gets no layout parameters from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRefundDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the parent lets inflation build the root's layout parameters, and attachToRoot
        // decides whether the view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRefundDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // All inflate overloads end here. The type argument only types the result, and component
        // may be null.
        return ViewDataBinding.<FragmentRefundDetailBinding>inflateInternal(inflater, R.layout.fragment_refund_detail, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentRefundDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRefundDetailBinding>inflateInternal(inflater, R.layout.fragment_refund_detail, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRefundDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRefundDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The library's bind returns a ViewDataBinding for this layout ID. The cast assumes the
        // view was inflated from fragment_refund_detail.
        return (FragmentRefundDetailBinding)bind(component, view, R.layout.fragment_refund_detail);
    }
}
