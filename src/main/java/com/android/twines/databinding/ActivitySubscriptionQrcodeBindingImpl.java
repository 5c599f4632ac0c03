/*
 * Concrete binding for the subscription QR code layout. It resolves the root plus six id-bearing
 * views into a seven-slot array and hands them to the base class. The layout has no expressions,
 * so executeBindings only clears the dirty flags, and the two setters just store their values
 * without scheduling a rebind. The included title layout is wrapped in its own LayoutTitleBinding
 * when its view is present and left null otherwise.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;

public class ActivitySubscriptionQrcodeBindingImpl extends ActivitySubscriptionQrcodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers are positions in the bindings array; slot 0 is the root ConstraintLayout,
        // held in mboundView0.
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.cl_my_info, 2);
        sViewsWithIds.put(R.id.img_header, 3);
        sViewsWithIds.put(R.id.tv_nick_name, 4);
        sViewsWithIds.put(R.id.img_my_qr_code, 5);
        sViewsWithIds.put(R.id.tv_expiration_time, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySubscriptionQrcodeBindingImpl(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root
    ) {
        // Seven slots: the root at 0 plus ids 1 to 6.
        this(
            bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds)
        );
    }

    private ActivitySubscriptionQrcodeBindingImpl(
        DataBindingComponent bindingComponent,
        View root, Object[] bindings
    ) {
        super(
            bindingComponent,
            root, 0,
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
            (com.yz.fastimage.FastImageView) bindings[3],
            (com.yz.fastimage.FastImageView) bindings[5],
            bindings[1] != null ? LayoutTitleBinding.bind((android.view.View) bindings[1]) : null,
            (android.widget.TextView) bindings[6],
            (android.widget.TextView) bindings[4]

        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding, so DataBindingUtil can later find the binding from
        // that view.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // executeBindings never tests 0x4. The bit only keeps hasPendingBindings true until
            // the first pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((com.android.twines.ui.activity.SubscriptionQRCodeActivity.ClickProxy) variable);
        } else if (5 == variableId) {
            setViewModel((com.android.twines.viewmodel.state.SubscriptionQrcodeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable com.android.twines.ui.activity.SubscriptionQRCodeActivity.ClickProxy Click) {
        this.mClick = Click;
    }

    @Override
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.SubscriptionQrcodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never anything to
        // react to.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
