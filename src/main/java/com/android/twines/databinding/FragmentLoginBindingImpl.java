/*
 * Generated data binding for the login screen layout. It connects a LoginRegisterViewModel and a
 * LoginFragment.LoginClickHandler to the views, using one bit mask of pending changes. Setters and
 * observable-field callbacks set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes the mask and updates only the views whose masks overlap it. Text typed into the three edit
 * fields flows back through inverse listeners into the view model's observable fields. Clicks on
 * eleven views arrive as numbered callbacks and are forwarded to whatever click handler is set at
 * that moment.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.twines.R;
import com.android.twines.viewmodel.state.LoginRegisterViewModel;

import app.binding.ViewBindingAdapters;

import com.android.twines.generated.callback.OnClickListener;

import app.strings.LocalizationManager;

import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField;
import me.hgj.jetpackmvvm.callback.databind.StringObservableField;

/**
 * Concrete binding that adds the dirty-flag bookkeeping, the executeBindings logic and click
 * dispatch to the FragmentLoginBinding base; it also acts as the listener for its own numbered
 * click callbacks.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are looked up by id and stored at slots
        // 17 to 25 of the 26-slot bindings array; slots 0 to 16 hold the root and the tagged views
        // that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 17);
        sViewsWithIds.put(R.id.clTab, 18);
        sViewsWithIds.put(R.id.clInfoContent, 19);
        sViewsWithIds.put(R.id.flAccount, 20);
        sViewsWithIds.put(R.id.clPhone, 21);
        sViewsWithIds.put(R.id.ivDown, 22);
        sViewsWithIds.put(R.id.clThird, 23);
        sViewsWithIds.put(R.id.llAgree, 24);
        sViewsWithIds.put(R.id.tvAgree, 25);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Two-way binding for etEmail: whenever its text changes, the current text is copied into
        // viewModel.getEmailCode(), so the view model always holds what the user typed.
        @Override
        public void onChange() {
            // Inverse of viewModel.getEmailCode()
            //         is viewModel.getEmailCode().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getEmailCode()
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
            // viewModel.getEmailCode() != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel
            LoginRegisterViewModel viewModel = mViewModel;
            // With no view model set, or with a null field, the typed text is dropped and nothing
            // else happens.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelEmail = viewModel.getEmailCode();
                viewModelEmailJavaLangObjectNull = (viewModelEmail != null);
                if (viewModelEmailJavaLangObjectNull) {
                    viewModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for etPassword: each text change is written into viewModel.getPassword() when
     * both the view model and the field are non-null.
     */
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getPassword()
            //         is viewModel.getPassword().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getPassword()
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel.getPassword() != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel
            LoginRegisterViewModel viewModel = mViewModel;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPassword = viewModel.getPassword();
                viewModelPasswordJavaLangObjectNull = (viewModelPassword != null);
                if (viewModelPasswordJavaLangObjectNull) {
                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for etPhone, but the target is viewModel.getCode(), which is also the field
     * executeBindings reads to fill etPhone.
     */
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getCode()
            //         is viewModel.getCode().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getCode()
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel.getCode() != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel
            LoginRegisterViewModel viewModel = mViewModel;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPhone = viewModel.getCode();
                viewModelPhoneJavaLangObjectNull = (viewModelPhone != null);
                if (viewModelPhoneJavaLangObjectNull) {
                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the inflated tree once and fills a 26-element array
     * with the tagged views and the id-mapped views before the private constructor casts them.
     */
    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed here is the number of observed local fields; it matches updateRegistration
        // slots 0 to 5 and the onFieldChange cases.
        super(bindingComponent, root, 6
            , (com.android.twines.app.widget.TwinesButton) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (com.yz.fastimage.FastImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.base.baselib.view.LocalEditText) bindings[7]
            , (com.base.baselib.view.LocalEditText) bindings[8]
            , (com.base.baselib.view.LocalEditText) bindings[6]
            , (android.widget.FrameLayout) bindings[20]
            , (com.yz.fastimage.FastImageView) bindings[13]
            , (com.yz.fastimage.FastImageView) bindings[22]
            , (com.yz.fastimage.FastImageView) bindings[14]
            , (com.yz.fastimage.FastImageView) bindings[15]
            , (com.yz.fastimage.FastImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.android.twines.app.widget.TwinesToolBar) bindings[1]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the binding tags that mapBindings used to find the views returns each view's
        // tag to the app, now that the references are held in fields.
        this.btnLogin.setTag(null);
        this.checkBox.setTag(null);
        this.etEmail.setTag(null);
        this.etPassword.setTag(null);
        this.etPhone.setTag(null);
        this.ivAccount.setTag(null);
        this.ivFacebook.setTag(null);
        this.ivGoogle.setTag(null);
        this.ivShowPassword.setTag(null);
        this.llArea.setTag(null);
        this.main.setTag(null);
        this.toolbar.setTag(null);
        this.tvArea.setTag(null);
        this.tvEmail.setTag(null);
        this.tvForgetPassword.setTag(null);
        this.tvForgetPsw.setTag(null);
        this.tvPhone.setTag(null);
        // Marks the root so that a later bind or getBinding on the same view finds this instance.
        setRootTag(root);
        // listeners
        this.mCallback5 = new OnClickListener(this, 5);
        this.mCallback6 = new OnClickListener(this, 6);
        this.mCallback7 = new OnClickListener(this, 7);
        this.mCallback8 = new OnClickListener(this, 8);
        this.mCallback9 = new OnClickListener(this, 9);
        this.mCallback10 = new OnClickListener(this, 10);
        this.mCallback11 = new OnClickListener(this, 11);
        this.mCallback1 = new OnClickListener(this, 1);
        this.mCallback2 = new OnClickListener(this, 2);
        this.mCallback3 = new OnClickListener(this, 3);
        this.mCallback4 = new OnClickListener(this, 4);
        // Forces the first full bind: it sets bit 0x100, which every mask in executeBindings
        // includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, because 0x100 alone already selects every block. Bit
                // map: 0x1 agreement, 0x2 email, 0x4 phone, 0x8 password, 0x10 area, 0x20 type,
                // 0x40 click, 0x80 viewModel, 0x100 everything.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pending change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Generic setter used by the data binding runtime: id 1 goes to setClick and id 5 to
        // setViewModel; any other id returns false so the caller knows the variable is not
        // declared here.
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.login.LoginFragment.LoginClickHandler) variable);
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
    public void setClick(@Nullable com.android.twines.ui.fragment.login.LoginFragment.LoginClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x40 is left out of every executeBindings mask, because the click callbacks read
            // mClick at click time and no view needs redrawing when it changes.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.LoginRegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of every view-model mask (0x181, 0x182, 0x184, 0x188, 0x190,
            // 0x1a0), so a new view model re-reads and re-registers all six observable fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings. Each
        // case marks its matching dirty bit; an unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAgreement((BooleanObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelPhone((StringObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((StringObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelArea((StringObservableField) object, fieldId);
            case 5 :
                return onChangeViewModelType((me.hgj.jetpackmvvm.callback.databind.IntObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAgreement(BooleanObservableField ViewModelAgreement, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the field dirty. Any other property
        // id returns false, so no rebind is requested.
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
    private boolean onChangeViewModelPhone(StringObservableField ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(StringObservableField ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArea(StringObservableField ViewModelArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelType(me.hgj.jetpackmvvm.callback.databind.IntObservableField ViewModelType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A change that arrives while the views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTypeGetPhone = 0;
        int viewModelTypeGetEmail = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTypeGet = 0;
        StringObservableField viewModelArea = null;
        java.lang.String tvAreaText = null;
        java.lang.String viewModelAreaGet = null;
        me.hgj.jetpackmvvm.callback.databind.IntObservableField viewModelType = null;
        BooleanObservableField viewModelAgreement = null;
        StringObservableField viewModelPhone = null;
        java.lang.String viewModelEmailGet = null;
        java.lang.String viewModelPhoneGet = null;
        StringObservableField viewModelEmail = null;
        java.lang.String viewModelAgreementImageName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAgreementGet = false;
        StringObservableField viewModelPassword = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelTypeGetPhone = false;
        java.lang.String viewModelPasswordGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelTypeGetEmail = false;
        int viewModelTypeGetEmail1 = 0;
        int viewModelTypeGetPhone1 = 0;
        // The view model is read once into a local, so one pass uses a single consistent instance
        // even if setViewModel runs meanwhile.
        LoginRegisterViewModel viewModel = mViewModel;
        // The two LoginType values are fetched only when the type, the view model or everything
        // changed; they feed the tab comparisons below.
        if ((dirtyFlags & 0x1a0L) != 0) {

                // read LoginType.Phone.getType()
                viewModelTypeGetPhone = com.android.twines.data.model.enums.LoginType.Phone.getType();

                // read LoginType.Email.getType()
                viewModelTypeGetEmail = com.android.twines.data.model.enums.LoginType.Email.getType();
        }
        // 0x1bf covers every bit except click (0x40), so a change of the click handler alone skips
        // all view-model reads.
        if ((dirtyFlags & 0x1bfL) != 0) {

            // Example: a toggle of the observed boolean sets 0x1; 0x1 & 0x181 is nonzero, so the
            // checkbox image is recomputed while the other blocks are skipped.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.agreement
                        viewModelAgreement = viewModel.getShowPassword();
                    }
                    // Registering in slot 0 attaches a change listener to the current field and
                    // detaches it from any earlier one; with a null field, the slot is only
                    // unregistered.
                    updateRegistration(0, viewModelAgreement);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.agreement.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAgreementGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAgreement != null ? viewModelAgreement.get() : null);
                if((dirtyFlags & 0x181L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelAgreementGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.agreement.get()) ? "radio_selected.png" : "radio_normal.png"
                    viewModelAgreementImageName = androidxDatabindingViewDataBindingSafeUnboxViewModelAgreementGet ? "radio_selected.png" : "radio_normal.png";
            }
            // Email block: reads viewModel.getEmailCode() and registers it in slot 1; with a null
            // view model the text becomes null.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmailCode();
                    }
                    updateRegistration(1, viewModelEmail);

                    if (viewModelEmail != null) {
                        // read viewModel.email.get()
                        viewModelEmailGet = viewModelEmail.get();
                    }
            }
            // Phone block: the text for etPhone comes from viewModel.getCode(), registered in slot
            // 2.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getCode();
                    }
                    updateRegistration(2, viewModelPhone);

                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            // Password block: reads viewModel.getPassword() into slot 3 for etPassword.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateRegistration(3, viewModelPassword);

                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
            // Area block: the value comes from viewModel.getPhone() in slot 4 and is prefixed with
            // the translated "plus" string. A null value is appended as the text "null" by Java
            // string concatenation.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.area
                        viewModelArea = viewModel.getPhone();
                    }
                    updateRegistration(4, viewModelArea);

                    // read viewModel.area.get()
                    viewModelAreaGet = viewModelArea != null ? viewModelArea.get() : null;

                    // read LocalizationManager.INSTANCE.translate("plus") + viewModel.area.get()
                    tvAreaText = LocalizationManager.INSTANCE.translate("plus") + viewModelAreaGet;
            }
            // safeUnbox turns a null type into 0. Each tab's flag is true only when the current
            // type equals that LoginType's getType() value.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.type
                        viewModelType = viewModel.getLoginType();
                    }
                    updateRegistration(5, viewModelType);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.type.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTypeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelType != null ? viewModelType.get() : null);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.type.get()) == LoginType.Phone.getType()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTypeGetPhone = androidxDatabindingViewDataBindingSafeUnboxViewModelTypeGet == viewModelTypeGetPhone;

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.type.get()) == LoginType.Email.getType()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTypeGetEmail = androidxDatabindingViewDataBindingSafeUnboxViewModelTypeGet == viewModelTypeGetEmail;
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelTypeGetPhone) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelTypeGetEmail) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // selected tab gets the highlight color
                    viewModelTypeGetPhone1 = androidxDatabindingViewDataBindingSafeUnboxViewModelTypeGetPhone
                    ? androidx.databinding.ViewDataBinding.getColorFromResource(tvPhone, R.color.text_color_816b5b)
                    : androidx.databinding.ViewDataBinding.getColorFromResource(tvPhone, R.color.text_color_fff6e5);

                    // The tab whose type matches gets text_color_816b5b and the other gets
                    // text_color_fff6e5, both resolved through the view's resources.
                    viewModelTypeGetEmail1 = androidxDatabindingViewDataBindingSafeUnboxViewModelTypeGetEmail
                    ? androidx.databinding.ViewDataBinding.getColorFromResource(tvEmail, R.color.text_color_816b5b)
                    : androidx.databinding.ViewDataBinding.getColorFromResource(tvEmail, R.color.text_color_fff6e5);
            }
        }
        // Runs only when 0x100 is set, which only invalidateAll does. Click listeners, text
        // watchers and translated static labels are therefore applied once rather than on every
        // field change.
        if ((dirtyFlags & 0x100L) != 0) {

            ViewBindingAdapters.bindOnClick(this.btnLogin, this.mCallback6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLogin, LocalizationManager.INSTANCE.translate("login"));
            ViewBindingAdapters.bindOnClick(this.checkBox, this.mCallback11);
            // Attaching the inverse listeners as text watchers is what makes each edit write back
            // into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            ViewBindingAdapters.bindOnClick(this.ivAccount, this.mCallback8);
            ViewBindingAdapters.bindOnClick(this.ivFacebook, this.mCallback9);
            ViewBindingAdapters.bindOnClick(this.ivGoogle, this.mCallback10);
            ViewBindingAdapters.bindOnClick(this.ivShowPassword, this.mCallback4);
            ViewBindingAdapters.bindOnClick(this.llArea, this.mCallback3);
            this.toolbar.setTitle(LocalizationManager.INSTANCE.translate("login"));
            ViewBindingAdapters.bindOnClick(this.tvEmail, this.mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, LocalizationManager.INSTANCE.translate("email"));
            ViewBindingAdapters.bindOnClick(this.tvForgetPassword, this.mCallback5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvForgetPassword, LocalizationManager.INSTANCE.translate("settings_account_pwd_forget"));
            ViewBindingAdapters.bindOnClick(this.tvForgetPsw, this.mCallback7);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvForgetPsw, LocalizationManager.INSTANCE.translate("login_by_code"));
            ViewBindingAdapters.bindOnClick(this.tvPhone, this.mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, LocalizationManager.INSTANCE.translate("login_with_phone"));
        }
        // The checkbox image switches between "radio_selected.png" and "radio_normal.png"
        // according to the value read from viewModel.getShowPassword().
        if ((dirtyFlags & 0x181L) != 0) {

            ViewBindingAdapters.bindImageName(this.checkBox, viewModelAgreementImageName);
        }
        // Setting text that the user just typed does not loop: TextViewBindingAdapter.setText
        // returns early when the contents are unchanged.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGet);
        }
        // Updates the area label whenever the area field, the view model or everything changed.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArea, tvAreaText);
        }
        // Both tab colors are written together, because one type change can flip which tab is
        // highlighted.
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.tvEmail.setTextColor(viewModelTypeGetEmail1);
            this.tvPhone.setTextColor(viewModelTypeGetPhone1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number fixed in the constructor. Views map as: 1 tvPhone, 2 tvEmail, 3
        // llArea, 4 ivShowPassword, 5 tvForgetPassword, 6 btnLogin, 7 tvForgetPsw, 8 ivAccount, 9
        // ivFacebook, 10 ivGoogle, 11 checkBox. When no click handler is set, every case ignores
        // the click.
        switch(sourceId) {
            case 11: {
                // clickHandler::toggleAgreement
                com.android.twines.ui.fragment.login.LoginFragment.LoginClickHandler clickHandler = mClick;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.toggleAgreement();
                }
                break;
            }
            case 6: {
                // clickHandler::onLoginClick
                com.android.twines.ui.fragment.login.LoginFragment.LoginClickHandler clickHandler = mClick;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.onLoginClick();
                }
                break;
            }
            // The tvEmail tab passes 1 to switchLoginType; the tvPhone tab (case 1) passes 0.
            case 2: {
                // clickHandler::switchLoginType(1)
                com.android.twines.ui.fragment.login.LoginFragment.LoginClickHandler clickHandler = mClick;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.switchLoginType(1);
                }
                break;
            }
            case 9: {
                // clickHandler::onFacebookLoginClick
                com.android.twines.ui.fragment.login.LoginFragment.LoginClickHandler clickHandler = mClick;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.onFacebookLoginClick();
                }
                break;
            }
            case 5: {
                // clickHandler::onForgetPasswordClick
                com.android.twines.ui.fragment.login.LoginFragment.LoginClickHandler clickHandler = mClick;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.onForgetPasswordClick();
                }
                break;
            }
            case 10: {
                // clickHandler::onGoogleLoginClick
                com.android.twines.ui.fragment.login.LoginFragment.LoginClickHandler clickHandler = mClick;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.onGoogleLoginClick();
                }
                break;
            }
            case 8: {
                // clickHandler::onAccountLoginClick
                com.android.twines.ui.fragment.login.LoginFragment.LoginClickHandler clickHandler = mClick;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.onAccountLoginClick();
                }
                break;
            }
            case 7: {
                // clickHandler::onLoginByCodeClick
                com.android.twines.ui.fragment.login.LoginFragment.LoginClickHandler clickHandler = mClick;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.onLoginByCodeClick();
                }
                break;
            }
            case 4: {
                // clickHandler::togglePasswordVisibility
                com.android.twines.ui.fragment.login.LoginFragment.LoginClickHandler clickHandler = mClick;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.togglePasswordVisibility();
                }
                break;
            }
            case 1: {
                // clickHandler::switchLoginType(0)
                com.android.twines.ui.fragment.login.LoginFragment.LoginClickHandler clickHandler = mClick;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.switchLoginType(0);
                }
                break;
            }
            case 3: {
                // clickHandler::onAreaClick
                com.android.twines.ui.fragment.login.LoginFragment.LoginClickHandler clickHandler = mClick;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.onAreaClick();
                }
                break;
            }
        }
    }
}
