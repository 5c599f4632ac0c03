/*
 * Concrete binding for activity_web_h5, a layout with no variables or expressions. In one tree
 * walk it finds the root and the eleven views that have ids, passes them to the abstract
 * constructor, and then requests one rebind. That rebind does nothing except clear the dirty flag.
 * mDirtyFlags is read and written only while holding the instance lock.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.yz.fastimage.FastImageView;

public class ActivityWebH5BindingImpl extends ActivityWebH5Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, so the ids take slots 1 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 1);
        sViewsWithIds.put(R.id.left_icon, 2);
        sViewsWithIds.put(R.id.img_close, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.right_btn, 5);
        sViewsWithIds.put(R.id.right_icon, 6);
        sViewsWithIds.put(R.id.right_text, 7);
        sViewsWithIds.put(R.id.right_arrow, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.webView, 10);
        sViewsWithIds.put(R.id.loadingView, 11);
    }

    public ActivityWebH5BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 12 slots: the root at 0 and the eleven
        // listed ids at 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityWebH5BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its declared type in the constructor's parameter order. For
        // example, R.id.webView was put at slot 10, so bindings[10] becomes the webView argument,
        // and a view of another type there would throw ClassCastException.
        super(bindingComponent, root, 0
            , (FastImageView) bindings[3]
            , (FastImageView) bindings[2]
            , (View) bindings[9]
            , (ProgressBar) bindings[11]
            , (RelativeLayout) bindings[0]
            , (FastImageView) bindings[8]
            , (LinearLayout) bindings[5]
            , (FastImageView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[1]
            , (WebView) bindings[10]
            );
        // Clears the plain tag the layout put on the root to mark it for mapBindings. setRootTag
        // then stores this binding on the root, so later bind calls on that view find this
        // instance.
        this.main.setTag(null);
        setRootTag(root);
        // Sets the single full-rebind bit, replacing the all-ones value mDirtyFlags starts with,
        // and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The flag is set before scheduling, so the coming executeBindings pass sees pending work.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding holds no variable, so the value is dropped and true is returned for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observed field exists and no change ever
        // asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind. Clearing the flags is the whole pass, and afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
