/*
 * Binds the animoji item layout's views to the fields declared by ItemAnimojiBinding and fills the
 * cancel label with a translated string. The constructor maps the view tree into a five-slot
 * array, hands the views to the superclass by slot, clears their tags and calls invalidateAll.
 * invalidateAll sets the single dirty bit and requests a rebind. executeBindings later takes and
 * clears the flags under the lock, and sets the text only if that bit was set. The class has no
 * variables or observed fields, so setVariable and onFieldChange just return constants.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;

import app.strings.LocalizationManager;

public class ItemAnimojiBindingImpl extends ItemAnimojiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps child view ids to slots in the bindings array. Slots 0 and 1 are not listed here;
        // the constructor reads them as the root ConstraintLayout (clContent) and the cancel
        // TextView (tvCancel).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_gift, 2);
        sViewsWithIds.put(R.id.iv_cancel, 3);
        sViewsWithIds.put(R.id.group, 4);
    }

    public ItemAnimojiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAnimojiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (com.yz.fastimage.FastImageView) bindings[3]
            , (com.yz.fastimage.FastImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Only the two views found through slots 0 and 1 have their tags reset. The id-mapped
        // views in slots 2 to 4 are left as they are.
        this.clContent.setTag(null);
        this.tvCancel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, and it means the cancel text must be set again. Assigning
                // rather than OR-ing is fine because no other bit exists.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value of
            // mDirtyFlags before the first invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Always reports success, even though this layout declares no variables to store.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means an invalidateAll that runs
        // during binding sets a fresh bit for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs only when bit 0x1 was pending, so the translation is looked up once per
            // invalidation rather than on every rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancel, LocalizationManager.INSTANCE.translate("steady_close"));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
