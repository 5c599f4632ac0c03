/*
 * Fills the DialogGiftListBinding view fields from an inflated tree: ten ids map to slots 1 to 10
 * of an 11-entry array, and slot 0, the root, becomes the parent's root field rather than a field
 * of this class. Since nothing is bound, the class only tracks dirtyFlags between invalidateAll
 * and executeBindings.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogGiftListBindingImpl extends DialogGiftListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.android.twines.R.id.content, 1);
        sViewsWithIds.put(com.android.twines.R.id.clTitle, 2);
        sViewsWithIds.put(com.android.twines.R.id.tvSendTitle, 3);
        sViewsWithIds.put(com.android.twines.R.id.ivReceiver, 4);
        sViewsWithIds.put(com.android.twines.R.id.ivNext, 5);
        sViewsWithIds.put(com.android.twines.R.id.tvRecharge, 6);
        sViewsWithIds.put(com.android.twines.R.id.ivDiamond, 7);
        sViewsWithIds.put(com.android.twines.R.id.tvDiamond, 8);
        sViewsWithIds.put(com.android.twines.R.id.recycler_view, 9);
        // magic_indicator takes slot 10, the highest, so mapBindings needs 11 entries.
        sViewsWithIds.put(com.android.twines.R.id.magic_indicator, 10);
    }

    private long dirtyFlags = -1L;

    public DialogGiftListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DialogGiftListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as the parent's root ConstraintLayout, and the order differs from the
        // table; for example, clTitle reads slot 2 and content reads slot 1.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.yz.fastimage.FastImageView) bindings[7]
                , (com.yz.fastimage.FastImageView) bindings[5]
                , (com.yz.fastimage.FastImageView) bindings[4]
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[8]
                , (com.base.baselib.view.LocalTextView) bindings[6]
                , (com.base.baselib.view.LocalTextView) bindings[3]
        );
        // this.root is the field just set from slot 0, while the bare root on the next line is the
        // constructor's View parameter; the tag is cleared before setRootTag stores this binding
        // there.
        this.root.setTag(null);
        setRootTag(root);
        // Runs after the fields exist, setting dirtyFlags to 0x1 and asking for a rebind.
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
