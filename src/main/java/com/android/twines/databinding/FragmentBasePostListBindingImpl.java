/*
 * Implements the base post list binding. The constructor maps the view tree into nine slots,
 * passes the typed views to the parent, keeps the refresh footer from slot 1 for itself and
 * requests a full first bind. mDirtyFlags, guarded by synchronized(this), is the only state:
 * invalidateAll sets the full-rebind bit, and executeBindings takes and clears it before setting
 * the footer's no-more text. The view model is stored, but no binding here reads it.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;

import app.binding.ViewBindingAdapters;

import app.strings.LocalizationManager;

public class FragmentBasePostListBindingImpl extends FragmentBasePostListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 2);
        sViewsWithIds.put(R.id.left_icon, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.tvSearch, 7);
        // Slots 2 to 8 are found by id; for example, R.id.refreshLayout goes to slot 6 and is cast
        // to SmartRefreshLayout. Slot 0, the root, and slot 1, the footer, are located through
        // their binding tags.
        sViewsWithIds.put(R.id.recyclerView, 8);
    }
    // views
    @NonNull
    private final com.android.twines.app.widget.refresh.MyClassicsFooter mboundView1;

    public FragmentBasePostListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 covers the root, the footer and the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentBasePostListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.yz.fastimage.FastImageView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.base.baselib.view.LocalTextView) bindings[7]
            );
        this.llRoot.setTag(null);
        // The footer is not exposed through the parent class; it is kept here because
        // executeBindings writes its text.
        this.mboundView1 = (com.android.twines.app.widget.refresh.MyClassicsFooter) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with only the full-rebind bit, so the first
                // executeBindings sets the footer text.
                mDirtyFlags = 0x2L;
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
        // Only variable id 5 is accepted. Any other id returns false, so the caller can tell that
        // the variable was not set.
        if (5 == variableId) {
            setViewModel((com.android.twines.viewmodel.state.BasePostListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.BasePostListViewModel ViewModel) {
        // No dirty bit, notifyPropertyChanged or rebind follows, since executeBindings does not
        // depend on the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        if ((dirtyFlags & 0x2L) != 0) {
            // The footer text comes from LocalizationManager under the key common_no_more. It is
            // applied only when the full-rebind bit is set, so it is written after each
            // invalidateAll and not on other passes.
            ViewBindingAdapters.bindTextNothing(this.mboundView1, LocalizationManager.INSTANCE.translate("common_no_more"));
        }
    }
    // dirty flags: 0x2 = rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
