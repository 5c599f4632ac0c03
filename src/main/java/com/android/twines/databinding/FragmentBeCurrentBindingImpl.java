/*
 * Implements the binding for fragment_be_current. The constructor maps six view slots, wraps the
 * included title in its own LayoutTitleBinding, creates four click listeners with source ids 1 to
 * 4 and requests a full first bind. On that bind, executeBindings attaches each listener to its
 * row and sets each row's left text from LocalizationManager. Taps go through
 * _internalCallbackOnClick, which picks the NavClickHandler method by source id and reads mClick
 * at that moment. mDirtyFlags, guarded by synchronized(this), records pending work between
 * setClick, invalidateAll and executeBindings.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;

import app.binding.ViewBindingAdapters;

import com.android.twines.generated.callback.OnClickListener;

import app.strings.LocalizationManager;

public class FragmentBeCurrentBindingImpl extends FragmentBeCurrentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the included title is found by id, in slot 5. Slot 0 holds the root and slots 1 to
        // 4 hold the rows, all located through binding tags.
        sViewsWithIds.put(R.id.title_layout, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback122;
    @Nullable
    private final View.OnClickListener mCallback123;
    @Nullable
    private final View.OnClickListener mCallback120;
    @Nullable
    private final View.OnClickListener mCallback121;

    public FragmentBeCurrentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, the four rows and the included title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBeCurrentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included title's root view in slot 5 is wrapped by LayoutTitleBinding.bind, and the
        // nested binding is null when that slot is empty. The row arguments follow the parent's
        // parameter order: btnUpdate from slot 3, viewAppearance from slot 1, viewFontSize from
        // slot 4 and viewLanguage from slot 2.
        super(bindingComponent, root, 0
            , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[3]
            , bindings[5] != null ? com.android.twines.databinding.LayoutTitleBinding.bind((android.view.View) bindings[5]) : null
            , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[1]
            , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[4]
            , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these views, once they have been
        // found.
        this.btnUpdate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewAppearance.setTag(null);
        this.viewFontSize.setTag(null);
        this.viewLanguage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback122 = new OnClickListener(this, 3);
        mCallback123 = new OnClickListener(this, 4);
        mCallback120 = new OnClickListener(this, 1);
        mCallback121 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with only the full-rebind bit, so the first
                // executeBindings wires and labels all four rows.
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
        // Only id 1 is accepted, the same id that setClick passes to notifyPropertyChanged; any
        // other id returns false.
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.me.BeCurrentFragment.NavClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.android.twines.ui.fragment.me.BeCurrentFragment.NavClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // executeBindings ignores 0x1. The rows need no re-wiring, because each callback reads
            // mClick at tap time.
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
            // Taking and clearing the flags under the lock lets a concurrent setter leave bits for
            // the next pass without losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This block runs only when the full-rebind bit is set, so the labels are translated after
        // each invalidateAll. A later setClick alone sets only 0x1 and skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapters.bindOnClick(this.btnUpdate, mCallback122);
            // The btnUpdate row is labelled with the key keyboard, while each other row uses the
            // key that matches its field name.
            java.lang.String keyboardText = LocalizationManager.INSTANCE.translate("keyboard");
            this.btnUpdate.setLeftText(keyboardText);
            ViewBindingAdapters.bindOnClick(this.viewAppearance, mCallback120);
            java.lang.String appearanceText = LocalizationManager.INSTANCE.translate("appearance");
            this.viewAppearance.setLeftText(appearanceText);
            ViewBindingAdapters.bindOnClick(this.viewFontSize, mCallback123);
            java.lang.String fontSizeText = LocalizationManager.INSTANCE.translate("font_size");
            this.viewFontSize.setLeftText(fontSizeText);
            ViewBindingAdapters.bindOnClick(this.viewLanguage, mCallback121);
            java.lang.String languageText = LocalizationManager.INSTANCE.translate("language");
            this.viewLanguage.setLeftText(languageText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // For example, tapping viewFontSize fires mCallback123, which was created with id 4, so
        // case 4 calls openFontSize. An id outside 1 to 4 matches no case and does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                com.android.twines.ui.fragment.me.BeCurrentFragment.NavClickHandler Click = mClick;
                boolean clickNotNull = false;

                clickNotNull = (Click) != (null);
                // The btnUpdate tap arrives here and goes to openSwitchButton; when no handler is
                // set, the tap is ignored.
                if (clickNotNull) {
                    Click.openSwitchButton();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.android.twines.ui.fragment.me.BeCurrentFragment.NavClickHandler Click = mClick;
                boolean clickNotNull = false;

                clickNotNull = (Click) != (null);
                if (clickNotNull) {
                    Click.openFontSize();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.android.twines.ui.fragment.me.BeCurrentFragment.NavClickHandler Click = mClick;
                boolean clickNotNull = false;

                clickNotNull = (Click) != (null);
                if (clickNotNull) {
                    Click.openDarkMode();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.android.twines.ui.fragment.me.BeCurrentFragment.NavClickHandler Click = mClick;
                boolean clickNotNull = false;

                clickNotNull = (Click) != (null);
                if (clickNotNull) {
                    Click.openLanguage();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 = click changed, 0x2 = rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
