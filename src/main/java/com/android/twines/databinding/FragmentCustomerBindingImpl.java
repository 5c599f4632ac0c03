/*
 * Keeps the customer fragment's account text in step with a string field of the settings view
 * model. A three-bit dirty mask, guarded by synchronized blocks, is set by invalidateAll, by
 * setViewModel, and by onFieldChange when the registered field reports a change. executeBindings
 * takes a snapshot of the mask, clears it, re-reads the field, re-registers it as local field 0
 * and writes its value into tvAccount. The other views are only mapped from the layout and passed
 * to the base binding.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.android.twines.R;

public class FragmentCustomerBindingImpl extends FragmentCustomerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2-5 of the six-slot array. Slot 1, the account text, is found by its binding tag,
        // and slot 0 is the root.
        sViewsWithIds.put(R.id.title_layout, 2);
        sViewsWithIds.put(R.id.logo, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.img_copy, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentCustomerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCustomerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the string field registered in executeBindings. The title slot may be
        // null, so bind runs only when that view exists.
        super(bindingComponent, root, 1
            , (com.yz.fastimage.FastImageView) bindings[5]
            , (com.yz.fastimage.FastImageView) bindings[3]
            , (bindings[2] != null) ? LayoutTitleBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[1]
            , (com.base.baselib.view.LocalTextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the binding tags that were used to find these views.
        this.tvAccount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation is bit 0x4, which the 0x7 mask in executeBindings covers.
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
        // Only id 5, the view model, is accepted; any other id returns false.
        if (5 == variableId) {
            setViewModel((com.android.twines.viewmodel.state.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the field from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCustomer((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCustomer(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelCustomer, int fieldId) {
        // Property id 0 means the whole observable changed. That case sets bit 0x1, and returning
        // true schedules a rebind.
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
        synchronized(this) {
            // The snapshot and reset happen under the lock, so a change arriving mid-pass sets new
            // bits instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.twines.viewmodel.state.SettingViewModel viewModel = mViewModel;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField dataCustomer = null;
        java.lang.String dataCustomerGet = null;

        // 0x7 covers all three bits, so any change re-reads the field. Example: setViewModel
        // leaves 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // The field bound to tvAccount is the one that getCacheSize returns.
                    dataCustomer = viewModel.getCacheSize();
                }
                // Registering as local field 0 routes the field's changes to onFieldChange; a null
                // field drops the earlier registration.
                updateRegistration(0, dataCustomer);


                if (dataCustomer != null) {
                    dataCustomerGet = dataCustomer.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // dataCustomerGet stays null when the view model or its field is null, and that null
            // is what gets set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccount, dataCustomerGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.customer
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
