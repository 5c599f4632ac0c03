/*
 * Binds fragment_update_groupname without any variables. It maps the view tree into four slots and
 * passes the edit field, root layout, title and count label to the parent. On the first pass it
 * sets the edit field's hint to the translated "please_input_chat_name" text. One dirty bit is
 * used: invalidateAll sets it and executeBindings clears it. The hint is therefore set again only
 * after another invalidateAll.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.twines.R;

import app.strings.LocalizationManager;

public class FragmentUpdateGroupnameBindingImpl extends FragmentUpdateGroupnameBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title and count label are located by id into slots 2 and 3; the root and edit field
        // in slots 0 and 1 come from binding tags.
        sViewsWithIds.put(R.id.titleLayout, 2);
        sViewsWithIds.put(R.id.tv_content_count, 3);
    }
    // runtime flags
    private long mDirtyFlags = -1L;

    public FragmentUpdateGroupnameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentUpdateGroupnameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields; a missing title view yields a null titleLayout.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , bindings[2] != null ? LayoutTitleBinding.bind((View) bindings[2]) : null
            , (android.widget.TextView) bindings[3]
            );
        // Only the two views found through binding tags have tags to clear.
        this.etContent.setTag(null);
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment suffices because 0x1 is the only bit in use.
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
        // Nothing is observed, so no change is reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a request made during the pass is kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The hint is translated at bind time, so it follows the language LocalizationManager
            // has on that pass.
            this.etContent.setHint(LocalizationManager.INSTANCE.translate("please_input_chat_name"));
        }
    }
    // flag mapping
        // flag 0 (0x1L): null
    // end flag mapping
}
