/*
 * Binds the email-and-password login screen to a LoginRegisterViewModel and a
 * LoginEmailPasswordFragment.LoginClickHandler. Three observable fields drive the views:
 * getRegisterPasswordValid() sets whether btnLogin is enabled, getEmailCode() fills tvPhone, and
 * getPassword() fills etPassword. Typed passwords flow back through etPasswordpasswordAttrChanged.
 * Setters and field callbacks set bits in mDirtyFlags; executeBindings then clears them and
 * updates only the matching views. Clicks on three buttons are dispatched by source id to the
 * handler current at click time.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.twines.R;

import app.binding.ViewBindingAdapters;

import com.android.twines.generated.callback.OnClickListener;

import app.strings.LocalizationManager;

public class FragmentLoginEmailPasswordBindingImpl extends FragmentLoginEmailPasswordBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 7 holds the included title layout's root, which the constructor wraps with
        // LayoutTitleBinding.bind.
        sViewsWithIds.put(R.id.titleLayout, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Source id 2, attached to btnLogin.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback188;
    /**
     * Source id 3, attached to btnCode.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback189;
    /**
     * Source id 1, attached to btnForgetPassword.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback187;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPasswordpasswordAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the password through the app's adapter rather than plain getText, then stores
            // it in getPassword(). With no view model or field, the value is not stored.
            java.lang.String callbackArg_0 = ViewBindingAdapters.readPassword(etPassword);
            com.android.twines.viewmodel.state.LoginRegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelPassword = viewModel.getPassword();
                if (viewModelPassword != null) {
                    viewModelPassword.set(callbackArg_0);
                }
            }
        }
    };

    public FragmentLoginEmailPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 view slots, indices 0 to 7, including the include at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLoginEmailPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable fields, registered as slots 0, 1 and 2 in executeBindings.
        super(bindingComponent, root, 3
            , (com.android.twines.app.widget.button.CommonButton) bindings[6]
            , (com.base.baselib.view.LocalTextView) bindings[4]
            , (com.android.twines.app.widget.button.CommonButton) bindings[5]
            , (com.android.twines.app.widget.input.PasswordEditText) bindings[3]
            , (bindings[7] != null) ? com.android.twines.databinding.LayoutTitleBinding.bind((android.view.View) bindings[7]) : null
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.btnCode.setTag(null);
        this.btnForgetPassword.setTag(null);
        this.btnLogin.setTag(null);
        this.etPassword.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPhone.setTag(null);
        this.tvPhoneTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback188 = new OnClickListener(this, 2);
        mCallback189 = new OnClickListener(this, 3);
        mCallback187 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings (0x37, 0x31, 0x32, 0x34 and 0x20),
                // so it alone triggers a full refresh.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.login.LoginEmailPasswordFragment.LoginClickHandler) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.android.twines.viewmodel.state.LoginRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.android.twines.ui.fragment.login.LoginEmailPasswordFragment.LoginClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x8 is in no executeBindings mask. A new handler changes no view and is only read
            // when a click arrives.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.LoginRegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in 0x31, 0x32 and 0x34, so a new view model re-fetches all three fields and
            // moves their registrations.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is a boolean field, while slots 1 and 2 are string fields. Each slot marks only
        // its own bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoginEmailPasswordBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoginEmailPasswordBtnEnable(androidx.databinding.ObservableBoolean ViewModelLoginEmailPasswordBtnEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means changes made during the pass set new bits for a later
            // pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelLoginEmailPasswordBtnEnable = null;
        boolean viewModelLoginEmailPasswordBtnEnableGet = false;
        java.lang.String viewModelPasswordGet = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelPassword = null;
        com.android.twines.viewmodel.state.LoginRegisterViewModel viewModel = mViewModel;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelEmail = null;
        java.lang.String viewModelEmailGet = null;

        // 0x37 is every field bit plus the view-model and full-invalidation bits. Click changes
        // (0x8) alone skip all reads.
        if ((dirtyFlags & 0x37L) != 0) {

                // For example, if only the email field changed (0x2), then 0x2 & 0x31 is 0 and the
                // enable state is not re-read.
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // The enable state comes from getRegisterPasswordValid(). When the view
                        // model or field is null, it stays false and the login button is disabled.
                        viewModelLoginEmailPasswordBtnEnable = viewModel.getRegisterPasswordValid();
                    }
                    updateRegistration(0, viewModelLoginEmailPasswordBtnEnable);
                    if (viewModelLoginEmailPasswordBtnEnable != null) {
                        viewModelLoginEmailPasswordBtnEnableGet = viewModelLoginEmailPasswordBtnEnable.get();
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        viewModelEmail = viewModel.getEmailCode();
                    }
                    updateRegistration(1, viewModelEmail);
                    if (viewModelEmail != null) {
                        viewModelEmailGet = viewModelEmail.get();
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        viewModelPassword = viewModel.getPassword();
                    }
                    // Registering even a null field drops the tracking of any field from an
                    // earlier view model in slot 2.
                    updateRegistration(2, viewModelPassword);
                    if (viewModelPassword != null) {
                        viewModelPasswordGet = viewModelPassword.get();
                    }
                }
        }
        // Labels, hint, click listeners and the password change listener are installed only on
        // full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            ViewBindingAdapters.bindOnClick(this.btnCode, mCallback189);
            androidx.databinding.adapters.TextViewBindingAdapter.setText((android.widget.TextView) this.btnCode, (java.lang.CharSequence)LocalizationManager.INSTANCE.translate("verification_code"));
            ViewBindingAdapters.bindOnClick(this.btnForgetPassword, mCallback187);
            ViewBindingAdapters.bindOnClick(this.btnLogin, mCallback188);
            androidx.databinding.adapters.TextViewBindingAdapter.setText((android.widget.TextView) this.btnLogin, (java.lang.CharSequence)LocalizationManager.INSTANCE.translate("login"));
            ViewBindingAdapters.bindHint(this.etPassword, (java.lang.String)LocalizationManager.INSTANCE.translate("password"));
            // Connects etPassword's changes to the inverse listener, so typing updates
            // getPassword().
            ViewBindingAdapters.bindPasswordAttrChanged(this.etPassword, etPasswordpasswordAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText((android.widget.TextView) this.tvPhoneTitle, (java.lang.CharSequence)LocalizationManager.INSTANCE.translate("email"));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            ViewBindingAdapters.bindEnabled(this.btnLogin, viewModelLoginEmailPasswordBtnEnableGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Written only when the password field or view model changed, which keeps a value just
            // read back from the view from being pushed again needlessly.
            ViewBindingAdapters.bindPassword(this.etPassword, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The email from getEmailCode() is shown in tvPhone, under the "email" title set on
            // tvPhoneTitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText((android.widget.TextView) this.tvPhone, (java.lang.CharSequence)viewModelEmailGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Taken from mClick at click time. A null handler means the click does nothing.
        com.android.twines.ui.fragment.login.LoginEmailPasswordFragment.LoginClickHandler click = mClick;


        switch(sourceId) {
            // Source id 2 comes from btnLogin.
            case 2: {
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.onLoginClick();
                }
                break;
            }
            // Source id 3 comes from btnCode, which switches to code login.
            case 3: {
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.onCodeLoginClick();
                }
                break;
            }
            // Source id 1 comes from btnForgetPassword.
            case 1: {
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.onForgetPasswordClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loginEmailPasswordBtnEnable
        flag 1 (0x2L): viewModel.email
        flag 2 (0x4L): viewModel.password
        flag 3 (0x8L): click
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
