/*
 * Binds the heart-helper fragment layout. A static table maps four view ids to slots 1 to 4 of the
 * array that mapBindings fills, with the root in slot 0. The private constructor casts each slot
 * into the base class's view fields. The binding has no variables or observed fields, so the dirty
 * flag is its only state: invalidateAll sets it and asks for a rebind, and executeBindings just
 * clears it.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentHeartHelperBindingImpl extends FragmentHeartHelperBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here are the indices the private constructor reads back; for example,
        // toolbar lands in bindings[2] and is cast to TwinesToolBar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.android.twines.R.id.iv_top_pic, 1);
        sViewsWithIds.put(com.android.twines.R.id.toolbar, 2);
        sViewsWithIds.put(com.android.twines.R.id.refreshLayout, 3);
        sViewsWithIds.put(com.android.twines.R.id.rvMain, 4);
    }

    public FragmentHeartHelperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root in slot 0 plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHeartHelperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.yz.fastimage.FastImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.android.twines.app.widget.TwinesToolBar) bindings[2]
            );
        // Clears the tag that marked the root view during mapBindings. setRootTag then records
        // this binding on the root so it can be found again from the view.
        this.main.setTag(null);
        setRootTag(root);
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

    /**
     * Stores nothing and returns true for every variableId.
     */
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
