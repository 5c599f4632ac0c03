/*
 * Binds the phone-and-password login screen to a LoginRegisterViewModel and a click handler.
 * Setters and observable-field callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits and updates only the views whose mask
 * matches, so a change shows on screen only after a rebind pass. Text typed in the password box
 * flows back to the view model through passwordAttrChanged. Taps on the three buttons all go
 * through _internalCallbackOnClick, which picks the handler method in mClick from the listener's
 * id.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.twines.BR;
import com.android.twines.R;
import com.android.twines.ui.fragment.login.LoginPhonePasswordFragment;
import com.android.twines.viewmodel.state.LoginRegisterViewModel;

import app.binding.ViewBindingAdapters;

import com.android.twines.generated.callback.OnClickListener;

import app.strings.LocalizationManager;

import app.util.StringUtils;

public class FragmentLoginPhonePasswordBindingImpl extends FragmentLoginPhonePasswordBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 7 of the bindings array receives the view with id titleLayout, which the private
        // constructor wraps as a LayoutTitleBinding when it is present.
        sViewsWithIds.put(R.id.titleLayout, 7);
    }
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private InverseBindingListener passwordAttrChanged = new InverseBindingListener() {
        // Runs when the password box reports a change and copies the text returned by readPassword
        // into viewModel.password. If no view model is set, or its password field is null, the
        // input is dropped and the view model keeps its old value.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = ViewBindingAdapters.readPassword(pwdEt);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel
            LoginRegisterViewModel viewModel = mViewModel;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;



            // mViewModel was copied into a local once, so a concurrent setViewModel cannot swap it
            // between this null check and the set below.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    // When the value differs, set notifies observers, including this binding's
                    // slot-2 registration, which sets flag 0x4 and schedules bindPassword with
                    // this value.
                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Field
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentLoginPhonePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root into an array of 8 slots (indices 0-7), which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLoginPhonePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable-field slots, matching ids 0-3 used by updateRegistration
        // and onFieldChange; if slot 7 is null, the title binding is null.
        super(bindingComponent, root, 4
            , (com.android.twines.app.widget.button.CommonButton) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.android.twines.app.widget.button.CommonButton) bindings[5]
            , (com.android.twines.app.widget.input.PasswordEditText) bindings[3]
            , (bindings[7]) != null ? LayoutTitleBinding.bind((android.view.View) bindings[7]) : null
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on the bound views, then setRootTag tags root with this binding.
        this.btnCode.setTag(null);
        this.btnForgetPassword.setTag(null);
        this.btnLogin.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pwdEt.setTag(null);
        this.tvPhone.setTag(null);
        this.tvPhoneTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 3);
        mCallback3 = new OnClickListener(this, 1);
        mCallback1 = new OnClickListener(this, 2);
        // Starts the first full bind, since it leaves flag 0x40 set and every mask in
        // executeBindings contains 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops other pending bits, but 0x40 is in every mask
                // tested in executeBindings, so every view is refreshed anyway.
                mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including only 0x10 from setClick, even though no view
            // update tests that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 5 match notifyPropertyChanged(1) for click and (5) for viewModel below; any
        // other id changes nothing and returns false.
        if (1 == variableId) {
            setClick((LoginPhonePasswordFragment.LoginPhoneClickHandler) variable);
        }
        else if (5 == variableId) {
            setViewModel((LoginRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable LoginPhonePasswordFragment.LoginPhoneClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flag 0x10 is in no mask in executeBindings, so a new handler changes no view; mClick
            // is read at tap time instead.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable LoginRegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of masks 0x69, 0x62 and 0x64, so a new view model re-reads all three
            // groups of fields and re-registers their observers, but the 0x40 texts and listeners
            // are not applied again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 holds the getCode() field, 1
        // getPasswordValid(), 2 getPassword(), 3 getPhone(). true marks the binding dirty; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelLoginPhonePasswordBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelArea((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhone(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelPhone, int fieldId) {
        // Only a whole-object change (BR._all), which set() on an observable field reports, marks
        // the flag; other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginPhonePasswordBtnEnable(androidx.databinding.ObservableBoolean ViewModelLoginPhonePasswordBtnEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArea(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelArea, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing it under the lock means a change arriving while
            // views are updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.twines.viewmodel.state.LoginRegisterViewModel viewModel = mViewModel;
        java.lang.String viewModelArea = null;
        java.lang.String viewModelPassword = null;
        java.lang.String viewModelPhone = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelPhone1 = null;
        java.lang.String phoneWithAreaCode = null;
        androidx.databinding.ObservableBoolean viewModelLoginPhonePasswordBtnEnable = null;
        boolean viewModelLoginPhonePasswordBtnEnableJavaLangBooleanFalse = false;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelPassword1 = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelArea1 = null;
        boolean viewModelLoginPhonePasswordBtnEnableJavaLangBooleanFalseIntJavaLangBooleanFalse = false;

        // 0x6f covers every flag except 0x10, the click handler, which no view reads.
        if ((dirtyFlags & 0x6fL) != 0) {



                // Example: a change in the getPhone() field sets 0x8; 0x8 & 0x69 is nonzero, so
                // both strings are read again and tvPhone is reset, while the enable and password
                // blocks are skipped.
                if ((dirtyFlags & 0x69L) != 0) {
                        // read viewModel.phone
                        viewModelPhone1 = ((viewModel != null) ? viewModel.getCode() : (null));
                        // read viewModel.area
                        viewModelArea1 = ((viewModel != null) ? viewModel.getPhone() : (null));
                        // Registering slots 0 and 3 again moves the observers from a previous view
                        // model's fields to the current ones; a null field leaves its slot with
                        // nothing to observe.
                        updateRegistration(0, viewModelPhone1);
                        updateRegistration(3, viewModelArea1);


                        // read viewModel.phone.get()
                        viewModelPhone = ((viewModelPhone1 != null) ? viewModelPhone1.get() : (null));
                        // read viewModel.area.get()
                        viewModelArea = ((viewModelArea1 != null) ? viewModelArea1.get() : (null));
                        // read StringUtils.INSTANCE.formatPhoneWithAreaCode(viewModel.area.get(), viewModel.phone.get())
                        phoneWithAreaCode = StringUtils.INSTANCE.formatPhoneWithAreaCode(viewModelArea, viewModelPhone);
                }


                // A null view model or field leaves the enable value false, so the login button is
                // bound as disabled.
                if ((dirtyFlags & 0x62L) != 0) {
                        // read viewModel.LoginPhonePasswordBtnEnable
                        viewModelLoginPhonePasswordBtnEnable = ((viewModel != null) ? viewModel.getPasswordValid() : (null));
                        updateRegistration(1, viewModelLoginPhonePasswordBtnEnable);


                        // read viewModel.LoginPhonePasswordBtnEnable != false
                        viewModelLoginPhonePasswordBtnEnableJavaLangBooleanFalse = (viewModelLoginPhonePasswordBtnEnable != null ? viewModelLoginPhonePasswordBtnEnable.get() : false);
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        // read viewModel.password
                        viewModelPassword1 = ((viewModel != null) ? viewModel.getPassword() : (null));
                        updateRegistration(2, viewModelPassword1);


                        // read viewModel.password.get()
                        viewModelPassword = ((viewModelPassword1 != null) ? viewModelPassword1.get() : (null));
                }


                // read viewModel.LoginPhonePasswordBtnEnable != false ? true : false
                viewModelLoginPhonePasswordBtnEnableJavaLangBooleanFalseIntJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoginPhonePasswordBtnEnableJavaLangBooleanFalse) ? (true) : ((boolean) false);
        }
        // 0x40 is set only by invalidateAll, so the localized texts, click listeners and password
        // change listener are applied on the first bind and on later invalidateAll calls, not when
        // the view model changes.
        if ((dirtyFlags & 0x40L) != 0) {

            ViewBindingAdapters.bindOnClick(this.btnCode, mCallback2);
            // Each text is looked up through LocalizationManager only when this block runs.
            TextViewBindingAdapter.setText(this.btnCode, LocalizationManager.INSTANCE.translate("verification_code"));
            ViewBindingAdapters.bindOnClick(this.btnForgetPassword, mCallback3);
            TextViewBindingAdapter.setText(this.btnForgetPassword, LocalizationManager.INSTANCE.translate("settings_account_pwd_forget"));
            ViewBindingAdapters.bindOnClick(this.btnLogin, mCallback1);
            TextViewBindingAdapter.setText(this.btnLogin, LocalizationManager.INSTANCE.translate("login"));
            ViewBindingAdapters.bindHint(this.pwdEt, LocalizationManager.INSTANCE.translate("password"));
            // Attaching passwordAttrChanged here is what lets edits in pwdEt reach
            // viewModel.password.
            ViewBindingAdapters.bindPasswordAttrChanged(this.pwdEt, passwordAttrChanged);
            TextViewBindingAdapter.setText(this.tvPhoneTitle, LocalizationManager.INSTANCE.translate("phone_number_top"));
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Runs when the getPasswordValid() field changes (0x2), the view model changes (0x20)
            // or on a full bind (0x40).
            ViewBindingAdapters.bindEnabled(this.btnLogin, viewModelLoginPhonePasswordBtnEnableJavaLangBooleanFalseIntJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            ViewBindingAdapters.bindPassword(this.pwdEt, viewModelPassword);
        }
        if ((dirtyFlags & 0x69L) != 0) {

            // phoneWithAreaCode is null when there is no view model, since both strings stay null
            // before the format call.
            TextViewBindingAdapter.setText(this.tvPhone, phoneWithAreaCode);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Click
        com.android.twines.ui.fragment.login.LoginPhonePasswordFragment.LoginPhoneClickHandler Click = mClick;
        // Click != null
        boolean ClickJavaLangObjectNull = false;



        // sourceId is the id given to each OnClickListener in the constructor: 1 is attached to
        // btnForgetPassword, 2 to btnLogin, 3 to btnCode. With no handler set, the tap does
        // nothing.
        switch(sourceId) {
            case 1: {
                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {




                    Click.onResetPasswordClick();
                }
                break;
            }
            case 2: {
                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {




                    Click.onLoginClick();
                }
                break;
            }
            case 3: {
                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {




                    Click.onToCodeLoginClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel.LoginPhonePasswordBtnEnable
        flag 2 (0x4L): viewModel.password
        flag 3 (0x8L): viewModel.area
        flag 4 (0x10L): click
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
