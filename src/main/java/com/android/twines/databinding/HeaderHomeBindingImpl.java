/*
 * Concrete binding for the home header: it finds the root and four child views, then writes the
 * translated "recommend" text into the label. The constructor maps the views into an array and
 * hands them to the base class. It then calls invalidateAll, which sets dirty bit 0x1 and requests
 * a rebind. executeBindings later reads and clears that bit under the lock, and only then writes
 * the text.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;
import com.yz.fastimage.FastImageView;

import app.strings.LocalizationManager;

public class HeaderHomeBindingImpl extends HeaderHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slot 0 is the root, and slot 1, the label, is
     * absent because it is located by its binding tag rather than by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivRecommend, 2);
        sViewsWithIds.put(R.id.rvRecommend, 3);
        sViewsWithIds.put(R.id.group, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public HeaderHomeBindingImpl(@Nullable DataBindingComponent df, @NonNull View root) {
    // Five slots: the root, label, image, list and group.
    this(df, root, mapBindings(df, root, 5, sIncludes, sViewsWithIds));
    }
    private HeaderHomeBindingImpl(DataBindingComponent df, View root, Object[] bindings) {
    super(df, root, 0
        , (Group) bindings[4]
        , (FastImageView) bindings[2]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Tags on the root and label are used only to find them during mapping, so they are cleared
    // here.
    this.rootLayout.setTag(null);
    this.tvRecommend.setTag(null);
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

    /**
     * Stores nothing and returns true for every id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags inside the lock means an invalidateAll that runs meanwhile
        // sets them again rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags equal 0x1, so the label gets its text. Once
        // they are cleared to 0, further calls write nothing until invalidateAll runs again.
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdapter.setText(this.tvRecommend, LocalizationManager.INSTANCE.translate("recommend"));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
