/*
 * Fills the DialogFriendApplicationBinding view fields by mapping seven ids to slots 1 to 7 of an
 * eight-entry array, with the root in slot 0, then casting each slot for the parent constructor.
 * No data is bound: dirtyFlags is the only state, set by invalidateAll and cleared by
 * executeBindings.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogFriendApplicationBindingImpl extends DialogFriendApplicationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.android.twines.R.id.img_close, 1);
        sViewsWithIds.put(com.android.twines.R.id.img_header, 2);
        sViewsWithIds.put(com.android.twines.R.id.tv_name, 3);
        sViewsWithIds.put(com.android.twines.R.id.tv_title, 4);
        sViewsWithIds.put(com.android.twines.R.id.tv_remark, 5);
        sViewsWithIds.put(com.android.twines.R.id.btn_agree, 6);
        sViewsWithIds.put(com.android.twines.R.id.btn_delete, 7);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts at -1, every bit set, so hasPendingBindings is true until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public DialogFriendApplicationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogFriendApplicationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters take slots out of order: btnAgree reads slot 6, btnDelete slot 7 and tvTitle
        // slot 4, matching the id table above.
        super(bindingComponent, root, 0
                , (com.base.baselib.view.LocalTextView) bindings[6]
                , (com.base.baselib.view.LocalTextView) bindings[7]
                , (com.yz.fastimage.FastImageView) bindings[1]
                , (com.yz.fastimage.FastImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (com.base.baselib.view.LocalTextView) bindings[4]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on root so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
