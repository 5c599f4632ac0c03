/*
 * Implements the reset-password-by-phone binding. It keeps two-way text sync between three edit
 * fields and the view model's string fields, shows an area label, and routes four clicks to the
 * fragment's click handler. A dirty mask held in a long and guarded by synchronizing on this
 * object records what changed. Setters and field-change callbacks set bits and request a rebind,
 * and executeBindings takes and clears the mask, then refreshes only the views whose bits were
 * set. Observable fields are tracked in four registration slots, 0 to 3, so onFieldChange can map
 * a slot back to its bit. Typed text flows back through the three InverseBindingListener fields,
 * and clicks arrive through listeners numbered 1 to 4 that call _internalCallbackOnClick.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.twines.R;
import com.android.twines.viewmodel.state.LoginRegisterViewModel;

import app.binding.ViewBindingAdapters;

import com.android.twines.generated.callback.OnClickListener;

import app.strings.LocalizationManager;

public class FragmentResetPasswordByPhoneBindingImpl extends FragmentResetPasswordByPhoneBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions, mapped to fixed indexes in the bindings
     * array so mapBindings can still place them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * One listener per clickable view; the integer given at construction comes back as sourceId in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    // dirty bits: 0x1 code, 0x2 phone, 0x4 password, 0x8 area, 0x10 click, 0x20 viewModel, 0x40 constant bindings
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        // Indexes 11, 12 and 13 sit after the expression-bound views 0 to 10 in the 14-entry
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clInfoContent, 11);
        sViewsWithIds.put(R.id.clPhone, 12);
        sViewsWithIds.put(R.id.ivDown, 13);
    }
    /**
     * Runs when etCode's text changes: it reads the current text and stores it in the view model's
     * field, and does nothing if the view model or that field is null.
     */
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            LoginRegisterViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCode = viewModel.getNewPassword();
                boolean viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {
                    viewModelCode.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same write-back for etPassword, with the same null guards.
     */
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            LoginRegisterViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPassword = viewModel.getPassword();
                boolean viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {
                    viewModelPassword.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same write-back for etPhone, with the same null guards.
     */
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            LoginRegisterViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPhone = viewModel.getCode();
                boolean viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {
                    viewModelPhone.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * mapBindings walks the root's view tree and fills a 14-element array, placing each bound view
     * and each id from sViewsWithIds at its fixed index.
     */
    public FragmentResetPasswordByPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentResetPasswordByPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots used by updateRegistration; the indexes below must
        // match the layout's view order, for example bindings[0] is the root ConstraintLayout.
        super(bindingComponent, root, 4
            , (com.android.twines.app.widget.TwinesButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (com.yz.fastimage.FastImageView) bindings[13]
            , (com.yz.fastimage.FastImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.android.twines.app.widget.TwinesToolBar) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (com.android.twines.app.widget.button.VerifyCodeButton) bindings[6]
            );
        // Clears the layout tags used while mapping, now that the views are resolved.
        this.btnLogin.setTag(null);
        this.etCode.setTag(null);
        this.etPassword.setTag(null);
        this.etPhone.setTag(null);
        this.ivShowPassword.setTag(null);
        this.llArea.setTag(null);
        this.main.setTag(null);
        this.toolbar.setTag(null);
        this.tvAlert.setTag(null);
        this.tvArea.setTag(null);
        this.verifyCodeButton.setTag(null);
        // Ties this binding to the root view so a later lookup on that view finds this instance.
        setRootTag(root);
        // listeners
        mCallback55 = new OnClickListener(this, 4);
        // Ids 1 to 4 match the switch cases in _internalCallbackOnClick, and mCallback55 above
        // carries 4; the ids decide the routing, not the field names.
        mCallback52 = new OnClickListener(this, 1);
        mCallback54 = new OnClickListener(this, 3);
        mCallback53 = new OnClickListener(this, 2);
        // Schedules the first pass, which is the one that attaches listeners, text watchers and
        // translated text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone forces a full pass because every block test in executeBindings
                // includes that bit; for example 0x40 & 0x61 is nonzero, so slot 0's field is read
                // and its text is set too.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 1 and 5, this layout's click and viewModel variables, are accepted; any other
        // id returns false so the caller knows the variable does not belong here.
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.login.ResetPasswordByPhoneFragment.ClickHandler) variable);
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
    public void setClick(@Nullable com.android.twines.ui.fragment.login.ResetPasswordByPhoneFragment.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x10 falls outside every mask in executeBindings (0x6f has that bit clear), so
            // setting the handler updates no views; clicks read mClick at click time instead.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.LoginRegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of all four field masks (0x61, 0x62, 0x64, 0x68), so a new view model
            // re-reads every field and re-registers its slot.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: slot 0 sets bit 0x1, 1 sets 0x2, 2
        // sets 0x4 and 3 sets 0x8, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCode((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelArea((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCode(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelCode, int fieldId) {
        // Only a whole-object change, fieldId 0, marks the slot dirty; returning true makes the
        // base class schedule a rebind, and false leaves the change ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelPhone, int fieldId) {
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
    private boolean onChangeViewModelArea(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelArea, int fieldId) {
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
        // The mask is taken and cleared under the lock, so a change that arrives while views are
        // being updated sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelCode = null;
        java.lang.String ViewModelPassword = null;
        com.android.twines.viewmodel.state.LoginRegisterViewModel viewModel = mViewModel;
        java.lang.String ViewModelPhone = null;
        java.lang.String viewModelAreaGet = null;
        java.lang.String ViewModelArea = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelCode = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelPhone = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelPassword = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelArea = null;

        // 0x6f covers the four field bits plus viewModel (0x20) and constant (0x40); only click
        // (0x10) is left out, because no value read here depends on it.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Runs when slot 0's field changed, when the view model was replaced, or on a full
            // pass.
            if ((dirtyFlags & 0x61L) != 0) {

                    // read viewModel.code
                if ((viewModel) != null) {
                    viewModelCode = viewModel.getNewPassword();
                }
                // Called even with null, so slot 0 always follows the current field and a replaced
                // view model's old field stops dirtying this binding.
                updateRegistration(0, viewModelCode);
                if(viewModelCode != null) {
                    // read viewModel.code.get()
                    ViewModelCode = viewModelCode.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    // read viewModel.phone
                if ((viewModel) != null) {
                    viewModelPhone = viewModel.getCode();
                }
                updateRegistration(1, viewModelPhone);
                if(viewModelPhone != null) {
                    // read viewModel.phone.get()
                    ViewModelPhone = viewModelPhone.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    // read viewModel.password
                if ((viewModel) != null) {
                    viewModelPassword = viewModel.getPassword();
                }
                updateRegistration(2, viewModelPassword);
                if(viewModelPassword != null) {
                    // read viewModel.password.get()
                    ViewModelPassword = viewModelPassword.get();
                }
            }
            // The area label joins the translation of key "plus" with the field value; the
            // translation is fetched again on each such pass.
            if ((dirtyFlags & 0x68L) != 0) {

                    // read viewModel.area
                if ((viewModel) != null) {
                    viewModelArea = viewModel.getPhone();
                }
                updateRegistration(3, viewModelArea);
                if(viewModelArea != null) {
                    // read viewModel.area.get()
                    ViewModelArea = viewModelArea.get();
                }

                    // read LocalizationManager.translate("plus")
                    viewModelAreaGet = LocalizationManager.INSTANCE.translate("plus");

                    // read (LocalizationManager.translate("plus")) + (viewModel.area.get())
                    ViewModelArea = (viewModelAreaGet) + (ViewModelArea);
            }
        }
        // Constant bindings run only on a full pass, because only invalidateAll sets 0x40; they
        // attach the click listeners, text watchers and translated hints and labels.
        if ((dirtyFlags & 0x40L) != 0) {

            ViewBindingAdapters.bindOnClick(this.btnLogin, mCallback55);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLogin, LocalizationManager.INSTANCE.translate("next"));
            this.etCode.setHint(LocalizationManager.INSTANCE.translate("verification_code"));
            // The inverse listener is the watcher's only non-null argument, so each edit writes
            // back to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            this.etPassword.setHint(LocalizationManager.INSTANCE.translate("please_input_new_password"));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            this.etPhone.setHint(LocalizationManager.INSTANCE.translate("please_input_phone"));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            ViewBindingAdapters.bindOnClick(this.ivShowPassword, mCallback54);
            ViewBindingAdapters.bindOnClick(this.llArea, mCallback52);
            this.toolbar.setTitle(LocalizationManager.INSTANCE.translate("forget_password"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlert, LocalizationManager.INSTANCE.translate("login_sec_password_format_tips"));
            ViewBindingAdapters.bindOnClick(this.verifyCodeButton, mCallback53);
            ViewBindingAdapters.bindText(this.verifyCodeButton, LocalizationManager.INSTANCE.translate("login_send"));
            // The countdown text uses the same "login_send" key as the button label.
            this.verifyCodeButton.setCountdownText(LocalizationManager.INSTANCE.translate("login_send"));
        }
        // TextViewBindingAdapter.setText skips the update when the text already matches, so a
        // value written back by the inverse listener does not set the same text again.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, ViewModelCode);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, ViewModelPassword);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, ViewModelPhone);
        }
        // Bit 0x8 or a new view model refreshes the combined area label built above.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArea, ViewModelArea);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.android.twines.ui.fragment.login.ResetPasswordByPhoneFragment.ClickHandler clickHandler = mClick;
        // The handler was copied to a local first, so a concurrent setClick cannot change it
        // between the null check and the call; with no handler, clicks do nothing.
        boolean clickHandlerJavaLangObjectNull = false;

        switch(sourceId) {
            // Case 4 is btnLogin's listener, as wired in executeBindings.
            case 4: {
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.submitResetPassword();
                }
                break;
            }
            // Case 1 comes from llArea.
            case 1: {
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.showCountryPicker();
                }
                break;
            }
            // Case 3 comes from ivShowPassword.
            case 3: {
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.togglePasswordVisibility();
                }
                break;
            }
            // Case 2 comes from verifyCodeButton; an id outside 1 to 4 matches no case and is
            // ignored.
            case 2: {
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.sendVerificationCode();
                }
                break;
            }
        }
    }
}
