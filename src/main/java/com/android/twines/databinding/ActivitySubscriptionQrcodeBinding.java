/*
 * Declares the binding for the subscription QR code screen. It holds final references to six views
 * from activity_subscription_qrcode, including an included title layout, plus the click proxy and
 * view model variables. Subclasses implement the two setters, and the getters return whatever was
 * last stored. Every static inflate and bind method reduces to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout, using the default DataBindingComponent when none is
 * given, and casts the result to this type.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.ui.activity.SubscriptionQRCodeActivity;
import com.android.twines.viewmodel.state.SubscriptionQrcodeViewModel;
import com.yz.fastimage.FastImageView;

public abstract class ActivitySubscriptionQrcodeBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clMyInfo;
    @NonNull
    public final FastImageView imgHeader;
    @NonNull
    public final FastImageView imgMyQrCode;
    @NonNull
    public final LayoutTitleBinding titleLayout;
    @NonNull
    public final TextView tvExpirationTime;
    @NonNull
    public final TextView tvNickName;

    /**
     * Set through setClick and read through getClick; the subclass decides whether assigning it
     * schedules a rebind.
     */
    @Bindable
    protected SubscriptionQRCodeActivity.ClickProxy mClick;
    @Bindable
    protected SubscriptionQrcodeViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
     * already resolved by the subclass and are stored once.
     */
    public ActivitySubscriptionQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clMyInfo, FastImageView imgHeader, FastImageView imgMyQrCode, LayoutTitleBinding titleLayout, TextView tvExpirationTime, TextView tvNickName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMyInfo = clMyInfo;
        this.imgHeader = imgHeader;
        this.imgMyQrCode = imgMyQrCode;
        this.titleLayout = titleLayout;
        this.tvExpirationTime = tvExpirationTime;
        this.tvNickName = tvNickName;
    }

    public abstract void setClick(@Nullable SubscriptionQRCodeActivity.ClickProxy Click);

    @Nullable
    public SubscriptionQRCodeActivity.ClickProxy getClick() {
        return mClick;
    }

    public abstract void setViewModel(@Nullable SubscriptionQrcodeViewModel ViewModel);

    @Nullable
    public SubscriptionQrcodeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySubscriptionQrcodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates with the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySubscriptionQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout's root gets no parent layout params and is not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySubscriptionQrcodeBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object bindingComponent
    ) {
        // The cast holds because inflateInternal builds the binding class registered for this
        // layout id.
        return (ActivitySubscriptionQrcodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_subscription_qrcode, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivitySubscriptionQrcodeBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent
    ) {
        return (ActivitySubscriptionQrcodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_subscription_qrcode, null, false, bindingComponent);
    }

    public static ActivitySubscriptionQrcodeBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySubscriptionQrcodeBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view is expected to be the root inflated from activity_subscription_qrcode.
        return (ActivitySubscriptionQrcodeBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_subscription_qrcode);
    }
}
