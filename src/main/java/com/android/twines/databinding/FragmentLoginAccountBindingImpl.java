/*
 * Connects the login-account screen's views to a LoginRegisterViewModel and a
 * LoginAccountFragment.ClickHandler. Setters and observable-field callbacks record what changed as
 * bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under
 * the lock and updates only the views they cover. Text typed into the account and password
 * EditTexts flows back into the view model through the two inverse listeners, which the text
 * watchers installed on a full binding pass invoke after edits. Clicks on the login button, the
 * show-password icon and the forgot-password text reach _internalCallbackOnClick with source ids
 * 3, 1 and 2 and are passed on to the current click handler.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.twines.BR;
import com.android.twines.R;

import app.binding.ViewBindingAdapters;

import com.android.twines.generated.callback.OnClickListener;

import app.strings.LocalizationManager;

public class FragmentLoginAccountBindingImpl extends FragmentLoginAccountBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression; the numbers are their slots in the
        // bindings array from mapBindings, after the tagged views in slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clInfoContent, 7);
        sViewsWithIds.put(R.id.iv_logo, 8);
    }
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener accountTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.account.get()
            //         is viewModel.account.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccount);
            // localize variables for thread safety
            // viewModel.account != null
            boolean viewModelAccountJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.account
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelAccount = null;
            // viewModel
            com.android.twines.viewmodel.state.LoginRegisterViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelAccount = viewModel.getRegion();

                viewModelAccountJavaLangObjectNull = (viewModelAccount) != (null);
                if (viewModelAccountJavaLangObjectNull) {




                    viewModelAccount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as accountTextChanged, but from etPassword into the field from
     * viewModel.getPassword().
     */
    private androidx.databinding.InverseBindingListener passwordTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelPassword = null;
            // viewModel
            com.android.twines.viewmodel.state.LoginRegisterViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits: 0x1 account field changed, 0x2 password field changed, 0x4 click set, 0x8 view model
     * set, 0x10 full rebind. Starting at -1 sets every bit, so hasPendingBindings reports true
     * even before the constructor's invalidateAll narrows the flags to 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentLoginAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array: the views tagged in the layout at slots 0 to 6, plus
        // the two id-only views at slots 7 and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentLoginAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable-field slots this binding uses: id 0 for the account field
        // and id 1 for the password field, in both updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.android.twines.app.widget.TwinesButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.yz.fastimage.FastImageView) bindings[8]
            , (com.yz.fastimage.FastImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.android.twines.app.widget.TwinesToolBar) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags the layout used for mapping, so the views' tags are free again; the root
        // instead gets the binding itself through setRootTag.
        this.btnLogin.setTag(null);
        this.etAccount.setTag(null);
        this.etPassword.setTag(null);
        this.ivShowPassword.setTag(null);
        this.main.setTag(null);
        this.toolbar.setTag(null);
        this.tvForgetPassword.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        // Each listener carries a source id that _internalCallbackOnClick switches on: 3 for the
        // login button, 1 for the show-password icon and 2 for the forgot-password text, as wired
        // in executeBindings.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Marks a full rebind, so the first executeBindings pass installs the listeners, hints and
        // translated texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing into them: 0x10 alone still passes every
                // mask tested in executeBindings (0x1b, 0x19, 0x1a and 0x10), so a full pass also
                // rereads both fields.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x4 from setClick, even though
            // executeBindings updates no view for that bit alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 5 are the ones setClick and setViewModel pass to notifyPropertyChanged; any
        // other id is left unhandled and returns false.
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.login.LoginAccountFragment.ClickHandler) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.android.twines.viewmodel.state.LoginRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.android.twines.ui.fragment.login.LoginAccountFragment.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x4 falls in none of the masks in executeBindings. Clicks read mClick when they
            // happen, so a new handler takes effect without any view being rebound.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.LoginRegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in both the 0x19 and 0x1a masks, so a new view model makes the next pass
            // reread and re-register both fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the account field and 1 for
        // the password field. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccount((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAccount(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelAccount, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty; any other field id returns
        // false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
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
            // The flags are read and cleared together under the lock. A change that arrives while
            // the views update therefore sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelAccount = null;
        java.lang.String viewModelPasswordGet = null;
        com.android.twines.viewmodel.state.LoginRegisterViewModel viewModel = mViewModel;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelPassword = null;
        java.lang.String viewModelAccountGet = null;

        // 0x1b covers the account, password, view-model and full-rebind bits, so a change to the
        // click handler alone skips reading the view model.
        if ((dirtyFlags & 0x1bL) != 0) {


            // Example: an account field change sets 0x1, so only this block and the etAccount
            // update below run; the password branch, guarded by 0x1a, is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.account
                    viewModelAccount = viewModel.getRegion();
                }

                // Points observation slot 0 at the current field, or at null when there is no view
                // model, so that field's later changes reach onFieldChange with id 0.
                updateRegistration(0, viewModelAccount);


                if (viewModelAccount != null) {
                    // read viewModel.account.get()
                    viewModelAccountGet = viewModelAccount.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }

                // Same as slot 0 above, but for the password field in slot 1.
                updateRegistration(1, viewModelPassword);


                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
        }
        // Only invalidateAll sets this bit, so this setup runs on the first pass and on each later
        // full rebind, not on ordinary field changes.
        if ((dirtyFlags & 0x10L) != 0) {

            ViewBindingAdapters.bindOnClick(this.btnLogin, mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLogin, LocalizationManager.INSTANCE.translate("login"));
            this.etAccount.setHint(LocalizationManager.INSTANCE.translate("please_input_uid"));
            // The watcher calls accountTextChanged after each edit, which writes the text back to
            // the view model; the null before/on/after callbacks add nothing else.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountTextChanged);
            this.etPassword.setHint(LocalizationManager.INSTANCE.translate("please_input_password"));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordTextChanged);
            ViewBindingAdapters.bindOnClick(this.ivShowPassword, mCallback1);
            this.toolbar.setTitle(LocalizationManager.INSTANCE.translate("login"));
            ViewBindingAdapters.bindOnClick(this.tvForgetPassword, mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvForgetPassword, LocalizationManager.INSTANCE.translate("settings_account_pwd_forget"));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // viewModelAccountGet stays null when the view model or its field is null, and
            // etAccount is then given null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, viewModelAccountGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.android.twines.ui.fragment.login.LoginAccountFragment.ClickHandler click = mClick;


        // mClick is read once into click, so every branch uses the same handler. A null handler or
        // an unknown source id makes the click do nothing.
        switch(sourceId) {
            case 3: {
                // null check
                boolean clickJavaLangObjectNull = false;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.login();
                }
                break;
            }
            case 1: {
                // null check
                boolean clickJavaLangObjectNull = false;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.togglePasswordVisibility();
                }
                break;
            }
            case 2: {
                // null check
                boolean clickJavaLangObjectNull = false;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.forgetPassword();
                }
                break;
            }
        }
    }
}
