/*
 * Keeps the phone-code login screen and a LoginRegisterViewModel in sync in both directions.
 * Setters and observable-field callbacks only set bits in mDirtyFlags under the instance lock and
 * request a rebind. executeBindings later takes and clears those bits in one step and updates only
 * the views whose bits are set. Three observable slots track the view model's string fields, two
 * inverse listeners write edited text back into those fields, and three click callbacks forward to
 * whatever handler is set when the click happens. The bit 0x20 set by invalidateAll makes the
 * first pass install fixed texts, hints and listeners.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.twines.R;
import com.android.twines.app.widget.TwinesButton;
import com.android.twines.app.widget.TwinesToolBar;
import com.android.twines.app.widget.button.VerifyCodeButton;
import com.android.twines.ui.fragment.login.LoginPhoneCodeFragment;
import com.android.twines.viewmodel.state.LoginRegisterViewModel;
import com.base.baselib.view.LocalEditText;
import com.base.baselib.view.LocalTextView;
import com.yz.fastimage.FastImageView;

import app.binding.ViewBindingAdapters;

import com.android.twines.generated.callback.OnClickListener;

import app.strings.LocalizationManager;

import me.hgj.jetpackmvvm.callback.databind.StringObservableField;

public class FragmentLoginPhoneCodeBindingImpl extends FragmentLoginPhoneCodeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are found by id and placed after the
        // tagged views, at indices 8 to 10 of the 11-slot array mapBindings fills; the tagged
        // views take 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clInfoContent, 8);
        sViewsWithIds.put(R.id.clPhone, 9);
        sViewsWithIds.put(R.id.ivDown, 10);
    }
    // variables
    @Nullable
    private final View.OnClickListener mCallback57;
    /**
     * Each callback is made once in the constructor with a fixed source id that
     * _internalCallbackOnClick switches on: mCallback56 has id 1, mCallback57 id 2, mCallback58 id
     * 3.
     */
    @Nullable
    private final View.OnClickListener mCallback58;
    @Nullable
    private final View.OnClickListener mCallback56;

    /**
     * mapBindings walks root once and collects the 11 views into an array before the private
     * constructor casts them to their types.
     */
    public FragmentLoginPhoneCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentLoginPhoneCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching cases 0 to 2 in onFieldChange; each cast
        // relies on the index mapBindings gave that view.
        super(bindingComponent, root, 3
            , (TwinesButton) bindings[7]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[9]
            , (LocalEditText) bindings[5]
            , (LocalEditText) bindings[4]
            , (FastImageView) bindings[10]
            , (LinearLayout) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TwinesToolBar) bindings[1]
            , (LocalTextView) bindings[3]
            , (VerifyCodeButton) bindings[6]
            );
        // Clears the tags the layout used to mark bound views, now that they are resolved;
        // setRootTag then ties the root to this binding.
        this.btnLogin.setTag(null);
        this.etCode.setTag(null);
        this.etPhone.setTag(null);
        this.llArea.setTag(null);
        this.main.setTag(null);
        this.toolbar.setTag(null);
        this.tvArea.setTag(null);
        this.verifyCodeButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback57 = new OnClickListener(this, 2);
        mCallback58 = new OnClickListener(this, 3);
        mCallback56 = new OnClickListener(this, 1);
        // Field initializers, including both inverse listeners, have already run by this point, so
        // the first pass can install them; invalidateAll replaces the all-ones starting value with
        // 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: each mask in executeBindings (0x37, 0x31, 0x32,
                // 0x34) includes 0x20, so this one bit makes a full pass.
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
        // The numeric ids are the ones this binding matches to click and viewModel; any other id
        // changes nothing and returns false to report the variable was not taken.
        if (1 == variableId) {
            setClick((LoginPhoneCodeFragment.ClickHandler) variable);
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
    public void setClick(@Nullable LoginPhoneCodeFragment.ClickHandler Click) {
        // Bit 0x8 is tested by no branch of executeBindings on its own; mClick is read at click
        // time, so a new handler takes effect without any view update.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable LoginRegisterViewModel viewModel) {
        // Bit 0x10 is in 0x31, 0x32 and 0x34 but not 0x20. Example: flags 0x10 make the next pass
        // re-fetch all three fields and move their observers to the new instance, while fixed
        // texts and listeners are not reapplied.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: slot 0 holds
        // getNewPassword, 1 holds getCode, 2 holds getPhone; returning true makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCode((StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelArea((StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCode(StringObservableField ViewModelCode, int fieldId) {
        // Field id 0 means the observable's value changed as a whole; any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 selects only the etCode branch in the next pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(StringObservableField ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 selects only the etPhone branch in the next pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArea(StringObservableField ViewModelArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 selects only the area label branch in the next pass.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed together under the lock, so a change arriving during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelCodeGet = null;
        LoginRegisterViewModel viewModel = mViewModel;
        String viewModelAreaText = null;
        StringObservableField viewModelCode = null;
        StringObservableField viewModelPhone = null;
        StringObservableField viewModelArea = null;
        String viewModelPhoneGet = null;

        // 0x37 covers every bit that leads to reading the view model; a change of the click
        // handler alone (0x8) skips all reads.
        if ((dirtyFlags & 0x37L) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        viewModelCode = viewModel.getNewPassword();
                    }
                    // Called even when viewModelCode is null, so slot 0 stops observing the field
                    // of a previous view model.
                    updateRegistration(0, viewModelCode);

                    if (viewModelCode != null) {
                        viewModelCodeGet = viewModelCode.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // The phone edit text is filled from getCode here, and the area label
                        // below from getPhone.
                        viewModelPhone = viewModel.getCode();
                    }
                    updateRegistration(1, viewModelPhone);

                    if (viewModelPhone != null) {
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        viewModelArea = viewModel.getPhone();
                    }
                    updateRegistration(2, viewModelArea);

                    // Reads nothing when the view model or its field is null, leaving the value
                    // null.
                    String viewModelAreaGet = viewModelArea != null ? viewModelArea.get() : null;
                    // area value shown behind the localized "plus" prefix
                    viewModelAreaText = LocalizationManager.INSTANCE.translate("plus") + viewModelAreaGet;
            }
        }
        // Runs on the first pass and after any invalidateAll: attaches the three click callbacks
        // and both text watchers and sets localized fixed texts, which no later field change
        // touches.
        if ((dirtyFlags & 0x20L) != 0) {
            ViewBindingAdapters.bindOnClick(this.btnLogin, this.mCallback58);
            TextViewBindingAdapter.setText(this.btnLogin, LocalizationManager.INSTANCE.translate("login"));
            this.etCode.setHint(LocalizationManager.INSTANCE.translate("verification_code"));
            // The watcher's after-change hook calls etCodeandroidTextAttrChanged, so typing in
            // etCode writes back into the view model.
            TextViewBindingAdapter.setTextWatcher(this.etCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            ViewBindingAdapters.bindOnClick(this.llArea, this.mCallback56);
            this.toolbar.setTitle(LocalizationManager.INSTANCE.translate("login"));
            ViewBindingAdapters.bindOnClick(this.verifyCodeButton, this.mCallback57);
            TextViewBindingAdapter.setText(this.verifyCodeButton, LocalizationManager.INSTANCE.translate("login_send"));
            this.verifyCodeButton.setCountdownText(LocalizationManager.INSTANCE.translate("login_send"));
        }
        // TextViewBindingAdapter.setText skips text equal to what is shown, which stops an inverse
        // listener's write from bouncing back into the edit text in a loop.
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.etCode, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.tvArea, viewModelAreaText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        LoginPhoneCodeFragment.ClickHandler Click = mClick;
        // sourceId is the id each OnClickListener was built with: 1 from llArea, 2 from
        // verifyCodeButton, 3 from btnLogin; a null handler makes the click do nothing.
        switch (sourceId) {
            case 1:
                if (Click != null) {
                    Click.onAreaClick();
                }
                break;
            case 2:
                if (Click != null) {
                    Click.onSendCodeClick();
                }
                break;
            case 3:
                if (Click != null) {
                    Click.onNextClick();
                }
                break;
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the current text into the view model's getNewPassword field; nothing is
            // written when the view model or that field is null.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etCode);
            LoginRegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                StringObservableField viewModelCode = viewModel.getNewPassword();
                if (viewModelCode != null) {
                    viewModelCode.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern for etPhone, whose text goes into the getCode field.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
            LoginRegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                StringObservableField viewModelPhone = viewModel.getCode();
                if (viewModelPhone != null) {
                    viewModelPhone.set(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.code
        flag 1 (0x2L): viewModel.phone
        flag 2 (0x4L): viewModel.area
        flag 3 (0x8L): click
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
