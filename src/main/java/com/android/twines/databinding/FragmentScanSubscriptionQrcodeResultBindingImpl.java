/*
 * Keeps the subscription QR result screen's views in step with a
 * ScanSubscriptionQrcodeResultViewModel and sends clicks on btnSendMessage to a ClickHandler.
 * Setters and observable-field callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later copies and clears those bits under the lock and updates only the views
 * whose bits are set. Bits 0x1, 0x2 and 0x4 track the three string fields registered as local
 * fields 0 to 2, 0x8 the click handler, 0x10 the view model and 0x20 a full refresh.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.ViewBindingAdapters;
import app.strings.LocalizationManager;

import com.android.twines.generated.callback.OnClickListener;

public class FragmentScanSubscriptionQrcodeResultBindingImpl extends FragmentScanSubscriptionQrcodeResultBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no binding expression still get a slot in the bindings array: title_layout at
        // 5 and cl_bottom at 6, which the private constructor reads.
        sViewsWithIds.put(com.android.twines.R.id.title_layout, 5);
        sViewsWithIds.put(com.android.twines.R.id.cl_bottom, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mClickCallback;

    public FragmentScanSubscriptionQrcodeResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots: 0 is the root, 1 to 4 are the views with expressions, and 5
        // and 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentScanSubscriptionQrcodeResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, matching ids 0, 1 and 2 in
        // onFieldChange. Slot 5 is wrapped in a LayoutTitleBinding only when that view exists;
        // otherwise the title binding is null.
        super(bindingComponent, root, 3
            , (com.android.twines.app.widget.button.CommonButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.yz.fastimage.FastImageView) bindings[1]
            , bindings[5] != null ? com.android.twines.databinding.LayoutTitleBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.btnSendMessage.setTag(null);
        this.imgHeader.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvMemberNum.setTag(null);
        this.tvNickname.setTag(null);
        // Tags used by mapBindings are cleared once the views are found, and setRootTag stores
        // this binding on the root view.
        setRootTag(root);
        // listeners
        mClickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x20 alone, which every mask in executeBindings
                // includes, so the next pass redoes every view, including the one-time click and
                // label setup.
                mDirtyFlags = 0x20L;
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
        // Ids 1 and 5 are the generated ids for the click and viewModel variables; any other id
        // changes nothing and returns false so the caller knows it was not used.
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.subscription.ScanSubscriptionQrcodeResultFragment.ClickHandler) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.android.twines.viewmodel.state.ScanSubscriptionQrcodeResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.android.twines.ui.fragment.subscription.ScanSubscriptionQrcodeResultFragment.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x8 is in none of the masks executeBindings tests, so no view changes. The new
            // handler still takes effect because the click callback reads mClick at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.ScanSubscriptionQrcodeResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in masks 0x31, 0x32 and 0x34, so a new view model re-reads all three
            // fields and re-registers listeners on them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; returning true
        // makes the framework schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeaderImage((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelMember((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelNickname((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeaderImage(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelHeaderImage, int fieldId) {
        // Field id 0 is the notification for the whole observable; any other id is ignored and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMember(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelMember, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickname(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared inside the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHeaderImageGet = null;
        java.lang.String viewModelNicknameGet = null;
        com.android.twines.viewmodel.state.ScanSubscriptionQrcodeResultViewModel viewModel = mViewModel;
        java.lang.String viewModelMemberGet = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelNickname = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelHeaderImage = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelMember = null;

        // 0x37 is the union of the three field masks below; a pass started only by setClick (0x8)
        // skips every read.
        if ((dirtyFlags & 0x37L) != 0) {
            // Mask 0x31 is field bit 0x1 plus the view model (0x10) and full refresh (0x20). For
            // example, if only the slot-2 field changes, the flags are 0x4. Then 0x4 & 0x31 and
            // 0x4 & 0x32 are 0 and 0x4 & 0x34 is 0x4, so only that field is read and only
            // tvNickname is set.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.headerImage
                    viewModelHeaderImage = viewModel.getTitle();
                }
                // Registration runs even when the field is null, so a null view model drops the
                // listener on the old field. The field from getTitle() feeds imgHeader.
                updateRegistration(0, viewModelHeaderImage);
                if (viewModelHeaderImage != null) {
                    // read viewModel.headerImage.get()
                    viewModelHeaderImageGet = viewModelHeaderImage.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.member
                    viewModelMember = viewModel.getPlanName();
                }
                // Slot 1 holds the field from getPlanName(), whose value goes to tvMemberNum.
                updateRegistration(1, viewModelMember);
                if (viewModelMember != null) {
                    // read viewModel.member.get()
                    viewModelMemberGet = viewModelMember.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.nickname
                    viewModelNickname = viewModel.getExpireTime();
                }
                // Slot 2 holds the field from getExpireTime(), whose value goes to tvNickname.
                updateRegistration(2, viewModelNickname);
                if (viewModelNickname != null) {
                    // read viewModel.nickname.get()
                    viewModelNicknameGet = viewModelNickname.get();
                }
            }
        }
        // The listener and the button label do not depend on the view model, so they are set only
        // on a full refresh. The label is looked up with the key "subscribe" each time this runs.
        if ((dirtyFlags & 0x20L) != 0) {
            ViewBindingAdapters.bindOnClick(this.btnSendMessage, mClickCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSendMessage, LocalizationManager.INSTANCE.translate("subscribe"));
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // With no view model or no field, the adapter is still called, with a null URL.
            ViewBindingAdapters.bindSubscriptionImageHeaderUrl(this.imgHeader, viewModelHeaderImageGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberNum, viewModelMemberGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, viewModelNicknameGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.android.twines.ui.fragment.subscription.ScanSubscriptionQrcodeResultFragment.ClickHandler click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        // sourceId is not checked because only callback 1 exists; if no handler is set, the click
        // does nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.onJoinClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
