/*
 * Binds the email-and-verification-code login screen to a LoginRegisterViewModel and a
 * LoginEmailCodeFragment.ClickHandler. Setters and observable-field callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose inputs changed. Text typed into etCode and etEmail flows back
 * through the two inverse listeners into the view model's getNewPassword() and getEmailCode()
 * fields. Clicks on the verify-code button and the login button are routed by source id to
 * whatever click handler is current at click time.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.twines.R;

import app.binding.ViewBindingAdapters;

import com.android.twines.generated.callback.OnClickListener;

import app.strings.LocalizationManager;

public class FragmentLoginEmailCodeBindingImpl extends FragmentLoginEmailCodeBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // mapBindings puts the clInfoContent view at index 6, so the constructor can pass it as
        // bindings[6] even though nothing in this class binds data to it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clInfoContent, 6);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback124;
    @Nullable
    private final android.view.View.OnClickListener mCallback125;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after etCode's text changes. It copies the text into the view model's
            // getNewPassword() field, the same field executeBindings reads to fill etCode. With no
            // view model, or a null field, the edit is not stored.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            com.android.twines.viewmodel.state.LoginRegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelCode = viewModel.getNewPassword();
                if (ViewModelCode != null) {
                    ViewModelCode.set(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            com.android.twines.viewmodel.state.LoginRegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // The email box writes into getEmailCode(), which is local field 1 in
                // executeBindings, so the two directions stay on one field.
                me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelEmail = viewModel.getEmailCode();
                if (ViewModelEmail != null) {
                    ViewModelEmail.set(callbackArg_0);
                }
            }
        }
    };

    public FragmentLoginEmailCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of view slots (indices 0 to 6) that mapBindings fills from the root
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLoginEmailCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields this binding watches, matching registration ids 0
        // and 1. The bindings[] casts must follow the superclass constructor's parameter order, so
        // bindings[5] becomes btnLogin and bindings[3] becomes etCode.
        super(bindingComponent, root, 2
            , (com.android.twines.app.widget.TwinesButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.android.twines.app.widget.TwinesToolBar) bindings[1]
            , (com.android.twines.app.widget.button.VerifyCodeButton) bindings[4]
            );
        // Clears the tags that mapBindings used to locate each view once the views are held in
        // fields.
        this.btnLogin.setTag(null);
        this.etCode.setTag(null);
        this.etEmail.setTag(null);
        this.main.setTag(null);
        this.toolbar.setTag(null);
        this.verifyCodeButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback124 = new OnClickListener(this, 1);
        mCallback125 = new OnClickListener(this, 2);
        // Runs last so that the first executeBindings sees the full-invalidation bit, after both
        // listeners exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x10 alone is part of every mask in
                // executeBindings (0x1b, 0x19, 0x1a and 0x10). This one bit therefore re-applies
                // texts, listeners and both text fields.
                mDirtyFlags = 0x10L;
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
        // Any other variable id leaves the binding untouched and returns false, telling the caller
        // this layout has no such variable.
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.login.LoginEmailCodeFragment.ClickHandler) variable);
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
    public void setClick(@Nullable com.android.twines.ui.fragment.login.LoginEmailCodeFragment.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 appears in no executeBindings mask, so a new handler changes no view. It is
            // read from mClick only when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.LoginRegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both 0x19 and 0x1a, so a new view model makes the next pass re-fetch
            // both fields and move the registrations to them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCode((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCode(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelCode, int fieldId) {
        // Only property id 0 marks this field dirty; changes reported under any other id are
        // ignored.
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change that arrives while views
            // are being updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.twines.viewmodel.state.LoginRegisterViewModel viewModel = mViewModel;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelCode = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelEmail = null;
        java.lang.String ViewModelCodeGet = null;
        java.lang.String ViewModelEmailGet = null;

        // 0x1b combines both field bits, the view-model bit and the full-invalidation bit. These
        // are the only changes that require reading a text field.
        if ((dirtyFlags & 0x1bL) != 0) {

                // For example, setViewModel sets 0x8, and 0x8 & 0x19 is nonzero, so the code field
                // is fetched again. A change only to the email field (0x2) skips this block.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        ViewModelCode = viewModel.getNewPassword();
                    }
                    // Called even when the field is null, so a field observed from a previous view
                    // model stops being tracked in slot 0.
                    updateRegistration(0, ViewModelCode);
                    if (ViewModelCode != null) {
                        ViewModelCodeGet = ViewModelCode.get();
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        ViewModelEmail = viewModel.getEmailCode();
                    }
                    updateRegistration(1, ViewModelEmail);
                    if (ViewModelEmail != null) {
                        ViewModelEmailGet = ViewModelEmail.get();
                    }
                }
        }
        // Static content (localized texts, click listeners, text watchers) is applied only on a
        // full invalidation, never on field changes.
        if ((dirtyFlags & 0x10L) != 0) {

            ViewBindingAdapters.bindOnClick(this.btnLogin, mCallback125);
            androidx.databinding.adapters.TextViewBindingAdapter.setText((android.widget.TextView) this.btnLogin, (java.lang.CharSequence)LocalizationManager.INSTANCE.translate("login"));
            this.etCode.setHint(LocalizationManager.INSTANCE.translate("verification_code"));
            // Installs the inverse listener as an after-change hook, which is how user typing
            // reaches etCodeandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher((android.widget.TextView) this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etCodeandroidTextAttrChanged);
            this.etEmail.setHint(LocalizationManager.INSTANCE.translate("email"));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher((android.widget.TextView) this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etEmailandroidTextAttrChanged);
            this.toolbar.setTitle((java.lang.String)LocalizationManager.INSTANCE.translate("login"));
            // The verify-code button reports clicks to mCallback124, which maps to
            // onSendCodeClick.
            ViewBindingAdapters.bindOnClick(this.verifyCodeButton, mCallback124);
            ViewBindingAdapters.bindText(this.verifyCodeButton, (java.lang.String)LocalizationManager.INSTANCE.translate("login_send"));
            this.verifyCodeButton.setCountdownText(LocalizationManager.INSTANCE.translate("login_send"));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            // This stops a value just written back by the inverse listener from resetting the
            // cursor or looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, ViewModelCodeGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, ViewModelEmailGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The handler is read at click time. If no handler is set, the click is dropped.
        com.android.twines.ui.fragment.login.LoginEmailCodeFragment.ClickHandler click = mClick;


        switch(sourceId) {
            // Source id 1 comes from verifyCodeButton and requests sending a code.
            case 1: {
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.onSendCodeClick();
                }
                break;
            }
            // Source id 2 comes from btnLogin.
            case 2: {
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.onLoginClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.code
        flag 1 (0x2L): viewModel.email
        flag 2 (0x4L): click
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
