/*
 * Connects a video item's views to the fields of ShItemVideoviewBinding and fills the reload label
 * with translated text. The constructor maps the inflated hierarchy into a 14-slot array and
 * passes the views to the superclass. It then clears the tags used to find them and marks the
 * binding dirty. invalidateAll sets the single dirty bit and requests a rebind. executeBindings
 * later reads and clears that bit under the lock and, if it was set, writes the translation.
 * setVariable and onFieldChange ignore their input, because no variables or observed fields exist
 * here.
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

public class ShItemVideoviewBindingImpl extends ShItemVideoviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry gives the array slot mapBindings fills for a view found by ID, here slots 2
        // to 13. Slot 0 (the root) and slot 1 (the reload label) are not listed; they are found by
        // tag, and those tags are reset in the constructor.
        sViewsWithIds.put(R.id.fingerDragHelper, 2);
        sViewsWithIds.put(R.id.video_bg, 3);
        sViewsWithIds.put(R.id.video_play_view, 4);
        sViewsWithIds.put(R.id.ivCover, 5);
        sViewsWithIds.put(R.id.progress_view, 6);
        sViewsWithIds.put(R.id.sh_progress_view, 7);
        sViewsWithIds.put(R.id.sh_progress_text, 8);
        sViewsWithIds.put(R.id.rlBottom, 9);
        sViewsWithIds.put(R.id.ivBottomPlay, 10);
        sViewsWithIds.put(R.id.tvStartTime, 11);
        sViewsWithIds.put(R.id.seekBar, 12);
        sViewsWithIds.put(R.id.tvEndTime, 13);
    }
    @NonNull
    private final android.widget.FrameLayout videoViewRoot;

    public ShItemVideoviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 gives one slot for each index from 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ShItemVideoviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.library.view.helper.FingerDragHelper) bindings[2]
            , (com.yz.fastimage.FastImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.SeekBar) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (com.library.view.CircularProgressView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[3]
            , (com.tencent.qcloud.tuikit.tuichat.component.video.UIKitVideoView) bindings[4]
            );
        this.videoViewRoot = (android.widget.FrameLayout) bindings[0];
        // The root and reload-label tags only served to locate those views during mapping, so they
        // are reset to null.
        this.videoViewRoot.setTag(null);
        this.tvReload.setTag(null);
        setRootTag(root);
        // Starting dirty makes the first executeBindings pass set the reload text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, and it covers the reload label.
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
            // Returns true for every id and discards the value, since nothing here stores a
            // variable.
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
            // The flags are copied and cleared inside one lock. An invalidateAll that arrives
            // after the clear sets the bit again and is handled by the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The string is looked up again on every pass that sees the bit, so invalidateAll
            // reapplies whatever translate("reload") currently returns.
            TextViewBindingAdapter.setText(this.tvReload, LocalizationManager.INSTANCE.translate("reload"));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
