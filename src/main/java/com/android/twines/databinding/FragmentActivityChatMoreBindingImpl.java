/*
 * Implements the chat-more screen's bindings with a bit mask of dirty flags. Setters and
 * observed-field callbacks set bits under the object's lock and request a rebind, and
 * executeBindings later takes and clears the mask and updates only the views whose bits are set.
 * The view model's mute-notifications and pinned-chat fields are observed as local fields 0 and 1,
 * and they drive the right-hand switch icon of the do-not-disturb and top rows. Click listeners
 * created in the constructor carry source ids 1 to 4, and _internalCallbackOnClick routes each one
 * to the current click handler.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.app.widget.TwinesToolBar;
import com.android.twines.app.widget.groupedControls.BaseView2;
import com.android.twines.ui.fragment.chat.ActivityChatMoreFragment;
import com.android.twines.viewmodel.state.ActivityChatMoreViewModel;
import com.base.baselib.view.LocalTextView;

import app.binding.ViewBindingAdapters;

import com.android.twines.generated.callback.OnClickListener;

import app.strings.LocalizationManager;

import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField;

public class FragmentActivityChatMoreBindingImpl extends FragmentActivityChatMoreBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The views listed here are located by id into slots 6 and 7 of the mapped array; slots 0
        // to 5 are filled by mapBindings and are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_search_history, 6);
        sViewsWithIds.put(R.id.card_2, 7);
    }
    @Nullable
    private final View.OnClickListener mTopClickListener;
    @Nullable
    private final View.OnClickListener mHistoryClickListener;
    @Nullable
    private final View.OnClickListener mDeleteClickListener;
    @Nullable
    private final View.OnClickListener mNoDisturbClickListener;

    public FragmentActivityChatMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 views, which the private constructor casts into the
        // fields by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentActivityChatMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two observable fields that executeBindings
        // registers under ids 0 and 1.
        super(bindingComponent, root, 2
            , (LocalTextView) bindings[5]
            , (BaseView2) bindings[2]
            , (CardView) bindings[7]
            , (CardView) bindings[6]
            , (BaseView2) bindings[3]
            , (LinearLayout) bindings[0]
            , (TwinesToolBar) bindings[1]
            , (BaseView2) bindings[4]
            );
        this.btnDelete.setTag(null);
        this.bvHistory.setTag(null);
        this.doNotDisturb.setTag(null);
        this.main.setTag(null);
        this.toolbar.setTag(null);
        this.viewTop.setTag(null);
        setRootTag(root);
        // Each listener hands its source id back to _internalCallbackOnClick: 1 is history, 2
        // do-not-disturb, 3 top, 4 delete.
        mTopClickListener = new OnClickListener(this, 3);
        mHistoryClickListener = new OnClickListener(this, 1);
        mDeleteClickListener = new OnClickListener(this, 4);
        mNoDisturbClickListener = new OnClickListener(this, 2);
        // This replaces the all-ones initial mask with the full-rebind flag, so the first
        // executeBindings sets up every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 instead of ORing it drops other pending bits, but nothing is
                // lost, because the switch masks 0x19 and 0x1a both contain 0x10 and so every
                // block runs.
                mDirtyFlags = 0x10L;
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
            // Ids 1 and 5 are the ones that setClick and setViewModel announce through
            // notifyPropertyChanged; any other id changes nothing and returns false.
            if (1 == variableId) {
                setClick((ActivityChatMoreFragment.ChatMoreClick) variable);
            }
            else if (5 == variableId) {
                setViewModel((ActivityChatMoreViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable ActivityChatMoreFragment.ChatMoreClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flag 0x4 falls in none of the masks that executeBindings tests, so a new handler
            // updates no view; the click callbacks read mClick at the moment of each click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ActivityChatMoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x8 is in both 0x19 and 0x1a, so both switch icons are recomputed and both
            // fields are registered again against the new view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the mute-notifications field and 1 is the pinned-chat field, as
        // registered in executeBindings; returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsNoDisturb((BooleanObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelIsTop((BooleanObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsNoDisturb(BooleanObservableField ViewModelIsNoDisturb, int fieldId) {
        // Only fieldId 0 marks the flag; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTop(BooleanObservableField ViewModelIsTop, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change that arrives while the
            // views update sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIsNoDisturbViewDrawableNameIosSwichPng = null;
        ActivityChatMoreViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsNoDisturbGetValue = null;
        java.lang.Boolean viewModelIsTopGetValue = null;
        boolean viewModelIsNoDisturbSafeUnboxViewModelIsNoDisturb = false;
        BooleanObservableField viewModelIsTop = null;
        BooleanObservableField viewModelIsNoDisturb = null;
        boolean viewModelIsTopSafeUnboxViewModelIsTop = false;
        java.lang.String viewModelIsTopViewDrawableNameIosSwichPng = null;

        // 0x19 combines the mute field flag 0x1, the view model flag 0x8 and the full-rebind flag
        // 0x10.
        if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isNoDisturb
                    viewModelIsNoDisturb = viewModel.getMuteNotifications();
                }
                // Registering again on each pass moves the observation to whichever field the
                // current view model returns, or to none when that field is null.
                updateRegistration(0, viewModelIsNoDisturb);


                if (viewModelIsNoDisturb != null) {
                    // read viewModel.isNoDisturb.get()
                    viewModelIsNoDisturbGetValue = viewModelIsNoDisturb.get();
                }
                // safeUnbox turns a null Boolean into false, so a missing view model or field
                // shows switch_off.png.
                viewModelIsNoDisturbSafeUnboxViewModelIsNoDisturb = ViewDataBinding.safeUnbox(viewModelIsNoDisturbGetValue);
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelIsNoDisturbSafeUnboxViewModelIsNoDisturb) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // asset name of the switch image for the do-not-disturb row
                viewModelIsNoDisturbViewDrawableNameIosSwichPng = ((viewModelIsNoDisturbSafeUnboxViewModelIsNoDisturb) ? ("switch_on.png") : ("switch_off.png"));
        }
        // Example: with only 0x1 set, 0x1 & 0x1a is 0, so only the do-not-disturb icon is
        // refreshed and the top row is left as it is.
        if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.isTop
                    viewModelIsTop = viewModel.getPinnedChat();
                }
                updateRegistration(1, viewModelIsTop);


                if (viewModelIsTop != null) {
                    // read viewModel.isTop.get()
                    viewModelIsTopGetValue = viewModelIsTop.get();
                }
                viewModelIsTopSafeUnboxViewModelIsTop = ViewDataBinding.safeUnbox(viewModelIsTopGetValue);
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelIsTopSafeUnboxViewModelIsTop) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // asset name of the switch image for the pin-to-top row
                viewModelIsTopViewDrawableNameIosSwichPng = ((viewModelIsTopSafeUnboxViewModelIsTop) ? ("switch_on.png") : ("switch_off.png"));
        }
        // Listeners and translated labels are bound only on a full rebind, since none of them read
        // the view model or the observed fields.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewBindingAdapters.bindOnClick(this.btnDelete, mDeleteClickListener);
            ViewBindingAdapters.bindOnClick(this.bvHistory, mHistoryClickListener);
            LocalizationManager localization = LocalizationManager.INSTANCE;
            this.bvHistory.setLeftText(localization.translate("search_chat_history"));
            ViewBindingAdapters.bindOnClick(this.doNotDisturb, mNoDisturbClickListener);
            this.doNotDisturb.setLeftText(localization.translate("message_disturb"));
            this.toolbar.setTitle(localization.translate("more"));
            ViewBindingAdapters.bindOnClick(this.viewTop, mTopClickListener);
            this.viewTop.setLeftText(localization.translate("chat_set_top"));
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ViewBindingAdapters.bindRightIconName(this.doNotDisturb, viewModelIsNoDisturbViewDrawableNameIosSwichPng);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewBindingAdapters.bindRightIconName(this.viewTop, viewModelIsTopViewDrawableNameIosSwichPng);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // When mClick is null, each click does nothing; because the handler is read on every
        // click, setClick takes effect without a rebind.
        switch(sourceId) {
            case 3: {
                ActivityChatMoreFragment.ChatMoreClick click = mClick;
                if (click != null) {
                    click.togglePinned();
                }
                break;
            }
            case 1: {
                ActivityChatMoreFragment.ChatMoreClick click = mClick;
                if (click != null) {
                    click.openSearchRecord();
                }
                break;
            }
            case 4: {
                ActivityChatMoreFragment.ChatMoreClick click = mClick;
                if (click != null) {
                    click.deleteConversation();
                }
                break;
            }
            case 2: {
                ActivityChatMoreFragment.ChatMoreClick click = mClick;
                if (click != null) {
                    click.toggleNoDisturb();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x10
     * before any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isNoDisturb
        flag 1 (0x2L): viewModel.isTop
        flag 2 (0x4L): click
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isNoDisturb is false
        flag 6 (0x40L): viewModel.isNoDisturb is true
        flag 7 (0x80L): viewModel.isTop is false
        flag 8 (0x100L): viewModel.isTop is true
    flag mapping end*/
}
