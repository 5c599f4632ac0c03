/*
 * Binds the footer's three views from an array of root views rather than a single root, and
 * translates the title text. No view has an ID entry, so all three views are located through
 * binding tags and fill slots 0 to 2. The constructor resets those tags, records this binding on
 * every root, and marks itself dirty. One dirty bit, guarded by the object's lock, drives
 * executeBindings to write the title.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.strings.LocalizationManager;

public class SrlMyClassicsFooterBindingImpl extends SrlMyClassicsFooterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null ID map means mapBindings finds every view through its tag.
        sViewsWithIds = null;
    }

    public SrlMyClassicsFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings searches all the given roots and fills a 3-slot array (indices 0 to 2).
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private SrlMyClassicsFooterBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The first element of roots serves as the superclass's root view.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.srlClassicsArrow.setTag(null);
        this.srlClassicsProgress.setTag(null);
        this.srlClassicsTitle.setTag(null);
        // Records this binding on every root, not only the first one.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the one flag, and it covers the title text.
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
            // Returns true for any id without storing anything.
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
            // Reading and clearing in one lock keeps an invalidateAll that arrives after the clear
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The title shows translate("srl_footer_pulling") each time the bit is set.
            TextViewBindingAdapter.setText(this.srlClassicsTitle, LocalizationManager.INSTANCE.translate("srl_footer_pulling"));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
