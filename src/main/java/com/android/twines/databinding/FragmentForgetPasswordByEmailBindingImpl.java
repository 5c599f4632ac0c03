/*
 * Binds the email-based password-reset screen to a LoginRegisterViewModel and a submit handler.
 * Setting either variable, or a change in one of the two watched observables, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and pushes
 * only the affected values into the views. The enabled state of btnLogin follows the view model's
 * email-valid flag. etEmail shows the email field and writes user edits back into it through an
 * inverse listener, and a tap on btnLogin calls submit on the handler. Localized texts, the click
 * hookup and the text watcher are applied only on a full rebind.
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

/**
 * Implementing OnClickListener.Listener lets each OnClickListener built with a source id route its
 * taps back into _internalCallbackOnClick.
 */
public class FragmentForgetPasswordByEmailBindingImpl extends FragmentForgetPasswordByEmailBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback32;

    /**
     * The text watcher installed in executeBindings calls onChange after each edit of etEmail. The
     * view model and its field are read once into locals and null-checked, so with no view model
     * or a null email field the edit is dropped. Setting the field fires its change, which sets
     * bit 0x2 and schedules a rebind; the resulting setText leaves etEmail untouched when its text
     * already matches.
     */
    private InverseBindingListener etEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into the view model's email field
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            LoginRegisterViewModel viewModel = mViewModel;
            // viewModel.getEmailCode()
            StringObservableField viewModelEmailCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEmailCode = viewModel.getEmailCode();

                boolean viewModelEmailCodeJavaLangObjectNull = false;
                viewModelEmailCodeJavaLangObjectNull = (viewModelEmailCode) != (null);
                if (viewModelEmailCodeJavaLangObjectNull) {

                    viewModelEmailCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Dirty flag bits: 0x1 button enable, 0x2 email, 0x4 click, 0x8 viewModel, 0x10 full rebind.
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 4);
    }

    public FragmentForgetPasswordByEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: the constructor reads slots 0 to 3 as tagged views,
        // and slot 4 holds the title view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentForgetPasswordByEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding can watch: slot 0 for the enable
        // flag and slot 1 for the email field, matching onFieldChange. The title is wrapped with
        // LayoutTitleBinding.bind only when its view was found; otherwise it is null.
        super(bindingComponent, root, 2
            , (com.android.twines.app.widget.button.CommonButton) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.view.View) bindings[4] != null ? com.android.twines.databinding.LayoutTitleBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the marker tags that mapBindings used to locate each view leaves those tags
        // free.
        this.btnLogin.setTag(null);
        this.etEmail.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tv1.setTag(null);
        // Ties this binding to root so that a later binding lookup on the root view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback32 = new OnClickListener(this, 1);
        // Queues the first full bind; the views receive content only when executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed. 0x10 alone is enough, because every
                // mask tested in executeBindings includes 0x10, so every branch runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 1 and 5 select click and viewModel. Any other id changes nothing and returns false,
        // so the caller knows the variable does not belong to this layout.
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.login.ForgetPasswordByEmailFragment.EmailSubmitHandler) variable);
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
    public void setClick(@Nullable com.android.twines.ui.fragment.login.ForgetPasswordByEmailFragment.EmailSubmitHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 is in no mask in executeBindings, so a new handler updates no view. It still
            // takes effect because the click callback reads mClick at tap time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.LoginRegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in both masks, 0x19 and 0x1a, so a new view model rereads both observables
            // and re-registers both slots.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration. An unknown slot returns
        // false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelForgetByEmailBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelForgetByEmailBtnEnable(androidx.databinding.ObservableBoolean ViewModelForgetByEmailBtnEnable, int fieldId) {
        // A field id of 0 means the whole value changed, which is what set on these observables
        // reports. Only then is the bit set and true returned to request a rebind.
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
            // The flags are read and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelForgetByEmailBtnEnableGet = false;
        java.lang.String viewModelEmailCodeGetJavaLangString = null;
        com.android.twines.viewmodel.state.LoginRegisterViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelForgetByEmailBtnEnable = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelEmailCode = null;

        // 0x1b covers every bit that triggers a view-model read: 0x1, 0x2, 0x8 and 0x10. A lone
        // click change (0x4) skips all reads.
        if ((dirtyFlags & 0x1bL) != 0) {
            // Example: flags of 0x1 after the enable flag changed match 0x19 but not 0x1a, so only
            // the button state is recomputed.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelForgetByEmailBtnEnable = viewModel.getEmailCodeValid();
                }
                // Registering slot 0 with the current observable replaces any earlier one; passing
                // null, when there is no view model, drops the listener.
                updateRegistration(0, viewModelForgetByEmailBtnEnable);

                if (viewModelForgetByEmailBtnEnable != null) {
                    // If either the view model or the flag is null, the value stays false and the
                    // button is bound as not enabled.
                    viewModelForgetByEmailBtnEnableGet = viewModelForgetByEmailBtnEnable.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelEmailCode = viewModel.getEmailCode();
                }
                // Slot 1 follows the same pattern. With no view model the text stays null.
                updateRegistration(1, viewModelEmailCode);

                if (viewModelEmailCode != null) {
                    viewModelEmailCodeGetJavaLangString = viewModelEmailCode.get();
                }
            }
        }
        // static bindings, only on a full rebind
        if ((dirtyFlags & 0x10L) != 0) {
            // Everything in this block is applied once per full rebind; partial passes leave it as
            // it is.
            ViewBindingAdapters.bindOnClick(this.btnLogin, mCallback32);
            LocalizationManager localizationManager = LocalizationManager.INSTANCE;
            TextViewBindingAdapter.setText(this.btnLogin, localizationManager.translate("next"));
            etEmail.setHint(localizationManager.translate("email"));
            // Only the after-change inverse listener is installed; the before, on and after text
            // hooks are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            TextViewBindingAdapter.setText(tv1, localizationManager.translate("forget_by_email_alert"));
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ViewBindingAdapters.bindEnabled(this.btnLogin, viewModelForgetByEmailBtnEnableGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewModelEmailCodeGetJavaLangString);
        }
    }

    /**
     * sourceId is ignored, so any listener created by this binding ends in submit. With a null
     * handler a tap does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.android.twines.ui.fragment.login.ForgetPasswordByEmailFragment.EmailSubmitHandler clickHandler = mClick;
        if (clickHandler != null) {
            clickHandler.submit();
        }
    }
}
