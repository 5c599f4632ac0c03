/*
 * Wires the fragment_home views to a click handler. The constructor maps views into a nine-slot
 * array, passes them to the base fields through casts, and creates one OnClickListener per source
 * id 1 to 5 that calls back into this object. executeBindings attaches those listeners with
 * ViewBindingAdapters.bindOnClick when the 0x2 bit set by invalidateAll is dirty.
 * _internalCallbackOnClick then routes each source id to a ClickHandler method. Because the
 * handler is read from mClick at click time, setClick only has to store it and notify; it never
 * reattaches listeners.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.twines.ui.fragment.home.HomeFragment;

import app.binding.ViewBindingAdapters;

import com.android.twines.generated.callback.OnClickListener;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only these three views are looked up by id, in slots 6 to 8. Slots 1 to 5 hold the five
        // clickable views found through their layout tags, and slot 0 holds the root.
        sViewsWithIds.put(com.android.twines.R.id.clToolbar, 6);
        sViewsWithIds.put(com.android.twines.R.id.refreshLayout, 7);
        sViewsWithIds.put(com.android.twines.R.id.rvMain, 8);
    }

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.yz.fastimage.FastImageView) bindings[1]
            , (com.yz.fastimage.FastImageView) bindings[5]
            , (com.yz.fastimage.FastImageView) bindings[3]
            , (com.yz.fastimage.FastImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views.
        this.ivDrawer.setTag(null);
        this.ivFilter.setTag(null);
        this.ivQgTest.setTag(null);
        this.ivRing.setTag(null);
        this.main.setTag(null);
        this.tvQgTest.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 1);
        // The second argument is the source id later passed to _internalCallbackOnClick. For
        // example, this listener with id 2 is attached to tvQgTest and ends in openHeartHelper.
        mCallback28 = new OnClickListener(this, 2);
        mCallback29 = new OnClickListener(this, 3);
        mCallback30 = new OnClickListener(this, 4);
        mCallback31 = new OnClickListener(this, 5);
        // Sets the dirty flag to 0x2 so the first executeBindings attaches all five listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Variable id 1 is the click handler; any other id returns false and changes nothing.
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.home.HomeFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.android.twines.ui.fragment.home.HomeFragment.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Marks bit 0x1. executeBindings does not test this bit, because the listeners look up
            // mClick when clicked instead of capturing it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock, so a flag that a setter sets after this point
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True after invalidateAll. For example, invalidateAll followed by setClick leaves 0x2 |
        // 0x1 = 0x3, which still attaches the listeners once.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapters.bindOnClick(this.ivDrawer, mCallback27);
            ViewBindingAdapters.bindOnClick(this.ivFilter, mCallback31);
            // ivQgTest and tvQgTest get different listeners, ids 3 and 2, but both end in
            // openHeartHelper.
            ViewBindingAdapters.bindOnClick(this.ivQgTest, mCallback29);
            ViewBindingAdapters.bindOnClick(this.ivRing, mCallback30);
            ViewBindingAdapters.bindOnClick(this.tvQgTest, mCallback28);
        }
    }

    // dispatches the click callbacks by their source id to the bound click handler
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        switch (sourceId) {
            case 1: {
                // Read into a local once so the null check and the call see the same handler; with
                // no handler set, the click does nothing.
                HomeFragment.ClickHandler click = mClick;
                if (click != null) {
                    click.onDrawerClick();
                }
                break;
            }
            case 2:
            case 3: {
                HomeFragment.ClickHandler click = mClick;
                if (click != null) {
                    click.openHeartHelper();
                }
                break;
            }
            case 4: {
                HomeFragment.ClickHandler click = mClick;
                if (click != null) {
                    click.onStatusClick();
                }
                break;
            }
            // Id 5 comes from mCallback31, the ivFilter listener, and calls onRefreshClick.
            case 5: {
                HomeFragment.ClickHandler click = mClick;
                if (click != null) {
                    click.onRefreshClick();
                }
                break;
            }
        }
    }

    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback27;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
