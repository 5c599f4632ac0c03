/*
 * Wires the publisher-more screen's views to localized labels and click callbacks. The constructor
 * locates all 21 views through mapBindings, passes them to the abstract parent, creates ten click
 * listeners that each carry a numeric source id, and calls invalidateAll. That call sets dirty bit
 * 0x4, so the first executeBindings pass attaches every listener and sets every label from
 * LocalizationManager. At click time, _internalCallbackOnClick maps the source id to a method on
 * the current mClick. mDirtyFlags is shared state, guarded by synchronized(this). A new click
 * handler needs no view changes, because the listeners read mClick only when a click happens.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.twines.R;
import com.android.twines.viewmodel.state.PublisherMoreViewModel;

import app.binding.ViewBindingAdapters;

import com.android.twines.generated.callback.OnClickListener;

import app.strings.LocalizationManager;

public class FragmentPublisherMoreBindingImpl extends FragmentPublisherMoreBinding implements OnClickListener.Listener {

    /**
     * Stays null because the layout's title bar is bound through bindings[14] rather than through
     * an include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 14–20 of the bindings array. Slots 0–13 are the views that
        // mapBindings finds without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 14);
        sViewsWithIds.put(R.id.tv_number, 15);
        sViewsWithIds.put(R.id.rv_list, 16);
        sViewsWithIds.put(R.id.iv_qrcode, 17);
        sViewsWithIds.put(R.id.img_right, 18);
        sViewsWithIds.put(R.id.tv_description, 19);
        sViewsWithIds.put(R.id.line, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The layout container at slot 9; it is kept only to attach the listener that opens the
     * profile editor.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public FragmentPublisherMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array: slots 0 to 20, matching the highest index read in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentPublisherMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot. titleLayout is null when slot 14 holds
        // no view.
        super(bindingComponent, root, 0
            , (com.android.twines.app.widget.button.CommonButton) bindings[13]
            , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[4]
            , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[6]
            , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[7]
            , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[11]
            , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[5]
            , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[8]
            , (com.yz.fastimage.FastImageView) bindings[18]
            , (com.yz.fastimage.FastImageView) bindings[17]
            , (android.view.View) bindings[20]
            , (com.yz.fastimage.FastImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[12]
            , bindings[14] != null ? LayoutTitleBinding.bind((android.view.View) bindings[14]) : null
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on the views at slots 0–13 once mapBindings has placed them in the
        // array; views located by id through sViewsWithIds are not touched.
        this.button.setTag(null);
        this.bvAvatar.setTag(null);
        this.bvGroupId.setTag(null);
        this.bvGroupType.setTag(null);
        this.bvHistory.setTag(null);
        this.bvName.setTag(null);
        this.bvShareQrcode.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rightIcon.setTag(null);
        this.scheduleDisbandGroup.setTag(null);
        this.tvAll.setTag(null);
        this.tvAnnouncementTitle.setTag(null);
        this.tvUser.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 4);
        mCallback19 = new OnClickListener(this, 8);
        mCallback16 = new OnClickListener(this, 5);
        mCallback12 = new OnClickListener(this, 1);
        mCallback17 = new OnClickListener(this, 6);
        mCallback13 = new OnClickListener(this, 2);
        mCallback21 = new OnClickListener(this, 10);
        mCallback20 = new OnClickListener(this, 9);
        mCallback14 = new OnClickListener(this, 3);
        mCallback18 = new OnClickListener(this, 7);
        // Runs last, after every listener exists, because the rebind it requests reads the
        // mCallback fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x4 rather than OR-ing, dropping any pending 0x1. The
                // 0x4 pass rebinds everything anyway, so nothing is lost.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, including the all-ones initial value before the
            // constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 selects the click handler and id 5 the view model; any other id returns false and
        // leaves state unchanged. A value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.subscription.PublisherMoreFragment.ClickHandler) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.android.twines.viewmodel.state.PublisherMoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.android.twines.ui.fragment.subscription.PublisherMoreFragment.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Marks bit 0x1. executeBindings acts only on 0x4, so this rebind clears the flag
            // without touching the views; clicks read the new handler directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable PublisherMoreViewModel ViewModel) {
        // Only stores the field: it sets no dirty bit, requests no rebind and sends no change
        // notification.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, since the constructor registers no observable local
        // fields (count 0).
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter running concurrently sets bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll. After a lone setClick the flags are 0x1, this test fails,
        // and nothing is rebound.
        if ((dirtyFlags & 0x4L) != 0) {
            // bvGroupId gets a label below but no click listener, so it is not clickable from this
            // binding.
            ViewBindingAdapters.bindOnClick(this.button, mCallback21);
            TextViewBindingAdapter.setText(this.button, LocalizationManager.INSTANCE.translate("delete_subscription"));
            ViewBindingAdapters.bindOnClick(this.bvAvatar, mCallback14);
            this.bvAvatar.setLeftText(LocalizationManager.INSTANCE.translate("subscription_avatar"));
            this.bvGroupId.setLeftText(LocalizationManager.INSTANCE.translate("subscription_id"));
            ViewBindingAdapters.bindOnClick(this.bvGroupType, mCallback16);
            this.bvGroupType.setLeftText(LocalizationManager.INSTANCE.translate("type"));
            ViewBindingAdapters.bindOnClick(this.bvHistory, mCallback19);
            this.bvHistory.setLeftText(LocalizationManager.INSTANCE.translate("search_record"));
            ViewBindingAdapters.bindOnClick(this.bvName, mCallback15);
            this.bvName.setLeftText(LocalizationManager.INSTANCE.translate("subscription_name"));
            ViewBindingAdapters.bindOnClick(this.bvShareQrcode, mCallback17);
            this.bvShareQrcode.setLeftText(LocalizationManager.INSTANCE.translate("qrcode"));
            // The profile-editor container has a listener but no label of its own.
            ViewBindingAdapters.bindOnClick(this.mboundView9, mCallback18);
            // rightIcon and tvAll both lead to openMemberList, through source ids 1 and 2.
            ViewBindingAdapters.bindOnClick(this.rightIcon, mCallback12);
            ViewBindingAdapters.bindOnClick(this.scheduleDisbandGroup, mCallback20);
            this.scheduleDisbandGroup.setLeftText(LocalizationManager.INSTANCE.translate("schedule_delete"));
            ViewBindingAdapters.bindOnClick(this.tvAll, mCallback13);
            TextViewBindingAdapter.setText(this.tvAll, LocalizationManager.INSTANCE.translate("view_all"));
            TextViewBindingAdapter.setText(this.tvAnnouncementTitle, LocalizationManager.INSTANCE.translate("description"));
            TextViewBindingAdapter.setText(this.tvUser, LocalizationManager.INSTANCE.translate("subscriber"));
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean clickNotNull;
        com.android.twines.ui.fragment.subscription.PublisherMoreFragment.ClickHandler click;
        // localize variables for thread safety
        click = mClick;
        // A sourceId with no matching case falls through the switch and does nothing.
        switch(sourceId) {
            case 8: {
                clickNotNull = (click) != (null);
                if (clickNotNull) {
                    // callback method call
                    click.openMessageSearch();
                }
                break;
            }
            case 4: {
                clickNotNull = (click) != (null);
                if (clickNotNull) {
                    // callback method call
                    click.editGroupName();
                }
                break;
            }
            case 5: {
                clickNotNull = (click) != (null);
                if (clickNotNull) {
                    // callback method call
                    click.openSubscriptionType();
                }
                break;
            }
            case 10: {
                clickNotNull = (click) != (null);
                if (clickNotNull) {
                    // callback method call
                    click.confirmLeaveGroup();
                }
                break;
            }
            case 1: {
                clickNotNull = (click) != (null);
                if (clickNotNull) {
                    // callback method call
                    click.openMemberList();
                }
                break;
            }
            // Source id 9 comes from the scheduled-delete row and calls doNothing on the handler.
            case 9: {
                clickNotNull = (click) != (null);
                if (clickNotNull) {
                    // callback method call
                    click.doNothing();
                }
                break;
            }
            case 2: {
                clickNotNull = (click) != (null);
                if (clickNotNull) {
                    // callback method call
                    click.openMemberList();
                }
                break;
            }
            case 6: {
                clickNotNull = (click) != (null);
                if (clickNotNull) {
                    // callback method call
                    click.openQrCode();
                }
                break;
            }
            case 3: {
                clickNotNull = (click) != (null);
                if (clickNotNull) {
                    // callback method call
                    click.changeAvatar();
                }
                break;
            }
            case 7: {
                clickNotNull = (click) != (null);
                if (clickNotNull) {
                    // callback method call
                    click.openProfileEditor();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
