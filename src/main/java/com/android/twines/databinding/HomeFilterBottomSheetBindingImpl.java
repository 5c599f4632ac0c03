/*
 * Concrete binding for the filter sheet: it maps sixteen slots, passes fifteen child views to the
 * base class and writes translated captions into seven text views. Construction sets dirty bit 0x1
 * and requests a rebind. executeBindings takes and clears the flags under the lock, then sets each
 * caption from LocalizationManager.INSTANCE.translate if the bit was set. tvAge and tvCountry
 * receive no text here.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.twines.R;
import com.android.twines.app.widget.TwinesSlider;
import com.yz.fastimage.FastImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.strings.LocalizationManager;

public class HomeFilterBottomSheetBindingImpl extends HomeFilterBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 8 to 15 are found by id. Slots 1 to 7 are the seven captioned text views, located by
     * their binding tags, and slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flowGender, 8);
        sViewsWithIds.put(R.id.flowActivityType, 9);
        sViewsWithIds.put(R.id.tvAge, 10);
        sViewsWithIds.put(R.id.ageSlider, 11);
        sViewsWithIds.put(R.id.tvCountry, 12);
        sViewsWithIds.put(R.id.ivVip, 13);
        sViewsWithIds.put(R.id.flowTarget, 14);
        sViewsWithIds.put(R.id.maskView, 15);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public HomeFilterBottomSheetBindingImpl(@Nullable DataBindingComponent df, @NonNull View root) {
    // Sixteen slots: the root plus fifteen children.
    this(df, root, mapBindings(df, root, 16, sIncludes, sViewsWithIds));
    }
    private HomeFilterBottomSheetBindingImpl(DataBindingComponent df, View root, Object[] bindings) {
    // Casts must line up with the base constructor's parameter order, not with slot numbers. For
    // example, slot 1 is tvCancel and slot 2 is tvFilterTitle. Both are TextView, so exchanging
    // them would compile and swap their captions.
    super(df, root, 0
        , (TwinesSlider) bindings[11]
        , (TagFlowLayout) bindings[9]
        , (TagFlowLayout) bindings[8]
        , (TagFlowLayout) bindings[14]
        , (FastImageView) bindings[13]
        , (View) bindings[15]
        , (TextView) bindings[5]
        , (TextView) bindings[10]
        , (TextView) bindings[1]
        , (TextView) bindings[12]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[7]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Each captioned view's tag has served its purpose once mapping found it, so it is cleared.
    this.tvActivityType.setTag(null);
    this.tvCancel.setTag(null);
    this.tvCountryTitle.setTag(null);
    this.tvFilterTitle.setTag(null);
    this.tvGender.setTag(null);
    this.tvOk.setTag(null);
    this.tvTarget.setTag(null);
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
        // Flags are copied and zeroed inside the lock, and the views are written outside it. An
        // invalidateAll that runs meanwhile sets the bit again and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All seven captions share bit 0x1, so any invalidation rewrites every one of them. Each
        // pass calls translate afresh, so invalidateAll picks up whatever those calls return at
        // that moment.
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdapter.setText(this.tvActivityType, LocalizationManager.INSTANCE.translate("activity_type"));
            TextViewBindingAdapter.setText(this.tvCancel, LocalizationManager.INSTANCE.translate("twines_cancel"));
            TextViewBindingAdapter.setText(this.tvCountryTitle, LocalizationManager.INSTANCE.translate("country"));
            TextViewBindingAdapter.setText(this.tvFilterTitle, LocalizationManager.INSTANCE.translate("filter"));
            TextViewBindingAdapter.setText(this.tvGender, LocalizationManager.INSTANCE.translate("gender"));
            TextViewBindingAdapter.setText(this.tvOk, LocalizationManager.INSTANCE.translate("done"));
            TextViewBindingAdapter.setText(this.tvTarget, LocalizationManager.INSTANCE.translate("check_profile"));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
