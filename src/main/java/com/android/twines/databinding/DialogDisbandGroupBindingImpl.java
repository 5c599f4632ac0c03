/*
 * Connects the views of one dialog layout to a binding object that binds no data. A static table
 * gives each view id an array slot, mapBindings fills a six-slot array from the inflated root, and
 * the constructor passes those slots on to the parent. The only state is dirtyFlags: invalidateAll
 * sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings reports whether
 * it is nonzero.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogDisbandGroupBindingImpl extends DialogDisbandGroupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so these ids fill slots 1 to 5 and mapBindings is asked for
        // 6 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.android.twines.R.id.reselectDate, 1);
        sViewsWithIds.put(com.android.twines.R.id.line1, 2);
        sViewsWithIds.put(com.android.twines.R.id.tvCancelAutoDisband, 3);
        sViewsWithIds.put(com.android.twines.R.id.line2, 4);
        sViewsWithIds.put(com.android.twines.R.id.btn_cancel, 5);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so the object counts as pending until the constructor's
     * invalidateAll sets it to 0x1.
     */
    private long dirtyFlags = -1L;

    public DialogDisbandGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogDisbandGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.base.baselib.view.LocalTextView) bindings[5]
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[4]
                , (com.base.baselib.view.LocalTextView) bindings[1]
                , (com.base.baselib.view.LocalTextView) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
