/*
 * Implements the scan-QR-code binding. The constructor takes the button from slot 1 and the title,
 * camera preview and viewfinder from slots 2 to 4. It then creates one click listener whose
 * callback comes back to _internalCallbackOnClick. setClick stores the handler, sets dirty bit 0x1
 * and requests a rebind. executeBindings installs the button's click listener and translated text
 * only when bit 0x4, which invalidateAll sets, is present. Each click reads the current handler,
 * so a handler set after the first pass still takes effect without rebinding the button.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.twines.ui.activity.ScanQRCodeActivity;

import app.binding.ViewBindingAdapters;

import com.android.twines.generated.callback.OnClickListener;

import app.strings.LocalizationManager;

public class ActivityScanQrcodeBindingImpl extends ActivityScanQrcodeBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is left for the button, which the constructor reads from bindings[1], so the
        // table starts at 2.
        sViewsWithIds.put(com.android.twines.R.id.title_layout, 2);
        sViewsWithIds.put(com.android.twines.R.id.previewView, 3);
        sViewsWithIds.put(com.android.twines.R.id.viewfinderView, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    public ActivityScanQrcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the button at 1, and the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityScanQrcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.camera.view.PreviewView) bindings[3]
            , (bindings[2] != null) ? com.android.twines.databinding.LayoutTitleBinding.bind((android.view.View) bindings[2]) : null
            , (com.king.zxing.ViewfinderView) bindings[4]
            );
        // Clears the button's tag, as is done for the root, removing the marker mapBindings read.
        this.btnMyQRCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback73 = new OnClickListener(this, 1);
        // Runs after the listener is built, so the first full pass has a listener to install.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means rebind everything, and it is the only bit executeBindings checks.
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
        if (1 == variableId) {
            setClick((ScanQRCodeActivity.Click) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.android.twines.viewmodel.state.ScanQRCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable ScanQRCodeActivity.Click Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 marks the click handler as changed. executeBindings does nothing for it
            // alone, so the rebind leaves the views unchanged.
            mDirtyFlags |= 0x1L;
        }
        // 1 is the click variable's id, the same id that setVariable accepts for it.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.ScanQRCodeViewModel ViewModel) {
        // Only stores the view model; no dirty bit or rebind follows.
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
            // Copies and resets the flags under the lock, so flags set during the pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is installed on each full pass and forwards to mClick at click time.
            ViewBindingAdapters.bindOnClick(this.btnMyQRCode, mCallback73);
            // The button text is looked up by key through LocalizationManager on each full pass.
            TextViewBindingAdapter.setText(this.btnMyQRCode, LocalizationManager.INSTANCE.translate("me_qr_code"));
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ScanQRCodeActivity.Click Click = mClick;
        // mClick is read once into a local, so the null check and the call act on the same object
        // even if another thread changes the field. sourceId is ignored because only one listener,
        // id 1, exists.
        boolean ClickJavaLangObjectNull = (Click != null);
        if (ClickJavaLangObjectNull) {
            Click.openMyQRCode();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
