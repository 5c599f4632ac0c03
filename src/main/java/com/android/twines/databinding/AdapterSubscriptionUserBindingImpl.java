/*
 * Fills the adapter_subscription_user binding with its five views that have ids, then tracks a
 * single dirty flag that invalidateAll sets and executeBindings clears. Because nothing writes to
 * the views, a rebind only resets that flag.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;

/**
 * Binds adapter_subscription_user: it has no variables, so only the views with ids are mapped into the binding's fields.
 */
public class AdapterSubscriptionUserBindingImpl extends AdapterSubscriptionUserBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array mapBindings returns. Slots start at 1 and
        // slot 0 is not given to any id, so indices 0 to 5 need the array size of 6 passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_creator, 1);
        sViewsWithIds.put(R.id.img_btn, 2);
        sViewsWithIds.put(R.id.img_header, 3);
        sViewsWithIds.put(R.id.rl_header, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
    }

    public AdapterSubscriptionUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private AdapterSubscriptionUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the table above; for example, bindings[2] is the view with id
        // img_btn, passed as the second FastImageView.
        super(bindingComponent, root, 0
            , (com.yz.fastimage.FastImageView) bindings[1]
            , (com.yz.fastimage.FastImageView) bindings[2]
            , (com.yz.fastimage.FastImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough because the layout has no variables. Any non-zero value makes
            // hasPendingBindings report work until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
