/*
 * Binds a push-notification settings screen to a DarkModeViewModel. mapBindings locates three
 * BaseView2 rows, a tip TextView and an included title layout once, and executeBindings then turns
 * the model's two BooleanObservableField values into checkbox icon names and view visibilities.
 * Setters and field-change callbacks only OR bits into mDirtyFlags under this object's lock and
 * request a rebind. executeBindings takes and clears those bits and updates only the views whose
 * masks they hit. The getFollowSystem value gates the rest: the getDarkEnabled value for the
 * period row is read only after the first value is true.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.twines.R;

import app.binding.ViewBindingAdapters;

import app.strings.LocalizationManager;

public class FragmentPushNotificationBindingImpl extends FragmentPushNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Bits 0x1, 0x2 and 0x4 mark changes in observable slots 0, 1 and 2, 0x8 a new view model and
     * 0x10 a full refresh. Higher bits are only set on the local copy inside executeBindings, to
     * record which way a boolean went. Starting at -1 marks everything pending until the
     * constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title layout is looked up by ID. It lands in slot 5 of the array mapBindings
        // fills, which the private constructor wraps in LayoutTitleBinding.
        sViewsWithIds.put(R.id.title_layout, 5);
    }

    public FragmentPushNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentPushNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up is the number of observable slots that executeBindings registers (0, 1
        // and 2). A missing title view gives a null titleLayout rather than a failure.
        super(bindingComponent, root, 3
                , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[1]
                , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[2]
                , (bindings[5] != null) ? LayoutTitleBinding.bind((android.view.View) bindings[5]) : null
                , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[3]
        );
        this.allowNotification.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.noDisturbPush.setTag(null);
        this.viewPeriod.setTag(null);
        setRootTag(root);
        // Sets bit 0x10 so the first pass writes the localized texts and computes every icon and
        // visibility, even with no model. Without a model every value falls back to false, which
        // gives unchecked icons and hidden rows.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough because 0x10 is in every mask executeBindings
            // tests, so one pass refreshes everything.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable ID 5 is routed, the same ID setViewModel announces through
        // notifyPropertyChanged. Any other ID returns false.
        if (5 == variableId) {
            setViewModel((com.android.twines.viewmodel.state.DarkModeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.DarkModeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 is in masks 0x1a, 0x1d and 0x1c, so a new model re-reads both fields and moves
            // the listener registrations to the new model's instances.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 is the getDarkEnabled field as read for the
        // period row, 1 is the same getter's field as read for the do-not-disturb icon, and 2 is
        // the getFollowSystem field.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsNoDisturbPush((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 1:
                return onChangeViewModelIsNoDisturbPush1((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 2:
                return onChangeViewModelAllowNotification((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsNoDisturbPush(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewModelIsNoDisturbPush, int fieldId) {
        // Only fieldId 0, a change of the whole observable value, counts. Other IDs leave the
        // flags alone and return false.
        if (fieldId == 0) {
            synchronized (this) {
                // 0x1 is only in mask 0x1d, so the pass re-reads the getFollowSystem value first
                // and reaches the period-row read only if that value is true.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsNoDisturbPush1(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewModelIsNoDisturbPush1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAllowNotification(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewModelAllowNotification, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means setters that run during this pass set bits
            // for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.android.twines.viewmodel.state.DarkModeViewModel viewModel = mViewModel;
        java.lang.String viewModelRightIconNoDisturbPush = null;
        java.lang.String viewModelRightIconAllowNotification = null;
        boolean viewModelAllowNotificationGet = false;
        me.hgj.jetpackmvvm.callback.databind.BooleanObservableField viewModelAllowNotification = null;
        boolean viewModelIsNoDisturbPushGet = false;
        me.hgj.jetpackmvvm.callback.databind.BooleanObservableField viewModelIsNoDisturbPush = null;
        int viewModelIsNoDisturbPushViewVISIBLEViewGONE = 0;
        int viewModelAllowNotificationViewVISIBLEViewGONE = 0;
        int viewPeriodVisibility = 0;
        boolean viewModelIsNoDisturbPushGet1 = false;
        me.hgj.jetpackmvvm.callback.databind.BooleanObservableField viewModelIsNoDisturbPush1 = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Mask 0x1a covers a slot 1 change, a new model or a full refresh. safeUnbox turns a
            // null Boolean into false, so a missing model or field gives "checkbox_normal.png".
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNoDisturbPush
                        viewModelIsNoDisturbPush1 = viewModel.getDarkEnabled();
                    }
                    updateRegistration(1, viewModelIsNoDisturbPush1);


                    if (viewModelIsNoDisturbPush1 != null) {
                        // read viewModel.isNoDisturbPush.get()
                        viewModelIsNoDisturbPushGet1 = ViewDataBinding.safeUnbox(viewModelIsNoDisturbPush1.get());
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelIsNoDisturbPushGet1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    viewModelRightIconNoDisturbPush = viewModelIsNoDisturbPushGet1 ? "checkbox_selected.png" : "checkbox_normal.png";
            }

            if ((dirtyFlags & 0x1dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.allowNotification
                        viewModelAllowNotification = viewModel.getFollowSystem();
                    }
                    updateRegistration(2, viewModelAllowNotification);


                    if (viewModelAllowNotification != null) {
                        // read viewModel.allowNotification.get()
                        viewModelAllowNotificationGet = ViewDataBinding.safeUnbox(viewModelAllowNotification.get());
                    }
                if((dirtyFlags & 0x1dL) != 0) {
                    // 0x40 is set only when the getFollowSystem value is true, and that bit alone
                    // opens the getDarkEnabled read at the 0x40 block below.
                    if(viewModelAllowNotificationGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // Mask 0x1c leaves out 0x1 and 0x2, so a change in either getDarkEnabled slot
                // leaves the first row's icon and the tip and do-not-disturb visibilities alone.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelAllowNotificationGet) {
                            dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x800L;
                    }
                }

                if((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel.allowNotification.get() ? View.VISIBLE : View.GONE
                    viewModelAllowNotificationViewVISIBLEViewGONE = ((viewModelAllowNotificationGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    viewModelRightIconAllowNotification = viewModelAllowNotificationGet ? "checkbox_selected.png" : "checkbox_normal.png";
                }
            }

        }

        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isNoDisturbPush
                    viewModelIsNoDisturbPush = viewModel.getDarkEnabled();
                }
                // Registering the getDarkEnabled field again, under slot 0, is what lets its
                // changes reach the period row through bit 0x1. This registration happens only
                // while the getFollowSystem value is true.
                updateRegistration(0, viewModelIsNoDisturbPush);


                if (viewModelIsNoDisturbPush != null) {
                    // read viewModel.isNoDisturbPush.get()
                    viewModelIsNoDisturbPushGet = ViewDataBinding.safeUnbox(viewModelIsNoDisturbPush.get());
                }
            if((dirtyFlags & 0x40L) != 0) {
                if(viewModelIsNoDisturbPushGet) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read viewModel.isNoDisturbPush.get() ? View.VISIBLE : View.GONE
                viewModelIsNoDisturbPushViewVISIBLEViewGONE = ((viewModelIsNoDisturbPushGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // If getFollowSystem is true and getDarkEnabled is true, this gives VISIBLE. If
        // getFollowSystem is true and getDarkEnabled is false, it gives GONE. If getFollowSystem
        // is false it gives GONE whatever the other value, so the unset default of the other local
        // is never used.
        if ((dirtyFlags & 0x1dL) != 0) {
            // the period row is shown only while notifications are allowed and do-not-disturb is on
            viewPeriodVisibility = viewModelAllowNotificationGet ? viewModelIsNoDisturbPushViewVISIBLEViewGONE : android.view.View.GONE;
        }

        // Texts come from LocalizationManager only on a full refresh (0x10), never on a model or
        // field change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.allowNotification.setLeftText(LocalizationManager.INSTANCE.translate("allow_notifications"));
            TextViewBindingAdapter.setText(this.mboundView4, LocalizationManager.INSTANCE.translate("push_notification_tips"));
            this.noDisturbPush.setLeftText(LocalizationManager.INSTANCE.translate("do_not_disturb_mode"));
            this.viewPeriod.setLeftText(LocalizationManager.INSTANCE.translate("do_not_disturb_period"));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            ViewBindingAdapters.bindRightIconName(this.allowNotification, viewModelRightIconAllowNotification);
            this.mboundView4.setVisibility(viewModelAllowNotificationViewVISIBLEViewGONE);
            this.noDisturbPush.setVisibility(viewModelAllowNotificationViewVISIBLEViewGONE);
        }
        // Driven only by slot 1, so a getDarkEnabled change updates this icon even while the row
        // is hidden.
        if ((dirtyFlags & 0x1aL) != 0) {

            ViewBindingAdapters.bindRightIconName(this.noDisturbPush, viewModelRightIconNoDisturbPush);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            this.viewPeriod.setVisibility(viewPeriodVisibility);
        }
    }
}
