/*
 * Drives two views from a PersonalInformationViewModel. The edit field shows the signature of the
 * userInfo LiveData value, or "" when there is none. The length label shows an integer field of
 * the model followed by "/50". Four bits in mDirtyFlags record what changed: the integer field
 * (0x1), userInfo (0x2), setViewModel (0x4) and invalidateAll (0x8). executeBindings uses two
 * masks so each view is recomputed only when its own sources changed. It re-registers the integer
 * field in observation slot 0 and the LiveData in slot 1 on each pass that reads them.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.twines.R;

import app.strings.LocalizationManager;

public class FragmentUpdateSignBindingImpl extends FragmentUpdateSignBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title is located by id, into slot 3; the root, edit field and length label in
        // slots 0–2 come from binding tags.
        sViewsWithIds.put(R.id.title_layout, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // runtime flags
    private long mDirtyFlags = -1L;

    public FragmentUpdateSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentUpdateSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots: slot 0 for the integer field shown as the length, slot 1 for the
        // userInfo LiveData.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , bindings[3] != null ? LayoutTitleBinding.bind((View) bindings[3]) : null
            , (android.widget.TextView) bindings[2]
            );
        this.etContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLength.setTag(null);
        setRootTag(root);
        // Marks the full bit so the first pass fills the hint, the edit text and the length label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is part of both masks in executeBindings, so a full invalidation recomputes
            // every view.
            mDirtyFlags = 0x8L;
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
        // 5 is the view model's variable id, the same one passed to notifyPropertyChanged; other
        // ids return false.
        if (5 == variableId) {
            setViewModel((com.android.twines.viewmodel.state.PersonalInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.PersonalInformationViewModel ViewModel) {
        // The field is written before the bit is raised, so the next pass reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 sits in both masks, so a new model refreshes both the edit text and the length
            // label.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registrations in executeBindings: 0 is the integer field, 1 the
        // userInfo LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSignLength((me.hgj.jetpackmvvm.callback.databind.IntObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelUserInfo((androidx.lifecycle.MutableLiveData<com.android.twines.data.model.bean.UserInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSignLength(me.hgj.jetpackmvvm.callback.databind.IntObservableField ViewModelSignLength, int fieldId) {
        // fieldId 0 means the whole field changed; setting 0x1 refreshes only the length label.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserInfo(androidx.lifecycle.MutableLiveData<com.android.twines.data.model.bean.UserInfo> ViewModelUserInfo, int fieldId) {
        // Setting 0x2 refreshes only the edit field text.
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
        // Snapshot and clear under the lock so changes made during the pass wait for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidTextViewModelUserInfoSignatureInfo = null;
        java.lang.String signLengthText = null;
        me.hgj.jetpackmvvm.callback.databind.IntObservableField viewModelSignLength = null;
        java.lang.Integer viewModelSignLengthGet = null;
        com.android.twines.viewmodel.state.PersonalInformationViewModel viewModel = mViewModel;
        com.android.twines.data.model.bean.UserInfo value = null;
        androidx.lifecycle.MutableLiveData<com.android.twines.data.model.bean.UserInfo> viewModelUserInfo = null;
        boolean viewModelUserInfoValueNotNull = false;
        java.lang.String viewModelUserInfoSignatureInfo = null;

        // 0xf is the union of all four input bits; the branch bits 0x10 and 0x20 are only ever set
        // below.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd = 0x1|0x4|0x8: the integer field changed, the model was replaced or everything
            // was invalidated; a userInfo change alone skips this.
            if ((dirtyFlags & 0xdL) != 0) {

                    // The integer field is fetched through getSelectedIndex and then observed in
                    // slot 0, so later changes raise 0x1.
                    if (viewModel != null) {
                        // read viewModel.signLength
                        viewModelSignLength = viewModel.getSelectedIndex();
                    }
                updateRegistration(0, viewModelSignLength);

                    // Example: a value of 12 gives "12/50"; a null field or null value gives
                    // "null/50", because String.valueOf on a null Integer returns "null".
                    if (viewModelSignLength != null) {
                        // read viewModel.signLength.get()
                        viewModelSignLengthGet = viewModelSignLength.get();
                    }

                    // read String.valueOf(viewModel.signLength.get()) + "/50"
                    signLengthText = (java.lang.String.valueOf(viewModelSignLengthGet)) + ("/50");
            }
            // 0xe = 0x2|0x4|0x8: userInfo changed, the model was replaced or everything was
            // invalidated.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userInfo
                        viewModelUserInfo = viewModel.getUserInfo();
                    }
                // Slot 1 follows whatever LiveData the current model exposes, so a replaced
                // model's user info no longer drives the edit text.
                updateLiveDataRegistration(1, viewModelUserInfo);

                    if (viewModelUserInfo != null) {
                        // read viewModel.userInfo.getValue()
                        value = viewModelUserInfo.getValue();
                    }

                    // read viewModel.userInfo.getValue() != null
                    viewModelUserInfoValueNotNull = (value) != (null);
                // Picks a local branch bit, 0x20 when a value exists and 0x10 otherwise; it is
                // never written back to mDirtyFlags.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelUserInfoValueNotNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
        }
        // Example: a new model whose userInfo holds a signature "hi" sets 0x4. The pass reads the
        // value, sets 0x20, takes "hi" here and puts it in the edit field. With no value, 0x10 is
        // set and the field gets "".
        if ((dirtyFlags & 0x20L) != 0) {

                if (value != null) {
                    // read viewModel.userInfo.getValue().signatureInfo
                    viewModelUserInfoSignatureInfo = value.getSignatureInfo();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // read viewModel.userInfo.getValue() != null ? signatureInfo : ""
                androidTextViewModelUserInfoSignatureInfo = viewModelUserInfoValueNotNull ? viewModelUserInfoSignatureInfo
                : "";
        }
        // The hint depends only on the full bit, so it is translated once per invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

                this.etContent.setHint(LocalizationManager.INSTANCE.translate("please_edit_sign"));
        }
        // A change to the integer field alone does not reach this block, so updating the length
        // label never overwrites what is in the edit field.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, androidTextViewModelUserInfoSignatureInfo);
        }
        // Written only under 0xd, so a userInfo change alone leaves the length label as it was.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLength, signLengthText);
        }
    }
    // flag mapping
        // flag 0 (0x1L): viewModel.signLength
        // flag 1 (0x2L): viewModel.userInfo
        // flag 2 (0x4L): viewModel
        // flag 3 (0x8L): null
        // flag 4 (0x10L): viewModel.userInfo.getValue() == null
        // flag 5 (0x20L): viewModel.userInfo.getValue() != null
    // end flag mapping
}
