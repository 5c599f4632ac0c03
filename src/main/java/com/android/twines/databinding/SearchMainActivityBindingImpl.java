/*
 * Concrete binding for search_main_activity. At construction the runtime walks the view tree once
 * through mapBindings and fills a 30-slot array. Slots 2 to 29 come from the static id table, and
 * slots 0 and 1 (the root LinearLayout and the search field) are found by their binding tags. The
 * private constructor casts each slot into the parent's fields. The only binding expression sets
 * the search field's hint from the localization manager, and a single dirty bit, read and written
 * under the object's monitor, decides whether that step runs on the next execution.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SearchMainActivityBindingImpl extends SearchMainActivityBinding  {

    /**
     * This stays null, so no included layouts are mapped into the array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its slot in the bindings array, for example cancel_button to 2
     * and more_conversation_arrow to 29.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.android.twines.R.id.cancel_button, 2);
        sViewsWithIds.put(com.android.twines.R.id.view_blank_zero, 3);
        sViewsWithIds.put(com.android.twines.R.id.contact_layout, 4);
        sViewsWithIds.put(com.android.twines.R.id.contact_title, 5);
        sViewsWithIds.put(com.android.twines.R.id.view_line_one, 6);
        sViewsWithIds.put(com.android.twines.R.id.friend_rc_search, 7);
        sViewsWithIds.put(com.android.twines.R.id.more_contact_layout, 8);
        sViewsWithIds.put(com.android.twines.R.id.search_icon_contact, 9);
        sViewsWithIds.put(com.android.twines.R.id.more_contact_title, 10);
        sViewsWithIds.put(com.android.twines.R.id.more_contact_arrow, 11);
        sViewsWithIds.put(com.android.twines.R.id.view_blank_one, 12);
        sViewsWithIds.put(com.android.twines.R.id.group_layout, 13);
        sViewsWithIds.put(com.android.twines.R.id.group_title, 14);
        sViewsWithIds.put(com.android.twines.R.id.view_line_two, 15);
        sViewsWithIds.put(com.android.twines.R.id.group_rc_search, 16);
        sViewsWithIds.put(com.android.twines.R.id.more_group_layout, 17);
        sViewsWithIds.put(com.android.twines.R.id.search_icon_group, 18);
        sViewsWithIds.put(com.android.twines.R.id.more_group_title, 19);
        sViewsWithIds.put(com.android.twines.R.id.more_group_arrow, 20);
        sViewsWithIds.put(com.android.twines.R.id.view_blank_two, 21);
        sViewsWithIds.put(com.android.twines.R.id.conversation_layout, 22);
        sViewsWithIds.put(com.android.twines.R.id.conversation_title, 23);
        sViewsWithIds.put(com.android.twines.R.id.view_line_three, 24);
        sViewsWithIds.put(com.android.twines.R.id.conversation_rc_search, 25);
        sViewsWithIds.put(com.android.twines.R.id.more_conversation_layout, 26);
        sViewsWithIds.put(com.android.twines.R.id.search_icon_conversation, 27);
        sViewsWithIds.put(com.android.twines.R.id.more_conversation_title, 28);
        sViewsWithIds.put(com.android.twines.R.id.more_conversation_arrow, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SearchMainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 30 must exceed the highest slot index used, which is 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private SearchMainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because nothing observable is tracked. The casts follow the parent
        // constructor's parameter order, not slot order. For example, edtSearch is seventh in the
        // list but comes from slot 1.
        super(bindingComponent, root, 0
            , (com.base.baselib.view.LocalTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.base.baselib.view.LocalTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.tencent.qcloud.tuikit.tuisearch.ui.view.PageRecycleView) bindings[25]
            , (com.base.baselib.view.LocalTextView) bindings[23]
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.base.baselib.view.LocalTextView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.base.baselib.view.LocalTextView) bindings[10]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.RelativeLayout) bindings[26]
            , (com.base.baselib.view.LocalTextView) bindings[28]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.base.baselib.view.LocalTextView) bindings[19]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[15]
            );
        // The search field and the root were located by their binding tags. Clearing the tags
        // afterwards leaves them free for other use.
        this.edtSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so later lookups of the binding from that view return
        // this instance.
        setRootTag(root);
        // Marks the hint step dirty and schedules the first execution, so the hint is applied
        // without any explicit call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses. requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. The field starts with all bits set, so this returns
            // true even before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notification leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. An invalidateAll during the work below
        // then sets the bit again and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // The hint text is looked up by the key "search" on every pass where bit 0x1 was
                // set.
                this.edtSearch.setHint(app.strings.LocalizationManager.INSTANCE.translate("search"));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
