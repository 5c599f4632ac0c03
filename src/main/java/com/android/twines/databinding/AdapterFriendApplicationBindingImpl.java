/*
 * Concrete binding for adapter_friend_application. mapBindings walks the tree into a thirteen-slot
 * array, with the root in slot 0 and twelve children found by id. The private constructor reorders
 * those slots into the parent's field order, tags the root and requests a first pass. No
 * expressions are bound, so the dirty flag only records that a rebind was requested, and
 * executeBindings only clears it.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.app.widget.TwinesIdLabelView;
import com.base.baselib.view.LocalTextView;
import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.tencent.qcloud.tuikit.TwinesAvatar;

public class AdapterFriendApplicationBindingImpl extends AdapterFriendApplicationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Twelve ids fill slots 1 to 12, and slot 0 is the SwipeRevealLayout root, so mapBindings
        // is given 13; adding an id means raising that count and adding a cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_delete, 1);
        sViewsWithIds.put(R.id.layout_content, 2);
        sViewsWithIds.put(R.id.img_header, 3);
        sViewsWithIds.put(R.id.view_spot, 4);
        sViewsWithIds.put(R.id.ll_name, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.id_label_view, 7);
        sViewsWithIds.put(R.id.tv_source, 8);
        sViewsWithIds.put(R.id.ll_time, 9);
        sViewsWithIds.put(R.id.tv_time, 10);
        sViewsWithIds.put(R.id.tv_agreed, 11);
        sViewsWithIds.put(R.id.btn_agree, 12);
    }

    public AdapterFriendApplicationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AdapterFriendApplicationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameters: for example btnAgree, the first
        // parameter, is bindings[12], btnDelete is bindings[1], and swipeRevealLayout is the root
        // in bindings[0].
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[12]
            , (FrameLayout) bindings[1]
            , (TwinesIdLabelView) bindings[7]
            , (TwinesAvatar) bindings[3]
            , (ConstraintLayout) bindings[2]
            , (RelativeLayout) bindings[5]
            , (ConstraintLayout) bindings[9]
            , (SwipeRevealLayout) bindings[0]
            , (LocalTextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (View) bindings[4]
            );
        // Clears the root's layout tag so setRootTag can store this binding on the
        // SwipeRevealLayout.
        this.swipeRevealLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any non-zero value makes hasPendingBindings true until
                // executeBindings runs.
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
        // No observable fields are tracked here, so a field change never needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; resetting the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
