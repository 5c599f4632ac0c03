/*
 * Implements fragment_add_friend's bindings with no variables of its own; its work is keeping the
 * included search title binding in step. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass on to searchTitle as well. The child is watched as local field 0, so
 * its changes mark this binding dirty.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.android.twines.R;

public class FragmentAddFriendBindingImpl extends FragmentAddFriendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds one include: layout_search_title goes into slot 2 of the 3-slot
        // array, while no_search_result is found by id into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"layout_search_title"},
            new int[] {2},
            new int[] {R.layout.layout_search_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_search_result, 1);
    }

    public FragmentAddFriendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAddFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds a plain view, which is wrapped with LayoutEmptyBinding.bind when present;
        // when no view with that id exists the field is null. The count of 1 is for the included
        // search title.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (bindings[1] != null) ? LayoutEmptyBinding.bind((View) bindings[1]) : null
            , (LayoutSearchTitleBinding) bindings[2]
            );
        this.main.setTag(null);
        // Registers the included binding as a contained child, which onFieldChange then receives
        // as local field 0.
        setContainedBinding(this.searchTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        searchTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchTitle((LayoutSearchTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchTitle(LayoutSearchTitleBinding SearchTitle, int fieldId) {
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
        // Only the mask is cleared, since this layout binds nothing itself; executeBindingsOn then
        // runs the child's pending bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(searchTitle);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
