/*
 * Binds the change-email screen. Three click listeners forward to the click handler, btnLogin's
 * enabled state follows an ObservableBoolean from the view model, and etCode's text is kept in
 * two-way sync with a StringObservableField. Setters and field changes set bits in mDirtyFlags,
 * and executeBindings takes them under the lock and updates only the matching views. The
 * full-invalidation bit 0x10 also applies the fixed translated texts and attaches all listeners.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.ViewBindingAdapters;

import com.android.twines.generated.callback.OnClickListener;

import app.strings.LocalizationManager;

public class FragmentChangeEmailBindingImpl extends FragmentChangeEmailBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 10 are views without expressions, and slot 5 is the included title layout,
        // wrapped as a nested binding in the constructor.
        sViewsWithIds.put(com.android.twines.R.id.titleLayout, 5);
        sViewsWithIds.put(com.android.twines.R.id.tvEmailTip, 6);
        sViewsWithIds.put(com.android.twines.R.id.tvEmail, 7);
        sViewsWithIds.put(com.android.twines.R.id.tvEmailTip2, 8);
        sViewsWithIds.put(com.android.twines.R.id.rlCode, 9);
        sViewsWithIds.put(com.android.twines.R.id.tvEmailTip3, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback150;
    @Nullable
    private final android.view.View.OnClickListener mCallback149;
    @Nullable
    private final android.view.View.OnClickListener mCallback151;
    // Inverse Binding Event Handlers
    // writes the text typed into etCode back to viewModel.code
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The typed text goes into the field returned by getEmail(); with no view model or a
            // null field it is dropped. Example: typing sets that field, which fires slot 0, sets
            // bit 0x1, and the next bind writes the same text back into etCode.
            java.lang.String etCodeText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            com.android.twines.viewmodel.state.ChangeEmailViewModel viewModel = mViewModel;
            if (viewModel != null) {
                me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelCode = viewModel.getEmail();
                if (viewModelCode != null) {
                    viewModelCode.set(etCodeText);
                }
            }
        }
    };


    public FragmentChangeEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the view array, covering slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentChangeEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots are used: 0 for the text field and 1 for the enable flag. Slot 5 goes
        // through LayoutTitleBinding.bind, so titleLayout is null if the include is absent.
        super(bindingComponent, root, 2
            , (com.android.twines.app.widget.button.CommonButton) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , bindings[5] != null ? com.android.twines.databinding.LayoutTitleBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.TextView) bindings[7]
            , (com.base.baselib.view.LocalTextView) bindings[6]
            , (com.base.baselib.view.LocalTextView) bindings[8]
            , (com.base.baselib.view.LocalTextView) bindings[10]
            , (com.base.baselib.view.LocalTextView) bindings[3]
            , (com.android.twines.app.widget.button.VerifyCodeButton) bindings[2]
            );
        this.btnLogin.setTag(null);
        this.etCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUsePhone.setTag(null);
        this.verifyCodeButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback150 = new OnClickListener(this, 2);
        mCallback149 = new OnClickListener(this, 1);
        mCallback151 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 also lies inside the masks 0x1a and 0x19, so full invalidation runs every
                // block of executeBindings.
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
        // Id 1 takes the click handler and id 5 the view model; any other id returns false.
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.me.ChangeEmailFragment.ClickHandler) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.android.twines.viewmodel.state.ChangeEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.android.twines.ui.fragment.me.ChangeEmailFragment.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 is in no mask because the handler is read only at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.ChangeEmailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both 0x1a and 0x19, so a new view model re-reads and re-registers both
            // fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the text field and slot 1 the boolean; a true result asks the base class for a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCode((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelBoundEmailBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCode(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelCode, int fieldId) {
        // Only field id 0 counts as a change; other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBoundEmailBtnEnable(androidx.databinding.ObservableBoolean ViewModelBoundEmailBtnEnable, int fieldId) {
        // Same rule for the enable flag, recorded in bit 0x2.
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
            // The bits are copied and cleared under the lock so that changes made during the bind
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.twines.viewmodel.state.ChangeEmailViewModel viewModel = mViewModel;
        boolean viewModelBoundEmailBtnEnableGet = false;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModel_code = null;
        java.lang.String viewModelCodeGet = null;
        androidx.databinding.ObservableBoolean viewModelBoundEmailBtnEnable = null;

        // 0x1a combines the enable flag (0x2), the view model (0x8) and full invalidation (0x10).
        if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.boundEmailBtnEnable
                        viewModelBoundEmailBtnEnable = viewModel.getEmailValid();
                    }
                    // Registering null drops the listener on the previous field in slot 1, so an
                    // old view model stops affecting the button.
                    updateRegistration(1, viewModelBoundEmailBtnEnable);
            if (viewModelBoundEmailBtnEnable != null) {
                // read viewModel.boundEmailBtnEnable.get()
                viewModelBoundEmailBtnEnableGet = viewModelBoundEmailBtnEnable.get();
            }
        }
        // 0x19 combines the text field (0x1), the view model (0x8) and full invalidation (0x10).
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.code
                    viewModel_code = viewModel.getEmail();
                }
                updateRegistration(0, viewModel_code);
            if (viewModel_code != null) {
                // read viewModel.code.get()
                viewModelCodeGet = viewModel_code.get();
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners and translated texts depend on no variable, so they are set once per full
            // invalidation; setTextWatcher attaches etCodeandroidTextAttrChanged, which is what
            // carries edits back to the view model.
            ViewBindingAdapters.bindOnClick(this.btnLogin, mCallback151);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLogin, LocalizationManager.INSTANCE.translate("next"));
            this.etCode.setHint(LocalizationManager.INSTANCE.translate("verification_code"));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            ViewBindingAdapters.bindOnClick(this.tvUsePhone, mCallback150);
            ViewBindingAdapters.bindOnClick(this.verifyCodeButton, mCallback149);
            ViewBindingAdapters.bindText(this.verifyCodeButton, LocalizationManager.INSTANCE.translate("login_send"));
            // The same translated "login_send" string serves as both the button text and its
            // countdown text.
            this.verifyCodeButton.setCountdownText(LocalizationManager.INSTANCE.translate("login_send"));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Example: with no view model or a null flag the value stays false, so btnLogin is
            // disabled.
            ViewBindingAdapters.bindEnabled(this.btnLogin, viewModelBoundEmailBtnEnableGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null field or null view model passes null as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelCodeGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Click != null
        boolean ClickJavaLangObjectNull = false;
        // Click
        com.android.twines.ui.fragment.me.ChangeEmailFragment.ClickHandler Click = mClick;



        // A null handler, or an id other than 1, 2 or 3, does nothing; the handler is read once
        // into a local before the switch.
        switch(sourceId) {
            case 2: {
                // Click != null
                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {


                    Click.onChangePhoneClick();
                }
                break;
            }
            case 1: {
                // Click != null
                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {


                    Click.onSendCodeClick();
                }
                break;
            }
            case 3: {
                // Click != null
                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {


                    Click.onNextClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.code
        flag 1 (0x2L): viewModel.boundEmailBtnEnable
        flag 2 (0x4L): click
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
