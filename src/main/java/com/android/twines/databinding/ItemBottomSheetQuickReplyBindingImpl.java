/*
 * Supplies ItemBottomSheetQuickReplyBinding with its views by mapping the quick-reply item layout
 * into a five-slot array and passing each slot to the superclass constructor. The layout has no
 * binding expressions. invalidateAll and executeBindings therefore only set and clear a single
 * dirty bit, and hasPendingBindings reports whether that bit, or the all-ones starting value, is
 * still set.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;

public class ItemBottomSheetQuickReplyBindingImpl extends ItemBottomSheetQuickReplyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // All four child views get fixed slots 1 to 4; slot 0 is left for the layout root, which
        // the constructor reads as rootView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_header, 1);
        sViewsWithIds.put(R.id.tv_nick_name, 2);
        sViewsWithIds.put(R.id.img_emoji, 3);
        sViewsWithIds.put(R.id.view_split_line, 4);
    }

    public ItemBottomSheetQuickReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBottomSheetQuickReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, imgEmoji
        // is slot 3 and imgHeader is slot 1, so reordering the map above requires changing these
        // indexes too.
        super(bindingComponent, root, 0
            , (com.yz.fastimage.FastImageView) bindings[3]
            , (com.yz.fastimage.FastImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        // Only the root's tag is reset; the views located by id in slots 1 to 4 keep theirs.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Requests a pass even though executeBindings has nothing to apply. The only
                // effect is that the flag is cleared.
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
        // With no expressions in the layout, a binding pass only marks the flags clean so that
        // hasPendingBindings returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
