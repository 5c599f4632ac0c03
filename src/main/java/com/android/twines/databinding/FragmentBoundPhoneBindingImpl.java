/*
 * Connects the bound-phone form to a BoundAccountViewModel and a click handler. Setters and
 * observable-field callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the lock and re-reads only the view-model fields whose
 * bits are set. It re-registers those fields as observed slots 0–3 and pushes their values into
 * the views. Edited text flows back through two InverseBindingListeners into the view model.
 * Clicks from three views reach _internalCallbackOnClick, which forwards each one to whatever
 * handler mClick holds at that moment.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindingAdapters;

import com.android.twines.generated.callback.OnClickListener;

import app.strings.LocalizationManager;

/**
 * Implementing the listener interface lets each wrapped OnClickListener call back here with its
 * own source id.
 */
public class FragmentBoundPhoneBindingImpl extends FragmentBoundPhoneBinding implements OnClickListener.Listener {

    /**
     * No include mapping is given; the title area is resolved from slot 7 of the id map and
     * wrapped by hand in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fixes views found by id into slots 7–11 of the twelve-slot bindings array. Slots 0–6 are
        // filled by mapBindings from the views that carry binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.android.twines.R.id.titleLayout, 7);
        sViewsWithIds.put(com.android.twines.R.id.tvPhoneTitle, 8);
        sViewsWithIds.put(com.android.twines.R.id.rlPhone, 9);
        sViewsWithIds.put(com.android.twines.R.id.ivDown, 10);
        sViewsWithIds.put(com.android.twines.R.id.rlCode, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback176;
    /**
     * The three callbacks wrap this binding with source ids 1, 2 and 3. executeBindings attaches
     * them to llArea, verifyCodeButton and btnLogin.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback174;
    @Nullable
    private final android.view.View.OnClickListener mCallback175;

    public FragmentBoundPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 12-element array that the private
        // constructor unpacks by slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentBoundPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the registration slots 0–3 used by updateRegistration. Slot 7 is wrapped
        // with LayoutTitleBinding.bind only when the view exists, otherwise null is passed.
        super(bindingComponent, root, 4
            , (com.android.twines.app.widget.button.CommonButton) bindings[6]
            , (com.base.baselib.view.LocalEditText) bindings[4]
            , (com.base.baselib.view.LocalEditText) bindings[3]
            , (com.yz.fastimage.FastImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , bindings[7] != null ? com.android.twines.databinding.LayoutTitleBinding.bind((android.view.View) bindings[7]) : null
            , (com.base.baselib.view.LocalTextView) bindings[2]
            , (com.base.baselib.view.LocalTextView) bindings[8]
            , (com.android.twines.app.widget.button.VerifyCodeButton) bindings[5]
            );
        // Views located through binding tags have those tags cleared once they are held in fields.
        this.btnLogin.setTag(null);
        this.etCode.setTag(null);
        this.etPhone.setTag(null);
        this.llArea.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvArea.setTag(null);
        this.verifyCodeButton.setTag(null);
        // Marks the root view with this binding so the view can lead back to it later.
        setRootTag(root);
        // listeners
        mCallback176 = new OnClickListener(this, 3);
        // Source ids chosen here must match the cases in _internalCallbackOnClick: 1 is the
        // country click, 2 the verify-code click, 3 the bind click.
        mCallback174 = new OnClickListener(this, 1);
        mCallback175 = new OnClickListener(this, 2);
        // Runs last, after the callbacks exist, so the first binding pass attaches non-null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask that executeBindings tests, so this single bit reruns
                // all blocks. The 0x40-only block also installs the listeners, the translated
                // texts and the text watchers. Assigning rather than ORing is enough because this
                // bit already covers all the others.
                mDirtyFlags = 0x40L;
        }
        // Only schedules a pass; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x10, which no binding block consumes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 goes to setClick and id 5 to setViewModel. Any other id returns false, so the
        // caller learns this layout has no such variable.
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.me.BoundPhoneFragment.ClickHandler) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.android.twines.viewmodel.state.BoundAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.android.twines.ui.fragment.me.BoundPhoneFragment.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x10 appears in no mask inside executeBindings. The handler is read only when a
            // click arrives, so a new handler takes effect on the next click without touching any
            // view.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that variable id 1 changed, matching the id setVariable
        // accepts for it.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.BoundAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in masks 0x61, 0x62, 0x64 and 0x68. Swapping the view model therefore
            // re-reads and re-registers all four fields, even ones that did not change.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the getConfirmPassword field,
        // 1 getAccount, 2 getVerificationCode and 3 getAccountValid. Returning true tells the base
        // class to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCode((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelArea((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelBoundPhoneBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCode(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelCode, int fieldId) {
        // A set on an observable field reports property id 0, so only that marks slot 0 dirty; any
        // other id is ignored.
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
    private boolean onChangeViewModelBoundPhoneBtnEnable(androidx.databinding.ObservableBoolean ViewModelBoundPhoneBtnEnable, int fieldId) {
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
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCode = null;
        java.lang.String area = null;
        java.lang.String viewModelPhone = null;
        boolean viewModelBoundPhoneBtnEnable = false;
        // Reads mViewModel once, so the whole pass uses the same object even if setViewModel runs
        // meanwhile.
        com.android.twines.viewmodel.state.BoundAccountViewModel viewModel = mViewModel;
        java.lang.String viewModelAppI18nLocalizationManagerTranslatePlus = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelCode1 = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelPhone1 = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelArea = null;
        java.lang.String viewModelAreaGet = null;
        LocalizationManager AppI18nLocalizationManager = null;
        androidx.databinding.ObservableBoolean viewModelBoundPhoneBtnEnable1 = null;

        // 0x6f is every bit except 0x10, so a click-handler change alone skips all view-model
        // reads.
        if ((dirtyFlags & 0x6fL) != 0) {


            // 0x61 is 0x40, 0x20 or 0x1: a full invalidate, a new view model, or a change in slot
            // 0. A change only to the phone field (0x2) skips this block.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode1 = viewModel.getConfirmPassword();
                    }
                    // Runs even when the field is null, so the old field from a previous view
                    // model stops being observed.
                    updateRegistration(0, viewModelCode1);


                    if (viewModelCode1 != null) {
                        // read viewModel.code.get()
                        viewModelCode = viewModelCode1.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone1 = viewModel.getAccount();
                    }
                    updateRegistration(1, viewModelPhone1);


                    if (viewModelPhone1 != null) {
                        // read viewModel.phone.get()
                        viewModelPhone = viewModelPhone1.get();
                    }
            }
            // Builds the tvArea text: the translation of "plus" followed by the
            // getVerificationCode value. If the translation gives T and the field holds "86", the
            // text is T then "86". If the view model or field is null, Java concatenation appends
            // the four letters null.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.area
                        viewModelArea = viewModel.getVerificationCode();
                    }
                    updateRegistration(2, viewModelArea);


                    if (viewModelArea != null) {
                        // read viewModel.area.get()
                        viewModelAreaGet = viewModelArea.get();
                    }


                    // read LocalizationManager.INSTANCE
                    AppI18nLocalizationManager = LocalizationManager.INSTANCE;
                    // read LocalizationManager.INSTANCE.translate("plus")
                    viewModelAppI18nLocalizationManagerTranslatePlus = AppI18nLocalizationManager.translate("plus");

                area = (viewModelAppI18nLocalizationManagerTranslatePlus) + (viewModelAreaGet);
            }
            // Drives btnLogin's enabled state from getAccountValid. If the view model or field is
            // null, the button is disabled.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.boundPhoneBtnEnable
                        viewModelBoundPhoneBtnEnable1 = viewModel.getAccountValid();
                    }
                    updateRegistration(3, viewModelBoundPhoneBtnEnable1);


                    if (viewModelBoundPhoneBtnEnable1 != null) {
                        // read viewModel.boundPhoneBtnEnable.get()
                        viewModelBoundPhoneBtnEnable = viewModelBoundPhoneBtnEnable1.get();
                    }
            }
        }
        // Runs only after invalidateAll. Translations for btnLogin and verifyCodeButton are read
        // just here, so they refresh only on a full invalidate, while the "plus" prefix is re-read
        // whenever slot 2 or the view model changes.
        if ((dirtyFlags & 0x40L) != 0) {

            ViewBindingAdapters.bindOnClick(this.btnLogin, mCallback176);

            // read LocalizationManager.INSTANCE
            AppI18nLocalizationManager = LocalizationManager.INSTANCE;

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLogin, AppI18nLocalizationManager.translate("save"));
            // Only the after-change inverse listener is attached. Each edit writes the text back
            // into the view model, which sets bit 0x1 or 0x2 and comes back through setText. The
            // androidx adapter leaves a view alone when its text already matches, so the round
            // trip stops there.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            ViewBindingAdapters.bindOnClick(this.llArea, mCallback174);
            ViewBindingAdapters.bindOnClick(this.verifyCodeButton, mCallback175);


            // The countdown text and the visible text both get the translation of "login_send".
            this.verifyCodeButton.setCountdownText(AppI18nLocalizationManager.translate("login_send"));

            ViewBindingAdapters.bindText(this.verifyCodeButton, AppI18nLocalizationManager.translate("login_send"));
        }
        if ((dirtyFlags & 0x68L) != 0) {

            ViewBindingAdapters.bindEnabled(this.btnLogin, viewModelBoundPhoneBtnEnable);
        }
        // Pushes the getConfirmPassword value into etCode; the bit masks keep this separate from
        // the phone and area updates.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelCode);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhone);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArea, area);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The switch uses the source ids given to the OnClickListener wrappers in the constructor.
        // Any other id does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.android.twines.ui.fragment.me.BoundPhoneFragment.ClickHandler click = mClick;


                // A click that arrives while no handler is set is dropped without error.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onBindClick();
                }
                break;
            }
            // Source id 1 comes from llArea and goes to onCountryClick.
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.android.twines.ui.fragment.me.BoundPhoneFragment.ClickHandler click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onCountryClick();
                }
                break;
            }
            // Source id 2 comes from verifyCodeButton and goes to onVerifyCodeClick.
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.android.twines.ui.fragment.me.BoundPhoneFragment.ClickHandler click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onVerifyCodeClick();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads etCode's current text and stores it in the view model's getConfirmPassword field.
        // Nothing happens while the view model or that field is null, so text typed before
        // setViewModel is not kept.
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // viewModel
            com.android.twines.viewmodel.state.BoundAccountViewModel viewModel = mViewModel;
            // viewModel.code
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCode = viewModel.getConfirmPassword();

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    // The set reports a change for slot 0, which marks bit 0x1 and schedules a
                    // pass that writes the same text back.
                    viewModelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirrors the etCode listener for etPhone, writing into the getAccount field that slot 1
        // observes.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel
            com.android.twines.viewmodel.state.BoundAccountViewModel viewModel = mViewModel;
            // viewModel.phone
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPhone = viewModel.getAccount();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    // Sets bit 0x2 through onFieldChange; only the etPhone block of the next pass
                    // runs unless other bits are set.
                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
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
        flag 3 (0x8L): viewModel.boundPhoneBtnEnable
        flag 4 (0x10L): click
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
