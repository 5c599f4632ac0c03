/*
 * Implements the pre-login binding. It takes the root ConstraintLayout and three views from a
 * four-slot array, and on a full bind attaches two click callbacks and sets the localized button
 * texts. No observable is watched, so the only dirty bits are 0x1 for a new click handler and 0x2
 * for a full bind. Clicks reach _internalCallbackOnClick with the callback's source id and are
 * forwarded to whatever handler is current.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.twines.R;

import app.binding.ViewBindingAdapters;

import com.android.twines.generated.callback.OnClickListener;

import app.strings.LocalizationManager;

public class FragmentPreLoginBindingImpl extends FragmentPreLoginBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image view is found by id, in slot 3. Slots 0 to 2 hold the tagged root,
        // sign-up button and login button.
        sViewsWithIds.put(R.id.fastImageView, 3);
    }


    /**
     * Bits: 0x1 means the click handler was replaced and 0x2 means a full bind. The value starts
     * at -1 until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mCallback148 carries source id 2 and is attached to the login button; mCallback147 carries
     * id 1 and is attached to the sign-up button.
     */
    @Nullable
    private final View.OnClickListener mCallback148;
    @Nullable
    private final View.OnClickListener mCallback147;

    public FragmentPreLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPreLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable is bound, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (com.android.twines.app.widget.TwinesButton) bindings[1]
            , (com.yz.fastimage.FastImageView) bindings[3]
            );
        this.btnLogin.setTag(null);
        this.btnSignUp.setTag(null);
        // The root is kept in a private field because the base class has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback148 = new OnClickListener(this, 2);
        mCallback147 = new OnClickListener(this, 1);
        // Sets the full-bind bit and schedules the first rebind once the listeners exist.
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
        // Only variable id 1, the click handler, exists here. Any other id returns false.
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.login.PreLoginFragment.PreLoginClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.android.twines.ui.fragment.login.PreLoginFragment.PreLoginClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // No branch in executeBindings tests 0x1, because the listeners read mClick when
            // clicked and so use the new handler without any view change.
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
        // Reads and clears the flags under the lock, so a change arriving during the update leaves
        // a new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Runs only on a full bind, so the translated texts are refreshed only when invalidateAll
        // runs again.
        if ((dirtyFlags & 0x2L) != 0) {
                // api target 1

            ViewBindingAdapters.bindOnClick(this.btnLogin, mCallback148);
            TextViewBindingAdapter.setText(this.btnLogin, LocalizationManager.INSTANCE.translate("login"));
            ViewBindingAdapters.bindOnClick(this.btnSignUp, mCallback147);
            TextViewBindingAdapter.setText(this.btnSignUp, LocalizationManager.INSTANCE.translate("register"));
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler
        com.android.twines.ui.fragment.login.PreLoginFragment.PreLoginClickHandler clickHandler = mClick;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler != null
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);



        switch(sourceId) {
            // Id 2 comes from mCallback148 on btnLogin; id 1 comes from mCallback147 on btnSignUp.
            case 2: {
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onLoginClick();
                }
                break;
            }
            case 1: {
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onRegisterClick();
                }
                break;
            }
        }
    }

}
