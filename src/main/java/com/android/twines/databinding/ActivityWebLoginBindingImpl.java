/*
 * Concrete binding for activity_web_login that wires the confirm button to the click handler. The
 * constructor maps the views, wraps the included title view in its own binding, creates one click
 * callback and calls invalidateAll. The first executeBindings then attaches that callback to the
 * button. Each click reaches _internalCallbackOnClick, which reads the current mClick and calls
 * confirm on it, so replacing the handler later needs no rebind.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.ui.activity.WebLoginActivity;
import com.android.twines.viewmodel.state.MyQRCodeViewModel;
import com.base.baselib.view.LocalTextView;
import com.yz.fastimage.FastImageView;

import app.binding.ViewBindingAdapters;

import com.android.twines.generated.callback.OnClickListener;

public class ActivityWebLoginBindingImpl extends ActivityWebLoginBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only three ids are listed here. The root at slot 0 and the confirm button at slot 1 are
        // not in this map, yet mapBindings still fills those slots from the layout's own markers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 2);
        sViewsWithIds.put(R.id.web_login_logo, 3);
        sViewsWithIds.put(R.id.web_login_text, 4);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The single listener, created once in the constructor with source id 1. It forwards clicks to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback3;

    public ActivityWebLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Returns five slots: the root at 0, the confirm button at 1, and the three listed ids at
        // 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityWebLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If slot 2 is null, titleLayout is passed as null instead of being wrapped by
        // LayoutTitleBinding.bind.
        super(bindingComponent, root, 0
            , (LocalTextView) bindings[1]
            , (bindings[2] != null) ? LayoutTitleBinding.bind((View) bindings[2]) : null
            , (FastImageView) bindings[3]
            , (LocalTextView) bindings[4]
            );
        // Clears the tags that marked the button and the root for mapBindings. setRootTag then
        // stores this binding on the root.
        this.btnConfirmLoginWeb.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the listener already exists when the first
        // executeBindings attaches it.
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and it is the only bit that makes executeBindings
                // attach the click listener.
                mDirtyFlags = 0x4L;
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
        // Id 1 routes to setClick and id 5 to setViewModel. Any other id leaves variableSet false,
        // telling the caller this binding has no such variable.
        if (1 == variableId) {
            setClick((WebLoginActivity.ClickHandler) variable);
        }
        else if (5 == variableId) {
            setViewModel((MyQRCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable WebLoginActivity.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Marks the Click bit. executeBindings never tests it, because the listener reads
            // mClick when a click happens.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for property id 1 on this binding, then schedules a
        // rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MyQRCodeViewModel ViewModel) {
        // Only stores the value. No flag bit is set and no rebind is requested, so a new view
        // model triggers no binding work.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A setter that runs during this pass
            // then sets bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setClick alone the flags are 0x1, this test fails, and the button keeps
        // the listener it already has. After invalidateAll the flags are 0x4, and bindOnClick
        // attaches mCallback3.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingAdapters.bindOnClick(this.btnConfirmLoginWeb, mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        boolean ClickJavaLangObjectNull = false;
        // Reads mClick once into a local, so a concurrent setClick(null) between the check and the
        // call cannot cause a null dereference.
        WebLoginActivity.ClickHandler Click = mClick;

        ClickJavaLangObjectNull = (Click) != (null);
        // With no handler set, a click does nothing. sourceId is not checked because only callback
        // 1 exists.
        if (ClickJavaLangObjectNull) {
            Click.confirm();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Click
        flag 2 (0x4L): null
    flag mapping end*/
}
