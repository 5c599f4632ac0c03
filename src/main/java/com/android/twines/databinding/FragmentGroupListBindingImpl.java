/*
 * Concrete binding for the group list layout. It has no variables and observes nothing, so its
 * only work is a full pass that puts translated text on the search hint and the toolbar title. The
 * constructor maps views into six slots, clears their binding tags and calls invalidateAll.
 * executeBindings then applies the text whenever bit 0x1 is set.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.strings.LocalizationManager;

public class FragmentGroupListBindingImpl extends FragmentGroupListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no binding tag get slots 3 to 5; slots 0 to 2 hold the root, toolbar
        // and search field.
        sViewsWithIds.put(com.android.twines.R.id.iv_clean, 3);
        sViewsWithIds.put(com.android.twines.R.id.rl_list, 4);
        sViewsWithIds.put(com.android.twines.R.id.rv_group, 5);
    }
    /**
     * Starting at -1 keeps hasPendingBindings true until invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentGroupListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentGroupListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because no observable is registered; each cast relies on its slot
        // holding the named type.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (com.yz.fastimage.FastImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.android.twines.app.widget.TwinesToolBar) bindings[1]
            );
        this.editText.setTag(null);
        this.main.setTag(null);
        this.toolbar.setTag(null);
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
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so there is no field change to handle.
        return false;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under the lock keeps an invalidateAll made during the pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1 is the only bit, set by invalidateAll, so the text is applied on the first pass and
        // after each later invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            LocalizationManager localization = LocalizationManager.INSTANCE;
            this.editText.setHint(localization.translate("search"));
            this.toolbar.setTitle(localization.translate("group_chat"));
        }
    }
}
