/*
 * Builds the forward-search binding from an inflated view tree and keeps the included search-bar
 * binding in step with it. The static tables tell mapBindings to put the root's include in slot 1
 * and the list in slot 2 of a three-entry array, and the constructor hands both to the parent.
 * Invalidating, checking for pending work, setting the lifecycle owner and executing are all
 * passed on to the child binding. That way the search bar rebinds whenever this binding does.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.android.twines.R;

/**
 * Binds fragment_forward_search_user. It has no variables of its own; the included search bar (slot 1) is a
 * child binding that this binding invalidates and executes.
 */
public class FragmentForwardSearchUserBindingImpl extends FragmentForwardSearchUserBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 3 matches the bindings array: slot 0 is the root, slot 1 the included bar and
        // slot 2 the list. setIncludes(0, ...) places the include directly under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"layout_search_title"},
            new int[] {1},
            new int[] {R.layout.layout_search_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public FragmentForwardSearchUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentForwardSearchUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (LayoutSearchTitleBinding) bindings[1]
            );
        root.setTag(null);
        // Registering the child as contained links its lifecycle and rebinding to this binding.
        // Without it the search bar's own bindings would not run with this one's.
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
        // Work is pending if either this binding's flags or the child's are set. An idle parent
        // with a dirty search bar still reports true.
        return searchTitle.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(searchTitle);
    }

    /**
     * Every bit is set at construction, so hasPendingBindings stays true until the first
     * executeBindings, even before invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
