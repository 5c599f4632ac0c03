/*
 * Binds the call-finished screen's views to a view model and a click handler. Setting either
 * variable marks bits in mDirtyFlags and requests a rebind, and so does a change in one of three
 * watched values: the video-call flag, the inviter flag and the settlement-info LiveData.
 * executeBindings later takes those bits under the lock and refreshes only the views tied to them.
 * A click on tvBack goes through mCallback104 to _internalCallbackOnClick, which forwards it to
 * whatever click handler is set at that moment.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.ViewBindingAdapters;

import com.android.twines.generated.callback.OnClickListener;

import app.strings.LocalizationManager;

/**
 * Implements OnClickListener.Listener so that mCallback104 can route its clicks back into
 * _internalCallbackOnClick with its source id.
 */
public class FragmentCallFinishBindingImpl extends FragmentCallFinishBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that have no binding expression to their slots in the 19-entry
     * array filled by mapBindings; slots 7 to 18 come from this table, while slots 0 to 6 hold the
     * views that do carry expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.android.twines.R.id.toolbar, 7);
        sViewsWithIds.put(com.android.twines.R.id.img_header, 8);
        sViewsWithIds.put(com.android.twines.R.id.cl_nickname, 9);
        sViewsWithIds.put(com.android.twines.R.id.tv_nickname, 10);
        sViewsWithIds.put(com.android.twines.R.id.id_label_view, 11);
        sViewsWithIds.put(com.android.twines.R.id.tv_call_duration, 12);
        sViewsWithIds.put(com.android.twines.R.id.ll_pay, 13);
        sViewsWithIds.put(com.android.twines.R.id.tv_call_pay_title, 14);
        sViewsWithIds.put(com.android.twines.R.id.tv_call_pay, 15);
        sViewsWithIds.put(com.android.twines.R.id.ll_balance, 16);
        sViewsWithIds.put(com.android.twines.R.id.tv_gift_pay_title, 17);
        sViewsWithIds.put(com.android.twines.R.id.tv_gift_pay, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.yz.fastimage.FastImageView mboundView4;
    @NonNull
    private final com.yz.fastimage.FastImageView mboundView5;
    /**
     * The only click listener here, built with source id 1 and attached to tvBack during the first
     * full bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback104;


    /**
     * 19 is the size of the view array, one slot for each index from 0 to 18 used by the casts
     * below.
     */
    public FragmentCallFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentCallFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots this binding registers, matching the indices 0, 1
        // and 2 passed to updateRegistration and updateLiveDataRegistration. Each cast picks a
        // view by slot, so these numbers must agree with sViewsWithIds and with the layout.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.android.twines.app.widget.TwinesIdLabelView) bindings[11]
            , (com.yz.fastimage.FastImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.android.twines.app.widget.TwinesToolBar) bindings[7]
            , (com.base.baselib.view.LocalTextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tag that mapBindings read to locate each bound view, for the root and for
        // each expression-carrying view kept in a field.
        this.main.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.yz.fastimage.FastImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.yz.fastimage.FastImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvBack.setTag(null);
        this.tvCallEndWait.setTag(null);
        this.tvCallFinish.setTag(null);
        setRootTag(root);
        // listeners
        mCallback104 = new OnClickListener(this, 1);
        // Runs last, so the first full bind happens only after every field, including
        // mCallback104, has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x20 alone selects every block in executeBindings,
                // because the masks 0x37, 0x31, 0x32, 0x34 and 0x20 all include it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 takes the click handler and id 5 the view model. A value of the wrong type fails
        // the cast with ClassCastException, and any other id returns false, telling the caller
        // this layout has no such variable.
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.call.CallFinishFragment.ClickHandler) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.android.twines.viewmodel.state.CallFinishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.android.twines.ui.fragment.call.CallFinishFragment.ClickHandler Click) {
        // Bit 0x8 is in no mask of executeBindings because the handler is read only when a click
        // happens; storing it is enough, though the bit still makes hasPendingBindings report true
        // until the next bind clears it.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.CallFinishViewModel ViewModel) {
        // Bit 0x10 is part of the 0x31, 0x32 and 0x34 masks, so a new view model re-reads all
        // three values and re-registers their listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration time. Returning true makes the base class
        // schedule a rebind, while false ignores the event. Example: a change to isInviter arrives
        // as slot 1, sets 0x2, and only the work under mask 0x32 reruns.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsVideoCall((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelIsInviter((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelGetCallSettlementInfoResp((androidx.lifecycle.MutableLiveData<com.android.twines.data.model.bean.resp.GetCallSettlementInfoResp>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsVideoCall(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewModelIsVideoCall, int fieldId) {
        // Only field id 0 counts as a change here; any other property id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsInviter(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewModelIsInviter, int fieldId) {
        // Same rule as for the video-call flag, recorded in bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetCallSettlementInfoResp(androidx.lifecycle.MutableLiveData<com.android.twines.data.model.bean.resp.GetCallSettlementInfoResp> ViewModelGetCallSettlementInfoResp, int fieldId) {
        // Same rule for the LiveData, recorded in bit 0x4.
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
        // The bits are copied and cleared under the lock, so a change arriving during the bind
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String callFinishText = null;
        java.lang.String unitImageName = null;
        int viewModelGetCallSettlementInfoRespJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int viewModelGetCallSettlementInfoRespJavaLangObjectNullViewVISIBLEViewGONE = 0;
        com.android.twines.viewmodel.state.CallFinishViewModel viewModel = mViewModel;
        boolean viewModelIsVideoCallGetValue = false;
        me.hgj.jetpackmvvm.callback.databind.BooleanObservableField viewModelIsInviter = null;
        com.android.twines.data.model.bean.resp.GetCallSettlementInfoResp viewModelGetCallSettlementInfoRespGetValue = null;
        boolean viewModelIsInviterGetValue = false;
        boolean viewModelGetCallSettlementInfoRespJavaLangObjectNull = false;
        androidx.lifecycle.LiveData<com.android.twines.data.model.bean.resp.GetCallSettlementInfoResp> viewModelGetCallSettlementInfoResp = null;
        me.hgj.jetpackmvvm.callback.databind.BooleanObservableField viewModelIsVideoCall = null;


        // 0x37 combines the three watched values, the view model and full invalidation; a change
        // to the click handler alone (0x8) skips every read.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isVideoCall
                        viewModelIsVideoCall = viewModel.isVideoCall();
                    }
                    // Called even when viewModel is null: registering null in slot 0 drops the
                    // listener on whatever field held that slot, so a replaced view model no
                    // longer drives this binding.
                    updateRegistration(0, viewModelIsVideoCall);
                // safeUnbox turns a null Boolean into false, so a missing field reads as a voice
                // call.
                if (viewModelIsVideoCall != null) {
                    // read viewModel.isVideoCall.get()
                    viewModelIsVideoCallGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVideoCall.get());
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelIsVideoCallGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.isVideoCall.get() ? "call_video_end" : "call_voice_end"
                    callFinishText = LocalizationManager.INSTANCE.translate((viewModelIsVideoCallGetValue) ? ("call_video_end") : ("call_voice_end"));
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isInviter
                        viewModelIsInviter = viewModel.isInviter();
                    }
                    // Slot 1 follows the same replace-or-drop rule as slot 0.
                    updateRegistration(1, viewModelIsInviter);
                if (viewModelIsInviter != null) {
                    // read viewModel.isInviter.get()
                    viewModelIsInviterGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsInviter.get());
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelIsInviterGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.isInviter.get() ? "unit_diamond.png" : "unit_gold.png"
                    unitImageName = ((viewModelIsInviterGetValue) ? ("unit_diamond.png") : ("unit_gold.png"));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCallSettlementInfo()
                        viewModelGetCallSettlementInfoResp = viewModel.getCallSettlementInfo();
                    }
                    // Slot 2 watches the LiveData itself, and its current value may still be null,
                    // which the check below turns into the waiting state.
                    updateLiveDataRegistration(2, viewModelGetCallSettlementInfoResp);


                if (viewModelGetCallSettlementInfoResp != null) {
                    // read viewModel.getCallSettlementInfo().getValue()
                    viewModelGetCallSettlementInfoRespGetValue = viewModelGetCallSettlementInfoResp.getValue();
                }


                    // read (viewModel.getCallSettlementInfo().getValue()) != (null)
                    viewModelGetCallSettlementInfoRespJavaLangObjectNull = (viewModelGetCallSettlementInfoRespGetValue) != (null);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelGetCallSettlementInfoRespJavaLangObjectNull) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read (viewModel.getCallSettlementInfo().getValue()) != (null) ? View.GONE : View.VISIBLE
                    viewModelGetCallSettlementInfoRespJavaLangObjectNullViewGONEViewVISIBLE = ((viewModelGetCallSettlementInfoRespJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read (viewModel.getCallSettlementInfo().getValue()) != (null) ? View.VISIBLE : View.GONE
                    viewModelGetCallSettlementInfoRespJavaLangObjectNullViewVISIBLEViewGONE = ((viewModelGetCallSettlementInfoRespJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The two visibilities are always opposite. Example: a non-null response shows mboundView3
        // and hides tvCallEndWait, while a null value, a null LiveData or a null view model does
        // the reverse.
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView3.setVisibility(viewModelGetCallSettlementInfoRespJavaLangObjectNullViewVISIBLEViewGONE);
            this.tvCallEndWait.setVisibility(viewModelGetCallSettlementInfoRespJavaLangObjectNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Both unit images get the same name: unit_diamond.png when isInviter is true,
            // otherwise unit_gold.png, which includes the case where the view model or field is
            // null.
            ViewBindingAdapters.bindImageName(this.mboundView4, unitImageName);
            ViewBindingAdapters.bindImageName(this.mboundView5, unitImageName);
        }
        // Runs only on full invalidation, because the click listener and the translated
        // "call_end_wait" text do not depend on any variable.
        if ((dirtyFlags & 0x20L) != 0) {

            ViewBindingAdapters.bindOnClick(this.tvBack, this.mCallback104);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCallEndWait, LocalizationManager.INSTANCE.translate("call_end_wait"));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // With isVideoCall true the text is the translation of "call_video_end", otherwise
            // that of "call_voice_end".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCallFinish, callFinishText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Click
        com.android.twines.ui.fragment.call.CallFinishFragment.ClickHandler Click = mClick;
        // Click != null
        boolean ClickJavaLangObjectNull = false;



        // sourceId is not checked because mCallback104 is the only listener. The handler is read
        // once into a local, and a click before setClick, or after setClick(null), does nothing.
        ClickJavaLangObjectNull = (Click) != (null);
        if (ClickJavaLangObjectNull) {


            Click.onBack();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isVideoCall
        flag 1 (0x2L): viewModel.isInviter
        flag 2 (0x4L): viewModel.getCallSettlementInfo()
        flag 3 (0x8L): click
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flags 6, 7, 12, 13 (0x40L, 0x80L, 0x1000L, 0x2000L): (viewModel.getCallSettlementInfo().getValue()) != (null)
        flags 8, 9 (0x100L, 0x200L): viewModel.isInviter.get()
        flags 10, 11 (0x400L, 0x800L): viewModel.isVideoCall.get()
    flag mapping end*/
}
