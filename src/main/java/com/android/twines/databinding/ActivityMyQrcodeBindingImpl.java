/*
 * Binds the my-QR-code screen's layout. The static table maps seven view ids to slots 1 through 7
 * of the array that mapBindings fills, and slot 0 holds the root ConstraintLayout. The private
 * constructor passes those slots to the parent class as typed views, wrapping slot 1 as an
 * included title binding. setVariable routes variable ids 1 and 5 to setClick and setViewModel,
 * which only store the values. No binding expressions are evaluated, so executeBindings just
 * clears the dirty flags that invalidateAll sets.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMyQrcodeBindingImpl extends ActivityMyQrcodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title view takes slot 1, so the constructor reads bindings[1] to build the included
        // title binding.
        sViewsWithIds.put(com.android.twines.R.id.title_layout, 1);
        sViewsWithIds.put(com.android.twines.R.id.cl_my_info, 2);
        sViewsWithIds.put(com.android.twines.R.id.img_header, 3);
        sViewsWithIds.put(com.android.twines.R.id.tv_nick_name, 4);
        sViewsWithIds.put(com.android.twines.R.id.tv_id, 5);
        sViewsWithIds.put(com.android.twines.R.id.img_my_qr_code, 6);
        sViewsWithIds.put(com.android.twines.R.id.tv_notice, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMyQrcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 sizes the bindings array: slot 0 for the root plus one slot for each of the
        // seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMyQrcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the parent constructor's order: info container, header image,
        // QR image, title, id text, nickname text, notice text. So slot 5 (tv_id) is passed before
        // slot 4 (tv_nick_name).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.yz.fastimage.FastImageView) bindings[3]
            , (com.yz.fastimage.FastImageView) bindings[6]
            , (bindings[1] != null) ? com.android.twines.databinding.LayoutTitleBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read on the root view while locating it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can later be looked up from the view.
        setRootTag(root);
        // Marks the binding dirty so that one pass is owed after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier flags are replaced by the single bit
                // 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use; any nonzero flag means a pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id makes this return false, telling the caller that this layout holds no such
        // variable.
        if (1 == variableId) {
            setClick((com.android.twines.ui.activity.MyQRCodeActivity.QrClickHandler) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.android.twines.viewmodel.state.MyQRCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.android.twines.ui.activity.MyQRCodeActivity.QrClickHandler Click) {
        // Only stores the handler; no dirty bit is set and no rebind is requested.
        this.mClick = Click;
    }
    @Override
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.MyQRCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent receives a local field count of 0, so no observable field is tracked and no
        // change is reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
