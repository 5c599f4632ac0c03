/*
 * Implements the reset-password-by-email binding: three edit fields sync both ways with string
 * fields of LoginRegisterViewModel, three views send clicks to the ClickHandler, and static text
 * comes from LocalizationManager. Setters and field callbacks set bits in mDirtyFlags: 0x1, 0x2
 * and 0x4 for the three fields, 0x8 for the click handler, 0x10 for the view model and 0x20 for
 * full invalidation. executeBindings reads and clears those bits to choose which views to refresh.
 * Text typed into an edit field reaches the view model through an InverseBindingListener attached
 * as a text watcher, which in turn marks that field dirty.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.ui.fragment.login.ResetPasswordByEmailFragment;
import com.android.twines.viewmodel.state.LoginRegisterViewModel;

import app.binding.ViewBindingAdapters;

import com.android.twines.generated.callback.OnClickListener;

import app.strings.LocalizationManager;

import me.hgj.jetpackmvvm.callback.databind.StringObservableField;

public class FragmentResetPasswordByEmailBindingImpl extends FragmentResetPasswordByEmailBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only clInfoContent is found by id, in slot 9; slots 0 to 8 are tagged views whose tags
        // the constructor clears.
        sViewsWithIds.put(R.id.clInfoContent, 9);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback134;
    @Nullable
    private final android.view.View.OnClickListener mCallback135;
    @Nullable
    private final android.view.View.OnClickListener mCallback133;

    // General variables.
    private long mDirtyFlags = -1L;

    public FragmentResetPasswordByEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentResetPasswordByEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable fields are tracked, in registration slots 0, 1 and 2 for the code,
        // email and password fields.
        super(bindingComponent, root, 3
            , (com.android.twines.app.widget.TwinesButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (com.yz.fastimage.FastImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.android.twines.app.widget.TwinesToolBar) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.android.twines.app.widget.button.VerifyCodeButton) bindings[4]
            );
        this.btnLogin.setTag(null);
        this.etCode.setTag(null);
        this.etEmail.setTag(null);
        this.etPassword.setTag(null);
        this.ivShowPassword.setTag(null);
        this.main.setTag(null);
        this.toolbar.setTag(null);
        this.tvAlert.setTag(null);
        this.verifyCodeButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback134 = new OnClickListener(this, 2);
        // Each number is the source id that _internalCallbackOnClick switches on: 1 for
        // verifyCodeButton, 2 for ivShowPassword and 3 for btnLogin, as wired in executeBindings.
        mCallback135 = new OnClickListener(this, 3);
        mCallback133 = new OnClickListener(this, 1);
        // The inverse-binding listeners are field initializers, so they already exist once super
        // returns, and the first pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x20 alone suffices because each field mask (0x31, 0x32, 0x34) includes
                // it, so a full pass reloads all three fields as well as the static text and
                // listeners.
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
        // 1 is the id of the click variable, 5 the id of the viewModel variable
        if (1 == variableId) {
            // Id 1 is checked before id 5; an object of the wrong type under either id throws
            // ClassCastException.
            setClick((ResetPasswordByEmailFragment.ClickHandler) variable);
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
    public void setClick(@Nullable ResetPasswordByEmailFragment.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x8 lies outside the 0x37 mask, so a new handler updates no views; the click
            // callbacks read mClick only when a click arrives.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable LoginRegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in all three field masks, so a new view model re-fetches and
            // re-registers every field.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings: 0 for
        // getNewPassword, 1 for getEmailCode and 2 for getPassword.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCode((StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCode(StringObservableField ViewModelCode, int fieldId) {
        // A field id other than 0 is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(StringObservableField ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(StringObservableField PasswordField, int fieldId) {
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
        // Clearing the flags under the lock before touching the views lets edits made during this
        // pass set new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCodeJavaLangObjectNull = null;
        StringObservableField passwordField = null;
        com.android.twines.viewmodel.state.LoginRegisterViewModel viewModel = mViewModel;
        StringObservableField viewModelCode = null;
        java.lang.String viewModelEmailJavaLangObjectNull = null;
        java.lang.String passwordFieldJavaLangObjectNull = null;
        StringObservableField viewModelEmail = null;

        // Example: after setViewModel only 0x10 is set; 0x10 & 0x37 is nonzero and each inner mask
        // also holds 0x10, so all three fields are read.
        if ((dirtyFlags & 0x37L) != 0) {

            // The getNewPassword field feeds etCode and is read on its own change (0x1), on a new
            // view model or on a full pass.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        viewModelCode = viewModel.getNewPassword();
                    }
                    // Slot 0 observation moves to this field, or is dropped when it is null, so a
                    // stale field cannot mark the binding dirty.
                    updateRegistration(0, viewModelCode);

                    if (viewModelCode != null) {
                        viewModelCodeJavaLangObjectNull = viewModelCode.get();
                    }
            }
            // The same applies to the email field in slot 1, read from getEmailCode.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        viewModelEmail = viewModel.getEmailCode();
                    }
                    updateRegistration(1, viewModelEmail);

                    if (viewModelEmail != null) {
                        viewModelEmailJavaLangObjectNull = viewModelEmail.get();
                    }
            }
            // The same applies to the password field in slot 2, read from getPassword.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        passwordField = viewModel.getPassword();
                    }
                    updateRegistration(2, passwordField);

                    if (passwordField != null) {
                        passwordFieldJavaLangObjectNull = passwordField.get();
                    }
            }
        }
        // Click listeners, hints, translated text and text watchers are set only when 0x20 is set,
        // which comes from invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            ViewBindingAdapters.bindOnClick(this.btnLogin, mCallback135);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLogin, LocalizationManager.INSTANCE.translate("next"));
            this.etCode.setHint(LocalizationManager.INSTANCE.translate("verification_code"));
            // The final argument makes each text change call etCodeandroidTextAttrChanged, which
            // writes the text back to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            this.etEmail.setHint(LocalizationManager.INSTANCE.translate("please_input_email"));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            this.etPassword.setHint(LocalizationManager.INSTANCE.translate("please_input_new_password"));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            ViewBindingAdapters.bindOnClick(this.ivShowPassword, mCallback134);
            this.toolbar.setTitle(LocalizationManager.INSTANCE.translate("forget_password"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlert, LocalizationManager.INSTANCE.translate("login_sec_password_format_tips"));
            ViewBindingAdapters.bindOnClick(this.verifyCodeButton, mCallback133);
            ViewBindingAdapters.bindText(this.verifyCodeButton, LocalizationManager.INSTANCE.translate("login_send"));
            // The countdown text uses the same translated send label as the button text.
            this.verifyCodeButton.setCountdownText(LocalizationManager.INSTANCE.translate("login_send"));
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The adapter leaves the view alone when the new text matches what it already shows,
            // so the write-back from the text watcher does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelCodeJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewModelEmailJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, passwordFieldJavaLangObjectNull);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mClick into a local before the null check, so a handler cleared between
        // the check and the call cannot cause a NullPointerException; with a null handler the
        // click does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                ResetPasswordByEmailFragment.ClickHandler clickHandler = mClick;
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.changeShowState();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                ResetPasswordByEmailFragment.ClickHandler clickHandler = mClick;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.setResetPassword();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                ResetPasswordByEmailFragment.ClickHandler clickHandler = mClick;
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.sendEmailCode();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of etCode and stores the text into the getNewPassword field;
        // with no view model or a null field, the edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword.get()
            //         is viewModel.newPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // viewModel
            com.android.twines.viewmodel.state.LoginRegisterViewModel viewModel = mViewModel;
            // viewModel.newPassword
            ObservableField viewModelNewPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNewPassword = viewModel.getNewPassword();

                if (viewModelNewPassword != null) {
                    // When this is the field registered in slot 0, setting it raises 0x1 through
                    // onFieldChange and schedules a pass that sets the same text on etCode.
                    viewModelNewPassword.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * This mirrors the etCode listener for etEmail and the getEmailCode field, which is tracked in
     * slot 1.
     */
    private InverseBindingListener etEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.emailCode.get()
            //         is viewModel.emailCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            // viewModel
            com.android.twines.viewmodel.state.LoginRegisterViewModel viewModel = mViewModel;
            // viewModel.emailCode
            ObservableField viewModelEmailCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEmailCode = viewModel.getEmailCode();

                if (viewModelEmailCode != null) {
                    viewModelEmailCode.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * This mirrors it again for etPassword and the getPassword field, which is tracked in slot 2.
     */
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // viewModel
            com.android.twines.viewmodel.state.LoginRegisterViewModel viewModel = mViewModel;
            // viewModel.password
            ObservableField viewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPassword = viewModel.getPassword();

                if (viewModelPassword != null) {
                    viewModelPassword.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
}
