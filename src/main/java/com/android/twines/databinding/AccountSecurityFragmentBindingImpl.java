/*
 * Concrete data binding for the account security screen. It maps the inflated views into the
 * base-class fields, turns each row click into a call on the click handler, and keeps the rows'
 * right-hand texts in step with four observable fields of the view model. Changes are recorded as
 * bits in mDirtyFlags under a lock and applied later by executeBindings, which reads only the
 * view-model parts whose bits are set and re-registers observers for them. Bit 0x40 means a full
 * refresh and is set by invalidateAll; only then are the left labels and click listeners applied.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;

import app.binding.ViewBindingAdapters;

import com.android.twines.generated.callback.OnClickListener;

import app.strings.LocalizationManager;

public class AccountSecurityFragmentBindingImpl extends AccountSecurityFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener deletemCallback3;
    @Nullable
    private final android.view.View.OnClickListener deletemCallback5;
    @Nullable
    private final android.view.View.OnClickListener deletemCallback4;
    @Nullable
    private final android.view.View.OnClickListener deletemCallback2;
    @Nullable
    private final android.view.View.OnClickListener deletemCallback0;
    @Nullable
    private final android.view.View.OnClickListener deletemCallback1;
    /**
     * Bit layout: 0x1 email, 0x2 phone, 0x4 emailBound, 0x8 passwordSet (observer slots 0 to 3),
     * 0x10 click, 0x20 viewModel, 0x40 full refresh. The field starts as all ones, but the
     * constructor's invalidateAll overwrites it with 0x40.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AccountSecurityFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: index 0 is the root, 1 to 6 are the rows and 7 is the title include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AccountSecurityFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves observer slots 0 to 3, which updateRegistration and onFieldChange use. If
        // the title include is missing, titleLayout is null rather than an error.
        super(bindingComponent, root, 4
            , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[6]
            , (bindings[7] != null) ? LayoutTitleBinding.bind((android.view.View) bindings[7]) : null
            , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[4]
            , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[1]
            , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[2]
            , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[5]
            , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[3]
            );
        // Clears the view tags after mapping, so the rows and root carry no leftover tag values.
        this.cancelAccount.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewEmail.setTag(null);
        this.viewFacebook.setTag(null);
        this.viewGoogle.setTag(null);
        this.viewPassword.setTag(null);
        this.viewPhoneNumber.setTag(null);
        setRootTag(root);
        // listeners
        deletemCallback3 = new OnClickListener(this, 2);
        deletemCallback5 = new OnClickListener(this, 6);
        deletemCallback4 = new OnClickListener(this, 3);
        deletemCallback2 = new OnClickListener(this, 4);
        deletemCallback0 = new OnClickListener(this, 1);
        deletemCallback1 = new OnClickListener(this, 5);
        // Schedules the first bind with only 0x40 set. Every mask tested in executeBindings
        // includes that bit, so all rows are filled on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone already selects every branch in
                // executeBindings and any other pending bits would add nothing.
                mDirtyFlags = 0x40L;
        }
        // Only requests the rebind; the bits are applied later, when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including 0x10 left only by a click-handler change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 1 and 5 are the same ids that setClick and setViewModel pass to notifyPropertyChanged.
     * Any other id leaves the state untouched and returns false, signalling that the variable is
     * not part of this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((com.android.twines.ui.activity.AccountSecurityActivity.AccountClickHandler) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.android.twines.viewmodel.state.AccountSecurityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The handler is read at click time by _internalCallbackOnClick. Bit 0x10 therefore requests a
     * rebind, but no branch in executeBindings tests it.
     */
    public void setClick(@Nullable com.android.twines.ui.activity.AccountSecurityActivity.AccountClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in the masks 0x61, 0x62, 0x64 and 0x68, so a new view model rereads all four
     * fields and re-registers their observers. For example, with dirty 0x20, 0x20 & 0x6f is
     * non-zero and every inner branch runs, while the 0x40 label block is skipped.
     */
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.AccountSecurityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBoundEmail((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelBoundPhone((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelBoundGoogle((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelBoundFacebook((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the slot dirty and returns true; other ids are ignored. The three
     * handlers below follow the same rule with their own bits.
     */
    private boolean onChangeViewModelBoundEmail(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelBoundEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBoundPhone(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelBoundPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBoundGoogle(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewModelBoundGoogle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBoundFacebook(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewModelBoundFacebook, int fieldId) {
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
        // Takes a snapshot and clears it under the lock. Bits set by another thread during binding
        // then survive for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String localizationManagergetTranslateUnboundViewModelBoundEmailBound = null;
        java.lang.String viewModelPhonegetAppString = null;
        java.lang.String localizationManagergetTranslateBoundViewModelBoundPasswordSetCharSequenceAndroidStringBoundUnboundViewModelBoundPasswordSet = null;
        java.lang.String viewModelGetEmailGetAppString = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelPhone = null;
        me.hgj.jetpackmvvm.callback.databind.BooleanObservableField viewModelBoundEmailBound = null;
        // Read once into a local. Every branch tolerates null, in which case it binds null text or
        // the "unbound" key.
        com.android.twines.viewmodel.state.AccountSecurityViewModel viewModel = mViewModel;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelGetEmail = null;
        me.hgj.jetpackmvvm.callback.databind.BooleanObservableField viewModelBoundPasswordSet = null;
        boolean viewModelBoundPasswordSetGet = false;
        boolean viewModelBoundEmailBoundGet = false;

        // 0x6f is the union of the four field masks, so a pending 0x10 alone skips all view-model
        // reads.
        if ((dirtyFlags & 0x6fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelGetEmail = viewModel.getEmail();
                    }
                    // Points slot 0 at the current email field, or clears it when that is null.
                    // Later changes to that field then arrive as onFieldChange case 0.
                    updateRegistration(0, viewModelGetEmail);

                    if (viewModelGetEmail != null) {
                        // read viewModel.email.get()
                        viewModelGetEmailGetAppString = viewModelGetEmail.get();
                    }
            }
            // Each mask combines the field's own bit with 0x20 and 0x40. For example, an email
            // change sets 0x1, and 0x1 & 0x62 is 0, so this phone branch does not run.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    // Same registration step for slot 1, so phone changes come back through
                    // onFieldChange case 1.
                    updateRegistration(1, viewModelPhone);

                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhonegetAppString = viewModelPhone.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailBound
                        viewModelBoundEmailBound = viewModel.getEmailBound();
                    }
                    updateRegistration(2, viewModelBoundEmailBound);

                    // safeUnbox turns a null Boolean into false, so a field holding null selects
                    // "unbound".
                    if (viewModelBoundEmailBound != null) {
                        // read viewModel.emailBound.get()
                        viewModelBoundEmailBoundGet = ViewDataBinding.safeUnbox(viewModelBoundEmailBound.get());
                    }
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelBoundEmailBoundGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // The lookup runs on every pass through this branch. The result becomes the
                    // Google row's right text in the block further down.
                    localizationManagergetTranslateUnboundViewModelBoundEmailBound = viewModelBoundEmailBoundGet ? LocalizationManager.INSTANCE.translate("bound") : LocalizationManager.INSTANCE.translate("unbound");
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordSet
                        viewModelBoundPasswordSet = viewModel.getPasswordSet();
                    }
                    // Slot 3 follows passwordSet, so a change there sets bit 0x8.
                    updateRegistration(3, viewModelBoundPasswordSet);

                    if (viewModelBoundPasswordSet != null) {
                        // read viewModel.passwordSet.get()
                        viewModelBoundPasswordSetGet = ViewDataBinding.safeUnbox(viewModelBoundPasswordSet.get());
                    }
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelBoundPasswordSetGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // passwordSet picks between the same two keys, and this text is shown on the
                    // Facebook row below.
                    localizationManagergetTranslateBoundViewModelBoundPasswordSetCharSequenceAndroidStringBoundUnboundViewModelBoundPasswordSet = viewModelBoundPasswordSetGet ? LocalizationManager.INSTANCE.translate("bound") : LocalizationManager.INSTANCE.translate("unbound");
            }
        }
        // The labels and listeners do not depend on any variable, so they are applied only on the
        // full-refresh bit.
        if ((dirtyFlags & 0x40L) != 0) {

            ViewBindingAdapters.bindOnClick(this.cancelAccount, deletemCallback5);
            this.cancelAccount.setLeftText(LocalizationManager.INSTANCE.translate("cancel_account"));
            ViewBindingAdapters.bindOnClick(this.viewEmail, deletemCallback2);
            this.viewEmail.setLeftText(LocalizationManager.INSTANCE.translate("email"));
            ViewBindingAdapters.bindOnClick(this.viewFacebook, deletemCallback0);
            this.viewFacebook.setLeftText(LocalizationManager.INSTANCE.translate("facebook"));
            ViewBindingAdapters.bindOnClick(this.viewGoogle, deletemCallback3);
            this.viewGoogle.setLeftText(LocalizationManager.INSTANCE.translate("google"));
            ViewBindingAdapters.bindOnClick(this.viewPassword, deletemCallback1);
            this.viewPassword.setLeftText(LocalizationManager.INSTANCE.translate("password"));
            ViewBindingAdapters.bindOnClick(this.viewPhoneNumber, deletemCallback4);
            this.viewPhoneNumber.setLeftText(LocalizationManager.INSTANCE.translate("login_with_phone"));
        }
        // The setters run after all reads, each under its own mask, so a change to one field
        // leaves the other rows' texts untouched.
        if ((dirtyFlags & 0x61L) != 0) {

            this.viewEmail.setRightText(viewModelGetEmailGetAppString);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.viewFacebook.setRightText(localizationManagergetTranslateBoundViewModelBoundPasswordSetCharSequenceAndroidStringBoundUnboundViewModelBoundPasswordSet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.viewGoogle.setRightText(localizationManagergetTranslateUnboundViewModelBoundEmailBound);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.viewPhoneNumber.setRightText(viewModelPhonegetAppString);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.android.twines.ui.activity.AccountSecurityActivity.AccountClickHandler click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                // mClick is copied to a local so the null check and the call see the same handler
                // even if setClick runs meanwhile. With no handler set, the click is dropped;
                // every case below does the same.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onFacebookClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.android.twines.ui.activity.AccountSecurityActivity.AccountClickHandler click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onGoogleClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.android.twines.ui.activity.AccountSecurityActivity.AccountClickHandler click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onPhoneClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.android.twines.ui.activity.AccountSecurityActivity.AccountClickHandler click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onEmailClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.android.twines.ui.activity.AccountSecurityActivity.AccountClickHandler click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onPasswordClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.android.twines.ui.activity.AccountSecurityActivity.AccountClickHandler click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    // Source id 6 is the listener bound to the cancelAccount row.
                    click.onDeleteAccountClick();
                }
                break;
            }
        }
    }
}
