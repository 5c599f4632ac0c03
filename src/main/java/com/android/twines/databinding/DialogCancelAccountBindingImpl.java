/*
 * Concrete binding for the cancel-account dialog, and the only one here that writes view content.
 * executeBindings copies and clears the dirty flags, then sets the texts of the two CommonButtons
 * from LocalizationManager.INSTANCE when bit 0 is set. The constructor calls invalidateAll, so the
 * texts are written on the first pass and again after any later invalidateAll. The three other
 * views are only cast into fields.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.twines.R;

import app.strings.LocalizationManager;

public class DialogCancelAccountBindingImpl extends DialogCancelAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only three ids are listed. mapBindings fills slot 0 with the root and slots 1 and 2 with
        // the two buttons from their own binding tags, so the six slots are all used.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_close, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public DialogCancelAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogCancelAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnCancel comes from bindings[2] and btnConfirm from bindings[1], in the parent's
        // parameter order.
        super(bindingComponent, root, 0
            , (com.android.twines.app.widget.button.CommonButton) bindings[2]
            , (com.android.twines.app.widget.button.CommonButton) bindings[1]
            , (com.yz.fastimage.FastImageView) bindings[3]
            , (com.base.baselib.view.LocalTextView) bindings[5]
            , (com.base.baselib.view.LocalTextView) bindings[4]
            );
        // The buttons' binding tags are cleared here in the same way as the root's.
        this.btnCancel.setTag(null);
        this.btnConfirm.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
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
            // The flags are copied and reset under the lock, so an invalidateAll that arrives
            // after this point leaves bit 0 set for the next pass. The view writes then run
            // outside the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0 is set only by invalidateAll or by the initial all-ones value. With no variables,
        // nothing else can make these texts stale.
        if ((dirtyFlags & 0x1L) != 0) {
            LocalizationManager strings = LocalizationManager.INSTANCE;
            // CommonButton is passed where TextViewBindingAdapter expects a TextView, and the
            // translate call is made on each pass that has bit 0 set.
            TextViewBindingAdapter.setText(this.btnCancel, strings.translate("twines_cancel"));
            TextViewBindingAdapter.setText(this.btnConfirm, strings.translate("confirm"));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
