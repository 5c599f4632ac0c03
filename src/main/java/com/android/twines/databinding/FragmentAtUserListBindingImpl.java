/*
 * Implements the at-user-list binding. The constructor maps the inflated view tree into a slot
 * array, hands the typed views to the parent, creates one click callback and requests a full first
 * bind. Shared state lives in mDirtyFlags, guarded by synchronized(this): setters and
 * invalidateAll set bits and request a rebind, and executeBindings takes and clears them, wiring
 * the back icon's click only on a full rebind. Because the callback reads mClick when the icon is
 * tapped, swapping the handler takes effect without re-wiring the view.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;

import app.binding.ViewBindingAdapters;

import com.android.twines.generated.callback.OnClickListener;

public class FragmentAtUserListBindingImpl extends FragmentAtUserListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills; for example, R.id.edit_text
        // goes to slot 2, which the constructor casts to LocalEditText. Slot 0, the root, and slot
        // 1, the back icon, are located through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_text, 2);
        sViewsWithIds.put(R.id.fl_bg, 3);
        sViewsWithIds.put(R.id.rv_friends, 4);
        sViewsWithIds.put(R.id.rl_indexBar, 5);
        sViewsWithIds.put(R.id.contact_indexBar, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback79;

    public FragmentAtUserListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root, the back icon and the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAtUserListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tencent.qcloud.tuicore.component.indexlib.indexbar.widget.IndexBar) bindings[6]
            , (com.base.baselib.view.LocalEditText) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.yz.fastimage.FastImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Clears the binding tags that mapBindings used to find these views, once they have been
        // found.
        this.leftIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with only the full-rebind bit, so the first
                // executeBindings runs its 0x2 branch.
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
        if (1 == variableId) {
            setClick((com.android.twines.ui.activity.chat.SGAtUserListActivity.BackClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.android.twines.ui.activity.chat.SGAtUserListActivity.BackClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // executeBindings acts only on 0x2, so this bit changes no view. None needs updating,
            // because the callback reads mClick at tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is nothing to observe and every change reports
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during the
            // bind sets fresh bits for the next pass, and those bits are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapters.bindOnClick(this.leftIcon, mCallback79);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.android.twines.ui.activity.chat.SGAtUserListActivity.BackClickHandler Click = mClick;
        boolean clickNotNull = false;

        // When no handler is set, taps on the back icon do nothing.
        clickNotNull = (Click) != (null);
        if (clickNotNull) {
            Click.onBack();
        }
    }
    // dirty flags: 0x1 = click changed, 0x2 = rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
