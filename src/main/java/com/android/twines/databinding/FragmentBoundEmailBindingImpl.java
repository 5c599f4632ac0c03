/*
 * Implements the bound-email screen binding. It locates eight views, keeps two-way text bindings
 * between the email and code fields and the view model, enables the save button from an observable
 * boolean, and routes the two button clicks to the click handler. The parts share the mDirtyFlags
 * bitmask, guarded by synchronized(this). Setters and observable callbacks OR in a bit and request
 * a rebind. executeBindings takes and clears the mask in one step, then updates only the views
 * whose bits were set. Three observables are tracked as local fields 0 to 2 through
 * updateRegistration, and edits in the text fields flow back through the two
 * InverseBindingListeners.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.twines.ui.fragment.me.BoundEmailFragment;
import com.android.twines.viewmodel.state.BoundAccountViewModel;

import app.binding.ViewBindingAdapters;

import com.android.twines.generated.callback.OnClickListener;

import app.strings.LocalizationManager;

public class FragmentBoundEmailBindingImpl extends FragmentBoundEmailBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included data-bound layouts. Only the title block, the email label and the
        // code row are looked up by id, in slots 5 to 7, while slots 0 to 4 hold the views this
        // class binds.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.android.twines.R.id.titleLayout, 5);
        sViewsWithIds.put(com.android.twines.R.id.tvEmailTitle, 6);
        sViewsWithIds.put(com.android.twines.R.id.rlCode, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Click wrappers are created once in the constructor with source ids 1 and 2, and
     * _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;
    // Inverse Binding Event Handlers
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change in etCode and copies the current text into the field returned
        // by the view model's getConfirmPassword().
        @Override
        public void onChange() {
            // Inverse of viewModel.code
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // viewModel != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel.code
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelCode = null;
            // viewModel.code != null
            boolean viewModelCodeSetJavaLangStringCallbackArg_0 = false;
            // viewModel
            com.android.twines.viewmodel.state.BoundAccountViewModel viewModel = mViewModel;



            // viewModel != null
            viewModelCodeJavaLangObjectNull = (viewModel) != (null);
            // If either the view model or its field is null, the edit is dropped rather than
            // stored.
            if (viewModelCodeJavaLangObjectNull) {




                // viewModel.code
                viewModelCode = viewModel.getConfirmPassword();

                viewModelCodeSetJavaLangStringCallbackArg_0 = (viewModelCode) != (null);
                if (viewModelCodeSetJavaLangStringCallbackArg_0) {




                    // Setting the field calls back into onChangeViewModelCode, which sets flag 0x1
                    // and rebinds etCode. The text adapter's setText skips the write when the
                    // content is unchanged, so the edit does not loop.
                    viewModelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Follows the same pattern for etEmail. Its text goes into the field returned by
     * getPassword(), which slot 1 watches under flag 0x2.
     */
    private InverseBindingListener etEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // viewModel != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel.email
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelEmail = null;
            // viewModel.email != null
            boolean viewModelEmailSetJavaLangStringCallbackArg_0 = false;
            // viewModel
            com.android.twines.viewmodel.state.BoundAccountViewModel viewModel = mViewModel;



            // viewModel != null
            viewModelEmailJavaLangObjectNull = (viewModel) != (null);
            if (viewModelEmailJavaLangObjectNull) {




                // viewModel.email
                viewModelEmail = viewModel.getPassword();

                viewModelEmailSetJavaLangStringCallbackArg_0 = (viewModelEmail) != (null);
                if (viewModelEmailSetJavaLangStringCallbackArg_0) {




                    viewModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentBoundEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps eight slots: 0 is the root LinearLayout, 1 the email field, 2 the code field, 3 the
        // verify-code button, 4 the save button, and 5 to 7 the id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentBoundEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: code, email and the button-enabled flag.
        // The title block is wrapped with LayoutTitleBinding.bind only when its view was found.
        super(bindingComponent, root, 3
            , (com.android.twines.app.widget.button.CommonButton) bindings[4]
            , (com.base.baselib.view.LocalEditText) bindings[2]
            , (com.base.baselib.view.LocalEditText) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (bindings[5] != null) ? com.android.twines.databinding.LayoutTitleBinding.bind((android.view.View) bindings[5]) : null
            , (com.base.baselib.view.LocalTextView) bindings[6]
            , (com.android.twines.app.widget.button.VerifyCodeButton) bindings[3]
            );
        // Clears the tag on each view this class binds, now that mapBindings has located it.
        this.btnLogin.setTag(null);
        this.etCode.setTag(null);
        this.etEmail.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.verifyCodeButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback92 = new OnClickListener(this, 1);
        mCallback93 = new OnClickListener(this, 2);
        // Replaces the all-ones initializer with the setup bit 0x20. The first executeBindings
        // still reads every observable, because each read mask includes 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x20 rather than every bit. Since 0x20 is part of the masks 0x31, 0x32
                // and 0x34, the next pass redoes setup and rereads all three observables.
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
        // Id 1 goes to the click handler and id 5 to the view model. Other ids return false.
        if (1 == variableId) {
            setClick((BoundEmailFragment.EmailClickHandler) variable);
        }
        else if (5 == variableId) {
            setViewModel((BoundAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable BoundEmailFragment.EmailClickHandler click) {
        this.mClick = click;
        synchronized(this) {
            // Flag 0x8 appears in no mask inside executeBindings. It only keeps hasPendingBindings
            // true until the next pass clears it, since clicks read mClick directly.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable BoundAccountViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Flag 0x10 is in all three read masks, so a new view model makes the next pass read
            // and re-register every observable.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the code field, 1 for the
        // email field and 2 for the button-enabled flag.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCode((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelBoundEmailBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCode(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelCode, int fieldId) {
        // Field id 0 is a change of the observable's whole value. It sets flag 0x1, so only
        // etCode's text is refreshed.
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
    private boolean onChangeViewModelBoundEmailBtnEnable(androidx.databinding.ObservableBoolean ViewModelBoundEmailBtnEnable, int fieldId) {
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
            // Takes a snapshot and clears the flags under the lock. A change arriving during this
            // pass then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCodeGet = null;
        androidx.databinding.ObservableBoolean viewModelBoundEmailBtnEnable = null;
        com.android.twines.viewmodel.state.BoundAccountViewModel viewModel = mViewModel;
        java.lang.String viewModelEmailGet = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelEmail = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelCode = null;
        boolean viewModelBoundEmailBtnEnableGet = false;

        // 0x37 combines the three observable bits, the view-model bit 0x10 and setup 0x20, so a
        // pending 0x8 alone skips all reads. Example: an email change sets 0x2, 0x2 & 0x37 is
        // nonzero, and of the inner masks only 0x32 matches, so only the email is read.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getPassword();
                }
                // Moves slot 1's listener to the current field, or removes it when the field is
                // null, so changes on a replaced view model's field are no longer seen.
                updateRegistration(1, viewModelEmail);


                if (viewModelEmail != null) {
                    // read viewModel.email.get()
                    viewModelEmailGet = viewModelEmail.get();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.getConfirmPassword();
                    }
                    updateRegistration(0, viewModelCode);


                    if (viewModelCode != null) {
                        // read viewModel.code.get()
                        viewModelCodeGet = viewModelCode.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.boundEmailBtnEnable
                        viewModelBoundEmailBtnEnable = viewModel.getPasswordValid();
                    }
                    updateRegistration(2, viewModelBoundEmailBtnEnable);


                    // With no view model or field, the enabled value stays false and the save
                    // button is disabled.
                    if (viewModelBoundEmailBtnEnable != null) {
                        // read viewModel.boundEmailBtnEnable.get()
                        viewModelBoundEmailBtnEnableGet = viewModelBoundEmailBtnEnable.get();
                    }
            }
        }
        // Runs only when 0x20 is set, which happens after invalidateAll. Click listeners,
        // translated texts and text watchers are attached then, not on every data change.
        if ((dirtyFlags & 0x20L) != 0) {
            // one-time setup of listeners and localized texts

            ViewBindingAdapters.bindOnClick(this.btnLogin, mCallback93);
            LocalizationManager localization = LocalizationManager.INSTANCE;
            TextViewBindingAdapter.setText(this.btnLogin, localization.translate("save"));
            // Attaches the inverse listener as a text watcher so user edits reach the view model.
            // The before, on and after callbacks are left null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            ViewBindingAdapters.bindOnClick(this.verifyCodeButton, mCallback92);
            ViewBindingAdapters.bindText(this.verifyCodeButton, localization.translate("login_send"));
            this.verifyCodeButton.setCountdownText(localization.translate("login_send"));
        }
        // Each view update is guarded by the same mask as its read, so a view is touched only when
        // its value was just recomputed.
        if ((dirtyFlags & 0x34L) != 0) {

            ViewBindingAdapters.bindEnabled(this.btnLogin, viewModelBoundEmailBtnEnableGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewModelEmailGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.android.twines.ui.fragment.me.BoundEmailFragment.EmailClickHandler clickHandler = null;
        // clickHandler
        com.android.twines.ui.fragment.me.BoundEmailFragment.EmailClickHandler clickHandler1 = null;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull1 = false;



        // Source id 1 is the verify-code button and 2 the save button. mClick is read at click
        // time, and a null handler makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // clickHandler
                clickHandler = mClick;
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    clickHandler.sendVerifyCode();
                }
                break;
            }
            case 2: {
                // clickHandler
                clickHandler1 = mClick;
                // clickHandler != null
                clickHandlerJavaLangObjectNull1 = (clickHandler1) != (null);
                if (clickHandlerJavaLangObjectNull1) {




                    clickHandler1.bindEmail();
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
        flag 2 (0x4L): viewModel.boundEmailBtnEnable
        flag 3 (0x8L): click
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): one-time setup
    flag mapping end*/
}
