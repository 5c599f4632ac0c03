/*
 * Finds the views of an inflated layout by id, passes them into the parent's fields and then
 * tracks a pending-rebind flag. The flag is one long, read and written under this object's lock.
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is non-zero. No variables or observable fields exist, so binding does nothing
 * beyond clearing the flag.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.base.baselib.view.LocalTextView;

public class DialogDatingAcceptBindingImpl extends DialogDatingAcceptBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Nine ids fill slots 1 to 9. Slot 0 holds the root, which becomes llRoot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.msg_body_tv, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.tv_dating_time, 3);
        sViewsWithIds.put(R.id.tv_dating_name, 4);
        sViewsWithIds.put(R.id.tv_remark_title, 5);
        sViewsWithIds.put(R.id.tv_remark, 6);
        sViewsWithIds.put(R.id.cl_handle, 7);
        sViewsWithIds.put(R.id.btn_dating_reject, 8);
        sViewsWithIds.put(R.id.btn_dating_agree, 9);
    }

    public DialogDatingAcceptBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DialogDatingAcceptBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot order differs from parameter order, e.g. btnDatingAgree gets bindings[9] and llRoot
        // gets bindings[0], the root LinearLayout.
        super(bindingComponent, root, 0, (LocalTextView) bindings[9], (LocalTextView) bindings[8], (ConstraintLayout) bindings[7], (LinearLayout) bindings[0], (LocalTextView) bindings[1], (LocalTextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[6], (LocalTextView) bindings[5]);
        // Leaves the root's plain tag empty; setRootTag then links root to this binding.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts any variable id without storing the value, since this class has no variable
        // fields to set.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
