/*
 * Labels six settings rows with translated text and routes their clicks to a
 * SettingFragment.SettingClickHandler. Each row gets its own generated OnClickListener carrying a
 * source id from 1 to 6, and all of them call back into _internalCallbackOnClick, which switches
 * on that id and calls the matching handler method. Labels and listeners are applied only when bit
 * 0x2 is set, which only invalidateAll does, while setClick sets just bit 0x1. Because the handler
 * is read from mClick at click time, replacing it takes effect without re-attaching any listener.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.twines.R;
import com.android.twines.app.widget.groupedControls.BaseView2;
import com.android.twines.ui.fragment.me.SettingFragment;

import app.binding.ViewBindingAdapters;

import com.android.twines.generated.callback.OnClickListener;

import app.strings.LocalizationManager;

public class FragmentSettingBindingImpl extends FragmentSettingBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 7 of the eight-entry bindings array receives the title view so it can be wrapped by
        // LayoutTitleBinding.
        sViewsWithIds.put(R.id.title_layout, 7);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Built once in the constructor; the number in each name differs from the source id it
     * carries, for example mCallback84 carries id 5.
     */
    @Nullable
    private final View.OnClickListener mCallback84;
    @Nullable
    private final View.OnClickListener mCallback82;
    @Nullable
    private final View.OnClickListener mCallback80;
    @Nullable
    private final View.OnClickListener mCallback85;
    @Nullable
    private final View.OnClickListener mCallback83;
    @Nullable
    private final View.OnClickListener mCallback81;

    public FragmentSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 holds the root layout and slots 1 to 6 the six clickable views; the local field
        // count is 0 because this binding observes nothing.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (BaseView2) bindings[4]
            , (BaseView2) bindings[3]
            , (LinearLayout) bindings[0]
            , bindings[7] != null ? LayoutTitleBinding.bind((View) bindings[7]) : null
            , (BaseView2) bindings[5]
            , (BaseView2) bindings[1]
            , (BaseView2) bindings[2]
            );
        this.btnLogout.setTag(null);
        this.btnMessageNotification.setTag(null);
        this.btnPrivacy.setTag(null);
        this.main.setTag(null);
        this.viewAbout.setTag(null);
        this.viewAppearance.setTag(null);
        this.viewLanguage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback84 = new OnClickListener(this, 5);
        mCallback82 = new OnClickListener(this, 3);
        mCallback80 = new OnClickListener(this, 1);
        mCallback85 = new OnClickListener(this, 6);
        mCallback83 = new OnClickListener(this, 4);
        mCallback81 = new OnClickListener(this, 2);
        // Must run after the listeners are created, since the first executeBindings attaches them
        // to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 is enough, as it is the one bit executeBindings tests.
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
        // Only variable id 1, the same id notified in setClick, is handled.
        if (1 == variableId) {
            setClick((SettingFragment.SettingClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable SettingFragment.SettingClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // No block in executeBindings tests 0x1, so this bit only keeps hasPendingBindings
            // true until the next pass clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since this binding registers no observable fields.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setClick alone dirtyFlags is 0x1, 0x1 & 0x2 is 0, and nothing is
        // re-applied; the listeners already attached read the new handler when tapped.
        if ((dirtyFlags & 0x2L) != 0) {

            // Each view receives the listener whose source id selects its handler method in
            // _internalCallbackOnClick; btnLogout gets id 6, which calls onLogoutClick.
            ViewBindingAdapters.bindOnClick(this.btnLogout, mCallback85);
            LocalizationManager localizationManager = LocalizationManager.INSTANCE;
            TextViewBindingAdapter.setText(this.btnLogout, localizationManager.translate("logout"));
            ViewBindingAdapters.bindOnClick(this.btnMessageNotification, mCallback83);
            this.btnMessageNotification.setLeftText(localizationManager.translate("setting_message_notification"));
            ViewBindingAdapters.bindOnClick(this.btnPrivacy, mCallback82);
            this.btnPrivacy.setLeftText(localizationManager.translate("setting_privacy"));
            ViewBindingAdapters.bindOnClick(this.viewAbout, mCallback84);
            this.viewAbout.setLeftText(localizationManager.translate("about_steady"));
            ViewBindingAdapters.bindOnClick(this.viewAppearance, mCallback80);
            // viewAppearance gets id 1 with the account_and_security label, so tapping it calls
            // openAccount.
            this.viewAppearance.setLeftText(localizationManager.translate("account_and_security"));
            ViewBindingAdapters.bindOnClick(this.viewLanguage, mCallback81);
            this.viewLanguage.setLeftText(localizationManager.translate("be_current"));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        SettingFragment.SettingClickHandler click = mClick;



        // The handler is copied once into click, so every case tests and calls the same reference,
        // and a null handler turns each case into a no-op.
        switch(sourceId) {
            // Source id 1 comes from mCallback80 on viewAppearance.
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.openAccount();
                }
                break;
            }
            // Source id 2 comes from mCallback81 on viewLanguage.
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.openGeneral();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.openPrivacy();
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.openMessages();
                }
                break;
            }
            case 5: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.openAbout();
                }
                break;
            }
            // Source id 6 comes from mCallback85 on btnLogout; an id outside 1 to 6 matches no
            // case and is ignored.
            case 6: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onLogoutClick();
                }
                break;
            }
        }
    }
}
