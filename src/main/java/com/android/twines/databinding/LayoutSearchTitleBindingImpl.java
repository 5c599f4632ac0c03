/*
 * Attaches the search title layout, a ConstraintLayout root with a search icon, text field, clear
 * icon and search button, to a data binding with no variables. mapBindings fills five slots, and
 * the constructor casts them into the superclass fields and marks itself dirty. executeBindings
 * then only clears that flag.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.twines.R;

public class LayoutSearchTitleBindingImpl extends LayoutSearchTitleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 4 hold the id-mapped views; slot 0 is the root, making five slots for
     * mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.iv_search, 1);
            sViewsWithIds.put(R.id.edit_text, 2);
            sViewsWithIds.put(R.id.iv_clean, 3);
            sViewsWithIds.put(R.id.btn_search, 4);
    }

    public LayoutSearchTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutSearchTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: btnSearch takes slot 4, editText 2,
        // ivClean 3, ivSearch 1 and searchTitleRoot the root at slot 0.
        super(bindingComponent, root, 0
            , (com.base.baselib.view.LocalTextView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (com.yz.fastimage.FastImageView) bindings[3]
            , (com.yz.fastimage.FastImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.searchTitleRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; this replaces the all-ones initial value when the
                // constructor runs.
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
