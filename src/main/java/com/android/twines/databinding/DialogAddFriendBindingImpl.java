/*
 * Concrete binding for the add-friend dialog, with no variables and no expressions. The public
 * constructor has mapBindings collect nine views into an array: the root ScrollView goes in slot 0
 * and the eight ids fill slots 1 to 8. The private constructor then casts those slots into the
 * parent's fields. A dirty bit keeps the library's rebind cycle consistent, though executeBindings
 * only clears it.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;

public class DialogAddFriendBindingImpl extends DialogAddFriendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indexes cast in the private constructor. For example,
        // btn_cancel maps to 7, so bindings[7] becomes btnCancel.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_remark, 2);
        sViewsWithIds.put(R.id.et_remark, 3);
        sViewsWithIds.put(R.id.tv_count, 4);
        sViewsWithIds.put(R.id.view_line_1, 5);
        sViewsWithIds.put(R.id.view_line_2, 6);
        sViewsWithIds.put(R.id.btn_cancel, 7);
        sViewsWithIds.put(R.id.btn_confirm, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView boundView0;

    public DialogAddFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the array size: slot 0 for the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogAddFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so the
        // indexes run 7, 8, 3, 4, 2, 1, 5, 6.
        super(bindingComponent, root, 0
            , (com.base.baselib.view.LocalTextView) bindings[7]
            , (com.base.baselib.view.LocalTextView) bindings[8]
            , (com.base.baselib.view.LocalEditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.base.baselib.view.LocalTextView) bindings[2]
            , (com.base.baselib.view.LocalTextView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.boundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag on the root after mapping. setRootTag then records this binding on the
        // root.
        this.boundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-bits-set starting value of mDirtyFlags with bit 0 and schedules the
        // first, empty pass.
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
        // Accepts any variable id and returns true without storing anything, since the class holds
        // no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a field change never triggers a rebind.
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
