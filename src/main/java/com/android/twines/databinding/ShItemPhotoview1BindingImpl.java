/*
 * Binds sh_item_photoview1 by wiring views only. The layout has no expressions, so executeBindings
 * just clears the dirty flags. The constructor collects the root and seven views found by id into
 * an eight-slot array and passes them to the parent in its parameter order. It then clears the
 * root's tag and schedules a first rebind through invalidateAll.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ShItemPhotoview1BindingImpl extends ShItemPhotoview1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is a slot in the bindings array. Slot 0 holds the root FrameLayout, so the
        // ids take slots 1 to 7.
        sViewsWithIds.put(com.android.twines.R.id.fingerDragHelper, 1);
        sViewsWithIds.put(com.android.twines.R.id.static_view, 2);
        sViewsWithIds.put(com.android.twines.R.id.anim_view, 3);
        sViewsWithIds.put(com.android.twines.R.id.progress_view, 4);
        sViewsWithIds.put(com.android.twines.R.id.sh_progress_view, 5);
        sViewsWithIds.put(com.android.twines.R.id.sh_progress_text, 6);
        sViewsWithIds.put(com.android.twines.R.id.tv_reload, 7);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ShItemPhotoview1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root plus the seven views mapped in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ShItemPhotoview1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot set in sViewsWithIds. For example, slot 3 holds anim_view and
        // becomes animView, and slot 2 holds static_view and becomes staticView.
        super(bindingComponent, root, 0
            , (com.library.view.photoview.PhotoView) bindings[3]
            , (com.library.view.helper.FingerDragHelper) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.library.view.CircularProgressView) bindings[5]
            , (com.library.view.helper.SubsamplingScaleImageViewDragClose) bindings[2]
            , (com.base.baselib.view.LocalTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the tag by which the root was located; the child views were found by id and keep
        // their tags.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the whole layout as needing a pass.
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
        // Returns true for any id, although the layout declares no variables to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable field is registered, so no change can need
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flags only makes hasPendingBindings report false.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll reduces the value to 0x1L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
