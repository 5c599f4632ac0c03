/*
 * Concrete binding for activity_group_voice_call_invite. A static table maps five child ids to
 * slots 1 to 5 of a six-slot array; mapBindings fills it with the root in slot 0, and the
 * constructor casts each slot into the superclass fields, turning the title slot into a
 * LayoutTitleBinding. setVariable routes the click variable to setClick, which only stores it. The
 * dirty flags record a requested rebind that executeBindings clears.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;

public class ActivityGroupVoiceCallInviteBindingImpl extends ActivityGroupVoiceCallInviteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the constructor's reads; e.g. R.id.edit_text is slot 3, cast to
        // LocalEditText for editText.
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.search_title_root, 2);
        sViewsWithIds.put(R.id.edit_text, 3);
        sViewsWithIds.put(R.id.recyclerView_selected, 4);
        sViewsWithIds.put(R.id.recyclerView_members, 5);
    }

    public ActivityGroupVoiceCallInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root in slot 0 plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityGroupVoiceCallInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order; slot 0, the root, becomes rootView.
        super(bindingComponent, root, 0
            , (com.base.baselib.view.LocalEditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , bindings[1] != null ? LayoutTitleBinding.bind((android.view.View) bindings[1]) : null
            );
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-invalidation bit under the lock, then
                // asks for a rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the binding id of the click variable
        if (1 == variableId) {
            // A handler of another type throws ClassCastException here; null is passed through and
            // clears the handler.
            setClick((com.android.twines.ui.activity.GroupVoiceCallInviteActivity.ClickHandler) variable);
        }
        else {
            // A false result tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.android.twines.ui.activity.GroupVoiceCallInviteActivity.ClickHandler Click) {
        // Only stores the handler; it sets no dirty flag and requests no rebind.
        this.mClick = Click;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions read mClick or other state, so executing just clears the pending
            // flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
