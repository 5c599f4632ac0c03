/*
 * Creates the binding for adapter_group_all_user. The root ConstraintLayout and six tagged child
 * views are found once and passed to AdapterGroupAllUserBinding. The public constructor has
 * mapBindings fill a 7-slot array, and the private constructor casts each slot, resets the root
 * tag, and calls invalidateAll. mDirtyFlags is set by invalidateAll, cleared by executeBindings
 * and read by hasPendingBindings, always under the instance lock.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;

public class AdapterGroupAllUserBindingImpl extends AdapterGroupAllUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The six ids fill slots 1 to 6 after the root's slot 0; for example, R.id.tv_leader maps
        // to slot 6 and becomes tvLeader.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_select, 1);
        sViewsWithIds.put(R.id.img_header, 2);
        sViewsWithIds.put(R.id.view_online, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.id_label_view, 5);
        sViewsWithIds.put(R.id.tv_leader, 6);
    }
    /**
     * All bits set, so a pending rebind is reported from construction onward.
     */
    private long mDirtyFlags = -1L;
    public AdapterGroupAllUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots are the root plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterGroupAllUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.android.twines.app.widget.TwinesIdLabelView) bindings[5]
            , (com.tencent.qcloud.tuikit.TwinesAvatar) bindings[2]
            , (com.yz.fastimage.FastImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.base.baselib.view.LocalTextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            );
        // rlContent is the root, taken from bindings[0], so clearing its tag resets the root's tag
        // before setRootTag stores this binding on it.
        this.rlContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
        // No variables belong to this layout, so every id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings()
    {
        synchronized(this) {
            // With no expressions, clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false in every case, since no field is observed.
        return false;
    }

}
