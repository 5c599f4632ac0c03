/*
 * Concrete binding for select_country_bottom_sheet. mapBindings fills an 8-slot array, with slots
 * 5 to 7 found through the id table and slots 0 to 4 through binding tags (the root plus the four
 * text views that carry expressions). On the first pending pass, and after each invalidateAll,
 * executeBindings sets the four labels from the localization manager. A single dirty bit, guarded
 * by the object's monitor, controls that step.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SelectCountryBottomSheetBindingImpl extends SelectCountryBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the three views without expressions are found by id. The text views are reached
        // through their binding tags instead.
        sViewsWithIds.put(com.android.twines.R.id.noLimit, 5);
        sViewsWithIds.put(com.android.twines.R.id.iv_no_limit_selected, 6);
        sViewsWithIds.put(com.android.twines.R.id.rvCountry, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SelectCountryBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 must exceed the highest slot index used, which is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SelectCountryBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow tag order, not parameter order. tvCancel is slot 1, tvCountryTitle slot
        // 2, tvOk slot 3 and tvNoLimitTitle slot 4, so the casts are listed out of numeric order
        // to match the parent constructor.
        super(bindingComponent, root, 0
            , (com.yz.fastimage.FastImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The root and the four text views were matched by binding tags. Their tags are cleared
        // once they have been found.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvCountryTitle.setTag(null);
        this.tvNoLimitTitle.setTag(null);
        this.tvOk.setTag(null);
        // Records this binding on the root view so later lookups from that view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Setting it and calling requestRebind schedules the label
                // update.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with all bits set, so the binding reports pending work even before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared atomically, so an invalidation during the updates
            // below is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // TextViewBindingAdapter.setText leaves a view untouched when the new text equals
                // its current text. The keys "twines_cancel", "country", "no_limit" and "done" map
                // to the four labels in that order.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancel, app.strings.LocalizationManager.INSTANCE.translate("twines_cancel"));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountryTitle, app.strings.LocalizationManager.INSTANCE.translate("country"));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoLimitTitle, app.strings.LocalizationManager.INSTANCE.translate("no_limit"));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOk, app.strings.LocalizationManager.INSTANCE.translate("done"));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
