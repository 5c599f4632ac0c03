/*
 * Implements the black-list screen binding by locating its views once and passing all rebinding
 * work on to the included error layout. The static tables tell mapBindings which of the 11 slots
 * holds an included data-bound layout (slot 4, layout_error) and which views are found by id
 * (slots 2, 3 and 5 to 10). The constructor casts those slots into the parent's fields. Only
 * errorLayout is observed, as local field 0, so invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all pass through to it. The FriendViewModel is only stored
 * and drives no view here.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.android.twines.viewmodel.state.FriendViewModel;

public class FragmentBlackListBindingImpl extends FragmentBlackListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 11 matches the slot count given to mapBindings. The include is declared under
        // slot 0, the root, and its binding is placed into slot 4 as a LayoutErrorBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_error"},
            new int[] {4},
            new int[] {com.android.twines.R.layout.layout_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.android.twines.R.id.titleLayout, 2);
        sViewsWithIds.put(com.android.twines.R.id.emptyLayout, 3);
        sViewsWithIds.put(com.android.twines.R.id.rlEditText, 5);
        sViewsWithIds.put(com.android.twines.R.id.edit_text, 6);
        sViewsWithIds.put(com.android.twines.R.id.fl_bg, 7);
        sViewsWithIds.put(com.android.twines.R.id.rv_friends, 8);
        sViewsWithIds.put(com.android.twines.R.id.rl_indexBar, 9);
        sViewsWithIds.put(com.android.twines.R.id.contact_indexBar, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentBlackListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an 11-element array indexed by the slot
        // numbers in sIncludes and sViewsWithIds. Slots 0 and 1 hold the RelativeLayout and
        // LinearLayout kept in mboundView0 and mboundView1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentBlackListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The title and empty layouts are wrapped with their own bind() only when their view was
        // found, and null is passed otherwise. errorLayout already arrives in slot 4 as a binding,
        // so it is cast directly. The 1 is the single observed local field, used for errorLayout.
        super(bindingComponent, root, 1
            , (com.tencent.qcloud.tuicore.component.indexlib.indexbar.widget.IndexBar) bindings[10]
            , (com.base.baselib.view.LocalEditText) bindings[6]
            , (bindings[3] != null) ? com.android.twines.databinding.LayoutEmptyBinding.bind((android.view.View) bindings[3]) : null
            , (com.android.twines.databinding.LayoutErrorBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (bindings[2] != null) ? com.android.twines.databinding.LayoutTitleBinding.bind((android.view.View) bindings[2]) : null
            );
        // Registers errorLayout as a child binding so that its pending work runs as part of this
        // binding's passes.
        setContainedBinding(this.errorLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer has already run after super(), so this call replaces its
        // all-ones value with 0x4 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included layout as well, so that it rebinds in the same pass as this
        // one.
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
        // Pending work in the included layout counts as pending here, because executeBindings is
        // what flushes it.
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the only id accepted. Any other id returns false, which tells the
        // caller the value was not applied.
        if (5 == variableId) {
            setViewModel((FriendViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FriendViewModel viewModel) {
        // Only stores the reference. No dirty flag is set and no rebind is requested, because no
        // view in this layout reads the view model.
        this.mViewModel = viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((com.android.twines.databinding.LayoutErrorBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 stands for a change to the included binding as a whole. It sets flag 0x1 and
     * returns true, while other ids return false and leave the flags untouched.
     */
    private boolean onChangeErrorLayout(com.android.twines.databinding.LayoutErrorBinding ErrorLayout, int fieldId) {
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
        synchronized(this) {
            // Clears every flag, including 0x1, because the only binding work in this pass is
            // delegating to the included layout.
            mDirtyFlags = 0;
        }
        executeBindingsOn(errorLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorLayout
    flag mapping end*/
}
