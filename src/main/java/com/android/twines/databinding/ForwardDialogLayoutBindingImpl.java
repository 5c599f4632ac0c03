/*
 * Binds forward_dialog_layout with no variables. The constructor collects the root LinearLayout
 * and three buttons into slots in one tree walk and passes the buttons up to the typed fields. A
 * dirty-flag word tracks whether a rebind is pending, and every access to it synchronizes on the
 * binding. invalidateAll sets it and requests a rebind; executeBindings only resets it to zero.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;

public class ForwardDialogLayoutBindingImpl extends ForwardDialogLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 belongs to the root, so the three buttons take slots 1 to 3, and mapBindings is
        // asked for 4 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.forward_one_by_one, 1);
        sViewsWithIds.put(R.id.forward_merge, 2);
        sViewsWithIds.put(R.id.cancel_action, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ForwardDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ForwardDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes cancelAction, forwardMerge and forwardOneByOne in that order, so
        // the slots run 3, 2, 1, the reverse of the table. The 0 means no observable fields are
        // watched.
        super(bindingComponent, root, 0
            , (com.base.baselib.view.LocalButton) bindings[3]
            , (com.base.baselib.view.LocalButton) bindings[2]
            , (com.base.baselib.view.LocalButton) bindings[1]
            );
        // Slot 0 holds the root view itself, which must be a LinearLayout for this cast.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already run once super returned, so mDirtyFlags starts as all
        // ones here. This call sets it to 1 and requests a rebind.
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
        // The flag is set before the rebind request, so hasPendingBindings reports true until
        // executeBindings runs.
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

    /**
     * Every bit is set at first; the constructor's invalidateAll replaces that with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
