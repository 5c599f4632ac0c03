/*
 * Concrete binding for the storage-management layout. The constructor maps the inflated tree into
 * a 26-slot array, passes the slots to the base class, clears view tags and creates two click
 * callbacks, then marks everything dirty. Dirty state lives in mDirtyFlags and is guarded by this
 * object's lock: setters OR in bits and request a rebind, and executeBindings takes the flags and
 * clears them before applying. Bit 0x4 drives all the work, giving eleven TextViews localized text
 * from LocalizationManager and two of them click callbacks. Those callbacks go through
 * _internalCallbackOnClick to whichever ClickHandler is set at click time.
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

public class FragmentStorageManageBindingImpl extends FragmentStorageManageBinding implements OnClickListener.Listener {

    /**
     * No included-layout table is used; the title view is found by id and wrapped with
     * LayoutTitleBinding.bind in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, so slots 12 to 25 are found by id.
        // Slots 0 to 11 hold the root and the tagged TextViews, whose tags are cleared in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 12);
        sViewsWithIds.put(R.id.storageInfoView, 13);
        sViewsWithIds.put(R.id.flow_layout, 14);
        sViewsWithIds.put(R.id.view1, 15);
        sViewsWithIds.put(R.id.view2, 16);
        sViewsWithIds.put(R.id.view3, 17);
        sViewsWithIds.put(R.id.tv_steady_storage_used, 18);
        sViewsWithIds.put(R.id.tv_steady_used_percent, 19);
        sViewsWithIds.put(R.id.cl_storage_card1, 20);
        sViewsWithIds.put(R.id.tv_steady_storage_cache_size, 21);
        sViewsWithIds.put(R.id.cl_storage_card2, 22);
        sViewsWithIds.put(R.id.tv_steady_chat_history_size, 23);
        sViewsWithIds.put(R.id.cl_loading_bg, 24);
        sViewsWithIds.put(R.id.progressBar2, 25);
    }
    /**
     * This is the root RelativeLayout from slot 0; the base class does not expose it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    /**
     * The callback with source id 1 is wired to tvClearCache and ends in clearCache.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback107;

    public FragmentStorageManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the slot count, one more than the highest slot index (25) used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentStorageManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false. Slot numbers must match sViewsWithIds, for example
        // cl_loading_bg is put at 24 and bindings[24] becomes clLoadingBg. If slot 12 is empty,
        // null is passed for titleLayout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.nex3z.flowlayout.FlowLayout) bindings[14]
            , (android.widget.ProgressBar) bindings[25]
            , (com.android.twines.app.widget.StorageInfoView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (bindings[12] != null) ? com.android.twines.databinding.LayoutTitleBinding.bind((android.view.View) bindings[12]) : null
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView4.setTag(null);
        this.tvClearCache.setTag(null);
        this.tvManageChatHistory.setTag(null);
        this.tvSteadyChatHistory.setTag(null);
        this.tvSteadyChatHistoryNotice.setTag(null);
        this.tvStorageCacheNotice.setTag(null);
        this.tvStorageCacheTitle.setTag(null);
        this.tvStorageLegend1.setTag(null);
        this.tvStorageLegend2.setTag(null);
        this.tvStorageLegend3.setTag(null);
        this.tvStorageSteadyData.setTag(null);
        // This attaches this binding to the root view, so a later lookup of the binding from that
        // root can find it.
        setRootTag(root);
        // listeners
        mCallback108 = new OnClickListener(this, 2);
        mCallback107 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x4 rather than ORing it in, so any pending 0x1 from setClick is
                // dropped; executeBindings checks only 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag counts as pending, including 0x1 left by setClick, even though
            // executeBindings does nothing with that bit alone.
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
            setClick((com.android.twines.ui.fragment.me.StorageManageFragment.ClickHandler) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.android.twines.viewmodel.state.StorageManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.android.twines.ui.fragment.me.StorageManageFragment.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // This marks bit 0x1 and then notifies observers of property id 1, the same id
            // setVariable uses for click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.StorageManageViewModel ViewModel) {
        // This only stores the model: no dirty bit is set, no rebind is requested, and
        // executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs during binding sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x4 is acted on. After setClick alone the flags are 0x1 and nothing is redrawn,
        // which is enough because the callbacks read mClick only when a click happens.
        if ((dirtyFlags & 0x4L) != 0) {
                TextViewBindingAdapter.setText(this.textView4, LocalizationManager.INSTANCE.translate("waiting_for_calculate"));
        // Tapping tvClearCache fires mCallback107, which has source id 1, so
        // _internalCallbackOnClick takes case 1 and calls clearCache.
        ViewBindingAdapters.bindOnClick(this.tvClearCache, mCallback107);
                TextViewBindingAdapter.setText(this.tvClearCache, LocalizationManager.INSTANCE.translate("storage_clear"));
        ViewBindingAdapters.bindOnClick(this.tvManageChatHistory, mCallback108);
                TextViewBindingAdapter.setText(this.tvManageChatHistory, LocalizationManager.INSTANCE.translate("storage_manage"));
                TextViewBindingAdapter.setText(this.tvSteadyChatHistory, LocalizationManager.INSTANCE.translate("storage_chat_history"));
                TextViewBindingAdapter.setText(this.tvSteadyChatHistoryNotice, LocalizationManager.INSTANCE.translate("storage_chat_history_notice"));
                TextViewBindingAdapter.setText(this.tvStorageCacheNotice, LocalizationManager.INSTANCE.translate("storage_cache_notice"));
                TextViewBindingAdapter.setText(this.tvStorageCacheTitle, LocalizationManager.INSTANCE.translate("storage_cache"));
                // tvStorageLegend1 and tvStorageSteadyData both get the key "storage_steady_data",
                // so they show the same translation.
                TextViewBindingAdapter.setText(this.tvStorageLegend1, LocalizationManager.INSTANCE.translate("storage_steady_data"));
                TextViewBindingAdapter.setText(this.tvStorageLegend2, LocalizationManager.INSTANCE.translate("storage_occupied"));
                TextViewBindingAdapter.setText(this.tvStorageLegend3, LocalizationManager.INSTANCE.translate("storage_free_space"));
                TextViewBindingAdapter.setText(this.tvStorageSteadyData, LocalizationManager.INSTANCE.translate("storage_steady_data"));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 and 2 come from the callbacks built in the constructor; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.android.twines.ui.fragment.me.StorageManageFragment.ClickHandler click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.clearCache();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.android.twines.ui.fragment.me.StorageManageFragment.ClickHandler click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.openChatHistory();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
