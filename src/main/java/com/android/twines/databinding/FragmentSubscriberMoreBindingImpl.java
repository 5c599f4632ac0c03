/*
 * Binds the subscriber "more" screen. It sets translated labels and click callbacks once, and
 * keeps three views' visibility and the do-not-disturb icon in step with two observable booleans
 * on the view model. Setters and field-change callbacks only OR bits into mDirtyFlags and ask for
 * a rebind. executeBindings later reads and clears those bits under the object's lock and touches
 * only the views whose bits are set. Clicks go through five numbered listeners into
 * _internalCallbackOnClick, which reads the current click proxy only at click time.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.twines.R;

import app.binding.ViewBindingAdapters;

import com.android.twines.generated.callback.OnClickListener;

import app.strings.LocalizationManager;

import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField;

public class FragmentSubscriberMoreBindingImpl extends FragmentSubscriberMoreBinding implements OnClickListener.Listener {

    /**
     * No included layouts are registered through this table, so the title include in slot 8 is
     * found by id and bound in the constructor with LayoutTitleBinding.bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 8 through 18 of the bindings array. Slots 0 through 7 are views
        // that mapBindings locates by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 8);
        sViewsWithIds.put(R.id.constraintLayout2, 9);
        sViewsWithIds.put(R.id.iv_avatar, 10);
        sViewsWithIds.put(R.id.tv_subscription_name, 11);
        sViewsWithIds.put(R.id.tv_subscription_id, 12);
        sViewsWithIds.put(R.id.tv_subscriber_count, 13);
        sViewsWithIds.put(R.id.img_right, 14);
        sViewsWithIds.put(R.id.view4, 15);
        sViewsWithIds.put(R.id.bv_qrcode, 16);
        sViewsWithIds.put(R.id.iv_qrcode, 17);
        sViewsWithIds.put(R.id.line, 18);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    /**
     * Each callback is created once in the constructor with a fixed source id (74→1, 75→2, 76→3,
     * 77→4, 78→5) and the same object is reused on every rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;

    public FragmentSubscriberMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 19 covers every index from 0 to 18 that the casts in the private constructor
        // read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentSubscriberMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is how many observables this binding can watch: slot 0 for the isVisMoreView field
        // and slot 1 for isNoDisturb, matching the updateRegistration calls and the onFieldChange
        // switch.
        super(bindingComponent, root, 2
            , (com.android.twines.app.widget.button.CommonButton) bindings[7]
            , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[5]
            , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.yz.fastimage.FastImageView) bindings[14]
            , (com.yz.fastimage.FastImageView) bindings[10]
            , (com.yz.fastimage.FastImageView) bindings[17]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , bindings[8] != null ? LayoutTitleBinding.bind((android.view.View) bindings[8]) : null
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[15]
            );
        // Views found through their binding tags get the tag cleared once they are located, and
        // setRootTag then records this binding on the root view.
        this.button.setTag(null);
        this.bvHistory.setTag(null);
        this.bvNotDisturb.setTag(null);
        this.bvShareQrcode.setTag(null);
        this.constraintLayout3.setTag(null);
        this.relativeLayout2.setTag(null);
        this.tvAnnouncementTitle.setTag(null);
        this.tvDescription.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new OnClickListener(this, 1);
        mCallback76 = new OnClickListener(this, 3);
        mCallback75 = new OnClickListener(this, 2);
        mCallback77 = new OnClickListener(this, 4);
        mCallback78 = new OnClickListener(this, 5);
        // This sets mDirtyFlags to 0x10, replacing the all-ones initial value. Because 0x10 lies
        // inside both 0x19 and 0x1a, the first pass sets labels and listeners and also computes
        // visibility and the icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x10 means a full rebind. It is part of both the 0x19 and 0x1a masks, so a full
        // rebind also recomputes the two observable-driven values.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set means executeBindings has work left. The read takes the same lock that
        // every writer of mDirtyFlags uses.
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
        // Ids 1 and 5 are the ids the setters pass to notifyPropertyChanged. Any other id returns
        // false, telling the caller the variable does not belong to this layout.
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.subscription.SubscriberMoreFragment.ClickProxy) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.android.twines.viewmodel.state.SubscriberMoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.android.twines.ui.fragment.subscription.SubscriberMoreFragment.ClickProxy Click) {
        // Bit 0x4 is set, but no mask in executeBindings includes it. The click cases read mClick
        // only when a view is clicked, so this rebind changes no view.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.SubscriberMoreViewModel ViewModel) {
        // Bit 0x8 lies in both 0x19 and 0x1a, so a new view model makes executeBindings re-read
        // and re-register both observables. With null, both values unbox to false, which gives
        // visible rows and the normal icon.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the value from
        // getShowConfirmButton, 1 for the value from getShowCancelButton.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsVisMoreView((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelIsNoDisturb((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsVisMoreView(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewModelIsVisMoreView, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; that true return is what makes the base
        // class schedule a rebind. Any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNoDisturb(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewModelIsNoDisturb, int fieldId) {
        // Same rule, but using bit 0x2, so only the icon part of executeBindings runs again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.twines.viewmodel.state.SubscriberMoreViewModel viewModel = mViewModel;
        // 0 equals View.VISIBLE, and it stays the value unless the observable reads true.
        int viewModelIsVisMoreViewVisibility = 0;
        java.lang.String viewModelIsNoDisturbCheckboxSelectedPngCheckboxNormalPng = null;

        // 0x1b is the union of 0x1, 0x2, 0x8 and 0x10, every bit that can change a value computed
        // here. The click bit 0x4 on its own skips this block.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                // The field is fetched and re-registered on each pass, so after the view model is
                // replaced, slot 0 watches the new model's field.
                BooleanObservableField viewModelIsVisMoreView = (viewModel != null) ? viewModel.getShowConfirmButton() : null;
                updateRegistration(0, viewModelIsVisMoreView);
                // safeUnbox turns a null Boolean, including the null used when the view model or
                // field is missing, into false.
                boolean safeUnboxViewModelIsVisMoreView = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVisMoreView != null ? viewModelIsVisMoreView.get() : null);
                if (safeUnboxViewModelIsVisMoreView) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                // GONE while isVisMoreView is set, VISIBLE otherwise
                if (safeUnboxViewModelIsVisMoreView) {
                    viewModelIsVisMoreViewVisibility = android.view.View.GONE;
                }
            }
            // Example: isNoDisturb turns true, so onChangeViewModelIsNoDisturb sets 0x2. Since 0x2
            // & 0x19 is zero, visibility is left alone. Since 0x2 & 0x1a is non-zero, the name
            // becomes checkbox_selected.png and only bindRightIconName runs at the end.
            if ((dirtyFlags & 0x1aL) != 0) {
                BooleanObservableField viewModelIsNoDisturb = (viewModel != null) ? viewModel.getShowCancelButton() : null;
                updateRegistration(1, viewModelIsNoDisturb);
                boolean safeUnboxViewModelIsNoDisturb = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNoDisturb != null ? viewModelIsNoDisturb.get() : null);
                if (safeUnboxViewModelIsNoDisturb) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                viewModelIsNoDisturbCheckboxSelectedPngCheckboxNormalPng = ((safeUnboxViewModelIsNoDisturb) ? ("checkbox_selected.png") : ("checkbox_normal.png"));
            }
        }

        // Labels, the hint and the click listeners depend on nothing observable, so they are set
        // only when 0x10 is present. Translated text therefore changes only after invalidateAll is
        // called again.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewBindingAdapters.bindOnClick(this.button, mCallback78);
            LocalizationManager localization = LocalizationManager.INSTANCE;
            TextViewBindingAdapter.setText(this.button, localization.translate("unsubscribe"));
            ViewBindingAdapters.bindOnClick(this.bvHistory, mCallback76);
            this.bvHistory.setLeftText(localization.translate("search_record"));
            ViewBindingAdapters.bindOnClick(this.bvNotDisturb, mCallback77);
            this.bvNotDisturb.setLeftText(localization.translate("do_not_disturb"));
            ViewBindingAdapters.bindOnClick(this.bvShareQrcode, mCallback75);
            this.bvShareQrcode.setLeftText(localization.translate("qrcode"));
            ViewBindingAdapters.bindOnClick(this.constraintLayout3, mCallback74);
            TextViewBindingAdapter.setText(this.tvAnnouncementTitle, localization.translate("description"));
            this.tvDescription.setHint(localization.translate("not_set"));
        }
        // One visibility value goes to all three views, so they are hidden or shown together.
        if ((dirtyFlags & 0x19L) != 0) {
            this.button.setVisibility(viewModelIsVisMoreViewVisibility);
            this.bvHistory.setVisibility(viewModelIsVisMoreViewVisibility);
            this.bvNotDisturb.setVisibility(viewModelIsVisMoreViewVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewBindingAdapters.bindRightIconName(this.bvNotDisturb, viewModelIsNoDisturbCheckboxSelectedPngCheckboxNormalPng);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 is constraintLayout3, 2 is bvShareQrcode, 3 is bvHistory, 4 is bvNotDisturb
        // and 5 is button. Each case copies mClick into a local first, so while no proxy is set a
        // click does nothing.
        switch(sourceId) {
            case 1: {
                com.android.twines.ui.fragment.subscription.SubscriberMoreFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.openEditProfile();
                }
                break;
            }
            case 3: {
                com.android.twines.ui.fragment.subscription.SubscriberMoreFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.openSearchRecords();
                }
                break;
            }
            case 2: {
                com.android.twines.ui.fragment.subscription.SubscriberMoreFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.openQrCode();
                }
                break;
            }
            case 4: {
                com.android.twines.ui.fragment.subscription.SubscriberMoreFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.toggleNoDisturb();
                }
                break;
            }
            case 5: {
                com.android.twines.ui.fragment.subscription.SubscriberMoreFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.showUnsubscribeDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
