/*
 * Concrete binding for the error layout. It collects the layout's views into an indexed array and
 * passes them to the abstract parent's fields. It has no variables and no observed fields, so its
 * rebind cycle only tracks a dirty flag. The constructor calls invalidateAll, which marks the
 * binding dirty and requests a rebind; executeBindings then clears the flag without touching any
 * view.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.base.baselib.view.LocalTextView;
import com.yz.fastimage.FastImageView;

public class LayoutErrorBindingImpl extends LayoutErrorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids fill slots 1 to 3 of the array built by mapBindings; slot 0 is the root, which
        // is why the constructor passes bindings[0] as llError.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_errorimg, 1);
        sViewsWithIds.put(R.id.tv_no_date, 2);
        sViewsWithIds.put(R.id.error_text, 3);
    }

    /**
     * Starts at -1 so every bit counts as dirty until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public LayoutErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: the root plus the three ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LocalTextView) bindings[3]
            , (LinearLayout) bindings[0]
            , (FastImageView) bindings[1]
            , (LocalTextView) bindings[2]
            );
        this.llError.setTag(null);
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
            // Nonzero between invalidateAll and the next executeBindings, since only those two
            // methods write the flag after its initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and value without storing it and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 local fields were passed to the parent constructor, so there is nothing to react to
        // and no rebind is requested.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
