/*
 * Shows the nickname from a PersonalInformationViewModel's userInfo LiveData in the edit field, or
 * "" when that LiveData holds no value, and sets a translated hint. Three kinds of change each set
 * a bit in mDirtyFlags and request a rebind. These are invalidateAll (0x4), setViewModel (0x2) and
 * a change in the observed userInfo LiveData (0x1). executeBindings then takes the bits, re-reads
 * the LiveData, registers it in observation slot 0 and writes the text. The hint is written only
 * for the full-invalidation bit.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.twines.R;

import app.strings.LocalizationManager;

public class FragmentUpdateNicknameBindingImpl extends FragmentUpdateNicknameBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 2);
        // The title and delete image are located by id into slots 2 and 3; slot 0 is the root and
        // slot 1 the edit field, both found by tag.
        sViewsWithIds.put(R.id.img_delete, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // runtime flags
    private long mDirtyFlags = -1L;

    public FragmentUpdateNicknameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentUpdateNicknameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed slot: slot 0 holds the userInfo LiveData registered during executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (com.yz.fastimage.FastImageView) bindings[3]
            , bindings[2] != null ? LayoutTitleBinding.bind((View) bindings[2]) : null
            );
        this.etContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the full bit so the first pass fills both the text and the hint.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is part of every mask in executeBindings, so a full invalidation recomputes the
            // text and the hint.
            mDirtyFlags = 0x4L;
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
        // 5 is the variable id for the view model, the same id passed to notifyPropertyChanged;
        // any other id returns false and changes nothing.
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
        // The field is written before the bit is raised, so the pass that follows reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners of property 5 are told first, then a pass is scheduled; the LiveData itself is
        // read and registered only in executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; it is the userInfo LiveData, and any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserInfo((androidx.lifecycle.MutableLiveData<com.android.twines.data.model.bean.UserInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserInfo(androidx.lifecycle.MutableLiveData<com.android.twines.data.model.bean.UserInfo> ViewModelUserInfo, int fieldId) {
        // fieldId 0 means the whole observed object changed; returning true makes the base class
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a change made during the pass is kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidTextViewModelUserInfoNickName = null;
        com.android.twines.viewmodel.state.PersonalInformationViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.android.twines.data.model.bean.UserInfo> viewModelUserInfo = null;
        com.android.twines.data.model.bean.UserInfo value = null;
        boolean viewModelUserInfoValueNotNull = false;
        java.lang.String viewModelUserInfoNickName = null;

        // 0x7 joins a LiveData change, a new model and a full invalidation; any of them means the
        // value must be read again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userInfo
                    viewModelUserInfo = viewModel.getUserInfo();
                }
            // Registration follows whatever LiveData the current model exposes, so after
            // setViewModel only the new model's userInfo drives this binding.
            updateLiveDataRegistration(0, viewModelUserInfo);

                if (viewModelUserInfo != null) {
                    // read viewModel.userInfo.getValue()
                    value = viewModelUserInfo.getValue();
                }

                // read viewModel.userInfo.getValue() != null
                viewModelUserInfoValueNotNull = (value) != (null);
            // The null check picks one local bit, 0x10 when a value exists and 0x8 otherwise;
            // these bits live only in the local copy and never reach mDirtyFlags.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelUserInfoValueNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Example: setViewModel with a model whose userInfo holds a user nicknamed "Ann" sets 0x2.
        // The pass reads that value, sets 0x10, reads "Ann" here and writes it to the edit field.
        // With no value, 0x8 is set instead and the field gets "".
        if ((dirtyFlags & 0x10L) != 0) {

                if (value != null) {
                    // read viewModel.userInfo.getValue().nickName
                    viewModelUserInfoNickName = value.getNickName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // read viewModel.userInfo.getValue() != null ? nickName : ""
                androidTextViewModelUserInfoNickName = viewModelUserInfoValueNotNull ? viewModelUserInfoNickName
                : "";
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, androidTextViewModelUserInfoNickName);
        }
        // The hint depends only on the full bit, so a nickname change does not translate it again.
        if ((dirtyFlags & 0x4L) != 0) {

                this.etContent.setHint(LocalizationManager.INSTANCE.translate("please_edit_username"));
        }
    }
    // flag mapping
        // flag 0 (0x1L): viewModel.userInfo
        // flag 1 (0x2L): viewModel
        // flag 2 (0x4L): null
        // flag 3 (0x8L): viewModel.userInfo.getValue() == null
        // flag 4 (0x10L): viewModel.userInfo.getValue() != null
    // end flag mapping
}
