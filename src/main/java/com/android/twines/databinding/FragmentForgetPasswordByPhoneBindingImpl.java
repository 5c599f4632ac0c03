/*
 * Binds the phone-based password-reset screen to a LoginRegisterViewModel and a click handler.
 * Variable setters and changes in three watched observables set bits in mDirtyFlags and request a
 * rebind, and executeBindings then consumes the bits and updates only the affected views. btnLogin
 * is enabled by the view model's phone-valid flag. etPhone shows, and through an inverse listener
 * writes back, the view model's code field. tvArea shows the localized plus text followed by the
 * value of the phone field. Taps on btnLogin call submit, and taps on llArea call
 * showCountryPopup.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.twines.R;
import com.android.twines.viewmodel.state.LoginRegisterViewModel;

import app.binding.ViewBindingAdapters;

import com.android.twines.generated.callback.OnClickListener;

import app.strings.LocalizationManager;

import me.hgj.jetpackmvvm.callback.databind.StringObservableField;

public class FragmentForgetPasswordByPhoneBindingImpl extends FragmentForgetPasswordByPhoneBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Built with source id 2 and attached to btnLogin, so taps reach the submit case.
     */
    @Nullable
    private final View.OnClickListener mCallback156;
    /**
     * Built with source id 1 and attached to llArea, so taps reach the country-popup case.
     */
    @Nullable
    private final View.OnClickListener mCallback155;

    /**
     * Called by the text watcher after each edit of etPhone. The text goes into the view model's
     * code field (getCode), and the edit is dropped when the view model or that field is null. The
     * set fires slot 1, which marks bit 0x2 for the next pass.
     */
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into the view model's phone field
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            LoginRegisterViewModel viewModel = mViewModel;
            // viewModel.getCode()
            StringObservableField viewModelCodeGetJavaLangString = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCodeGetJavaLangString = viewModel.getCode();

                boolean viewModelCodeGetJavaLangStringJavaLangObjectNull = false;
                viewModelCodeGetJavaLangStringJavaLangObjectNull = (viewModelCodeGetJavaLangString) != (null);
                if (viewModelCodeGetJavaLangStringJavaLangObjectNull) {

                    viewModelCodeGetJavaLangString.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Dirty flag bits: 0x1 button enable, 0x2 phone, 0x4 area, 0x8 click, 0x10 viewModel, 0x20 full rebind.
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 6);
        sViewsWithIds.put(R.id.rlPhone, 7);
        sViewsWithIds.put(R.id.ivDown, 8);
    }

    public FragmentForgetPasswordByPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: 0 to 5 are tagged views (root, tv1, llArea, tvArea, etPhone, btnLogin), and 6
        // to 8 are found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentForgetPasswordByPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 for the enable flag, 1 for the code field shown in etPhone, and 2
        // for the phone field shown in tvArea.
        super(bindingComponent, root, 3
            , (com.android.twines.app.widget.button.CommonButton) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (com.yz.fastimage.FastImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.view.View) bindings[6] != null ? com.android.twines.databinding.LayoutTitleBinding.bind((android.view.View) bindings[6]) : null
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.btnLogin.setTag(null);
        this.etPhone.setTag(null);
        this.llArea.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tv1.setTag(null);
        this.tvArea.setTag(null);
        setRootTag(root);
        // listeners
        mCallback156 = new OnClickListener(this, 2);
        mCallback155 = new OnClickListener(this, 1);
        // Queues the first full pass, in which the views are filled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings, so this single bit makes
                // every branch run.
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
        // Ids 1 and 5 select click and viewModel; any other id returns false and changes nothing.
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.login.ForgetPasswordByPhoneFragment.ClickHandler) variable);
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
    public void setClick(@Nullable com.android.twines.ui.fragment.login.ForgetPasswordByPhoneFragment.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x8 is in no mask in executeBindings: swapping the handler updates no view, and the
            // tap callback reads mClick directly.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.LoginRegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in all three masks, 0x31, 0x32 and 0x34, so a new view model rereads and
            // re-registers all three observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot numbers used with updateRegistration; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelForgetByPhoneBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelArea((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelForgetByPhoneBtnEnable(androidx.databinding.ObservableBoolean ViewModelForgetByPhoneBtnEnable, int fieldId) {
        // Only a whole-value change, field id 0, sets the bit and returns true to request a
        // rebind.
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
    private boolean onChangeViewModelArea(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelArea, int fieldId) {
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
            // The flags are read and cleared under the lock, so bits set during this pass wait for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneGetJavaLangString = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelArea = null;
        java.lang.String viewModelAreaGetJavaLangString = null;
        java.lang.String viewModelAreaWithPrefix = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelPhone = null;
        androidx.databinding.ObservableBoolean viewModelForgetByPhoneBtnEnable = null;
        com.android.twines.viewmodel.state.LoginRegisterViewModel viewModel = mViewModel;
        boolean viewModelForgetByPhoneBtnEnableGet = false;

        // 0x37 covers 0x1, 0x2, 0x4, 0x10 and 0x20; a lone click bit (0x8) skips all view-model
        // reads.
        if ((dirtyFlags & 0x37L) != 0) {
            // Example: flags of 0x4 after the phone field changed fail 0x31 and 0x32 but match
            // 0x34, so only tvArea is recomputed.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    viewModelForgetByPhoneBtnEnable = viewModel.getPhoneCodeValid();
                }
                // Passing null when there is no view model removes the slot 0 listener; the flag
                // then stays false and btnLogin is bound as not enabled.
                updateRegistration(0, viewModelForgetByPhoneBtnEnable);

                if (viewModelForgetByPhoneBtnEnable != null) {
                    viewModelForgetByPhoneBtnEnableGet = viewModelForgetByPhoneBtnEnable.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // etPhone's content comes from getCode, which is the same field the inverse
                    // listener writes to.
                    viewModelPhone = viewModel.getCode();
                }
                updateRegistration(1, viewModelPhone);

                if (viewModelPhone != null) {
                    viewModelPhoneGetJavaLangString = viewModelPhone.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // tvArea's content comes from getPhone.
                    viewModelArea = viewModel.getPhone();
                }
                updateRegistration(2, viewModelArea);

                if (viewModelArea != null) {
                    viewModelAreaGetJavaLangString = viewModelArea.get();
                }
                // area code shown after the localized "plus" prefix
                viewModelAreaWithPrefix = LocalizationManager.INSTANCE.translate("plus") + viewModelAreaGetJavaLangString;
            }
        }
        // static bindings, only on a full rebind
        if ((dirtyFlags & 0x20L) != 0) {
            // This block runs only on a full rebind: it sets listeners, texts and the watcher
            // once.
            ViewBindingAdapters.bindOnClick(this.btnLogin, mCallback156);
            LocalizationManager localizationManager = LocalizationManager.INSTANCE;
            TextViewBindingAdapter.setText(this.btnLogin, localizationManager.translate("next"));
            etPhone.setHint(localizationManager.translate("please_input_phone"));
            // Only the after-change inverse listener is installed; the other text hooks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            // llArea receives the source-id-1 listener, which leads to showCountryPopup.
            ViewBindingAdapters.bindOnClick(this.llArea, mCallback155);
            TextViewBindingAdapter.setText(tv1, localizationManager.translate("forget_by_phone_alert"));
        }
        if ((dirtyFlags & 0x31L) != 0) {
            ViewBindingAdapters.bindEnabled(this.btnLogin, viewModelForgetByPhoneBtnEnableGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGetJavaLangString);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArea, viewModelAreaWithPrefix);
        }
    }

    /**
     * The handler is read once at tap time. Each case checks it for null, so taps without a
     * handler are ignored, and unknown source ids fall through the switch doing nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.android.twines.ui.fragment.login.ForgetPasswordByPhoneFragment.ClickHandler clickHandler = mClick;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;

        switch(sourceId) {
            case 2: {
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.submit();
                }
                break;
            }
            case 1: {
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.showCountryPopup();
                }
                break;
            }
        }
    }
}
