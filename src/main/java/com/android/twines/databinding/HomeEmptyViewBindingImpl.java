/*
 * Concrete binding for home_empty_view that only locates views: it maps the root and three
 * children by id and writes nothing into them. The dirty flag still cycles. invalidateAll sets it
 * and requests a rebind, and executeBindings clears it, so hasPendingBindings turns false after
 * the first pass.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.base.baselib.view.LocalTextView;
import com.yz.fastimage.FastImageView;

public class HomeEmptyViewBindingImpl extends HomeEmptyViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every child here is found by id and fills slots 1 to 3; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivHomeEmpty, 1);
        sViewsWithIds.put(R.id.tvNoRecommend, 2);
        sViewsWithIds.put(R.id.tvToImproveInfo, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public HomeEmptyViewBindingImpl(@Nullable DataBindingComponent df, @NonNull View root) {
    // Four slots: the root plus the image and the two text views.
    this(df, root, mapBindings(df, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeEmptyViewBindingImpl(DataBindingComponent df, View root, Object[] bindings) {
    super(df, root, 0
        , (FastImageView) bindings[1]
        , (LocalTextView) bindings[2]
        , (LocalTextView) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag once mapping has found it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
    }

    @Override
    public void invalidateAll() {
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

    /**
     * Stores nothing and returns true for every id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * With nothing to write, executing bindings only clears the flag. hasPendingBindings then
     * returns false until invalidateAll sets the flag again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
