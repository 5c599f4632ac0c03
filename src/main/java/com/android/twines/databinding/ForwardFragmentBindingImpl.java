/*
 * Binds forward_fragment with no variables. The constructor walks the inflated tree once with an
 * id-to-slot table and passes the four found views to the typed fields. A single dirty-flag word,
 * always read and written while synchronized on the binding, records whether a rebind is pending.
 * invalidateAll sets it and schedules a rebind, and executeBindings only clears it.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;

public class ForwardFragmentBindingImpl extends ForwardFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root RelativeLayout, so the four views with ids fill slots 1 to 4; hence
        // the count of 5 below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.forward_conversation_layout, 1);
        sViewsWithIds.put(R.id.forward_select_list_layout, 2);
        sViewsWithIds.put(R.id.forward_select_list, 3);
        sViewsWithIds.put(R.id.btn_msg_ok, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ForwardFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor and returns the slot array it reads
        // from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ForwardFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes btnMsgOk, forwardConversationLayout, forwardSelectList and
        // forwardSelectListLayout in that order, which reads slots 4, 1, 3 and 2. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.base.baselib.view.LocalTextView) bindings[4]
            , (com.tencent.qcloud.tuikit.tuiconversation.ui.view.ForwardSelectLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag tags the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has set mDirtyFlags to all ones by now; this call lowers it to 1
        // and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No variables are bound in this layout; only the dirty state is cleared.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
            // Any non-zero value means a rebind is pending, so a fresh binding reports true until
            // executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variable id and stores nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
