/*
 * Binds the adapter_report_pic layout by mapping its tree into four slots and handing them to the
 * base constructor in its field order. The ConstraintLayout root is slot 0 and becomes clBg; the
 * id table places img_pic, view6 and img_close in slots 1 to 3. No data is bound, so
 * executeBindings only clears the flag that invalidateAll sets.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;

public class AdapterReportPicBindingImpl extends AdapterReportPicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers fix which array index each view lands in; the constructor reads them back
        // by these same numbers.
        sViewsWithIds.put(R.id.img_pic, 1);
        sViewsWithIds.put(R.id.view6, 2);
        sViewsWithIds.put(R.id.img_close, 3);
    }

    private long mDirtyFlags = -1L;
    public AdapterReportPicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterReportPicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots into the base constructor's field order: clBg from slot 0, imgClose from
        // slot 3, imgPic from slot 1, view6 from slot 2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.yz.fastimage.FastImageView) bindings[3]
            , (com.yz.fastimage.FastImageView) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Clears the tag on the root before setRootTag stores this binding on it.
        this.clBg.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
