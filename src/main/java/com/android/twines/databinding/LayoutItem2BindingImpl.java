/*
 * Connects a nine-view layout, rooted in a ConstraintLayout, to a data binding that has no
 * variables. The public constructor has mapBindings gather the root and eight id-mapped views into
 * one array. It casts each slot into the superclass fields, then marks itself dirty and requests a
 * rebind. With nothing bound, executeBindings only clears the dirty bit, so hasPendingBindings
 * turns false after that pass.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.twines.R;

public class LayoutItem2BindingImpl extends LayoutItem2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so the eight ids
     * take slots 1 to 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.tv_left, 1);
            sViewsWithIds.put(R.id.rl_right, 2);
            sViewsWithIds.put(R.id.tv_right, 3);
            sViewsWithIds.put(R.id.tv_right2, 4);
            sViewsWithIds.put(R.id.right_image, 5);
            sViewsWithIds.put(R.id.rl_right_icon, 6);
            sViewsWithIds.put(R.id.right_icon, 7);
            sViewsWithIds.put(R.id.line, 8);
    }

    public LayoutItem2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 is the root slot plus the eight slots listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutItem2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[8]
            , (com.yz.fastimage.FastImageView) bindings[7]
            , (com.yz.fastimage.FastImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root's plain tag once mapping is done; setRootTag then links the root view
        // back to this binding.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever used; this replaces the all-ones initial value when the
                // constructor calls it.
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
