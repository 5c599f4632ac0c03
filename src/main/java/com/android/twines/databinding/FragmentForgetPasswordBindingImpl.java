/*
 * Binds the forgot-password choice screen. On a full invalidation it sets translated labels on the
 * two buttons and the toolbar title, and it attaches one click listener to each button. No
 * observable fields are tracked, so after that first pass only setClick changes state, and its bit
 * leads to no view update. Taps return through _internalCallbackOnClick, which uses the listener's
 * source id to call the handler's phone or email method.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindingAdapters;

import com.android.twines.generated.callback.OnClickListener;

import app.strings.LocalizationManager;

public class FragmentForgetPasswordBindingImpl extends FragmentForgetPasswordBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null, so all four views are located by binding tags, none by id, and there are
        // no included layouts.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;

    public FragmentForgetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots, indices 0 to 3, one for each view passed to the parent
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentForgetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable slots, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (com.android.twines.app.widget.button.CommonButton) bindings[3]
            , (com.android.twines.app.widget.TwinesButton) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.android.twines.app.widget.TwinesToolBar) bindings[1]
            );
        this.btnEmail.setTag(null);
        this.btnPhone.setTag(null);
        this.main.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new OnClickListener(this, 2);
        mCallback25 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only bit that executeBindings checks.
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
        // 1: click, 5: viewModel
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.login.ForgetPasswordFragment.ClickHandler) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.android.twines.viewmodel.state.LoginRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.android.twines.ui.fragment.login.ForgetPasswordFragment.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 requests a rebind but executeBindings ignores it, since the handler is
            // looked up on each tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.LoginRegisterViewModel ViewModel) {
        // Only stores the model, with no flag, notification or rebind, so views do not change when
        // it is replaced.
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
            // The snapshot and reset happen under the lock so that bits set during the bind are
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll; for example, a setClick alone leaves the flags at 0x1 and
        // this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewBindingAdapters.bindOnClick(this.btnEmail, mCallback26);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnEmail, LocalizationManager.INSTANCE.translate("reset_by_email"));
            ViewBindingAdapters.bindOnClick(this.btnPhone, mCallback25);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPhone, LocalizationManager.INSTANCE.translate("reset_by_phone_number"));
            this.toolbar.setTitle(LocalizationManager.INSTANCE.translate("forget_password"));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Click
        com.android.twines.ui.fragment.login.ForgetPasswordFragment.ClickHandler Click = mClick;
        // Click != null
        boolean ClickJavaLangObjectNull = false;



        // mClick was copied first, so the check and the call see the same object. A null handler
        // makes either tap a no-op, and an unknown source id does nothing.
        switch(sourceId) {
            case 1: {
                // Click != null
                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {




                    Click.onPhoneClick();
                }
                break;
            }
            case 2: {
                // Click != null
                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {




                    Click.onEmailClick();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
