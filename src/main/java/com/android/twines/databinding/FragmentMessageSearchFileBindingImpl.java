/*
 * Concrete binding for fragment_message_search_file that only stores its click proxy; no view
 * property is set from it. The constructor collects five slots, wraps the included title view in
 * its own LayoutTitleBinding, keeps the root LinearLayout in a private field and calls
 * invalidateAll. executeBindings only clears the dirty word, so after the first pass nothing is
 * pending and nothing has been written to the views.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;
import com.android.twines.ui.fragment.message.MessageSearchFileFragment;

public class FragmentMessageSearchFileBindingImpl extends FragmentMessageSearchFileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The included title is found by id in slot 1. Slot 0, the root, is found by its tag.
        sViewsWithIds.put(R.id.titleLayout, 1);
        sViewsWithIds.put(R.id.search_title_root, 2);
        sViewsWithIds.put(R.id.edit_text, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    public FragmentMessageSearchFileBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentMessageSearchFileBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // If slot 1 holds a view, LayoutTitleBinding.bind builds a binding over it; if slot 1 is
        // null, the title binding passed up is null.
        super(dataBindingComponent, root, 0, (EditText) bindings[3], (RecyclerView) bindings[4], (ConstraintLayout) bindings[2], (LayoutTitleBinding) (bindings[1] != null ? LayoutTitleBinding.bind((View) bindings[1]) : null));
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Only stores the proxy. Unlike the message binding's setter, it sets no dirty bit, sends no
     * notification and requests no rebind, because no step in executeBindings reads it.
     */
    public void setClick(@Nullable MessageSearchFileFragment.ClickProxy Click) {
        this.mClick = Click;
    }

    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 is the only value ever set, and executeBindings clears it without checking
            // which bits were set.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.setClick((MessageSearchFileFragment.ClickProxy)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
