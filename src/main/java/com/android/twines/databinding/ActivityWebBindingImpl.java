/*
 * Concrete binding for activity_web. It maps the root RelativeLayout, the included title layout
 * and the WebView into a three-slot array and passes them up. With no variables or expressions, a
 * single dirty bit tracks whether a first pass is pending, and executeBindings only clears it. The
 * title layout gets its own LayoutTitleBinding when its view exists and is null otherwise.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;

public class ActivityWebBindingImpl extends ActivityWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root RelativeLayout kept in mboundView0; the id-bearing views take slots 1
        // and 2.
        sViewsWithIds.put(R.id.titleLayout, 1);
        sViewsWithIds.put(R.id.webView, 2);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityWebBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        this(
            bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)
        );
    }

    private ActivityWebBindingImpl(
        DataBindingComponent bindingComponent,
        View root, Object[] bindings
    ) {
        super(
            bindingComponent,
            root, 0,
            bindings[1] != null ? LayoutTitleBinding.bind((android.view.View) bindings[1]) : null,
            (android.webkit.WebView) bindings[2]

        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit, 0x1, because the layout has nothing else to track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only until the first executeBindings, which resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field ever calls in.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate; the pass just clears the pending state.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
