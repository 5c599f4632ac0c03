/*
 * Concrete binding for adapter_report_reason, whose layout declares no variables or expressions.
 * It maps the views once by id into an array and casts them into the base fields. A single dirty
 * bit then tracks only whether a rebind was requested. invalidateAll sets the bit and schedules a
 * pass, executeBindings clears it, and hasPendingBindings reports it; setVariable and
 * onFieldChange store or observe nothing.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;

public class AdapterReportReasonBindingImpl extends AdapterReportReasonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_reason goes to slot 1 because slot 0 belongs to the root view, so the array needs 2
        // entries, the size given to mapBindings below.
        sViewsWithIds.put(R.id.tv_reason, 1);
    }

    public AdapterReportReasonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterReportReasonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is bound; slot 0 is the root
        // ConstraintLayout and slot 1 the TextView.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // The root's tag is cleared, then setRootTag stores this binding on the root, and
        // invalidateAll runs last so the first pass is scheduled only once the fields are set.
        this.clBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough with no variables, while mDirtyFlags starts with every bit set
                // before this runs.
                mDirtyFlags = 0x1L;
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
            // Any id is accepted and true is returned without storing the value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared; no view is written, so all content comes from the layout
            // or from callers using the public fields.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
