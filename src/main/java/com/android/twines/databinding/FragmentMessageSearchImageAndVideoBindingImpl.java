/*
 * Holds the view references for the image-and-video search screen and keeps its data-binding
 * state. The constructor collects three views from the root through mapBindings. The root layout
 * and the RecyclerView are passed straight to the base class, and the title layout is wrapped in
 * its own LayoutTitleBinding. No expression here reads the click handler, so the dirty-flag
 * methods only track whether a pass is pending.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMessageSearchImageAndVideoBindingImpl extends FragmentMessageSearchImageAndVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are listed here, so the title layout is reached through the id map
        // below and wrapped by LayoutTitleBinding.bind in the constructor.
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slot 0 is the root layout and is not in
        // this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.android.twines.R.id.titleLayout, 1);
        sViewsWithIds.put(com.android.twines.R.id.recyclerView, 2);
    }

    public FragmentMessageSearchImageAndVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 covers slots 0 to 2: the root, the title layout and the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMessageSearchImageAndVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (bindings[1] != null) ? com.android.twines.databinding.LayoutTitleBinding.bind((View) bindings[1]) : null
            );
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh, but executeBindings below reads no bits and only
                // clears them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so this reports pending work even before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.message.MessageSearchImageAndVideoFragment.ClickHandler) variable);
        }
        else {
            // Any id other than 1 is left alone, and returning false tells the caller this layout
            // has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable com.android.twines.ui.fragment.message.MessageSearchImageAndVideoFragment.ClickHandler Click) {
        // Only stores the handler; no dirty bit is set and no rebind is requested, because nothing
        // in this layout reads it.
        this.mClick = Click;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass just clears the flags so hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
