/*
 * Maps the views of an inflated layout into a DialogDatingApplicationBinding and tracks only
 * whether a rebind is pending. Seven ids plus the root give an eight-slot array whose entries feed
 * the parent constructor. After that, a lock-guarded long flag is set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings. With no variables or observable fields, a rebind
 * does nothing but clear that flag.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.base.baselib.view.LocalTextView;

public class DialogDatingApplicationBindingImpl extends DialogDatingApplicationBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.msg_body_tv, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.tv_dating_price, 3);
        sViewsWithIds.put(R.id.tv_dating_pay_method, 4);
        sViewsWithIds.put(R.id.tv_remark_title, 5);
        sViewsWithIds.put(R.id.tv_dating_time, 6);
        sViewsWithIds.put(R.id.btn_dating_application, 7);
    }

    public DialogDatingApplicationBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 8 is the array length: slot 0 for the root, slots 1 to 7 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogDatingApplicationBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // tvDatingPayMethod takes bindings[4] and tvDatingPrice takes bindings[3], following the
        // id map rather than the parameter order. Each cast throws ClassCastException if the view
        // at that id has another type.
        super(bindingComponent, root, 0, (LocalTextView) bindings[7], (LinearLayout) bindings[0], (LocalTextView) bindings[1], (LocalTextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[6], (LocalTextView) bindings[5]);
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 marks one full pass pending. requestRebind is called outside the lock.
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
