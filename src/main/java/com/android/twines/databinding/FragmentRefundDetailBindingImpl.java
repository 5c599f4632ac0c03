/*
 * Binds the refund-detail layout. mapBindings collects thirteen views, the base class keeps the
 * named ones, and the only dynamic binding attaches one click listener to an inner LinearLayout.
 * The listener is built in the constructor with source ID 1 and calls back into
 * _internalCallbackOnClick, which reads mClick at click time and calls copyEmail on it. Because
 * the handler is looked up when the click happens, setClick needs no view update, and
 * executeBindings acts only on the full-refresh bit 0x4.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;

import app.binding.ViewBindingAdapters;

import com.android.twines.generated.callback.OnClickListener;

public class FragmentRefundDetailBindingImpl extends FragmentRefundDetailBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 1 of the bindings array, the view that carries the click listener. The base class does
     * not expose it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Wraps this binding as the listener. Its ID 1 comes back as sourceId, which the callback does
     * not check.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    /**
     * setClick sets 0x1 and invalidateAll sets 0x4. Starting at -1 keeps hasPendingBindings true
     * until the first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These IDs fill slots 2 to 12. Slot 0 (main) and slot 1 (mboundView1) are not listed
        // here.
        sViewsWithIds.put(R.id.titleLayout, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.refund_notify_content_title, 4);
        sViewsWithIds.put(R.id.tv_refund_notify_content, 5);
        sViewsWithIds.put(R.id.refund_notify_refund_amount_title, 6);
        sViewsWithIds.put(R.id.tv_refund_notify_refund_amount, 7);
        sViewsWithIds.put(R.id.refund_notify_deducted_diamond_title, 8);
        sViewsWithIds.put(R.id.tv_refund_notify_deducted_diamond, 9);
        sViewsWithIds.put(R.id.refund_notify_left_diamond_title, 10);
        sViewsWithIds.put(R.id.tv_refund_notify_left_diamond, 11);
        sViewsWithIds.put(R.id.tv_email, 12);
    }

    public FragmentRefundDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 and 1, plus the eleven views mapped by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentRefundDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are reserved, matching an executeBindings that never calls
        // updateRegistration. titleLayout is null if slot 2 has no view.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (com.base.baselib.view.LocalTextView) bindings[4]
                , (com.base.baselib.view.LocalTextView) bindings[8]
                , (com.base.baselib.view.LocalTextView) bindings[10]
                , (com.base.baselib.view.LocalTextView) bindings[6]
                , (bindings[2] != null) ? LayoutTitleBinding.bind((android.view.View) bindings[2]) : null
                , (android.widget.TextView) bindings[3]
                , (com.base.baselib.view.LocalTextView) bindings[12]
                , (com.base.baselib.view.LocalTextView) bindings[5]
                , (com.base.baselib.view.LocalTextView) bindings[9]
                , (com.base.baselib.view.LocalTextView) bindings[11]
                , (com.base.baselib.view.LocalTextView) bindings[7]
        );
        this.main.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new OnClickListener(this, 1);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the only bit executeBindings tests, so this is what attaches the click
            // listener.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // ID 1 is the click handler and ID 5 is the view model. Any other ID returns false.
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.message.RefundDetailFragment.CopyClickHandler) variable);
        } else if (5 == variableId) {
            setViewModel((com.android.twines.viewmodel.state.RefundDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable com.android.twines.ui.fragment.message.RefundDetailFragment.CopyClickHandler Click) {
        this.mClick = Click;
        synchronized (this) {
            // executeBindings does not test 0x1, so this rebind changes no view. The new handler
            // still takes effect because the click callback reads mClick on every click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.RefundDetailViewModel ViewModel) {
        // Only stores the model, with no dirty bit, notification or rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots the switch has no cases, and every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The adapter gets the wrapper rather than the handler, so the handler can change
            // later without a rebind.
            ViewBindingAdapters.bindOnClick(this.mboundView1, mCallback37);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.android.twines.ui.fragment.message.RefundDetailFragment.CopyClickHandler click = mClick;



        // A null handler, before any setClick or after setClick(null), makes the click do nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.copyEmail();
        }
    }
}
