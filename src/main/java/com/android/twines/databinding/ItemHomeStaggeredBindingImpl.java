/*
 * Concrete binding for the staggered home item. Construction maps ten id'd views and one tagged
 * view into a twelve-slot array, hands them to the parent and schedules a first bind. When
 * executeBindings runs with bit 0 dirty, it writes the translated "offline_meetup" text into
 * tvOffLineMeet. Only invalidateAll sets that bit, so the text is refreshed on creation and on
 * each explicit invalidate. No variables or observable fields are tracked, so data changes never
 * refresh it.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;

import app.strings.LocalizationManager;

public class ItemHomeStaggeredBindingImpl extends ItemHomeStaggeredBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 2 because slot 0 is the root and slot 1 is tvOffLineMeet. tvOffLineMeet
        // has no entry here; mapBindings fills its slot through the view's binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clNoPhoto, 2);
        sViewsWithIds.put(R.id.ivEmptyIcon, 3);
        sViewsWithIds.put(R.id.ivPhoto, 4);
        sViewsWithIds.put(R.id.viewOnline, 5);
        sViewsWithIds.put(R.id.tvNickName, 6);
        sViewsWithIds.put(R.id.genderView, 7);
        sViewsWithIds.put(R.id.ivVipLogo, 8);
        sViewsWithIds.put(R.id.llLike, 9);
        sViewsWithIds.put(R.id.tvLikeCount, 10);
        sViewsWithIds.put(R.id.ivLike, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHomeStaggeredBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indexes 0 to 11; the highest, 11, is ivLike.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemHomeStaggeredBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvOffLineMeet is taken from slot 1 and viewOnline from slot 5; the order follows the
        // parent's parameters.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.android.twines.app.widget.TwinesGenderView) bindings[7]
            , (com.yz.fastimage.FastImageView) bindings[3]
            , (com.yz.fastimage.FastImageView) bindings[11]
            , (com.yz.fastimage.FastImageView) bindings[4]
            , (com.yz.fastimage.FastImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags used to locate views are removed once mapping is done, so the views no longer carry
        // the layout's binding markers.
        this.mboundView0.setTag(null);
        this.tvOffLineMeet.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, then works on the local copy. If
        // invalidateAll runs while the view is being written, it sets the bit again and schedules
        // another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The translation is looked up on each bind with bit 0 set, so invalidateAll followed
            // by the rebind picks up whatever LocalizationManager returns at that moment.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOffLineMeet, LocalizationManager.INSTANCE.translate(("offline_meetup")));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
