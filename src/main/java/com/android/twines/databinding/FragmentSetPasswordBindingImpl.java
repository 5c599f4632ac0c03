/*
 * Binds one password input and a tips label to a SetPasswordViewModel in both directions. Three
 * kinds of change each set a bit in mDirtyFlags: invalidateAll sets 0x4, setViewModel sets 0x2 and
 * a change of the observed StringObservableField sets 0x1. requestRebind then leads to
 * executeBindings, which clears the bits and refreshes only what they cover. The password text
 * flows out from the field returned by getConfirmPassword, and edits flow back into that same
 * field through mboundView1passwordAttrChanged, while hint and tips text come from
 * LocalizationManager and are applied only on a full invalidation.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.twines.R;
import com.android.twines.app.widget.input.PasswordEditText;
import com.android.twines.viewmodel.state.SetPasswordViewModel;

import app.binding.ViewBindingAdapters;

import app.strings.LocalizationManager;

import me.hgj.jetpackmvvm.callback.databind.StringObservableField;

public class FragmentSetPasswordBindingImpl extends FragmentSetPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the title layout's view id to slot 3 of the array that mapBindings fills, so the
        // constructor can wrap that view with LayoutTitleBinding.
        sViewsWithIds.put(R.id.titleLayout, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final LayoutSplitLineBinding mboundView01;
    @NonNull
    private final PasswordEditText mboundView1;
    // Writes the edited password back into viewModel.passwordNew
    private InverseBindingListener mboundView1passwordAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current input text and stores it only if both mViewModel and its
            // getConfirmPassword field are non-null; with either one null the edit is dropped.
            String callbackArg_0 = ViewBindingAdapters.readPassword(mboundView1);
            // localize variables for thread safety
            // viewModel.passwordNew
            StringObservableField viewModelPasswordNew = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            SetPasswordViewModel viewModel = mViewModel;
            // viewModel.passwordNew != null
            boolean viewModelPasswordNewJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPasswordNew = viewModel.getConfirmPassword();
                viewModelPasswordNewJavaLangObjectNull = (viewModelPasswordNew) != (null);
                if (viewModelPasswordNewJavaLangObjectNull) {




                    // When the stored value changes, the field's observers fire, so onFieldChange
                    // sets bit 0x1 and a rebind follows.
                    viewModelPasswordNew.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x4, which
     * still reaches every branch because 0x4 lies inside the 0x7 mask too.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates five binding slots, filled from the inflated views and from the id map above,
        // and hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0, the only observable this binding registers in
        // executeBindings.
        super(bindingComponent, root, 1
            , bindings[3] != null ? LayoutTitleBinding.bind((View) bindings[3]) : null
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 3 and 4 may be null, so the included layouts are bound only when their views
        // exist.
        this.mboundView01 = bindings[4] != null ? LayoutSplitLineBinding.bind((View) bindings[4]) : null;
        this.mboundView1 = (PasswordEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.tvPasswordTips.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings so the input gets its hint, its change listener and
        // its initial text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any other pending bits, since 0x4 alone already
                // triggers every block in executeBindings.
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
        // Only variable id 5, the same id notified in setViewModel, is handled; any other id
        // returns false so the caller knows nothing was set.
        if (5 == variableId) {
            setViewModel((SetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SetPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read getConfirmPassword from the new model and
            // re-register it, without re-applying the hint or the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPasswordNew((StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPasswordNew(StringObservableField ViewModelPasswordNew, int fieldId) {
        // Only fieldId 0 marks the binding dirty; other property ids reported by the field are
        // ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock lets changes made during this pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPasswordNewGet = null;
        SetPasswordViewModel viewModel = mViewModel;
        StringObservableField viewModelPasswordNew = null;

        // Example: after only setViewModel, dirtyFlags is 0x2, so this block and the last one run
        // while the 0x4 block is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.passwordNew
                    viewModelPasswordNew = viewModel.getConfirmPassword();
                }
                // Re-registers slot 0 on every qualifying pass, so swapping models moves
                // observation to the new field; with no model, null is registered.
                updateRegistration(0, viewModelPasswordNew);


                if (viewModelPasswordNew != null) {
                    // read viewModel.passwordNew.get()
                    viewModelPasswordNewGet = viewModelPasswordNew.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            LocalizationManager localizationManager = LocalizationManager.INSTANCE;
            // Hint and listener are attached only on a full invalidation, so they are set once per
            // invalidateAll rather than on every value change.
            ViewBindingAdapters.bindHint(this.mboundView1, localizationManager.translate("set_password_hint"));
            ViewBindingAdapters.bindPasswordAttrChanged(this.mboundView1, mboundView1passwordAttrChanged);

            TextView view = this.tvPasswordTips;
            TextViewBindingAdapter.setText(view, localizationManager.translate("login_sec_password_format_tips"));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits and pushes the field's value, or null when the model
            // or the field is missing.
            ViewBindingAdapters.bindPassword(this.mboundView1, viewModelPasswordNewGet);
        }
    }
}
