/*
 * Binds the start screen layout: it maps the layout's views into the base binding's fields, wires
 * two buttons to click callbacks, and forwards clicks to whichever ClickProxy is current. The
 * constructor first maps the root's views into an array and clears the tags of the bound views. It
 * then creates two OnClickListener callbacks with source ids 1 and 2 and marks everything dirty,
 * so the first executeBindings attaches them. Those callbacks route back through
 * _internalCallbackOnClick, which reads mClick at click time, so replacing the proxy later needs
 * no listener rebinding. mDirtyFlags is shared between the setters and executeBindings and is only
 * read or written under the instance lock.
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

public class ActivityStartBindingImpl extends ActivityStartBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with an id map to fixed slots 3 to 7 of the bindings array. Slots 0 to 2 hold the
        // root and the two buttons, which mapBindings finds through their tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLogo, 3);
        sViewsWithIds.put(R.id.svga_splash, 4);
        sViewsWithIds.put(R.id.seekBar, 5);
        sViewsWithIds.put(R.id.tvProgress, 6);
        sViewsWithIds.put(R.id.btnRetry, 7);
    }

    public ActivityStartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array length of 8 covers slots 0 through 7; the private constructor then casts each
        // slot to its view type.
        this(
                bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds)
        );
    }

    private ActivityStartBindingImpl(
            DataBindingComponent bindingComponent,
            View root, Object[] bindings
    ) {
        super(
                bindingComponent,
                root, 0,
                (androidx.appcompat.widget.AppCompatButton) bindings[2],
                (com.android.twines.app.widget.TwinesButton) bindings[7],
                (com.android.twines.app.widget.TwinesButton) bindings[1],
                (com.yz.fastimage.FastImageView) bindings[3],
                (com.android.twines.app.widget.progressbar.NoTouchSeekBar) bindings[5],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (com.opensource.svgaplayer.SVGAImageView) bindings[4],
                (android.widget.TextView) bindings[6]
        );
        // The tags used to locate these views are cleared once the views are mapped.
        this.btnLogin.setTag(null);
        this.btnSignUp.setTag(null);
        this.splashRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback106 = new OnClickListener(this, 2);
        mCallback105 = new OnClickListener(this, 1);
        // Must come after both callbacks exist, since the first executeBindings passes them to
        // bindOnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit and the only bit executeBindings acts on, so this alone
            // reattaches both listeners. It replaces any earlier bits rather than adding to them.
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
            setClick((com.android.twines.ui.activity.StartActivity.ClickProxy) variable);
        } else if (5 == variableId) {
            setViewModel((com.android.twines.viewmodel.state.SplashViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable com.android.twines.ui.activity.StartActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized (this) {
            // Bit 0x1 marks the click variable. executeBindings does not read it, because the
            // listeners already look up mClick on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.SplashViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and reset under the lock, so a setter running during a pass
            // sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // mCallback105 (source id 1) goes to btnLogin and mCallback106 (source id 2) to
            // btnSignUp, matching gotoLogin and gotoRegister below.
            ViewBindingAdapters.bindOnClick(this.btnLogin, mCallback105);
            ViewBindingAdapters.bindOnClick(this.btnSignUp, mCallback106);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean clickNotNull = false;
        switch (sourceId) {
            case 2: {
                com.android.twines.ui.activity.StartActivity.ClickProxy Click = mClick;
                clickNotNull = (Click) != (null);
                // A click that arrives before setClick, or after the proxy was set to null, is
                // ignored.
                if (clickNotNull) {
                    Click.gotoRegister();
                }
                break;
            }
            case 1: {
                com.android.twines.ui.activity.StartActivity.ClickProxy Click = mClick;
                clickNotNull = (Click) != (null);
                if (clickNotNull) {
                    Click.gotoLogin();
                }
                break;
            }
        }
    }

    // callback listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    @Nullable
    private final android.view.View.OnClickListener mCallback105;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
