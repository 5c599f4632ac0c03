/*
 * Binds the set-state bottom sheet and sets its two labels from LocalizationManager translations.
 * The constructor maps the views into a five-slot array, hands them to the parent, clears their
 * tags and calls invalidateAll. invalidateAll sets the single dirty bit and schedules a rebind.
 * executeBindings then reads and clears the flags under the lock and writes both texts. No
 * variables or observable fields exist, so setVariable and onFieldChange only return fixed values.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.strings.LocalizationManager;

public class SetStateBottomSheetBindingImpl extends SetStateBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have no expression are found by id. The value is their slot in the bindings
        // array, after slots 0 to 2, which hold the root, tvTitle and tvOk.
        sViewsWithIds.put(com.android.twines.R.id.rvState, 3);
        sViewsWithIds.put(com.android.twines.R.id.viewLine, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SetStateBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers slots 0 to 4: the root, tvTitle, tvOk, rvState and viewLine.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SetStateBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tags by which mapBindings located these views, so the tags are free again.
        this.mboundView0.setTag(null);
        this.tvOk.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Guarantees that the first executeBindings pass sets both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because both text expressions depend on no variable, so 0x1L
                // stands for "everything".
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
            // Returns true for any id, so a caller is never told that a variable was rejected.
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
            // Copying and zeroing under the lock means a concurrent invalidateAll sets the bit
            // again for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            LocalizationManager localizationManagerINSTANCE = LocalizationManager.INSTANCE;
            // The translations are looked up again on every full rebind, so calling invalidateAll
            // refreshes both labels whenever translate returns different text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOk, localizationManagerINSTANCE.translate("confirm"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, localizationManagerINSTANCE.translate("set_status"));
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x1L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
