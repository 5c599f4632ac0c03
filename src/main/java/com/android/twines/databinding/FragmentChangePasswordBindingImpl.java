/*
 * Binds the change-password layout to a ChangePasswordViewModel in both directions and forwards
 * the forget-password tap to the click-actions object. Setters, field-change callbacks and
 * invalidateAll only OR bits into mDirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of those bits and refreshes only the views they cover. Bit 0x1 marks the new-password
 * field, 0x2 the old-password field, 0x4 the click variable, 0x8 the view model and 0x10 a full
 * refresh.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.app.widget.input.PasswordEditText;
import com.android.twines.ui.fragment.me.ChangePasswordFragment;
import com.android.twines.viewmodel.state.ChangePasswordViewModel;

import app.binding.ViewBindingAdapters;

import com.android.twines.generated.callback.OnClickListener;

import app.strings.LocalizationManager;

import me.hgj.jetpackmvvm.callback.databind.StringObservableField;

public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Fixes the bindings-array slot for each of these ids: slot 4 holds the title include, 7
        // the tips text and 8 the forget-password text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 4);
        sViewsWithIds.put(R.id.tvPasswordTips, 7);
        sViewsWithIds.put(R.id.tvForgetPassword, 8);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Both split-line includes are optional, so an empty slot 5 or 6 leaves the field null instead
     * of failing.
     */
    @Nullable
    private final LayoutSplitLineBinding mboundView01;
    @Nullable
    private final LayoutSplitLineBinding mboundView02;
    @NonNull
    private final PasswordEditText mboundView1;
    @NonNull
    private final PasswordEditText mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback158;

    public FragmentChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover every index from 0 to 8 that the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can register, which matches
        // registration slots 0 and 1 used in executeBindings.
        super(bindingComponent, root, 2
            , bindings[4] != null ? LayoutTitleBinding.bind((View) bindings[4]) : null
            , (com.base.baselib.view.LocalTextView) bindings[8]
            , (com.base.baselib.view.LocalTextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view's tag is reset to null once it has been captured, and setRootTag then records
        // this binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView01 = bindings[5] != null ? LayoutSplitLineBinding.bind((View) bindings[5]) : null;
        this.mboundView02 = bindings[6] != null ? LayoutSplitLineBinding.bind((View) bindings[6]) : null;
        this.mboundView1 = (PasswordEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (PasswordEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback158 = new OnClickListener(this, 1);
        // This replaces the all-ones initial flags with 0x10 alone. The first pass therefore runs
        // the one-time setup and, because 0x10 is in every mask, also reads both password fields.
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
        // Any nonzero bit counts as pending, including a lone 0x4 from setClick that no view
        // depends on.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 is the click object and 5 the view model. Any other id is rejected with false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.me.ChangePasswordFragment.ChangePasswordActions) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.android.twines.viewmodel.state.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable ChangePasswordFragment.ChangePasswordActions Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 is in no mask in executeBindings. The click object is read only when a tap
            // arrives, so replacing it changes no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ChangePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls in both the 0x19 and 0x1a masks, so a new view model causes both
            // password fields to be read again and registered again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration slots: 0 is the new-password field and 1
        // the old one. Other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPasswordNew((StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordOld((StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPasswordNew(StringObservableField ViewModelPasswordNew, int fieldId) {
        // Only a whole-object change (field id 0) dirties the binding. Any other property id
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordOld(StringObservableField ViewModelPasswordOld, int fieldId) {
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
            // The bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPasswordNewGet = null;
        com.android.twines.viewmodel.state.ChangePasswordViewModel viewModel = mViewModel;
        StringObservableField viewModelPasswordNew = null;
        StringObservableField viewModelPasswordOld = null;
        java.lang.String viewModelPasswordOldGet = null;

        // 0x1b is the union of the full-refresh, view-model and both field bits. If none of them
        // is set, both field reads are skipped.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 = 0x10 | 0x08 | 0x01. For example, setViewModel alone leaves 0x08, which passes
            // this test and the 0x1a test below.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordNew
                        viewModelPasswordNew = viewModel.getNewPassword();
                    }
                    // Moves observer slot 0 onto the current field so that its later set calls
                    // reach onFieldChange. With a null view model the slot is cleared.
                    updateRegistration(0, viewModelPasswordNew);


                    // If the view model or the field is null, the text stays null and null is what
                    // gets pushed to the input.
                    if (viewModelPasswordNew != null) {
                        // read viewModel.passwordNew.get()
                        viewModelPasswordNewGet = viewModelPasswordNew.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordOld
                        viewModelPasswordOld = viewModel.getOldPassword();
                    }
                    updateRegistration(1, viewModelPasswordOld);


                    if (viewModelPasswordOld != null) {
                        // read viewModel.passwordOld.get()
                        viewModelPasswordOldGet = viewModelPasswordOld.get();
                    }
            }
        }
        // This block runs only on a full refresh. Hints are translated and listeners attached only
        // here, so a language change appears only after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            java.lang.String mboundView1JavaLangStringEt = LocalizationManager.INSTANCE.translate("settings_account_pwd_edit_old");
            ViewBindingAdapters.bindHint(this.mboundView1, mboundView1JavaLangStringEt);
            // Attaches the listener that copies the typed old password back into the view model.
            ViewBindingAdapters.bindPasswordAttrChanged(this.mboundView1, mboundView1passwordAttrChanged);
            java.lang.String mboundView2JavaLangStringPasswordNewHint = LocalizationManager.INSTANCE.translate("change_password_new_hint");
            ViewBindingAdapters.bindHint(this.mboundView2, mboundView2JavaLangStringPasswordNewHint);
            ViewBindingAdapters.bindPasswordAttrChanged(this.mboundView2, mboundView2passwordAttrChanged);
            // A tap on mboundView3 goes through mCallback158 to _internalCallbackOnClick.
            ViewBindingAdapters.bindOnClick(this.mboundView3, this.mCallback158);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The old-password field feeds the first input and the new-password field feeds the
            // second.
            ViewBindingAdapters.bindPassword(this.mboundView1, viewModelPasswordOldGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            ViewBindingAdapters.bindPassword(this.mboundView2, viewModelPasswordNewGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety

        // Click != null
        boolean ClickJavaLangObjectNull = false;

        // With no click object set, the tap does nothing.
        com.android.twines.ui.fragment.me.ChangePasswordFragment.ChangePasswordActions Click = mClick;

        ClickJavaLangObjectNull = (Click) != (null);
        if (ClickJavaLangObjectNull) {



            Click.onForgetPasswordClick();
        }
    }
    /**
     * Reads the first input's text and stores it in the view model's old-password field. If the
     * view model or that field is null, the text is dropped. Setting the field fires onFieldChange
     * for slot 0x2's field, so the input is rebound on the next pass.
     */
    private androidx.databinding.InverseBindingListener mboundView1passwordAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordOld.get()
            //         is viewModel.passwordOld.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = ViewBindingAdapters.readPassword(mboundView1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.android.twines.viewmodel.state.ChangePasswordViewModel viewModel = mViewModel;
            // viewModel.passwordOld != null
            boolean viewModelPasswordOldJavaLangObjectNull = false;
            // viewModel.passwordOld
            androidx.databinding.ObservableField viewModelPasswordOld = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {





                viewModelPasswordOld = viewModel.getOldPassword();

                viewModelPasswordOldJavaLangObjectNull = (viewModelPasswordOld) != (null);
                if (viewModelPasswordOldJavaLangObjectNull) {




                    viewModelPasswordOld.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Performs the same write-back for the second input, targeting the new-password field and
     * observer slot 0.
     */
    private androidx.databinding.InverseBindingListener mboundView2passwordAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordNew.get()
            //         is viewModel.passwordNew.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = ViewBindingAdapters.readPassword(mboundView2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.passwordNew != null
            boolean viewModelPasswordNewJavaLangObjectNull = false;
            // viewModel.passwordNew
            androidx.databinding.ObservableField viewModelPasswordNew = null;
            // viewModel
            com.android.twines.viewmodel.state.ChangePasswordViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {





                viewModelPasswordNew = viewModel.getNewPassword();

                viewModelPasswordNewJavaLangObjectNull = (viewModelPasswordNew) != (null);
                if (viewModelPasswordNewJavaLangObjectNull) {




                    viewModelPasswordNew.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
