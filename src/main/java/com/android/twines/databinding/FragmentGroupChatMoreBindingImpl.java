/*
 * Binds the group chat settings screen. It wires ten click callbacks to a ClickHandler, fills
 * labels through LocalizationManager, and shows pinned, blocked and muted state from a
 * GroupChatMoreViewModel. Setters and observable callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose bits are set. It also registers the view model's fields in local slots 0 to 3, so their
 * changes come back through onFieldChange, and clicks reach _internalCallbackOnClick, which reads
 * the current handler at click time.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.twines.ui.fragment.chat.GroupChatMoreFragment;
import com.android.twines.viewmodel.state.GroupChatMoreViewModel;

import app.binding.ViewBindingAdapters;

import com.android.twines.generated.callback.OnClickListener;

import app.strings.LocalizationManager;

import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField;

public class FragmentGroupChatMoreBindingImpl extends FragmentGroupChatMoreBinding implements OnClickListener.Listener {

    /**
     * No include table is passed, so the title layout in slot 13 is bound directly with
     * LayoutTitleBinding.bind in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the listed ids fixed slots 13 to 22 of the 23-slot bindings array; slots 0 to 12
        // hold the other bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.android.twines.R.id.titleLayout, 13);
        sViewsWithIds.put(com.android.twines.R.id.card_1, 14);
        sViewsWithIds.put(com.android.twines.R.id.tv_user, 15);
        sViewsWithIds.put(com.android.twines.R.id.rv_list, 16);
        sViewsWithIds.put(com.android.twines.R.id.card_2, 17);
        sViewsWithIds.put(com.android.twines.R.id.img_right, 18);
        sViewsWithIds.put(com.android.twines.R.id.tv_announcement_title, 19);
        sViewsWithIds.put(com.android.twines.R.id.card_3, 20);
        sViewsWithIds.put(com.android.twines.R.id.card_4, 21);
        sViewsWithIds.put(com.android.twines.R.id.card_5, 22);
    }
    /**
     * Pending-work bits: 0x1 pinned, 0x2 and 0x8 blocked, 0x4 muted, 0x10 click handler, 0x20 view
     * model, 0x40 full invalidation. Starting at -1 keeps hasPendingBindings true until the
     * constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout boundView1;
    /**
     * Has no public field in the base class, so it is kept here to receive callback 5; boundView1
     * is kept for its blocked-driven visibility.
     */
    @NonNull
    private final android.widget.RelativeLayout boundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Each mCallbackN wraps this binding with source id N, and a click on its view arrives in
     * _internalCallbackOnClick with that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the root and fills 23 slots, using sViewsWithIds for untagged views,
     * before the private constructor casts them.
     */
    public FragmentGroupChatMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentGroupChatMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 reserves the observer slots 0 to 3 used by updateRegistration. Each
        // cast relies on its slot holding the named view type. Slot 13 may be empty, which gives a
        // null title binding.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[12]
            , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[4]
            , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[8]
            , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[5]
            , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[11]
            , (com.yz.fastimage.FastImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.yz.fastimage.FastImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[10]
            , (bindings[13] != null) ? com.android.twines.databinding.LayoutTitleBinding.bind((android.view.View) bindings[13]) : null
            , (android.widget.TextView) bindings[7]
            , (com.base.baselib.view.LocalTextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (com.base.baselib.view.LocalTextView) bindings[15]
            );
        // Clearing the tags that mapBindings used to find these views frees them; the root gets
        // its own tag so this binding can be found from it.
        this.button.setTag(null);
        this.bvAvatar.setTag(null);
        this.bvHistory.setTag(null);
        this.bvName.setTag(null);
        this.bvNotDisturb.setTag(null);
        this.clearChatHistory.setTag(null);
        this.main.setTag(null);
        this.boundView1 = (android.widget.LinearLayout) bindings[1];
        this.boundView1.setTag(null);
        this.boundView6 = (android.widget.RelativeLayout) bindings[6];
        this.boundView6.setTag(null);
        this.rightIcon.setTag(null);
        this.setTop.setTag(null);
        this.tvAnnouncement.setTag(null);
        this.tvNumber.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback9 = new OnClickListener(this, 9);
        mCallback4 = new OnClickListener(this, 4);
        mCallback10 = new OnClickListener(this, 10);
        mCallback5 = new OnClickListener(this, 5);
        mCallback7 = new OnClickListener(this, 7);
        mCallback6 = new OnClickListener(this, 6);
        mCallback2 = new OnClickListener(this, 2);
        mCallback8 = new OnClickListener(this, 8);
        mCallback3 = new OnClickListener(this, 3);
        // Schedules the first full pass so labels, click wiring and state reach the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
            setClick((com.android.twines.ui.fragment.chat.GroupChatMoreFragment.ClickHandler) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.android.twines.viewmodel.state.GroupChatMoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.android.twines.ui.fragment.chat.GroupChatMoreFragment.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.GroupChatMoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsTop((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelIsVisMoreView((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelIsNoDisturb((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelIsVisMoreView1((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a change of the whole value, marks pinned dirty (0x1); any other id returns
     * false and requests nothing.
     */
    private boolean onChangeViewModelIsTop(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewModelIsTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for blocked in slot 1, bit 0x2, which drives the visibility of the history, mute,
     * clear-history and disband rows and boundView1.
     */
    private boolean onChangeViewModelIsVisMoreView(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewModelIsVisMoreView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for muted in slot 2, bit 0x4, which drives the do-not-disturb switch icon.
     */
    private boolean onChangeViewModelIsNoDisturb(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewModelIsNoDisturb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for blocked in slot 3, bit 0x8, which drives only the setTop row's visibility.
     */
    private boolean onChangeViewModelIsVisMoreView1(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewModelIsVisMoreView1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GroupChatMoreViewModel viewModel = mViewModel;
        String setTopRightIconName = null;
        String notDisturbRightIconName = null;
        int setTopVisibility = 0;
        int moreViewVisibility = 0;

        // 0x6f covers every state bit plus the view model and full-invalidation bits; 0x10 is left
        // out because the click handler feeds no view.
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                BooleanObservableField viewModelIsTop = null;
                if (viewModel != null) {
                    viewModelIsTop = viewModel.getPinned();
                }
                // Points the slot 0 observer at the current pinned field, or drops it when the
                // field is null, so later changes reach onFieldChange.
                updateRegistration(0, viewModelIsTop);
                boolean viewModelIsTopGet = ViewDataBinding.safeUnbox(viewModelIsTop != null ? viewModelIsTop.get() : null);
                if ((dirtyFlags & 0x61L) != 0) {
                    dirtyFlags |= viewModelIsTopGet ? 0x100L : 0x80L;
                }
                // Example: pinned true gives switch_on.png for the setTop icon; false or a null
                // field gives switch_off.png.
                setTopRightIconName = viewModelIsTopGet ? "switch_on.png" : "switch_off.png";
            }
            if ((dirtyFlags & 0x62L) != 0) {
                BooleanObservableField viewModelIsVisMoreView = null;
                if (viewModel != null) {
                    viewModelIsVisMoreView = viewModel.getBlocked();
                }
                updateRegistration(1, viewModelIsVisMoreView);
                boolean viewModelIsVisMoreViewGet = ViewDataBinding.safeUnbox(viewModelIsVisMoreView != null ? viewModelIsVisMoreView.get() : null);
                if ((dirtyFlags & 0x62L) != 0) {
                    dirtyFlags |= viewModelIsVisMoreViewGet ? 0x1000L : 0x800L;
                }
                // Example: blocked true gives GONE, hiding every view updated under mask 0x62;
                // false gives VISIBLE.
                moreViewVisibility = viewModelIsVisMoreViewGet ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                BooleanObservableField viewModelIsNoDisturb = null;
                if (viewModel != null) {
                    viewModelIsNoDisturb = viewModel.getMuted();
                }
                updateRegistration(2, viewModelIsNoDisturb);
                boolean viewModelIsNoDisturbGet = ViewDataBinding.safeUnbox(viewModelIsNoDisturb != null ? viewModelIsNoDisturb.get() : null);
                if ((dirtyFlags & 0x64L) != 0) {
                    dirtyFlags |= viewModelIsNoDisturbGet ? 0x4000L : 0x2000L;
                }
                notDisturbRightIconName = viewModelIsNoDisturbGet ? "switch_on.png" : "switch_off.png";
            }
            if ((dirtyFlags & 0x68L) != 0) {
                BooleanObservableField viewModelIsVisMoreView1 = null;
                if (viewModel != null) {
                    // Reads the same getBlocked() field as slot 1, but here the result drives only
                    // setTop.
                    viewModelIsVisMoreView1 = viewModel.getBlocked();
                }
                updateRegistration(3, viewModelIsVisMoreView1);
                boolean viewModelIsVisMoreView1Get = ViewDataBinding.safeUnbox(viewModelIsVisMoreView1 != null ? viewModelIsVisMoreView1.get() : null);
                if ((dirtyFlags & 0x68L) != 0) {
                    dirtyFlags |= viewModelIsVisMoreView1Get ? 0x400L : 0x200L;
                }
                setTopVisibility = viewModelIsVisMoreView1Get ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        // Labels and click listeners depend on neither the view model nor the handler, so they are
        // set only on a full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {
            ViewBindingAdapters.bindOnClick(this.button, this.mCallback10);
            LocalizationManager localization = LocalizationManager.INSTANCE;
            TextViewBindingAdapter.setText(this.button, localization.translate("disband_the_group_chat"));
            ViewBindingAdapters.bindOnClick(this.bvAvatar, this.mCallback3);
            this.bvAvatar.setLeftText(localization.translate("group_chat_avatar"));
            ViewBindingAdapters.bindOnClick(this.bvHistory, this.mCallback6);
            this.bvHistory.setLeftText(localization.translate("search_chat_history"));
            ViewBindingAdapters.bindOnClick(this.bvName, this.mCallback4);
            this.bvName.setLeftText(localization.translate("group_chat_name"));
            ViewBindingAdapters.bindOnClick(this.bvNotDisturb, this.mCallback7);
            this.bvNotDisturb.setLeftText(localization.translate("do_not_disturb"));
            ViewBindingAdapters.bindOnClick(this.clearChatHistory, this.mCallback9);
            this.clearChatHistory.setLeftText(localization.translate("clear_chat_history"));
            ViewBindingAdapters.bindOnClick(this.boundView6, this.mCallback5);
            // rightIcon (id 1) and tvNumber (id 2) both lead to onAllMembersClick.
            ViewBindingAdapters.bindOnClick(this.rightIcon, this.mCallback1);
            ViewBindingAdapters.bindOnClick(this.setTop, this.mCallback8);
            this.setTop.setLeftText(localization.translate("chat_set_top"));
            this.tvAnnouncement.setHint(localization.translate("not_set"));
            ViewBindingAdapters.bindOnClick(this.tvNumber, this.mCallback2);
        }
        // Runs under the same mask that computed moreViewVisibility, so the unset default is never
        // applied.
        if ((dirtyFlags & 0x62L) != 0) {
            this.button.setVisibility(moreViewVisibility);
            this.bvHistory.setVisibility(moreViewVisibility);
            this.bvNotDisturb.setVisibility(moreViewVisibility);
            this.clearChatHistory.setVisibility(moreViewVisibility);
            this.boundView1.setVisibility(moreViewVisibility);
        }
        // The icon name is set only under this same 0x64 mask, so it is never the initial null
        // here.
        if ((dirtyFlags & 0x64L) != 0) {
            ViewBindingAdapters.bindRightIconName(this.bvNotDisturb, notDisturbRightIconName);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.setTop.setVisibility(setTopVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // On a full invalidation all four state blocks run in one pass.
            ViewBindingAdapters.bindRightIconName(this.setTop, setTopRightIconName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Uses the handler current at click time; when no handler is set, every click is ignored.
        GroupChatMoreFragment.ClickHandler click = mClick;
        switch (sourceId) {
            // Ids 1 and 2 share one handler method.
            case 1:
            case 2: {
                if (click != null) {
                    click.onAllMembersClick();
                }
                break;
            }
            case 3: {
                if (click != null) {
                    click.onAvatarClick();
                }
                break;
            }
            case 4: {
                if (click != null) {
                    click.onGroupNameClick();
                }
                break;
            }
            case 5: {
                if (click != null) {
                    click.onAnnouncementClick();
                }
                break;
            }
            case 6: {
                if (click != null) {
                    click.onSearchRecordClick();
                }
                break;
            }
            case 7: {
                if (click != null) {
                    click.onMuteToggle();
                }
                break;
            }
            case 8: {
                if (click != null) {
                    click.onPinToggle();
                }
                break;
            }
            case 9: {
                if (click != null) {
                    click.onDeleteMessagesClick();
                }
                break;
            }
            // Id 10 comes from the disband button, whose visibility follows blocked.
            case 10: {
                if (click != null) {
                    click.onExitOrDisbandClick();
                }
                break;
            }
            // Ids outside 1 to 10 do nothing.
            default:
                break;
        }
    }
}
