/*
 * Implements the select-friend binding. The constructor maps 14 view slots, creates the included
 * layout_error as a child binding in slot 6, binds the empty and title layouts from their plain
 * views, and then marks itself dirty. Its only bound data are two localized strings, set on the
 * first pass. The error layout's binding is observed as local field 0, and it is invalidated,
 * checked for pending work, given the lifecycle owner and executed together with this binding.
 * mDirtyFlags is guarded by synchronized(this).
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSelectFriendBindingImpl extends FragmentSelectFriendBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes layout_error, whose binding mapBindings places in slot 6. The
        // 14 must match the array size passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_error"},
            new int[] {6},
            new int[] {com.android.twines.R.layout.layout_error});
        // Slots 4 to 13, except 6, are found by id; slots 0 to 3 are tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.android.twines.R.id.title_layout, 4);
        sViewsWithIds.put(com.android.twines.R.id.emptyLayout, 5);
        sViewsWithIds.put(com.android.twines.R.id.rv_header, 7);
        sViewsWithIds.put(com.android.twines.R.id.select_friend, 8);
        sViewsWithIds.put(com.android.twines.R.id.next, 9);
        sViewsWithIds.put(com.android.twines.R.id.fl_bg, 10);
        sViewsWithIds.put(com.android.twines.R.id.rv_friends, 11);
        sViewsWithIds.put(com.android.twines.R.id.rl_indexBar, 12);
        sViewsWithIds.put(com.android.twines.R.id.contact_indexBar, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentSelectFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSelectFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for errorLayout. emptyLayout and titleLayout are
        // bound here from their views and are null if no such view was found, while errorLayout
        // already arrives as a binding object.
        super(bindingComponent, root, 1
            , (com.tencent.qcloud.tuicore.component.indexlib.indexbar.widget.IndexBar) bindings[13]
            , (bindings[5] != null) ? com.android.twines.databinding.LayoutEmptyBinding.bind((android.view.View) bindings[5]) : null
            , (com.android.twines.databinding.LayoutErrorBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.yz.fastimage.FastImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (bindings[4] != null) ? com.android.twines.databinding.LayoutTitleBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.TextView) bindings[2]
            );
        // Registers errorLayout as a child binding, so its changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.errorLayout);
        // The root, the LinearLayout and the label TextView have no public field, so they are kept
        // here for executeBindings. setTag(null) clears the tags that were used to find them.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits with the initial-bind bit and cascades to errorLayout,
                // so both bindings rebind.
                mDirtyFlags = 0x2L;
        }
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included error layout also counts as pending for this binding.
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables; every id returns true and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner down, so the included layout follows this binding's
        // owner.
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is errorLayout; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((com.android.twines.databinding.LayoutErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorLayout(com.android.twines.databinding.LayoutErrorBinding ErrorLayout, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true. executeBindings has no step for 0x1, so
        // the bit only makes hasPendingBindings report work.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Initial-bind bit only: both texts are translated once per invalidateAll, and a change in
        // errorLayout does not reapply them.
        if ((dirtyFlags & 0x2L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, app.strings.LocalizationManager.INSTANCE.translate("select_group_chat"));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearch, app.strings.LocalizationManager.INSTANCE.translate("search"));
        }
        // Runs the child's pending bindings on every pass, after this binding's own steps.
        executeBindingsOn(errorLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
