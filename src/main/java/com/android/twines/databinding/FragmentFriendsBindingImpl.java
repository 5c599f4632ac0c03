/*
 * Binds fragment_friends across twelve view slots, treats the included error layout as a child
 * binding, and forwards lifecycle, invalidation, pending checks and execution to that child.
 * sIncludes puts layout_error at slot 5 inside the container at slot 2. sViewsWithIds gives the
 * id-bearing slots 3, 4 and 6 to 11, and slots 0 to 2 have no entry there. setVariable dispatches
 * two ids to setters that only store values. The dirty flags hold 0x1 for a change in the error
 * layout and 0x8 for a full invalidation.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;

public class FragmentFriendsBindingImpl extends FragmentFriendsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 12 matches the slot count later passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // 2 is the slot of the containing view; the three arrays give the include's tag name, its
        // own slot (5) and its layout resource.
        sIncludes.setIncludes(2, 
            new String[] {"layout_error"},
            new int[] {5},
            new int[] {R.layout.layout_error});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 3);
        sViewsWithIds.put(R.id.emptyLayout, 4);
        sViewsWithIds.put(R.id.llEditText, 6);
        sViewsWithIds.put(R.id.edit_text, 7);
        sViewsWithIds.put(R.id.rl_list, 8);
        sViewsWithIds.put(R.id.rv_friends, 9);
        sViewsWithIds.put(R.id.rl_indexBar, 10);
        sViewsWithIds.put(R.id.contact_indexBar, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public FragmentFriendsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentFriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.tencent.qcloud.tuicore.component.indexlib.indexbar.widget.IndexBar) bindings[11]
            , (com.base.baselib.view.LocalTextView) bindings[7]
            , (bindings[4] != null) ? LayoutEmptyBinding.bind((android.view.View) bindings[4]) : null
            , (com.android.twines.databinding.LayoutErrorBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (bindings[3] != null) ? LayoutTitleBinding.bind((android.view.View) bindings[3]) : null
            );
        // Registers the error binding as a child of this one; it must follow super so that
        // errorLayout is already assigned.
        setContainedBinding(this.errorLayout);
        this.main.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full invalidation, separate from the 0x1 error-layout bit.
                mDirtyFlags = 0x8L;
        }
        // Invalidating the child as well makes a full refresh reach the included layout.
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
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // 0.
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 1 and 5 are handled; any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.friend.FriendFragment.ClickHandler) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.android.twines.viewmodel.state.FriendViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable com.android.twines.ui.fragment.friend.FriendFragment.ClickHandler Click) {
        // The value is only stored; with no dirty bit raised, setting it triggers no rebind.
        this.mClick = Click;
    }
    @Override
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.FriendViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner so it observes under the same lifecycle as this
        // binding.
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the error layout, the single observed field matching the count of 1
            // passed to super.
            case 0 :
                return onChangeErrorLayout((com.android.twines.databinding.LayoutErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorLayout(LayoutErrorBinding ErrorLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A change to field 0 of the child sets bit 0x1 and returns true, so the
                        // base class schedules a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before any work, so a change that arrives during
            // execution sets fresh bits and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the error layout's pending bindings as part of this pass.
        executeBindingsOn(errorLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
