/*
 * Attaches the network-error layout, a RelativeLayout root with an image, a text view and a
 * refresh button, to a data binding with no variables. mapBindings fills four slots and the
 * constructor casts them into the superclass fields. The dirty flag set by invalidateAll is
 * cleared by executeBindings without touching any view.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.twines.R;

public class LayoutNetworkErrorBindingImpl extends LayoutNetworkErrorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 take the image, text and button by id; slot 0 holds the root, so mapBindings is
     * given four slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.img_no_data, 1);
            sViewsWithIds.put(R.id.tv_no_date, 2);
            sViewsWithIds.put(R.id.btn_refresh, 3);
    }

    public LayoutNetworkErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutNetworkErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: btnRefresh gets slot 3,
        // imgNoData slot 1, noSearchResult the root in slot 0, tvNoDate slot 2.
        super(bindingComponent, root, 0
            , (com.base.baselib.view.LocalTextView) bindings[3]
            , (com.yz.fastimage.FastImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.base.baselib.view.LocalTextView) bindings[2]
            );
        this.noSearchResult.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing the value, since this binding keeps no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
