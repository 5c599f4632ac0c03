/*
 * Fills the DialogForwardMessageBinding view fields from an inflated view tree. Fifteen view ids
 * are mapped to slots 1 to 15 of a 16-entry array, slot 0 holds the root, and the private
 * constructor casts each slot to the type its parent parameter expects. With no variables or
 * observed fields, the binding work comes down to tracking dirtyFlags through invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogForwardMessageBindingImpl extends DialogForwardMessageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: img_close takes slot 1 and btn_cancel slot 15, so with slot 0 the array needs
        // 16 entries, the count passed to mapBindings.
        sViewsWithIds.put(com.android.twines.R.id.img_close, 1);
        sViewsWithIds.put(com.android.twines.R.id.tv_title, 2);
        sViewsWithIds.put(com.android.twines.R.id.rl_user, 3);
        sViewsWithIds.put(com.android.twines.R.id.img_header, 4);
        sViewsWithIds.put(com.android.twines.R.id.tv_name, 5);
        sViewsWithIds.put(com.android.twines.R.id.rv_header, 6);
        sViewsWithIds.put(com.android.twines.R.id.view_gradient, 7);
        sViewsWithIds.put(com.android.twines.R.id.rl_content, 8);
        sViewsWithIds.put(com.android.twines.R.id.tv_content, 9);
        sViewsWithIds.put(com.android.twines.R.id.img, 10);
        sViewsWithIds.put(com.android.twines.R.id.img_emoji, 11);
        sViewsWithIds.put(com.android.twines.R.id.img_play, 12);
        sViewsWithIds.put(com.android.twines.R.id.et_remark, 13);
        sViewsWithIds.put(com.android.twines.R.id.btn_confirm, 14);
        sViewsWithIds.put(com.android.twines.R.id.btn_cancel, 15);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public DialogForwardMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private DialogForwardMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow parameter order: btnCancel, the first parameter, comes from
        // slot 15 and tvTitle from slot 2, so this list, the id table and the parent constructor
        // must change together.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[15]
                , (com.base.baselib.view.LocalTextView) bindings[14]
                , (com.base.baselib.view.LocalEditText) bindings[13]
                , (com.yz.fastimage.FastImageView) bindings[10]
                , (com.yz.fastimage.FastImageView) bindings[1]
                , (com.yz.fastimage.FastImageView) bindings[11]
                , (com.yz.fastimage.FastImageView) bindings[4]
                , (com.yz.fastimage.FastImageView) bindings[12]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (com.base.baselib.view.LocalTextView) bindings[2]
                , (android.view.View) bindings[7]
        );
        // Slot 0 is the root of the layout; it is cast to ConstraintLayout, so a root of another
        // type throws ClassCastException here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag comes before setRootTag, which stores this binding on root for
        // later lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so the rebind it requests finds every field assigned.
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
        // Reads under the same lock the writers use, so a long written on another thread is never
        // seen half-updated.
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
