/*
 * Keeps a sign-up layout and a LoginRegisterViewModel in step both ways, and sends taps on eight
 * views to a RegisterPhoneFragment.ClickHandler. Phone, verification code, email and password
 * text, the area label, the agreement image and which inputs are visible all come from the view
 * model's observable fields. Changes are tracked in the mDirtyFlags bit set. Setters and
 * field-change callbacks set bits and request a rebind, and executeBindings takes and clears the
 * bits, then re-reads and applies only the parts whose bits were set. Typing flows back through
 * four InverseBindingListener fields that write into the view model, which in turn marks dirty
 * bits. Click callbacks read mClick at tap time, so changing the handler needs no view update.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.twines.R;
import com.android.twines.data.model.enums.LoginType;

import app.binding.ViewBindingAdapters;

import com.android.twines.generated.callback.OnClickListener;

import app.strings.LocalizationManager;

import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField;
import me.hgj.jetpackmvvm.callback.databind.IntObservableField;
import me.hgj.jetpackmvvm.callback.databind.StringObservableField;

/**
 * Implements OnClickListener.Listener so each of the eight OnClickListener instances built in the
 * constructor calls back into _internalCallbackOnClick with its own source id.
 */
public class FragmentRegisterPhoneBindingImpl extends FragmentRegisterPhoneBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 17 to 22 in the bindings
        // array, after the tagged views at 0 to 16. The base constructor then reads them from
        // those slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 17);
        sViewsWithIds.put(R.id.flAccount, 18);
        sViewsWithIds.put(R.id.ivDown, 19);
        sViewsWithIds.put(R.id.clThird, 20);
        sViewsWithIds.put(R.id.llAgree, 21);
        sViewsWithIds.put(R.id.tvAgree, 22);
    }
    /**
     * Each listener is created once in the constructor with a fixed source id, and the number in
     * the field name is not that id. For example, mCallback94 carries id 8 and so ends in
     * toggleAgreement, while mCallback86 carries id 2 and ends in sendVerificationCode.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback95;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener codeTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user edits etCode, because executeBindings attaches it as that view's text
        // watcher. It copies the text into the view model's getVerifyCode() field. With a null
        // view model or null field, the edit is dropped. Setting the field reports change id 0,
        // which marks bit 0x2 and writes the same text back into etCode on the next pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.code
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // viewModel.code
            androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
            // viewModel
            com.android.twines.viewmodel.state.LoginRegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCode = viewModel.getVerifyCode();

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {

                    viewModelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener emailTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies etEmail's text into the view model's getEmail() field, and skips the write when
        // either is null. The resulting change marks bit 0x4 through slot 2.
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel.email
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
            // viewModel
            com.android.twines.viewmodel.state.LoginRegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {

                    viewModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener passwordTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies etPassword's text into the view model's getPassword() field, and skips the write
        // when either is null. The resulting change marks bit 0x10 through slot 4.
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel
            com.android.twines.viewmodel.state.LoginRegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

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
    private androidx.databinding.InverseBindingListener phoneTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies etPhone's text into the view model's getCode() field, which is the same field
        // executeBindings reads to fill etPhone (slot 3, bit 0x8). getVerifyCode() is the field
        // that backs etCode.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel
            com.android.twines.viewmodel.state.LoginRegisterViewModel viewModel = mViewModel;
            // viewModel.phone
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhone = viewModel.getCode();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {

                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pending-change bits: 0x1 agreement, 0x2 getVerifyCode, 0x4 getEmail, 0x8 getCode, 0x10
     * getPassword, 0x20 getPhone (area), 0x40 login type, 0x80 click handler, 0x100 view model,
     * 0x200 full rebind. The field starts as -1, and invalidateAll in the constructor replaces it
     * with 0x200. Every read and write is done inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    public FragmentRegisterPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the size of the bindings array: tagged views at indices 0 to 16 plus the six
        // id-only views at 17 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots this binding can watch. It matches
        // updateRegistration slots 0 to 6 and the cases of onFieldChange. Each cast index must
        // match the position of that view in the layout.
        super(bindingComponent, root, 7
            , (com.android.twines.app.widget.TwinesButton) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (com.yz.fastimage.FastImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.FrameLayout) bindings[18]
            , (com.yz.fastimage.FastImageView) bindings[19]
            , (com.yz.fastimage.FastImageView) bindings[14]
            , (com.yz.fastimage.FastImageView) bindings[15]
            , (com.yz.fastimage.FastImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.android.twines.app.widget.TwinesToolBar) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (com.android.twines.app.widget.button.VerifyCodeButton) bindings[8]
            );
        // Clears the tags that mapBindings used to find these views, so the views' tag slots are
        // free again.
        this.btnLogin.setTag(null);
        this.checkBox.setTag(null);
        this.clPhone.setTag(null);
        this.etCode.setTag(null);
        this.etEmail.setTag(null);
        this.etPassword.setTag(null);
        this.etPhone.setTag(null);
        this.ivFacebook.setTag(null);
        this.ivGoogle.setTag(null);
        this.ivShowPassword.setTag(null);
        this.llArea.setTag(null);
        this.main.setTag(null);
        this.toolbar.setTag(null);
        this.tvArea.setTag(null);
        this.tvNoticePsw.setTag(null);
        this.tvSignByEmail.setTag(null);
        this.verifyCodeButton.setTag(null);
        // Links this binding to its root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback94 = new OnClickListener(this, 8);
        mCallback92 = new OnClickListener(this, 4);
        mCallback90 = new OnClickListener(this, 1);
        mCallback95 = new OnClickListener(this, 5);
        mCallback86 = new OnClickListener(this, 2);
        mCallback91 = new OnClickListener(this, 6);
        mCallback88 = new OnClickListener(this, 3);
        mCallback87 = new OnClickListener(this, 7);
        // Makes the first executeBindings pass apply everything, including the one-time listeners
        // and translated texts in the 0x200 block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because bit 0x200 is part of every mask tested in
        // executeBindings (0x340, 0x301, 0x302 and so on), so it alone forces every block to run.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x80 from setClick, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 5 are the same ids that setClick and setViewModel pass to
        // notifyPropertyChanged. Any other id returns false, telling the caller this layout has no
        // such variable.
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.login.RegisterPhoneFragment.ClickHandler) variable);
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
    public void setClick(@Nullable com.android.twines.ui.fragment.login.RegisterPhoneFragment.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x80 is in no executeBindings mask. The click callbacks read mClick when a view
            // is tapped, so a new handler takes effect without any view being re-applied.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.LoginRegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is in every per-field mask, so a new view model makes all seven fields be
            // re-read and re-registered. It does not rerun the 0x200 block of listeners and
            // translated texts.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave to updateRegistration, and each
        // handler marks one dirty bit. Returning true tells the base class to schedule a rebind,
        // and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAgreement((BooleanObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelCode((StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelEmail((StringObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelPhone((StringObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelPassword((StringObservableField) object, fieldId);
            case 5 :
                return onChangeViewModelArea((StringObservableField) object, fieldId);
            case 6 :
                return onChangeViewModelType((IntObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAgreement(BooleanObservableField ViewModelAgreement, int fieldId) {
        // fieldId 0 means the whole observable changed, which is what ObservableField.set reports.
        // Any other property id is ignored and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(StringObservableField ViewModelCode, int fieldId) {
        // Same pattern as the agreement handler, marking bit 0x2 for the getVerifyCode() field in
        // slot 1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(StringObservableField ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(StringObservableField ViewModelPhone, int fieldId) {
        // Marks bit 0x8 for the getCode() field in slot 3, the field shown in etPhone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(StringObservableField ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArea(StringObservableField ViewModelArea, int fieldId) {
        // Marks bit 0x20 for the getPhone() field in slot 5, the field shown in tvArea.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelType(IntObservableField ViewModelType, int fieldId) {
        // Marks bit 0x40 for the login-type field in slot 6, which drives visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the pending bits under the lock. A change that arrives while views are
        // being updated sets fresh bits and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel once, so the whole pass works on one view model even if setViewModel
        // runs meanwhile.
        com.android.twines.viewmodel.state.LoginRegisterViewModel viewModel = mViewModel;
        int typeGetPhone = 0;
        int typeGetEmail = 0;
        java.lang.String viewModelAgreementImage = null;
        java.lang.String viewModelCodeGet = null;
        java.lang.String viewModelEmailGet = null;
        java.lang.String viewModelPhoneGet = null;
        java.lang.String viewModelPasswordGet = null;
        java.lang.String viewModelAreaText = null;
        int viewModelTypeEmailVisibility = 0;
        int viewModelTypePhoneVisibility = 0;

        // LoginType values are read only when the visibility block will run. Mask 0x340 means full
        // rebind, new view model, or a login-type change.
        if ((dirtyFlags & 0x340L) != 0) {
                // read type.getPhone()
                typeGetPhone = LoginType.Phone.getType();
                // read type.getEmail()
                typeGetEmail = LoginType.Email.getType();
        }
        // 0x37f covers bits 0x1 to 0x40 plus 0x100 and 0x200, which is any field change, a new
        // view model, or a full rebind.
        if ((dirtyFlags & 0x37fL) != 0) {

                if ((dirtyFlags & 0x301L) != 0) {
                    // read viewModel != null ? viewModel.agreement : null
                    BooleanObservableField viewModelAgreement = ((viewModel) != (null)) ? viewModel.getAgreed() : null;
                    // Moves slot 0's listener to the current field, or drops it when the field is
                    // null. After this, set calls on that field reach onChangeViewModelAgreement.
                    updateRegistration(0, viewModelAgreement);

                    // safeUnbox turns a null field or null value into false, so the checkbox shows
                    // radio_normal.png until the agreement field holds true.
                    boolean viewModelAgreementGet = androidx.databinding.ViewDataBinding.safeUnbox((viewModelAgreement != null) ? viewModelAgreement.get() : (null));

                    if((dirtyFlags & 0x301L) != 0) {
                        if(viewModelAgreementGet) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    // read viewModel.agreement.get() ? "radio_selected.png" : "radio_normal.png"
                    viewModelAgreementImage = ((viewModelAgreementGet) ? ("radio_selected.png") : ("radio_normal.png"));
                }
                // Slot 1 watches getVerifyCode(), and its value fills etCode.
                if ((dirtyFlags & 0x302L) != 0) {
                    // read viewModel != null ? viewModel.code : null
                    StringObservableField viewModelCode = ((viewModel) != (null)) ? viewModel.getVerifyCode() : null;
                    updateRegistration(1, viewModelCode);

                    if (viewModelCode != null) {
                        // read viewModel.code.get()
                        viewModelCodeGet = viewModelCode.get();
                    }
                }
                if ((dirtyFlags & 0x304L) != 0) {
                    // read viewModel != null ? viewModel.email : null
                    StringObservableField viewModelEmail = ((viewModel) != (null)) ? viewModel.getEmail() : null;
                    updateRegistration(2, viewModelEmail);

                    if (viewModelEmail != null) {
                        // read viewModel.email.get()
                        viewModelEmailGet = viewModelEmail.get();
                    }
                }
                // Slot 3 watches getCode(), and its value fills etPhone.
                if ((dirtyFlags & 0x308L) != 0) {
                    // read viewModel != null ? viewModel.phone : null
                    StringObservableField viewModelPhone = ((viewModel) != (null)) ? viewModel.getCode() : null;
                    updateRegistration(3, viewModelPhone);

                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
                }
                if ((dirtyFlags & 0x310L) != 0) {
                    // read viewModel != null ? viewModel.password : null
                    StringObservableField viewModelPassword = ((viewModel) != (null)) ? viewModel.getPassword() : null;
                    updateRegistration(4, viewModelPassword);

                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
                }
                // Slot 5 watches getPhone(). Its value is shown in tvArea after the translated
                // "plus" key, so a field value of 86 yields translate("plus") followed by "86".
                if ((dirtyFlags & 0x320L) != 0) {
                    // read viewModel != null ? viewModel.area : null
                    StringObservableField viewModelArea = ((viewModel) != (null)) ? viewModel.getPhone() : null;
                    updateRegistration(5, viewModelArea);

                    java.lang.String viewModelAreaGet = (viewModelArea != null) ? viewModelArea.get() : null;

                    viewModelAreaText = LocalizationManager.INSTANCE.translate("plus") + viewModelAreaGet;
                }
                if ((dirtyFlags & 0x340L) != 0) {
                    // read viewModel != null ? viewModel.type : null
                    IntObservableField viewModelType = ((viewModel) != (null)) ? viewModel.getLoginType() : null;
                    updateRegistration(6, viewModelType);

                    // A null view model or null field unboxes to 0, which is then compared with
                    // the Email and Phone type values like any other value.
                    int viewModelTypeGet = androidx.databinding.ViewDataBinding.safeUnbox((viewModelType != null) ? viewModelType.get() : (null));

                    // clPhone and tvSignByEmail follow the Phone comparison and etEmail follows
                    // the Email comparison. Each is VISIBLE on a match and GONE otherwise.
                    boolean viewModelTypeIsEmail = viewModelTypeGet == typeGetEmail;
                    boolean viewModelTypeIsPhone = viewModelTypeGet == typeGetPhone;

                    if((dirtyFlags & 0x340L) != 0) {
                        if(viewModelTypeIsEmail) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if((dirtyFlags & 0x340L) != 0) {
                        if(viewModelTypeIsPhone) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    // read viewModel.type.get() == type.getEmail() ? View.VISIBLE : View.GONE
                    viewModelTypeEmailVisibility = ((viewModelTypeIsEmail) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.type.get() == type.getPhone() ? View.VISIBLE : View.GONE
                    viewModelTypePhoneVisibility = ((viewModelTypeIsPhone) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Runs only on a full rebind. It attaches click listeners and text watchers and sets
        // translated hints and labels. A new view model alone does not redo this, so changed
        // translations show only after invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {
            LocalizationManager localizationManager = LocalizationManager.INSTANCE;

            ViewBindingAdapters.bindOnClick(this.btnLogin, mCallback92);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLogin, localizationManager.translate("register"));
            ViewBindingAdapters.bindOnClick(this.checkBox, mCallback94);
            this.etCode.setHint(localizationManager.translate("verification_code"));
            // Attaches only the inverse listener. The three null callbacks mean nothing else runs
            // on each keystroke.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeTextAttrChanged);
            this.etEmail.setHint(localizationManager.translate("please_input_email"));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailTextAttrChanged);
            this.etPassword.setHint(localizationManager.translate("please_input_password"));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordTextAttrChanged);
            this.etPhone.setHint(localizationManager.translate("please_input_phone"));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneTextAttrChanged);
            ViewBindingAdapters.bindOnClick(this.ivFacebook, mCallback91);
            ViewBindingAdapters.bindOnClick(this.ivGoogle, mCallback87);
            ViewBindingAdapters.bindOnClick(this.ivShowPassword, mCallback88);
            ViewBindingAdapters.bindOnClick(this.llArea, mCallback90);
            this.toolbar.setTitle(localizationManager.translate("register"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoticePsw, localizationManager.translate("login_sec_password_format_tips"));
            ViewBindingAdapters.bindOnClick(this.tvSignByEmail, mCallback95);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSignByEmail, localizationManager.translate("register_by_email"));
            ViewBindingAdapters.bindOnClick(this.verifyCodeButton, mCallback86);
            // The countdown text and the button label use the same "login_send" key.
            this.verifyCodeButton.setCountdownText(localizationManager.translate("login_send"));
            ViewBindingAdapters.bindText(this.verifyCodeButton, localizationManager.translate("login_send"));
        }
        if((dirtyFlags & 0x301L) != 0) {
            // bindImageName receives one of the two image names chosen above.
            ViewBindingAdapters.bindImageName(this.checkBox, viewModelAgreementImage);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // tvSignByEmail uses the phone visibility, so it is shown together with clPhone and
            // hidden in email mode.
            this.clPhone.setVisibility(viewModelTypePhoneVisibility);
            this.etEmail.setVisibility(viewModelTypeEmailVisibility);
            this.tvSignByEmail.setVisibility(viewModelTypePhoneVisibility);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // Rewrites etCode only when slot 1, the view model or a full rebind changed. The
            // androidx setText adapter leaves the view alone when the text already matches, so
            // echoing the user's own edit does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGet);
        }
        // The area label is rebuilt whenever the area field, the view model or a full rebind
        // changes.
        if ((dirtyFlags & 0x320L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArea, viewModelAreaText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with. Ids 1 to 8 come from llArea,
        // verifyCodeButton, ivShowPassword, btnLogin, tvSignByEmail, ivFacebook, ivGoogle and
        // checkBox, in that order. Every case reads mClick at tap time and does nothing when it is
        // null.
        switch(sourceId) {
            case 1: {
                // Click != null
                boolean ClickJavaLangObjectNull = false;
                // Click
                com.android.twines.ui.fragment.login.RegisterPhoneFragment.ClickHandler Click = mClick;

                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {

                    Click.selectArea();
                }
                break;
            }
            case 2: {
                // Click != null
                boolean ClickJavaLangObjectNull = false;
                // Click
                com.android.twines.ui.fragment.login.RegisterPhoneFragment.ClickHandler Click = mClick;

                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {

                    Click.sendVerificationCode();
                }
                break;
            }
            case 3: {
                // Click != null
                boolean ClickJavaLangObjectNull = false;
                // Click
                com.android.twines.ui.fragment.login.RegisterPhoneFragment.ClickHandler Click = mClick;

                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {

                    Click.togglePasswordVisibility();
                }
                break;
            }
            case 4: {
                // Click != null
                boolean ClickJavaLangObjectNull = false;
                // Click
                com.android.twines.ui.fragment.login.RegisterPhoneFragment.ClickHandler Click = mClick;

                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {

                    // Only calls the handler; this binding reads no field values here.
                    Click.register();
                }
                break;
            }
            case 5: {
                // Click != null
                boolean ClickJavaLangObjectNull = false;
                // Click
                com.android.twines.ui.fragment.login.RegisterPhoneFragment.ClickHandler Click = mClick;

                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {

                    Click.registerByEmail();
                }
                break;
            }
            case 6: {
                // Click != null
                boolean ClickJavaLangObjectNull = false;
                // Click
                com.android.twines.ui.fragment.login.RegisterPhoneFragment.ClickHandler Click = mClick;

                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {

                    Click.loginWithFacebook();
                }
                break;
            }
            case 7: {
                // Click != null
                boolean ClickJavaLangObjectNull = false;
                // Click
                com.android.twines.ui.fragment.login.RegisterPhoneFragment.ClickHandler Click = mClick;

                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {

                    Click.loginWithGoogle();
                }
                break;
            }
            case 8: {
                // Click != null
                boolean ClickJavaLangObjectNull = false;
                // Click
                com.android.twines.ui.fragment.login.RegisterPhoneFragment.ClickHandler Click = mClick;

                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {

                    // The checkbox image is not changed here. It follows only the agreement field,
                    // through slot 0 and bit 0x1.
                    Click.toggleAgreement();
                }
                break;
            }
        }
    }
}
