/*
 * Binds the change-phone layout to a ChangePhoneViewModel. The etCode input mirrors the view
 * model's getNewPhone field in both directions, btnLogin's enabled state follows getSubmitEnabled,
 * and three taps are forwarded to the click handler. Setters and observable callbacks only set
 * bits in mDirtyFlags and request a rebind, and executeBindings consumes those bits: 0x1 for the
 * code field, 0x2 for the enabled flag, 0x4 for the click handler, 0x8 for the view model and 0x10
 * for a full refresh.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.ui.fragment.me.ChangePhoneFragment;
import com.android.twines.viewmodel.state.ChangePhoneViewModel;

import app.binding.ViewBindingAdapters;

import com.android.twines.generated.callback.OnClickListener;

import app.strings.LocalizationManager;

import me.hgj.jetpackmvvm.callback.databind.StringObservableField;

public class FragmentChangePhoneBindingImpl extends FragmentChangePhoneBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slots match the indices the private constructor reads: 5 is the title, 6
        // tvPhoneTip, 7 tvPhone, 8 tvEmailTip2, 9 rlCode and 10 tvEmailTip3.
        sViewsWithIds.put(R.id.titleLayout, 5);
        sViewsWithIds.put(R.id.tvPhoneTip, 6);
        sViewsWithIds.put(R.id.tvPhone, 7);
        sViewsWithIds.put(R.id.tvEmailTip2, 8);
        sViewsWithIds.put(R.id.rlCode, 9);
        sViewsWithIds.put(R.id.tvEmailTip3, 10);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback172;
    @Nullable
    private final android.view.View.OnClickListener mCallback173;
    @Nullable
    private final android.view.View.OnClickListener mCallback171;

    public FragmentChangePhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, 0 to 10, cover every index the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentChangePhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's order, not by slot: btnLogin is slot 4,
        // etCode 1, verifyCodeButton 2 and tvUseEmail 3.
        super(bindingComponent, root, 2
            , (com.android.twines.app.widget.button.CommonButton) bindings[4]
            , (com.base.baselib.view.LocalEditText) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , bindings[5] != null ? LayoutTitleBinding.bind((View) bindings[5]) : null
            , (com.base.baselib.view.LocalTextView) bindings[8]
            , (com.base.baselib.view.LocalTextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (com.base.baselib.view.LocalTextView) bindings[6]
            , (com.base.baselib.view.LocalTextView) bindings[3]
            , (com.android.twines.app.widget.button.VerifyCodeButton) bindings[2]
            );
        // Tags are cleared only on the root and on the views this binding writes to.
        this.btnLogin.setTag(null);
        this.etCode.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUseEmail.setTag(null);
        this.verifyCodeButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback172 = new OnClickListener(this, 2);
        mCallback173 = new OnClickListener(this, 3);
        mCallback171 = new OnClickListener(this, 1);
        // Leaves only 0x10 set, so the first pass attaches listeners, sets translated texts and
        // reads both observables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A lone 0x4 from setClick also counts as pending, even though no mask in
            // executeBindings includes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 1 and 5 select the click handler and the view model. Any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.me.ChangePhoneFragment.ClickHandler) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.android.twines.viewmodel.state.ChangePhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable ChangePhoneFragment.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // The handler is read only when a tap arrives, so this bit drives no view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ChangePhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in both the 0x19 and 0x1a masks, so both observables are read again and
            // registered again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the code field and slot 1 the enabled flag, matching the updateRegistration
        // calls.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCode((StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelBoundPhoneBtnEnable((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCode(StringObservableField ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBoundPhoneBtnEnable(ObservableBoolean ViewModelBoundPhoneBtnEnable, int fieldId) {
        // Only a whole-object change (field id 0) sets bit 0x2. Other property ids cause no
        // rebind.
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
            // The bits are copied and cleared under the lock, so a change during this pass
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCodeGet = null;
        // These defaults apply when the view model or an observable is null: etCode gets null text
        // and btnLogin is disabled. For example, setViewModel(null) sets 0x8, both reads are
        // skipped, and bindEnabled receives false.
        boolean viewModelBoundPhoneBtnEnableGet = false;
        com.android.twines.viewmodel.state.ChangePhoneViewModel viewModel = mViewModel;
        StringObservableField viewModelCode = null;
        androidx.databinding.ObservableBoolean viewModelBoundPhoneBtnEnable = null;

        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.getNewPhone();
                    }
                    // Points observer slot 0 at the current code field, or clears the slot when
                    // there is no field.
                    updateRegistration(0, viewModelCode);


                    if (viewModelCode != null) {
                        // read viewModel.code.get()
                        viewModelCodeGet = viewModelCode.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.boundPhoneBtnEnable
                        viewModelBoundPhoneBtnEnable = viewModel.getSubmitEnabled();
                    }
                    updateRegistration(1, viewModelBoundPhoneBtnEnable);


                    if (viewModelBoundPhoneBtnEnable != null) {
                        // read viewModel.boundPhoneBtnEnable.get()
                        viewModelBoundPhoneBtnEnableGet = viewModelBoundPhoneBtnEnable.get();
                    }
            }
        }
        // Click listeners, translated labels and the etCode text watcher are attached only on a
        // full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            ViewBindingAdapters.bindOnClick(this.btnLogin, this.mCallback173);
            java.lang.String btnLoginJavaLangStringNext1 = LocalizationManager.INSTANCE.translate("next");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLogin, btnLoginJavaLangStringNext1);
            // Only the after-change hook is supplied, so every edit to etCode is copied back
            // through etCodeandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, null,        null,
                null, etCodeandroidTextAttrChanged);
            ViewBindingAdapters.bindOnClick(this.tvUseEmail, this.mCallback172);
            ViewBindingAdapters.bindOnClick(this.verifyCodeButton, this.mCallback171);
            java.lang.String verifyCodeButtonJavaLangStringLoginSend = LocalizationManager.INSTANCE.translate("login_send");
            ViewBindingAdapters.bindText(this.verifyCodeButton, verifyCodeButtonJavaLangStringLoginSend);
            // The same translated string is also passed to setCountdownText.
            this.verifyCodeButton.setCountdownText(LocalizationManager.INSTANCE.translate("login_send"));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // 0x1a = 0x10 | 0x08 | 0x02, so the button updates on a full refresh, a new view model
            // or a change of the enabled flag.
            ViewBindingAdapters.bindEnabled(this.btnLogin, viewModelBoundPhoneBtnEnableGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelCodeGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety

        // Click != null
        boolean ClickJavaLangObjectNull = false;
        // Click
        com.android.twines.ui.fragment.me.ChangePhoneFragment.ClickHandler Click = mClick;


        // sourceId selects the handler method. An id other than 1, 2 or 3, or a null handler, does
        // nothing.
        switch(sourceId) {
            case 3: {

                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {



                    Click.submitVerify();
                }
                break;
            }
            case 1: {

                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {



                    Click.sendCode();
                }
                break;
            }
            case 2: {

                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {



                    Click.openChangeEmail();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Copies etCode's current text into the view model's getNewPhone field. The write fires
     * onFieldChange for slot 0, so etCode is rebound on the next pass. With no view model or no
     * field, the text is dropped.
     */
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // viewModel.code
            androidx.databinding.ObservableField viewModelCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel
            com.android.twines.viewmodel.state.ChangePhoneViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {





                viewModelCode = viewModel.getNewPhone();

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    viewModelCode.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
}
