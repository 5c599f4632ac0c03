/*
 * Binds a fragment layout's views to a ChatMoreViewModel. The constructor locates the views by
 * slot, and executeBindings writes the blocked, pinned and muted switch icons, the friend's
 * display name and the localized row labels into them. Dirty bits in mDirtyFlags link the pieces:
 * setViewModel, invalidateAll and the four onChangeViewModel handlers each set bits under a lock,
 * and executeBindings takes and clears those bits, then recomputes only the rows whose mask
 * overlaps them. Each pass re-registers the observed fields under local ids 0 to 3, and
 * onFieldChange routes changes on those ids back to the matching bit.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.data.model.bean.friend.FriendInfoBean;
import com.android.twines.viewmodel.state.ChatMoreViewModel;

import app.binding.ViewBindingAdapters;

import app.strings.LocalizationManager;

import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField;

public class FragmentChatMoreBindingImpl extends FragmentChatMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps a view that has no binding expression to a fixed slot in the bindings
        // array, here slots 8 to 18. Slots 0 to 7 are the views the layout tags for binding, so
        // the two ranges together fill the 19 slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 8);
        sViewsWithIds.put(R.id.card_1, 9);
        sViewsWithIds.put(R.id.clHeader, 10);
        sViewsWithIds.put(R.id.img_header, 11);
        sViewsWithIds.put(R.id.id_label_view, 12);
        sViewsWithIds.put(R.id.img_more, 13);
        sViewsWithIds.put(R.id.card_2, 14);
        sViewsWithIds.put(R.id.card_3, 15);
        sViewsWithIds.put(R.id.card_4, 16);
        sViewsWithIds.put(R.id.card_5, 17);
        sViewsWithIds.put(R.id.btn_delete, 18);
    }

    public FragmentChatMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 19-entry array indexed by slot,
        // which the private constructor unpacks by position into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentChatMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields this binding registers, matching ids 0 to
        // 3 in updateRegistration and onFieldChange. Slot 8 is an included layout, so it is
        // wrapped with LayoutTitleBinding.bind, or left null when absent.
        super(bindingComponent, root, 4
            , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[5]
            , (com.base.baselib.view.LocalTextView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[7]
            , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[6]
            , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[3]
            , (com.android.twines.app.widget.TwinesIdLabelView) bindings[12]
            , (com.yz.fastimage.FastImageView) bindings[11]
            , (com.yz.fastimage.FastImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[2]
            , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[4]
            , bindings[8] != null ? LayoutTitleBinding.bind((android.view.View) bindings[8]) : null
            , (android.widget.TextView) bindings[1]
            );
        // The tags that identified these views during mapping are cleared once the views are held
        // in fields.
        this.addToBlacklist.setTag(null);
        this.clearChatHistory.setTag(null);
        this.dateRecord.setTag(null);
        this.doNotDisturb.setTag(null);
        this.main.setTag(null);
        this.searchChatHistory.setTag(null);
        this.setTop.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, after every field is assigned, so the first executeBindings
        // pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone is enough for a full refresh, because every view model mask in
                // executeBindings (0x31, 0x32, 0x34, 0x38) includes it and it also gates the label
                // texts. Assigning instead of OR-ing drops any narrower bits already pending.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is handled, by passing the object to setViewModel, so an object of
        // another type under id 5 fails the cast. Other ids return false to report that the
        // variable is not part of this layout.
        if (5 == variableId) {
            setViewModel((ChatMoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChatMoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 makes the next pass re-read all four view model fields but leaves the
            // labels alone, since the label mask 0x20 is not set.
            mDirtyFlags |= 0x10L;
        }
        // Listeners on the bindable view model property are told of the change before the rebind
        // is requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings: 0 blocked, 1 pinned, 2 friendInfo, 3 muted. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsBlankList((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelIsTop((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelFriendInfo((androidx.lifecycle.MutableLiveData<FriendInfoBean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsNoDisturb((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsBlankList(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewModelIsBlankList, int fieldId) {
        // Only a whole-object change (BR._all) dirties the row. A change reported for any other
        // field id returns false and is ignored.
        if (fieldId == com.android.twines.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTop(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewModelIsTop, int fieldId) {
        if (fieldId == com.android.twines.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFriendInfo(androidx.lifecycle.MutableLiveData<FriendInfoBean> ViewModelFriendInfo, int fieldId) {
        if (fieldId == com.android.twines.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNoDisturb(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewModelIsNoDisturb, int fieldId) {
        if (fieldId == com.android.twines.BR._all) {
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
            // The flags are read and zeroed under the lock, so a change that arrives while the
            // views are being written sets fresh bits and is picked up by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFriendInfoUserAlias = null;
        BooleanObservableField viewModelIsBlankList = null;
        boolean viewModelIsNoDisturbGet = false;
        boolean viewModelIsBlankListGet = false;
        boolean viewModelIsTopGet = false;
        com.android.twines.data.model.bean.friend.FriendInfoBean viewModelFriendInfoValue = null;
        androidx.lifecycle.LiveData<com.android.twines.data.model.bean.friend.FriendInfoBean> viewModelFriendInfo = null;
        com.android.twines.viewmodel.state.ChatMoreViewModel viewModel = mViewModel;
        java.lang.String viewModelIsBlankListIcon = null;
        BooleanObservableField viewModelIsNoDisturb = null;
        java.lang.String viewModelIsNoDisturbIcon = null;
        boolean viewModelFriendInfoUserAliasIsEmpty = false;
        BooleanObservableField viewModelIsTop = null;
        java.lang.String viewModelIsTopIcon = null;
        java.lang.String viewModelFriendInfoNickName = null;

        // 0x3f covers bits 0 to 5. When none of them is set, 0x800 is never raised either, so the
        // pass touches no view.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 matches bit 0 (blocked field changed), bit 4 (new view model) or bit 5
            // (full invalidate).
            if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isBlankList
                            viewModelIsBlankList = viewModel.getBlocked();
                        }
                        // Registration runs even when the field is null, so the listener moves
                        // from the old view model's field to the current one or is dropped.
                        updateRegistration(0, viewModelIsBlankList);


                        // read viewModel.isBlankList.get()
                        viewModelIsBlankListGet = ViewDataBinding.safeUnbox(viewModelIsBlankList != null ? viewModelIsBlankList.get() : null);
                    if((dirtyFlags & 0x31L) != 0) {
                        if(viewModelIsBlankListGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                        // For example, blocked true gives "switch_on.png", and false or missing
                        // gives "switch_off.png". The pinned and muted rows below use the same
                        // pair.
                        viewModelIsBlankListIcon = viewModelIsBlankListGet ? "switch_on.png" : "switch_off.png";
            }
            if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isTop
                            viewModelIsTop = viewModel.getPinned();
                        }
                        updateRegistration(1, viewModelIsTop);


                        // read viewModel.isTop.get()
                        viewModelIsTopGet = ViewDataBinding.safeUnbox(viewModelIsTop != null ? viewModelIsTop.get() : null);
                    if((dirtyFlags & 0x32L) != 0) {
                        if(viewModelIsTopGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                        viewModelIsTopIcon = viewModelIsTopGet ? "switch_on.png" : "switch_off.png";
            }
            if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.friendInfo
                            viewModelFriendInfo = viewModel.getFriendInfo();
                        }
                        // The LiveData is observed through slot 2, so a new friend value sets bit
                        // 0x4 via onChangeViewModelFriendInfo.
                        updateLiveDataRegistration(2, viewModelFriendInfo);


                        if (viewModelFriendInfo != null) {
                            // read viewModel.friendInfo.getValue()
                            viewModelFriendInfoValue = viewModelFriendInfo.getValue();
                        }


                        if (viewModelFriendInfoValue != null) {
                            // read viewModel.friendInfo.getValue().userAlias
                            viewModelFriendInfoUserAlias = viewModelFriendInfoValue.getUserAlias();
                        }


                        // read TextUtils.isEmpty(viewModel.friendInfo.getValue().userAlias)
                        viewModelFriendInfoUserAliasIsEmpty = android.text.TextUtils.isEmpty(viewModelFriendInfoUserAlias);
                    if((dirtyFlags & 0x34L) != 0) {
                        // Bit 0x800 carries the empty-alias result to the nickname read further
                        // down, so the nickname is fetched only when it will be shown.
                        if(viewModelFriendInfoUserAliasIsEmpty) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isNoDisturb
                            viewModelIsNoDisturb = viewModel.getMuted();
                        }
                        updateRegistration(3, viewModelIsNoDisturb);


                        // read viewModel.isNoDisturb.get()
                        viewModelIsNoDisturbGet = ViewDataBinding.safeUnbox(viewModelIsNoDisturb != null ? viewModelIsNoDisturb.get() : null);
                    if((dirtyFlags & 0x38L) != 0) {
                        if(viewModelIsNoDisturbGet) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                        viewModelIsNoDisturbIcon = viewModelIsNoDisturbGet ? "switch_on.png" : "switch_off.png";
            }
        }


        // Runs only when the 0x34 block set 0x800 in this same pass, and viewModelFriendInfoValue
        // still holds the value read there.
        if ((dirtyFlags & 0x800L) != 0) {

                    if (viewModelFriendInfoValue != null) {
                        // read viewModel.friendInfo.getValue().nickName
                        viewModelFriendInfoNickName = viewModelFriendInfoValue.getNickName();
                    }
        }

        if ((dirtyFlags & 0x31L) != 0) {
            // The icon name chosen above is handed to ViewBindingAdapters.bindRightIconName for
            // the blacklist row.
            ViewBindingAdapters.bindRightIconName(this.addToBlacklist, viewModelIsBlankListIcon);
        }
        // Labels are looked up by key through LocalizationManager and set only on a full
        // invalidate (bit 0x20), that is, after construction or an invalidateAll call.
        // setViewModel alone does not refresh them.
        if ((dirtyFlags & 0x20L) != 0) {
            this.addToBlacklist.setLeftText(LocalizationManager.INSTANCE.translate("add_to_blacklist"));
            this.clearChatHistory.setLeftText(LocalizationManager.INSTANCE.translate("clear_chat_history"));
            this.dateRecord.setLeftText(LocalizationManager.INSTANCE.translate("dating_record"));
            this.doNotDisturb.setLeftText(LocalizationManager.INSTANCE.translate("do_not_disturb"));
            this.searchChatHistory.setLeftText(LocalizationManager.INSTANCE.translate("search_chat_history"));
            this.setTop.setLeftText(LocalizationManager.INSTANCE.translate("chat_set_top"));
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ViewBindingAdapters.bindRightIconName(this.doNotDisturb, viewModelIsNoDisturbIcon);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ViewBindingAdapters.bindRightIconName(this.setTop, viewModelIsTopIcon);
        }
        // Trace: alias "" with nickname "nick" shows "nick". Alias "x" shows "x", and the nickname
        // is never read. With no friend value both stay null, so the text is set to null.
        if ((dirtyFlags & 0x34L) != 0) {
                    // fall back to the nickname when no alias is set
                    if (viewModelFriendInfoUserAliasIsEmpty) {
                            viewModelFriendInfoUserAlias = viewModelFriendInfoNickName;
                    }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelFriendInfoUserAlias);
        }
    }
    // bits 0-3: observed view model fields, bit 4: view model, bit 5: static texts
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
