/*
 * Fills the left-hand labels of three BaseView2 rows with the localized texts for "female", "male"
 * and "secret". The layout also holds an included title bar. The constructor maps the inflated
 * view tree into a five-slot array and hands the typed views to the parent binding. It then calls
 * invalidateAll, so the next executeBindings pass sets the labels. There are no variables or
 * observed fields, so only invalidateAll raises the single dirty bit.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.twines.R;

import app.strings.LocalizationManager;

public class FragmentUpdateGenerBindingImpl extends FragmentUpdateGenerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 4 holds the title view, located by id; the other slots are filled from the views'
        // binding tags.
        sViewsWithIds.put(R.id.title_layout, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // runtime flags
    private long mDirtyFlags = -1L;

    public FragmentUpdateGenerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentUpdateGenerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The title is bound only if its view was found, so a layout without it gives a null title
        // binding; 0 is the count of observed fields.
        super(bindingComponent, root, 0
            , bindings[4] != null ? LayoutTitleBinding.bind((View) bindings[4]) : null
            , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[2]
            , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[1]
            , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Binding tags are cleared once the views are mapped, and setRootTag then ties this
        // binding to the root view.
        this.mboundView0.setTag(null);
        this.viewFemale.setTag(null);
        this.viewMale.setTag(null);
        this.viewSecret.setTag(null);
        setRootTag(root);
        // Queues the first pass; without it the labels would never be set, because nothing else
        // marks this binding dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment is enough because 0x1 is the only bit this binding uses.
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
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a request made during the pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The texts are looked up at bind time, so each pass uses the language that
            // LocalizationManager has then.
            this.viewFemale.setLeftText(LocalizationManager.INSTANCE.translate("female"));
            this.viewMale.setLeftText(LocalizationManager.INSTANCE.translate("male"));
            this.viewSecret.setLeftText(LocalizationManager.INSTANCE.translate("secret"));
        }
    }
    // flag mapping
        // flag 0 (0x1L): null
    // end flag mapping
}
