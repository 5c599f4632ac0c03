/*
 * Supplies the preview layout's views to ShLayoutPreviewBinding and sets the show-original
 * button's label to a translated string. The constructor maps the hierarchy into a 9-slot array,
 * hands the views to the superclass, and resets the tags used during mapping. It then marks the
 * binding dirty. invalidateAll and executeBindings share one dirty bit under the object's lock:
 * the first sets it and requests a rebind, and the second consumes it and writes the label. No
 * variables or observed fields are handled.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.twines.R;

import app.strings.LocalizationManager;

public class ShLayoutPreviewBindingImpl extends ShLayoutPreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 8 are filled by ID. Slot 0 (the root) and slot 1 (the show-original button)
        // are found by tag instead.
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.cl_bg, 3);
        sViewsWithIds.put(R.id.imgCloseButton, 4);
        sViewsWithIds.put(R.id.tv_indicator, 5);
        sViewsWithIds.put(R.id.img_download, 6);
        sViewsWithIds.put(R.id.videoCloseButton, 7);
        sViewsWithIds.put(R.id.fm_image_show_origin_container, 8);
    }

    public ShLayoutPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 covers indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ShLayoutPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (com.yz.fastimage.FastImageView) bindings[4]
            , (com.yz.fastimage.FastImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (com.yz.fastimage.FastImageView) bindings[7]
            , (com.library.view.HackyViewPager) bindings[2]
            );
        // The button and root tags were only markers for mapping, so both are reset to null.
        this.btnShowOrigin.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes the button label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for the button label.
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
            // Accepts any id and discards the value, reporting success.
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
            // Copying and clearing inside the lock means a later invalidateAll sets the bit again
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The label text comes from translate("btn_original") each time the bit is seen, so
            // invalidateAll refreshes it.
            TextViewBindingAdapter.setText(this.btnShowOrigin, LocalizationManager.INSTANCE.translate("btn_original"));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
