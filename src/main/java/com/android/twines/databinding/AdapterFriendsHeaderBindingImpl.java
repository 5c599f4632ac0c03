/*
 * Builds the binding for adapter_friends_header. It finds the layout's views once, stores eight of
 * them in the base class, and keeps the root LinearLayout in a private field. The public
 * constructor has mapBindings fill a 9-slot array. The private constructor then casts the slots,
 * resets the root tag, and calls invalidateAll. Because the layout has no variables or
 * expressions, executeBindings only clears mDirtyFlags, the flag word that invalidateAll sets and
 * hasPendingBindings reads under the instance lock.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;

public class AdapterFriendsHeaderBindingImpl extends AdapterFriendsHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so these eight ids occupy slots 1 to 8; for example,
        // R.id.tv_message_count goes to slot 7 and becomes tvMessageCount.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_group, 1);
        sViewsWithIds.put(R.id.img_group, 2);
        sViewsWithIds.put(R.id.tv_group, 3);
        sViewsWithIds.put(R.id.rl_request, 4);
        sViewsWithIds.put(R.id.img_request, 5);
        sViewsWithIds.put(R.id.tv_request, 6);
        sViewsWithIds.put(R.id.tv_message_count, 7);
        sViewsWithIds.put(R.id.tv_my_friends, 8);
    }
    /**
     * The root view is held here because AdapterFriendsHeaderBinding declares no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starting at -1L makes hasPendingBindings true before the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    public AdapterFriendsHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots are the root plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdapterFriendsHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.yz.fastimage.FastImageView) bindings[2]
            , (com.yz.fastimage.FastImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.base.baselib.view.LocalTextView) bindings[3]
            , (com.tencent.qcloud.tuicore.component.UnreadCountTextView) bindings[7]
            , (com.base.baselib.view.LocalTextView) bindings[8]
            , (com.base.baselib.view.LocalTextView) bindings[6]
            );
        // bindings[0] is the root LinearLayout; its tag is reset before setRootTag records this
        // binding on the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and requests a rebind, whose executeBindings will clear it.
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
        // Nothing is stored, and any variable id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings()
    {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a field change never requests a rebind.
        return false;
    }

}
