/*
 * Concrete binding for adapter_select_friends that declares no variables. mapBindings fills a
 * ten-slot array once: slot 0 holds the root LinearLayout and slots 1 to 9 hold the identified
 * children. The constructor casts each slot into the matching base-class field. After that, a
 * single dirty bit records only whether a rebind is pending: invalidateAll sets it and schedules a
 * pass, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.base.baselib.view.LocalTextView;
import com.yz.fastimage.FastImageView;

public class AdapterSelectFriendsBindingImpl extends AdapterSelectFriendsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 follow the ids in layout order, and slot 0 is left for the root, so 9 ids
        // plus the root give the size 10 passed to mapBindings.
        sViewsWithIds.put(R.id.rl_content, 1);
        sViewsWithIds.put(R.id.img_select, 2);
        sViewsWithIds.put(R.id.img_header, 3);
        sViewsWithIds.put(R.id.ll_name, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.ll_sign, 6);
        sViewsWithIds.put(R.id.tv_nickname_title, 7);
        sViewsWithIds.put(R.id.tv_sign, 8);
        sViewsWithIds.put(R.id.view_footer, 9);
    }
    /**
     * The root has no public field in the base class, so it is kept here.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public AdapterSelectFriendsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AdapterSelectFriendsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: imgHeader is the first field argument but reads bindings[3], because img_header
        // was put at 3 above; a change to any slot number there needs the same change to its cast
        // here.
        super(bindingComponent, root, 0
            , (FastImageView) bindings[3]
            , (FastImageView) bindings[2]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[5]
            , (LocalTextView) bindings[7]
            , (TextView) bindings[8]
            , (View) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag before setRootTag lets that call store this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs only after all fields are assigned, so the scheduled pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for the whole layout because no variables exist to track
                // separately.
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
        // Returns true for any id without keeping the value.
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
            // Nothing is written to the views, so names, images and selection state must be set by
            // callers through the public fields.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
