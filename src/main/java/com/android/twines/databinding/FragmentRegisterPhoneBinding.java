/*
 * Declares the views of the phone-registration layout as public final fields, along with bindable
 * slots for a click handler and a LoginRegisterViewModel. A concrete subclass supplies setClick
 * and setViewModel. The static inflate and bind overloads all pass the fragment_register_phone
 * layout id to ViewDataBinding's inflateInternal or bind. Where the caller gives no component,
 * they use DataBindingUtil.getDefaultComponent().
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.app.widget.TwinesButton;
import com.android.twines.app.widget.TwinesToolBar;
import com.android.twines.app.widget.button.VerifyCodeButton;
import com.android.twines.ui.fragment.login.RegisterPhoneFragment;
import com.android.twines.viewmodel.state.LoginRegisterViewModel;
import com.yz.fastimage.FastImageView;

/**
 * Abstract: the variable setters have no body here. Each view field is assigned once in the
 * constructor and cannot be replaced afterwards.
 */
public abstract class FragmentRegisterPhoneBinding extends ViewDataBinding {

    @NonNull
    public final TwinesButton btnLogin;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final FastImageView checkBox;

    @NonNull
    public final ConstraintLayout clPhone;

    @NonNull
    public final ConstraintLayout clThird;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final FrameLayout flAccount;

    @NonNull
    public final FastImageView ivDown;

    @NonNull
    public final FastImageView ivFacebook;

    @NonNull
    public final FastImageView ivGoogle;

    @NonNull
    public final FastImageView ivShowPassword;

    @NonNull
    public final LinearLayout llAgree;

    @NonNull
    public final LinearLayout llArea;

    @NonNull
    public final LinearLayout main;

    @NonNull
    public final TwinesToolBar toolbar;

    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final TextView tvArea;

    @NonNull
    public final TextView tvNoticePsw;

    @NonNull
    public final TextView tvSignByEmail;

    @NonNull
    public final VerifyCodeButton verifyCodeButton;

    /**
     * The getters return these fields directly. They hold null until a subclass setter stores a
     * value.
     */
    @Bindable
    protected RegisterPhoneFragment.ClickHandler mClick;

    @Bindable
    protected LoginRegisterViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks, passed straight to
     * ViewDataBinding. The views arrive already located and cast by the caller.
     */
    public FragmentRegisterPhoneBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TwinesButton btnLogin, CardView cardView, FastImageView checkBox,
        ConstraintLayout clPhone, ConstraintLayout clThird, EditText etCode, EditText etEmail,
        EditText etPassword, EditText etPhone, FrameLayout flAccount, FastImageView ivDown,
        FastImageView ivFacebook, FastImageView ivGoogle, FastImageView ivShowPassword,
        LinearLayout llAgree, LinearLayout llArea, LinearLayout main, TwinesToolBar toolbar,
        TextView tvAgree, TextView tvArea, TextView tvNoticePsw, TextView tvSignByEmail,
        VerifyCodeButton verifyCodeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.cardView = cardView;
        this.checkBox = checkBox;
        this.clPhone = clPhone;
        this.clThird = clThird;
        this.etCode = etCode;
        this.etEmail = etEmail;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.flAccount = flAccount;
        this.ivDown = ivDown;
        this.ivFacebook = ivFacebook;
        this.ivGoogle = ivGoogle;
        this.ivShowPassword = ivShowPassword;
        this.llAgree = llAgree;
        this.llArea = llArea;
        this.main = main;
        this.toolbar = toolbar;
        this.tvAgree = tvAgree;
        this.tvArea = tvArea;
        this.tvNoticePsw = tvNoticePsw;
        this.tvSignByEmail = tvSignByEmail;
        this.verifyCodeButton = verifyCodeButton;
    }

    public abstract void setClick(@Nullable RegisterPhoneFragment.ClickHandler Click);

    @Nullable
    public RegisterPhoneFragment.ClickHandler getClick() {
        return mClick;
    }

    public abstract void setViewModel(@Nullable LoginRegisterViewModel ViewModel);

    @Nullable
    public LoginRegisterViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, through the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The root is null and attachToRoot is false, so the inflated view has no parent until the
        // caller adds it.
        return ViewDataBinding.<FragmentRegisterPhoneBinding>inflateInternal(inflater, com.android.twines.R.layout.fragment_register_phone, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the caller's parent and attach choice through, so the layout can size against the
        // parent it is inflated for.
        return ViewDataBinding.<FragmentRegisterPhoneBinding>inflateInternal(inflater, com.android.twines.R.layout.fragment_register_phone, root, attachToRoot, component);
    }

    /**
     * Wraps a view that is already inflated, using the default component. The view must be the
     * root of fragment_register_phone.
     */
    public static FragmentRegisterPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRegisterPhoneBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Asks ViewDataBinding to find or create the binding for this layout id, then casts the
        // result to this type.
        return (FragmentRegisterPhoneBinding)bind(component, view, com.android.twines.R.layout.fragment_register_phone);
    }
}
