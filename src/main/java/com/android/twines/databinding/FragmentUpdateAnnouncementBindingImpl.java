/*
 * Supplies the concrete binding for the announcement editor: it maps four views into fields and,
 * on each full bind, sets the edit field's hint to a translated string. A single dirty bit, 0x1,
 * drives that one update. invalidateAll sets the bit and requests a rebind, and executeBindings
 * takes and clears it under the lock before applying the hint. No variables or observables exist,
 * so nothing else can trigger a bind.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;

import app.strings.LocalizationManager;

public class FragmentUpdateAnnouncementBindingImpl extends FragmentUpdateAnnouncementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 2 and 3. The root (slot 0) and the edit field (slot 1) carry
        // binding tags in the layout.
        sViewsWithIds.put(R.id.titleLayout, 2);
        sViewsWithIds.put(R.id.tv_content_count, 3);
    }

    public FragmentUpdateAnnouncementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentUpdateAnnouncementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root doubles as the main field here, so no separate root field is kept.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (RelativeLayout) bindings[0]
            , bindings[2] != null ? LayoutTitleBinding.bind((View) bindings[2]) : null
            , (TextView) bindings[3]
            );
        // Clears the binding tags on the edit field and the root once they are mapped.
        this.etContent.setTag(null);
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; it requests the hint update.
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
        // The layout declares no variables, so the value is ignored and the method reports true
        // for every id.
        return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step so that an invalidate arriving
            // during the bind sets the bit again and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The hint is looked up through the localization manager on each full bind, so calling
            // invalidateAll applies the current translation again.
            this.etContent.setHint(LocalizationManager.INSTANCE.translate("group_announcement_hint"));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
