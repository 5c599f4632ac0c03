/*
 * Fills the friend-request detail views from the view model and wires the agree button. Setting
 * the view model, or a new value in its friendRequest LiveData, marks the binding dirty.
 * executeBindings then reads the request and writes the nickname and message texts. A full rebind
 * additionally attaches one shared click listener and the translated button label. A tap goes
 * through OnClickListener back into _internalCallbackOnClick, which calls whatever handler is
 * current at that moment.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.android.twines.R;
import com.android.twines.data.model.bean.friend.FriendRequestBean;
import com.android.twines.generated.callback.OnClickListener;

import app.binding.ViewBindingAdapters;
import app.strings.LocalizationManager;

/**
 * Binds fragment_friend_application_info: the applicant's nickname (slot 1) and message (slot 2) follow
 * viewModel.friendRequest, and the agree button (slot 3) calls click.sendAgreement. Dirty bits: 0x1
 * friendRequest, 0x2 click, 0x4 viewModel, 0x8 full rebind.
 */
public class FragmentFriendApplicationInfoBindingImpl extends FragmentFriendApplicationInfoBinding implements OnClickListener.Listener {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 6 come from these ids. Slots 1 to 3 are found by mapBindings through the
        // bound views' tags, which is why the constructor clears those tags afterwards.
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.id_label_view, 5);
        sViewsWithIds.put(R.id.tv_resource, 6);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.android.twines.app.widget.button.CommonButton mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentFriendApplicationInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentFriendApplicationInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field is the friendRequest LiveData that executeBindings registers at
        // index 0.
        super(bindingComponent, root, 1
            , (com.android.twines.app.widget.TwinesIdLabelView) bindings[5]
            , (com.tencent.qcloud.tuikit.TwinesAvatar) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        root.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.android.twines.app.widget.button.CommonButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // One listener is made with source id 1 and reused on every full rebind, so the button
        // never gets a fresh listener object.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the full-rebind bit is set. It is part of the 0xd mask as well, so a full pass
            // refreshes both texts and the button.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.friend.FriendApplicationInfoFragment.ClickHandler) variable);
        } else if (5 == variableId) {
            setViewModel((com.android.twines.viewmodel.state.FriendApplicationInfoViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.FriendApplicationInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        // Only setViewModel schedules a rebind. setClick marks 0x2 but no branch of
        // executeBindings tests that bit, because the handler is read at tap time.
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable com.android.twines.ui.fragment.friend.FriendApplicationInfoFragment.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // BR._all is how a LiveData value change is reported. Any new value on friendRequest marks
        // bit 0x1.
        if (localFieldId == 0 && fieldId == com.android.twines.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.twines.viewmodel.state.FriendApplicationInfoViewModel viewModel = mViewModel;
        java.lang.String nickName = null;
        java.lang.String message = null;
        // 0xd is 0x8, 0x4 and 0x1 combined. For example, flags of 0x2 alone, after setClick, skip
        // the texts, while 0x1 from a new LiveData value refreshes them.
        if ((dirtyFlags & 0xdL) != 0) {
            MutableLiveData<FriendRequestBean> viewModelFriendRequest = viewModel != null ? viewModel.getFriendRequest() : null;
            // Moves observation slot 0 to the current view model's LiveData. A value posted later
            // lands in onFieldChange and marks 0x1.
            updateLiveDataRegistration(0, viewModelFriendRequest);
            FriendRequestBean request = viewModelFriendRequest != null ? viewModelFriendRequest.getValue() : null;
            // A missing view model, LiveData or value leaves both strings null, so both texts are
            // cleared rather than kept.
            if (request != null) {
                nickName = request.getNickName();
                message = request.getMessage();
            }
            TextViewBindingAdapter.setText(this.mboundView1, nickName);
            TextViewBindingAdapter.setText(this.mboundView2, message);
        }
        // The button label is translated only on a full rebind. A language change shows on the
        // button only after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindingAdapters.bindOnClick(this.mboundView3, mCallback1);
            TextViewBindingAdapter.setText(this.mboundView3, LocalizationManager.INSTANCE.translate("agree"));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.android.twines.ui.fragment.friend.FriendApplicationInfoFragment.ClickHandler click = mClick;
        // With no handler set, a tap does nothing.
        if (click != null) {
            click.sendAgreement();
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
