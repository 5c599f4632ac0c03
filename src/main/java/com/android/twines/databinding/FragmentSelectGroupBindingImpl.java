/*
 * Implements the select-group binding. It maps five view slots, binds the title layout from its
 * view, and on the first pass sets tvSearch to the localized "search" text. A single dirty bit
 * drives that step: invalidateAll sets it and executeBindings clears it, both under
 * synchronized(this). There are no variables or observed fields, so nothing else triggers a
 * rebind.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSelectGroupBindingImpl extends FragmentSelectGroupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 4 are found by id; slots 0 and 1, the root and tvSearch, are tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.android.twines.R.id.title_layout, 2);
        sViewsWithIds.put(com.android.twines.R.id.rv_header, 3);
        sViewsWithIds.put(com.android.twines.R.id.rv_group, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSelectGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSelectGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0. titleLayout is null if no view fills slot 2.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (bindings[2] != null) ? com.android.twines.databinding.LayoutTitleBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so this both sets and replaces the pending state.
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
            // The layout has no variables; every id is accepted and the value is ignored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means an invalidateAll from another thread
            // during this pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The text is looked up at bind time, so a later language change only shows after another
        // invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearch, app.strings.LocalizationManager.INSTANCE.translate("search"));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
