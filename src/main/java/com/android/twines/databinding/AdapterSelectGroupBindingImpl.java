/*
 * Concrete binding for adapter_select_group that declares no variables. mapBindings builds a
 * four-slot array once, and the constructor casts each slot into a base-class field, with the root
 * RelativeLayout serving directly as rlContent. A single dirty bit then tracks only whether a
 * rebind is pending. invalidateAll sets it and schedules a pass, and executeBindings clears it.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.base.baselib.view.LocalTextView;
import com.yz.fastimage.FastImageView;

public class AdapterSelectGroupBindingImpl extends AdapterSelectGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only three ids are listed because the root takes slot 0 on its own, which gives the 4
        // slots passed to mapBindings.
        sViewsWithIds.put(R.id.img_select, 1);
        sViewsWithIds.put(R.id.img_header, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
    }

    public AdapterSelectGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterSelectGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rlContent reads bindings[0], the root itself, so no separate root field is needed;
        // imgHeader reads slot 2 and imgSelect slot 1, matching the puts above.
        super(bindingComponent, root, 0
            , (FastImageView) bindings[2]
            , (FastImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (LocalTextView) bindings[3]
            );
        // The root's tag is cleared through rlContent before setRootTag stores this binding on it.
        this.rlContent.setTag(null);
        setRootTag(root);
        // Scheduled last so the first pass runs against fully assigned fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices, and mDirtyFlags already has every bit set before this
                // line.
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
        // true comes back for every id and the value is dropped.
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
            // Only the flag resets; the views keep whatever callers set through the public fields.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
