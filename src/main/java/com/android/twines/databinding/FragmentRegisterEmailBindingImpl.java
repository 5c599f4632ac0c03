/*
 * Binds the email-registration layout to a LoginRegisterViewModel and a click handler. Setters and
 * observable-field callbacks set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears that mask, then pushes only the affected values into the views. Edits in etCode
 * and etPassword flow back through two inverse listeners that write the text into the view model.
 * Clicks carry source ids 1 and 2, which route to the handler's sendCode and register.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import app.binding.ViewBindingAdapters;

import com.android.twines.generated.callback.OnClickListener;

import app.strings.LocalizationManager;

public class FragmentRegisterEmailBindingImpl extends FragmentRegisterEmailBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Places titleLayout and rlCode at slots 8 and 9 of the bindings array, past the tagged
        // views in slots 0 to 7, so the super constructor can receive them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.android.twines.R.id.titleLayout, 8);
        sViewsWithIds.put(com.android.twines.R.id.rlCode, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRegisterEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills an array of 10 slots, which the
        // private constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable slots, 0 to 3, which match the cases in onFieldChange.
        // Slot 8 is wrapped with LayoutTitleBinding.bind only when that view was found, so the
        // title binding can be null.
        super(bindingComponent, root, 4
            , (com.android.twines.app.widget.button.CommonButton) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (com.android.twines.app.widget.input.PasswordEditText) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , bindings[8] != null ? LayoutTitleBinding.bind((android.view.View) bindings[8]) : null
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.android.twines.app.widget.button.VerifyCodeButton) bindings[4]
            );
        // The views were located by their tags during mapping, and each tag is cleared once the
        // view is held in a field.
        this.btnLogin.setTag(null);
        this.etCode.setTag(null);
        this.etPassword.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEmail.setTag(null);
        this.tvEmailTitle.setTag(null);
        this.tvPasswordAlert.setTag(null);
        this.verifyCodeButton.setTag(null);
        // Links the binding to its root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback50 = new OnClickListener(this, 1);
        // Source ids 1 (mCallback50, verifyCodeButton) and 2 (mCallback51, btnLogin) are the
        // values _internalCallbackOnClick switches on.
        mCallback51 = new OnClickListener(this, 2);
        // Sets flag 0x40 and schedules the first executeBindings, which installs the text, hints,
        // watchers and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40 is set, yet every section of executeBindings runs. 0x40 is part of
                // each mask: for example, 0x40 & 0x61 = 0x40, which is non-zero.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero mask means some change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This binding accepts only ids 1 (click) and 5 (viewModel), the same ids its setters pass
        // to notifyPropertyChanged. Any other id returns false, so the caller can tell that the
        // variable does not belong to this layout.
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.login.RegisterEmailFragment.ClickHandler) variable);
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
    public void setClick(@Nullable com.android.twines.ui.fragment.login.RegisterEmailFragment.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings contains bit 0x10. The handler is read from mClick only
            // when a click arrives.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.LoginRegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in masks 0x61, 0x62, 0x64 and 0x68, so a new view model re-reads all
            // four observables and moves each registration to the new instance.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Slot 0 is the
        // enabled flag, 1 is etCode's source, 2 is the email text and 3 is the password. A true
        // result tells the base class that a dirty bit was set and a rebind is due.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRegisterBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCode((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelEmail((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRegisterBtnEnable(androidx.databinding.ObservableBoolean ViewModelRegisterBtnEnable, int fieldId) {
        // fieldId 0 means the whole observable changed; any other property id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 selects the 0x61 section, so only btnLogin's enabled state is
                    // re-read.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and zeroed under the lock. A change that arrives while views are
        // being updated then sets fresh bits and causes another pass, instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelRegisterBtnEnableGet = false;
        java.lang.String viewModelCodeGet = null;
        // The view model is read once, so every section in this pass uses the same instance even
        // if setViewModel runs meanwhile.
        com.android.twines.viewmodel.state.LoginRegisterViewModel viewModel = mViewModel;
        java.lang.String viewModelEmailGet = null;
        java.lang.String viewModelPasswordGet = null;

        // 0x6f covers bits 0 to 3, 0x20 and 0x40. A pass where only the click bit 0x10 is set
        // skips all view-model reads.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel.getRegisterEnabled()
                    androidx.databinding.ObservableBoolean viewModelRegisterBtnEnable = null;
                    // read viewModel.getRegisterEnabled().get()
                    boolean viewModelRegisterBtnEnableGet1 = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelRegisterBtnEnable = viewModel.getRegisterEnabled();
                    }

                    // This call runs even when the observable is null. Null drops the listener on
                    // whatever slot 0 held before, and a non-null field gets a listener that
                    // reports through onFieldChange.
                    updateRegistration(0, viewModelRegisterBtnEnable);


                    if (viewModelRegisterBtnEnable != null) {
                        // read viewModel.getRegisterEnabled().get()
                        viewModelRegisterBtnEnableGet1 = viewModelRegisterBtnEnable.get();
                    }


                // With no view model or no field, the default false is kept, so btnLogin binds as
                // disabled.
                viewModelRegisterBtnEnableGet = viewModelRegisterBtnEnableGet1;
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel.getNewPassword()
                    me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelCode = null;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // etCode is fed from getNewPassword() through slot 1. Its inverse listener
                        // writes back to that same field.
                        viewModelCode = viewModel.getNewPassword();
                    }

                    updateRegistration(1, viewModelCode);


                    if (viewModelCode != null) {
                        // read viewModel.getNewPassword().get()
                        viewModelCodeGet = viewModelCode.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel.getEmailCode()
                    me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelEmail = null;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // tvEmail shows getEmailCode() through slot 2. This is one-way, with no
                        // listener writing back.
                        viewModelEmail = viewModel.getEmailCode();
                    }

                    updateRegistration(2, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.getEmailCode().get()
                        viewModelEmailGet = viewModelEmail.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel.getPassword()
                    me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelPassword = null;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelPassword = viewModel.getPassword();
                    }

                    updateRegistration(3, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.getPassword().get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
        }
        // Runs only when bit 0x40 is set, and only invalidateAll sets it. Translated strings are
        // therefore fetched once per invalidateAll, not each time a view-model value changes.
        if ((dirtyFlags & 0x40L) != 0) {

            ViewBindingAdapters.bindOnClick(this.btnLogin, mCallback51);
            com.android.twines.app.widget.button.CommonButton thisBtnLogin = this.btnLogin;
            java.lang.String localizationManagerTranslateRegister = LocalizationManager.INSTANCE.translate("register");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(thisBtnLogin, localizationManagerTranslateRegister);
            java.lang.CharSequence etCodeHintAppStringsLocalizationManagerINSTANCETranslateVerificationCode = LocalizationManager.INSTANCE.translate("verification_code");
            this.etCode.setHint(etCodeHintAppStringsLocalizationManagerINSTANCETranslateVerificationCode);
            // Only the after-change hook is set. It fires etCodeandroidTextAttrChanged on each
            // edit, which starts the flow back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            java.lang.String etPasswordHintAppStringsLocalizationManagerINSTANCETranslatePassword = LocalizationManager.INSTANCE.translate("password");
            ViewBindingAdapters.bindHint(this.etPassword, etPasswordHintAppStringsLocalizationManagerINSTANCETranslatePassword);
            // Does the same job for the password field, through the custom adapter that pairs with
            // readPassword.
            ViewBindingAdapters.bindPasswordAttrChanged(this.etPassword, etPasswordpasswordAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmailTitle, LocalizationManager.INSTANCE.translate("enter_the_code_we_sent_to"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPasswordAlert, LocalizationManager.INSTANCE.translate("login_sec_password_format_tips"));
            ViewBindingAdapters.bindOnClick(this.verifyCodeButton, mCallback50);
            ViewBindingAdapters.bindText(this.verifyCodeButton, LocalizationManager.INSTANCE.translate("login_send"));
            this.verifyCodeButton.setCountdownText(LocalizationManager.INSTANCE.translate("login_send"));
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Runs when bit 0x1, 0x20 or 0x40 is set. Null inputs leave the button disabled.
            ViewBindingAdapters.bindEnabled(this.btnLogin, viewModelRegisterBtnEnableGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text is unchanged. That stops
            // a write from the inverse listener from echoing back into the EditText and moving the
            // cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            ViewBindingAdapters.bindPassword(this.etPassword, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, viewModelEmailGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        // sourceId is the id given to each OnClickListener in the constructor. If mClick is null,
        // the click does nothing.
        switch (sourceId) {
            case 1: {
                // verifyCodeButton
                com.android.twines.ui.fragment.login.RegisterEmailFragment.ClickHandler click = mClick;
                if (click != null) {
                    click.sendCode();
                }
                break;
            }
            case 2: {
                // btnLogin
                com.android.twines.ui.fragment.login.RegisterEmailFragment.ClickHandler click = mClick;
                if (click != null) {
                    click.register();
                }
                break;
            }
        }
    }

    // Listener Stub Implementations
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Reads etCode's current text and stores it with getNewPassword().set. That field's change
        // then reaches onFieldChange slot 1, which sets bit 0x2. If the view model or field is
        // null, the edit is not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.getNewPassword().get()
            //         is viewModel.getNewPassword().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // viewModel
            com.android.twines.viewmodel.state.LoginRegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getNewPassword()
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelCode = null;
            // viewModel != null ? viewModel.getNewPassword() : null
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelCodeMeHgjJetpackmvvmCallbackDatabindStringObservableFieldNull = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCode = viewModel.getNewPassword();

                viewModelCodeMeHgjJetpackmvvmCallbackDatabindStringObservableFieldNull = viewModelCode;
                if (viewModelCodeMeHgjJetpackmvvmCallbackDatabindStringObservableFieldNull != null) {
                    // read viewModel.getNewPassword().set((java.lang.String) callbackArg_0)
                    viewModelCodeMeHgjJetpackmvvmCallbackDatabindStringObservableFieldNull.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    private InverseBindingListener etPasswordpasswordAttrChanged = new InverseBindingListener() {
        // Mirrors the etCode listener for the password. It reads the text through
        // ViewBindingAdapters.readPassword and stores it in getPassword(), which marks bit 0x8
        // through slot 3.
        @Override
        public void onChange() {
            // Inverse of viewModel.getPassword().get()
            //         is viewModel.getPassword().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = ViewBindingAdapters.readPassword(etPassword);
            // viewModel
            com.android.twines.viewmodel.state.LoginRegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getPassword()
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelPassword = null;
            // viewModel != null ? viewModel.getPassword() : null
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelPasswordMeHgjJetpackmvvmCallbackDatabindStringObservableFieldNull = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();

                viewModelPasswordMeHgjJetpackmvvmCallbackDatabindStringObservableFieldNull = viewModelPassword;
                if (viewModelPasswordMeHgjJetpackmvvmCallbackDatabindStringObservableFieldNull != null) {
                    // read viewModel.getPassword().set((java.lang.String) callbackArg_0)
                    viewModelPasswordMeHgjJetpackmvvmCallbackDatabindStringObservableFieldNull.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    /**
     * Both callbacks are created once in the constructor, and each wraps this binding plus its
     * source id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.registerBtnEnable
        flag 1 (0x2L): viewModel.code
        flag 2 (0x4L): viewModel.email
        flag 3 (0x8L): viewModel.password
        flag 4 (0x10L): click
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
