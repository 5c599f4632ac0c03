/*
 * Concrete binding for the horizontal recommendation item. It locates the seven id'd child views
 * and the CardView root in one pass over the inflated tree, then passes them to the abstract
 * parent. The layout declares no variables or expressions, so the dirty-flag cycle only marks a
 * pending bind on construction. executeBindings clears that mark without touching any view.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;

public class ItemHomeRecommendHorizontalBindingImpl extends ItemHomeRecommendHorizontalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root,
        // hence the numbering from 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivEmptyIcon, 1);
        sViewsWithIds.put(R.id.ivPhoto, 2);
        sViewsWithIds.put(R.id.viewMask, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.genderView, 5);
        sViewsWithIds.put(R.id.ivHotBadge, 6);
        sViewsWithIds.put(R.id.tvHotBadge, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemHomeRecommendHorizontalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots hold the root and seven id'd views; the count must be at least one more than
        // the largest index in sViewsWithIds, which is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemHomeRecommendHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example, genderView
        // comes from slot 5 and ivEmptyIcon from slot 1.
        super(bindingComponent, root, 0
            , (com.android.twines.app.widget.TwinesGenderView) bindings[5]
            , (com.yz.fastimage.FastImageView) bindings[1]
            , (com.yz.fastimage.FastImageView) bindings[6]
            , (com.yz.fastimage.FastImageView) bindings[2]
            , (com.base.baselib.view.LocalTextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit so that a first bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with the reads in hasPendingBindings and executeBindings, so a flag
        // change is not lost between threads.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
