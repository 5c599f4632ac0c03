/*
 * Concrete binding for fragment_message_search whose only dynamic work is putting the cancel label
 * on btnSearch through LocalizationManager. The constructor collects seven views, clears the tags
 * used to find them and calls invalidateAll, so the label is applied on the first pass.
 * executeBindings sets the dirty word to zero under the lock, then writes the label only if bit 1
 * was set.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;
import com.yz.fastimage.FastImageView;

import app.strings.LocalizationManager;

public class FragmentMessageSearchBindingImpl extends FragmentMessageSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Five views are found by id in slots 2 to 6. main (slot 0) and btnSearch (slot 1) come
        // through binding tags, which is why only those two have their tags cleared below.
        sViewsWithIds.put(R.id.search_title_root, 2);
        sViewsWithIds.put(R.id.iv_search, 3);
        sViewsWithIds.put(R.id.edit_text, 4);
        sViewsWithIds.put(R.id.iv_clean, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }

    public FragmentMessageSearchBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // An array size of 7 covers slots 0 through 6.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentMessageSearchBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0, (TextView) bindings[1], (EditText) bindings[4], (FastImageView) bindings[5], (FastImageView) bindings[3], (LinearLayout) bindings[0], (RecyclerView) bindings[6], (ConstraintLayout) bindings[2]);
        this.btnSearch.setTag(null);
        this.main.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Bit 1 is the only flag, and only invalidateAll sets it, so the label is rewritten after
        // an invalidation but not on a plain rebind request.
        if ((dirtyFlags & 1L) != 0L) {
            TextViewBindingAdapter.setText(this.btnSearch, LocalizationManager.INSTANCE.translate("twines_cancel"));
        }

    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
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
        return variableSet;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
