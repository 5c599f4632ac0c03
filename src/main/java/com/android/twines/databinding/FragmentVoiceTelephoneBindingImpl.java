/*
 * Binds a call screen's views to a VoiceTelephoneViewModel and forwards taps on its controls to a
 * VoiceTelephoneActivity.VoiceCallControls object. Setters and observable change callbacks only OR
 * bits into mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the lock. It then reads clean-screen, call status, business id, inviter, camera and
 * balance state to work out which controls are visible, and writes only the view groups whose
 * masks are hit. Each of the twelve click listeners carries a source id, and
 * _internalCallbackOnClick reads mClick at tap time to call the matching control method.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.android.twines.data.model.bean.resp.GetUserBalanceResp;
import com.android.twines.data.model.enums.CallStatusType;
import com.android.twines.viewmodel.state.VoiceTelephoneViewModel;

import app.binding.ViewBindingAdapters;

import com.android.twines.generated.callback.OnClickListener;

import app.strings.LocalizationManager;

import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField;
import me.hgj.jetpackmvvm.callback.databind.IntObservableField;
import me.hgj.jetpackmvvm.callback.databind.StringObservableField;

/**
 * View binding for the call layout: the superclass holds the named views and the mClick and
 * mViewModel variables, and this class fills and refreshes them.
 */
public class FragmentVoiceTelephoneBindingImpl extends FragmentVoiceTelephoneBinding implements OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource ids of views that have no binding expressions to fixed slots 34 to 66 of
     * the bindings array that mapBindings fills. The private constructor then picks views out of
     * that array by slot number, so a slot number here must match the index used there.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.android.twines.R.id.fl_small_header, 34);
        sViewsWithIds.put(com.android.twines.R.id.iv_small_header, 35);
        sViewsWithIds.put(com.android.twines.R.id.ll_amount, 36);
        sViewsWithIds.put(com.android.twines.R.id.tv_amount, 37);
        sViewsWithIds.put(com.android.twines.R.id.tv_duration_countdown, 38);
        sViewsWithIds.put(com.android.twines.R.id.ll_per_min_consume, 39);
        sViewsWithIds.put(com.android.twines.R.id.tv_per_min_consume, 40);
        sViewsWithIds.put(com.android.twines.R.id.btn_close, 41);
        sViewsWithIds.put(com.android.twines.R.id.img_header, 42);
        sViewsWithIds.put(com.android.twines.R.id.cl_nickname, 43);
        sViewsWithIds.put(com.android.twines.R.id.tv_remarks, 44);
        sViewsWithIds.put(com.android.twines.R.id.id_label_view, 45);
        sViewsWithIds.put(com.android.twines.R.id.cl_function, 46);
        sViewsWithIds.put(com.android.twines.R.id.guideline_20_top, 47);
        sViewsWithIds.put(com.android.twines.R.id.guideline_80_top, 48);
        sViewsWithIds.put(com.android.twines.R.id.btn_change_sound, 49);
        sViewsWithIds.put(com.android.twines.R.id.btn_effects, 50);
        sViewsWithIds.put(com.android.twines.R.id.btn_speaker_top, 51);
        sViewsWithIds.put(com.android.twines.R.id.btn_mute_top, 52);
        sViewsWithIds.put(com.android.twines.R.id.btn_gift, 53);
        sViewsWithIds.put(com.android.twines.R.id.cl1, 54);
        sViewsWithIds.put(com.android.twines.R.id.guideline_20_bottom, 55);
        sViewsWithIds.put(com.android.twines.R.id.guideline_80_bottom, 56);
        sViewsWithIds.put(com.android.twines.R.id.btn_speaker, 57);
        sViewsWithIds.put(com.android.twines.R.id.btn_hang_up, 58);
        sViewsWithIds.put(com.android.twines.R.id.btn_mute, 59);
        sViewsWithIds.put(com.android.twines.R.id.cl_bottom, 60);
        sViewsWithIds.put(com.android.twines.R.id.cl2, 61);
        sViewsWithIds.put(com.android.twines.R.id.ll4, 62);
        sViewsWithIds.put(com.android.twines.R.id.btn_hang_up2, 63);
        sViewsWithIds.put(com.android.twines.R.id.ll5, 64);
        sViewsWithIds.put(com.android.twines.R.id.btn_answer, 65);
        sViewsWithIds.put(com.android.twines.R.id.iv_count_down, 66);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Image views in slots 12, 5 and 7 are set only from bindImageName with the unit or background
     * image name chosen from isInviter.
     */
    @NonNull
    private final com.yz.fastimage.FastImageView mboundView12;
    /**
     * Text views in slots 13 to 33 get only translated labels, which are written once in the
     * full-rebind block of executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.widget.TextView mboundView32;
    @NonNull
    private final android.widget.TextView mboundView33;
    @NonNull
    private final com.yz.fastimage.FastImageView mboundView5;
    @NonNull
    private final com.yz.fastimage.FastImageView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback164;
    /**
     * Each listener field wraps one source id from 1 to 12; the field's numeric suffix is not that
     * id (mCallback159 carries id 1), so match the id passed in the constructor with the case in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback165;
    @Nullable
    private final android.view.View.OnClickListener mCallback162;
    @Nullable
    private final android.view.View.OnClickListener mCallback159;
    @Nullable
    private final android.view.View.OnClickListener mCallback163;
    @Nullable
    private final android.view.View.OnClickListener mCallback168;
    @Nullable
    private final android.view.View.OnClickListener mCallback160;
    @Nullable
    private final android.view.View.OnClickListener mCallback169;
    @Nullable
    private final android.view.View.OnClickListener mCallback161;
    @Nullable
    private final android.view.View.OnClickListener mCallback166;
    @Nullable
    private final android.view.View.OnClickListener mCallback170;
    @Nullable
    private final android.view.View.OnClickListener mCallback167;

    /**
     * Pending-change bits. 0x1 to 0x20 come from observed fields 0 to 5, 0x40 from setClick, 0x80
     * from setViewModel and 0x100 from invalidateAll. Higher bits appear only in executeBindings'
     * local copy as branch markers. The starting value -1 is replaced by invalidateAll before the
     * constructor returns.
     */
    private long mDirtyFlags = -1L;
    /**
     * Second word of pending bits for more branch markers; executeBindings only adds to its local
     * copy, and invalidateAll and executeBindings leave the stored word at 0.
     */
    private long mDirtyFlags_1 = -1L;
    /**
     * mapBindings walks the root view tree and fills a 67-slot array: tagged views go to their
     * tag's slot and views with ids go to the slot given in sViewsWithIds.
     */
    public FragmentVoiceTelephoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed up is the number of observable local field ids, matching cases 0 to 5 in
     * onFieldChange. The casts after it hand each slot's view to the superclass's named fields, so
     * the slot order and the declared view types must agree with the layout.
     */
    private FragmentVoiceTelephoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.FrameLayout) bindings[2]
            , (com.yz.fastimage.FastImageView) bindings[65]
            , (com.yz.fastimage.FastImageView) bindings[14]
            , (com.yz.fastimage.FastImageView) bindings[49]
            , (com.yz.fastimage.FastImageView) bindings[41]
            , (com.yz.fastimage.FastImageView) bindings[50]
            , (com.yz.fastimage.FastImageView) bindings[53]
            , (com.yz.fastimage.FastImageView) bindings[58]
            , (com.yz.fastimage.FastImageView) bindings[63]
            , (com.yz.fastimage.FastImageView) bindings[59]
            , (com.yz.fastimage.FastImageView) bindings[52]
            , (android.widget.TextView) bindings[8]
            , (com.yz.fastimage.FastImageView) bindings[57]
            , (com.yz.fastimage.FastImageView) bindings[51]
            , (com.yz.fastimage.FastImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[55]
            , (androidx.constraintlayout.widget.Guideline) bindings[47]
            , (androidx.constraintlayout.widget.Guideline) bindings[56]
            , (androidx.constraintlayout.widget.Guideline) bindings[48]
            , (com.android.twines.app.widget.TwinesIdLabelView) bindings[45]
            , (com.yz.fastimage.FastImageView) bindings[42]
            , (com.yz.fastimage.FastImageView) bindings[66]
            , (com.yz.fastimage.FastImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[21]
            , (com.android.twines.app.widget.floatActionLayout.FloatActionLayout) bindings[3]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[16]
            );
        // Bound views are tagged in the layout so mapBindings can find them; each tag is cleared
        // once the view is held in a field.
        this.bigVideoViewContainer.setTag(null);
        this.btnCameraClose.setTag(null);
        this.btnRecharge.setTag(null);
        this.btnSwitch.setTag(null);
        this.clDurationCountdown.setTag(null);
        this.clRecharge.setTag(null);
        this.flVideoContainer.setTag(null);
        this.ll2.setTag(null);
        this.llChangeSound.setTag(null);
        this.llEffects.setTag(null);
        this.llGift.setTag(null);
        this.llMute.setTag(null);
        this.llMuteTop.setTag(null);
        this.llSpeakerBottom.setTag(null);
        this.llSpeakerTop.setTag(null);
        // Slot 0 is the layout's root ConstraintLayout, kept here because the superclass has no
        // named field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (com.yz.fastimage.FastImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView5 = (com.yz.fastimage.FastImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.yz.fastimage.FastImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.smallVideoViewContainer.setTag(null);
        this.tvDurationAlert.setTag(null);
        this.tvFreeDurationAlert.setTag(null);
        this.tvLeftover.setTag(null);
        this.tvTime.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback164 = new OnClickListener(this, 6);
        // Source ids 1 to 12 pick the control action in _internalCallbackOnClick; the view each
        // listener is attached to is chosen in the full-rebind block of executeBindings.
        mCallback165 = new OnClickListener(this, 7);
        mCallback162 = new OnClickListener(this, 4);
        mCallback159 = new OnClickListener(this, 1);
        mCallback163 = new OnClickListener(this, 5);
        mCallback168 = new OnClickListener(this, 10);
        mCallback160 = new OnClickListener(this, 2);
        mCallback169 = new OnClickListener(this, 11);
        mCallback161 = new OnClickListener(this, 3);
        mCallback166 = new OnClickListener(this, 8);
        mCallback170 = new OnClickListener(this, 12);
        mCallback167 = new OnClickListener(this, 9);
        // Called last, after all fields are set, so the first executeBindings writes every view
        // and attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
                mDirtyFlags_1 = 0x0L;
        }
        // Only schedules executeBindings for later, so several invalidations before it runs cost
        // one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((com.android.twines.ui.activity.VoiceTelephoneActivity.VoiceCallControls) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.android.twines.viewmodel.state.VoiceTelephoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.android.twines.ui.activity.VoiceTelephoneActivity.VoiceCallControls Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.VoiceTelephoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCallStatus((me.hgj.jetpackmvvm.callback.databind.IntObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelCleanScreen((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelBusinessID((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelIsInviter((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelEnableCamera((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 5 :
                return onChangeViewModelGetUserBalanceResp((androidx.lifecycle.MutableLiveData<com.android.twines.data.model.bean.resp.GetUserBalanceResp>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole observable value changed; that sets 0x1 and returns true so a
     * rebind follows, while any other property id is ignored.
     */
    private boolean onChangeViewModelCallStatus(me.hgj.jetpackmvvm.callback.databind.IntObservableField ViewModelCallStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCleanScreen(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewModelCleanScreen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBusinessID(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelBusinessID, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsInviter(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewModelIsInviter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableCamera(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewModelEnableCamera, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The LiveData registration reports its value changes with fieldId 0, which marks the balance
     * bit 0x20.
     */
    private boolean onChangeViewModelGetUserBalanceResp(androidx.lifecycle.MutableLiveData<com.android.twines.data.model.bean.resp.GetUserBalanceResp> ViewModelGetUserBalanceResp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        long dirtyFlags_1;
        // Copies and clears both words under the lock, so a change arriving during this pass sets
        // fresh bits and leads to another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // A null view model makes every observable below null, and each derived value then takes
        // its default.
        VoiceTelephoneViewModel viewModel = mViewModel;
        // 8 is View.GONE.
        int goneVisibility = 8;
        IntObservableField callStatusField = null;
        Object observedValue = null;
        boolean cleanScreen;
        boolean notCleanScreen;
        boolean isInviter;
        String leftoverText;
        int videoCallVisibility;
        String backgroundImage;
        String unitImage;
        boolean isVideoCall;
        int rechargeVisibility;
        Boolean isInviterValue;
        StringObservableField businessIdField;
        String businessId;
        BooleanObservableField isInviterField;
        int timeVisibility;
        // 0x1bf is 0x100, 0x80, 0x20, 0x10, 0x8, 0x4, 0x2 and 0x1: any observed field, a new view
        // model or a full rebind, but not a click-target change alone.
        if ((dirtyFlags & 0x1bfL) != 0L) {
            BooleanObservableField cleanScreenField;
            if (viewModel != null) {
                cleanScreenField = viewModel.getCleanScreen();
            } else {
                cleanScreenField = null;
            }
            // Registers the clean-screen field under local id 1 so its changes reach
            // onChangeViewModelCleanScreen; a null field drops the earlier registration.
            updateRegistration(1, cleanScreenField);
            // A null field or null value counts as false.
            cleanScreen = ViewDataBinding.safeUnbox(cleanScreenField != null ? cleanScreenField.get() : null);
            if ((dirtyFlags & 0x183L) != 0L) {
                // Marks whether clean screen was on; the off marker later allows beforeCalling to
                // be computed from the call status.
                dirtyFlags |= cleanScreen ? 281474976710656L : 140737488355328L;
            }
            notCleanScreen = !cleanScreen;
            // Outside clean screen the markers 0x1000, 0x4000 and 0x4000000 later permit reading
            // the voice-call business id, the calling status and the video-call business id; clean
            // screen sets the other markers instead.
            if ((dirtyFlags & 0x18fL) != 0L) {
                long flags;
                long extraFlag;
                if (notCleanScreen) {
                    flags = dirtyFlags | 0x1000L | 0x4000L;
                    extraFlag = 67108864L;
                } else {
                    flags = dirtyFlags | 0x800L | 0x2000L;
                    extraFlag = 33554432L;
                }
                dirtyFlags = flags | extraFlag;
            }
            // Outside clean screen this marker later allows the enable-camera field to be read.
            if ((dirtyFlags & 0x196L) != 0L) {
                dirtyFlags |= notCleanScreen ? 4294967296L : 2147483648L;
            }
            if ((dirtyFlags & 0x182L) != 0L) {
                dirtyFlags |= notCleanScreen ? 274877906944L : 137438953472L;
            }
            // Outside clean screen bit 0x40 of the second word later allows the balance LiveData
            // to be read.
            if ((dirtyFlags & 0x1a2L) != 0L) {
                dirtyFlags_1 |= notCleanScreen ? 64L : 32L;
            }
            // Outside clean screen bit 0x100 of the second word later allows the call status to be
            // read and compared with CALLING.
            if ((dirtyFlags & 0x18bL) != 0L) {
                if (notCleanScreen) {
                    dirtyFlags_1 |= 0x100L;
                } else {
                    dirtyFlags_1 |= 0x80L;
                }
            }
            // ll2 and tvTime are hidden only while clean screen is on, for example cleanScreen
            // true gives 8 and false gives 0.
            if ((dirtyFlags & 0x182L) != 0L && !notCleanScreen) {
                timeVisibility = 8;
            } else {
                timeVisibility = 0;
            }
            // 0x184 is 0x100, 0x80 and 0x4: the business id is read only when it, the view model
            // or everything changed.
            long businessIdDirty = dirtyFlags & 0x184L;
            if (businessIdDirty != 0L) {
                if (viewModel != null) {
                    businessIdField = viewModel.getBusinessID();
                } else {
                    businessIdField = null;
                }
                // Registers the business id field under local id 2; later steps re-register the
                // same id with the same field.
                updateRegistration(2, businessIdField);
                if (businessIdField != null) {
                    businessId = businessIdField.get();
                } else {
                    businessId = null;
                }
                if (businessId != null) {
                    // Comparing from the literal's side is not possible here because businessId is
                    // already checked for null; an id of "message_videocall" marks a video call.
                    isVideoCall = businessId.equals("message_videocall");
                } else {
                    isVideoCall = false;
                }
                if (businessIdDirty != 0L) {
                    if (isVideoCall) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags_1 & 8L) != 0L) {
                    if (isVideoCall) {
                        dirtyFlags |= 0x40000000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000000L;
                    }
                }
                // Video containers show only for a video call, so a null or other business id
                // gives 8.
                if (!isVideoCall) {
                    videoCallVisibility = 8;
                } else {
                    videoCallVisibility = 0;
                }
            } else {
                // These defaults are not written to any view, because the video container
                // visibility is set only under the same 0x184 mask.
                businessId = null;
                businessIdField = null;
                isVideoCall = false;
                videoCallVisibility = 0;
            }
            // 0x188 is 0x100, 0x80 and 0x8: inviter-dependent images and texts are refreshed only
            // when the inviter field, view model or everything changed.
            long isInviterDirty = dirtyFlags & 0x188L;
            if (isInviterDirty != 0L) {
                if (viewModel != null) {
                    isInviterField = viewModel.isInviter();
                } else {
                    isInviterField = null;
                }
                // Registers the inviter field under local id 3.
                updateRegistration(3, isInviterField);
                if (isInviterField != null) {
                    isInviterValue = isInviterField.get();
                } else {
                    isInviterValue = null;
                }
                isInviter = ViewDataBinding.safeUnbox(isInviterValue);
                if (isInviterDirty != 0L) {
                    if (isInviter) {
                        // Inviter markers gate later re-reads of the inviter flag for
                        // camera-close, effects and bottom-control decisions.
                        dirtyFlags = dirtyFlags | 0x40000L | 0x400000000000L | 0x4000000000000L;
                        dirtyFlags_1 |= 1L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x20000L | 0x200000000000L | 0x2000000000000L | 0x8000000000000000L;
                    }
                }
                // Inviter picks the first image name of each pair and the recharge button; a
                // non-inviter, including a null field, gets the second names and a hidden button.
                backgroundImage = isInviter ? "call_recharge_bg.png" : "call_receive_bg.png";
                unitImage = isInviter ? "unit_diamond.png" : "unit_gold.png";
                rechargeVisibility = isInviter ? 0 : 8;
                // Chooses the translation key by role, so the same text view reads as leftover
                // balance for the inviter and as received for the other side.
                leftoverText = isInviter ? LocalizationManager.INSTANCE.translate("leftover") : LocalizationManager.INSTANCE.translate("call_received");
            } else {
                leftoverText = null;
                isInviterField = null;
                isInviterValue = null;
                rechargeVisibility = 0;
                isInviter = false;
                backgroundImage = null;
                unitImage = null;
            }
        } else {
            // Reached only when just the click target changed; none of these defaults reaches a
            // view, since every view write is gated by a mask this case leaves clear.
            leftoverText = null;
            backgroundImage = null;
            unitImage = null;
            isInviterField = null;
            isInviterValue = null;
            businessId = null;
            businessIdField = null;
            timeVisibility = 0;
            cleanScreen = false;
            rechargeVisibility = 0;
            notCleanScreen = false;
            videoCallVisibility = 0;
            isVideoCall = false;
            isInviter = false;
        }
        // 0x800000004000 combines the not-clean-screen marker with the calling marker; CALLING's
        // type is needed only if one of them or second-word bit 0x100 is set.
        long callingDirty = dirtyFlags & 0x800000004000L;
        int callingType;
        if (callingDirty == 0L && (dirtyFlags_1 & 0x100L) == 0L) {
            callingType = 0;
        } else {
            callingType = CallStatusType.CALLING.getType();
        }
        Integer callStatus;
        BooleanObservableField enableCameraField;
        Boolean enableCameraValue;
        boolean isVoiceCall;
        int hasBalance;
        boolean enableCamera;
        int calling;
        int beforeCalling;
        // Skips all call-status, business-id, camera and balance reads unless some later decision
        // needs them, leaving their values at false or zero.
        if ((dirtyFlags & 0x800104005000L) == 0L && (dirtyFlags_1 & 0x140L) == 0L) {
            callStatus = null;
            enableCameraField = null;
            enableCameraValue = null;
            isVoiceCall = false;
            hasBalance = 0;
            calling = 0;
            enableCamera = false;
            beforeCalling = 0;
        } else {
            if (callingDirty == 0L && (dirtyFlags_1 & 0x100L) == 0L) {
                callStatus = null;
                callStatusField = null;
                beforeCalling = 0;
                calling = 0;
            } else {
                if (viewModel != null) {
                    callStatusField = viewModel.getCallStatus();
                } else {
                    callStatusField = null;
                }
                // Registers the call status field under local id 0 so status changes reach
                // onChangeViewModelCallStatus.
                updateRegistration(0, callStatusField);
                if (callStatusField != null) {
                    callStatus = callStatusField.get();
                } else {
                    callStatus = null;
                }
                // A null field or null value becomes status 0.
                int status = ViewDataBinding.safeUnbox(callStatus);
                // beforeCalling is 1 only outside clean screen and while the status number is
                // below CALLING's type, so any status ordered before CALLING counts as not yet
                // connected.
                beforeCalling = (dirtyFlags & 0x800000000000L) != 0L && status < callingType ? 1 : 0;
                if ((dirtyFlags & 0x4000L) == 0L && (dirtyFlags_1 & 0x100L) == 0L) {
                    calling = 0;
                } else {
                    // calling is 1 only for a status exactly equal to CALLING's type; a later
                    // status gives 0 as well.
                    if (status == callingType) {
                        calling = 1;
                    } else {
                        calling = 0;
                    }
                    if ((dirtyFlags_1 & 0x104L) != 0L) {
                        // The branch marker taken here later decides whether callingOrInviter
                        // needs the inviter flag.
                        dirtyFlags |= calling != 0 ? 68719476736L : 34359738368L;
                    }
                    if ((dirtyFlags & 0x4000L) != 0L) {
                        if (calling != 0) {
                            // Second-word bit 0x8, set when not calling, later allows the
                            // video-call plus inviter case for the bottom controls.
                            dirtyFlags_1 |= 0x10L;
                        } else {
                            dirtyFlags_1 |= 8L;
                        }
                    }
                }
            }
            // Re-reads the business id when the voice-call check or the video-call check needs it
            // outside clean screen.
            if ((dirtyFlags & 0x4001000L) != 0L) {
                if (viewModel != null) {
                    businessIdField = viewModel.getBusinessID();
                }
                updateRegistration(2, businessIdField);
                if (businessIdField != null) {
                    businessId = businessIdField.get();
                }
                if ((dirtyFlags & 0x4000000L) != 0L) {
                    if (businessId != null) {
                        isVideoCall = businessId.equals("message_videocall");
                    }
                    if ((dirtyFlags & 0x184L) != 0L) {
                        if (isVideoCall) {
                            dirtyFlags |= 0x400L;
                        } else {
                            dirtyFlags |= 0x200L;
                        }
                    }
                    if ((dirtyFlags_1 & 8L) != 0L) {
                        if (isVideoCall) {
                            dirtyFlags |= 0x40000000000000L;
                        } else {
                            dirtyFlags |= 0x20000000000000L;
                        }
                    }
                }
                // isVoiceCall is true only outside clean screen and only for the business id
                // "steady_message_voicecall".
                if ((dirtyFlags & 0x1000L) != 0L && businessId != null) {
                    isVoiceCall = businessId.equals("steady_message_voicecall");
                } else {
                    isVoiceCall = false;
                }
            } else {
                isVoiceCall = false;
            }
            // Reads the enable-camera field under local id 4 only outside clean screen; a null
            // value counts as false.
            if ((dirtyFlags & 0x100000000L) != 0L) {
                if (viewModel != null) {
                    enableCameraField = viewModel.getEnableCamera();
                } else {
                    enableCameraField = null;
                }
                updateRegistration(4, enableCameraField);
                if (enableCameraField != null) {
                    enableCameraValue = enableCameraField.get();
                } else {
                    enableCameraValue = null;
                }
                enableCamera = ViewDataBinding.safeUnbox(enableCameraValue);
            } else {
                enableCameraField = null;
                enableCameraValue = null;
                enableCamera = false;
            }
            // hasBalance is 1 whenever the balance LiveData holds any non-null response; the
            // response's contents are not inspected here.
            if ((dirtyFlags_1 & 0x40L) != 0L) {
                LiveData<GetUserBalanceResp> balanceData;
                if (viewModel != null) {
                    balanceData = viewModel.getGetUserBalanceResp();
                } else {
                    balanceData = null;
                }
                // LiveData is observed through a separate registration that needs the binding's
                // lifecycle owner to deliver changes.
                updateLiveDataRegistration(5, balanceData);
                if (balanceData != null) {
                    observedValue = balanceData.getValue();
                }
                hasBalance = observedValue != null ? 1 : 0;
                observedValue = callStatusField;
            } else {
                observedValue = callStatusField;
                hasBalance = 0;
            }
        }
        // videoCallControls needs both not-clean-screen and a video call; clean screen also forces
        // isVoiceCall to false here.
        long controlsDirty = dirtyFlags & 0x18fL;
        boolean videoCallControls;
        if (controlsDirty != 0L) {
            if (!notCleanScreen) {
                isVoiceCall = false;
            }
            if (notCleanScreen) {
                videoCallControls = isVideoCall;
            } else {
                videoCallControls = false;
            }
            if (controlsDirty != 0L) {
                // This marker later allows beforeCalling to be recomputed for the voice-call top
                // controls.
                dirtyFlags |= isVoiceCall ? 17179869184L : 8589934592L;
            }
            if ((dirtyFlags & 0x18eL) != 0L) {
                dirtyFlags |= videoCallControls ? 4398046511104L : 2199023255552L;
            }
            if ((dirtyFlags & 0x18fL) != 0L) {
                // Second-word bit 0x4, set when video-call controls apply, later allows calling to
                // be recomputed for effects and the change-sound control.
                if (videoCallControls) {
                    dirtyFlags_1 |= 4L;
                } else {
                    dirtyFlags_1 |= 2L;
                }
            }
        } else {
            isVoiceCall = false;
            videoCallControls = false;
        }
        long cameraDirty = dirtyFlags & 0x196L;
        boolean cameraAvailable;
        // cameraAvailable is the enable-camera flag outside clean screen and false inside it.
        if (cameraDirty != 0L) {
            if (notCleanScreen) {
                cameraAvailable = enableCamera;
            } else {
                cameraAvailable = false;
            }
            if (cameraDirty != 0L) {
                dirtyFlags |= cameraAvailable ? 1152921504606846976L : 576460752303423488L;
            }
        } else {
            cameraAvailable = false;
        }
        // Gift hides in clean screen, and otherwise hides while beforeCalling is 1. For example,
        // clean screen off with a status below CALLING gives hideGift 1 and visibility 8, while
        // the same status at CALLING gives 0.
        long giftDirty = dirtyFlags & 0x183L;
        int giftVisibility;
        if (giftDirty != 0L) {
            int hideGift;
            if (cleanScreen) {
                hideGift = 1;
            } else {
                hideGift = beforeCalling;
            }
            if (giftDirty != 0L) {
                dirtyFlags |= hideGift != 0 ? 72057594037927936L : 36028797018963968L;
            }
            if (hideGift != 0) {
                giftVisibility = 8;
            } else {
                giftVisibility = 0;
            }
        } else {
            giftVisibility = 0;
        }
        long balanceDirty = dirtyFlags & 0x1a2L;
        int countdownVisibility;
        // The duration countdown shows only outside clean screen with a non-null balance response;
        // clean screen forces hasBalance to 0 first.
        if (balanceDirty != 0L) {
            if (!notCleanScreen) {
                hasBalance = 0;
            }
            if (balanceDirty != 0L) {
                long flags;
                long extraFlag;
                // The has-balance marker 0x10000 later allows showRecharge to be asked.
                if (hasBalance != 0) {
                    flags = dirtyFlags | 0x10000L;
                    extraFlag = 16777216L;
                } else {
                    flags = dirtyFlags | 0x8000L;
                    extraFlag = 8388608L;
                }
                dirtyFlags = flags | extraFlag;
            }
            countdownVisibility = hasBalance != 0 ? 0 : 8;
        } else {
            hasBalance = 0;
            countdownVisibility = 0;
        }
        long beforeCallingDirty = dirtyFlags & 0x400000000L;
        // CALLING's type is fetched again when beforeCalling or calling must be recomputed after
        // the earlier block was skipped.
        if (beforeCallingDirty != 0L || (dirtyFlags_1 & 4L) != 0L) {
            callingType = CallStatusType.CALLING.getType();
        }
        boolean rechargeAllowed;
        if ((dirtyFlags & 0x1000040400010000L) == 0L && (dirtyFlags_1 & 4L) == 0L) {
            rechargeAllowed = false;
        } else {
            if (beforeCallingDirty != 0L || (dirtyFlags_1 & 4L) != 0L) {
                if (viewModel != null) {
                    callStatusField = viewModel.getCallStatus();
                    observedValue = callStatusField;
                }
                updateRegistration(0, callStatusField);
                // Falls back to the status read earlier when no field is available now, and treats
                // null as 0.
                int status = ViewDataBinding.safeUnbox(callStatusField != null ? callStatusField.get() : callStatus);
                if (beforeCallingDirty != 0L) {
                    beforeCalling = status < callingType ? 1 : 0;
                }
                if ((dirtyFlags_1 & 4L) != 0L) {
                    if (status == callingType) {
                        calling = 1;
                    } else {
                        calling = 0;
                    }
                    if ((dirtyFlags_1 & 0x104L) != 0L) {
                        dirtyFlags |= calling != 0 ? 68719476736L : 34359738368L;
                    }
                    if ((dirtyFlags & 0x4000L) != 0L) {
                        if (calling != 0) {
                            dirtyFlags_1 |= 0x10L;
                        } else {
                            dirtyFlags_1 |= 8L;
                        }
                    }
                }
            }
            // Re-reads the business id when the video-camera decision needs isVideoCall.
            if ((dirtyFlags & 0x1000000000000000L) != 0L) {
                if (viewModel != null) {
                    businessIdField = viewModel.getBusinessID();
                }
                updateRegistration(2, businessIdField);
                if (businessIdField != null) {
                    businessId = businessIdField.get();
                }
                if (businessId != null) {
                    isVideoCall = businessId.equals("message_videocall");
                }
                if ((dirtyFlags & 0x184L) != 0L) {
                    if (isVideoCall) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags_1 & 8L) != 0L) {
                    if (isVideoCall) {
                        dirtyFlags |= 0x40000000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000000L;
                    }
                }
            }
            // showRecharge is consulted only when a balance response exists; otherwise recharge
            // stays disallowed.
            if ((dirtyFlags & 0x10000L) != 0L && viewModel != null) {
                rechargeAllowed = viewModel.showRecharge();
            } else {
                rechargeAllowed = false;
            }
            // Re-reads the inviter flag when the camera-close decision needs it.
            if ((dirtyFlags & 0x40000000000L) != 0L) {
                if (viewModel != null) {
                    isInviterField = viewModel.isInviter();
                }
                updateRegistration(3, isInviterField);
                if (isInviterField != null) {
                    isInviterValue = isInviterField.get();
                }
                isInviter = ViewDataBinding.safeUnbox(isInviterValue);
                if ((dirtyFlags & 0x188L) != 0L) {
                    if (isInviter) {
                        dirtyFlags = dirtyFlags | 0x40000L | 0x400000000000L | 0x4000000000000L;
                        dirtyFlags_1 |= 1L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x20000L | 0x200000000000L | 0x2000000000000L | 0x8000000000000000L;
                    }
                }
            }
        }
        // clRecharge shows only when a balance response exists, clean screen is off and
        // showRecharge returned true. For example, a response present and showRecharge false gives
        // visibility 8.
        long rechargeDirty = dirtyFlags & 0x1a2L;
        int rechargeLayoutVisibility;
        if (rechargeDirty != 0L) {
            if (hasBalance == 0) {
                rechargeAllowed = false;
            }
            if (rechargeDirty != 0L) {
                dirtyFlags |= rechargeAllowed ? 1048576L : 524288L;
            }
            if (!rechargeAllowed) {
                rechargeLayoutVisibility = 8;
            } else {
                rechargeLayoutVisibility = 0;
            }
        } else {
            rechargeLayoutVisibility = 0;
        }
        long voiceCallDirty = dirtyFlags & 0x18fL;
        // From here beforeCalling means a voice call not yet connected; for any other call type it
        // becomes 0.
        if (voiceCallDirty != 0L) {
            if (!isVoiceCall) {
                beforeCalling = 0;
            }
            if (voiceCallDirty != 0L) {
                dirtyFlags |= beforeCalling != 0 ? 4503599627370496L : 2251799813685248L;
            }
        } else {
            beforeCalling = 0;
        }
        long cameraCloseDirty = dirtyFlags & 0x18eL;
        int cameraCloseVisibility;
        // The camera-close button shows only for video-call controls with the inviter flag true.
        if (cameraCloseDirty != 0L) {
            boolean showCameraClose;
            if (videoCallControls) {
                showCameraClose = isInviter;
            } else {
                showCameraClose = false;
            }
            if (cameraCloseDirty != 0L) {
                dirtyFlags |= showCameraClose ? 17592186044416L : 8796093022208L;
            }
            if (!showCameraClose) {
                cameraCloseVisibility = 8;
            } else {
                cameraCloseVisibility = 0;
            }
        } else {
            cameraCloseVisibility = 0;
        }
        long videoCameraDirty = dirtyFlags & 0x196L;
        boolean videoCameraAvailable;
        // videoCameraAvailable needs clean screen off, camera enabled and a video call.
        if (videoCameraDirty != 0L) {
            if (cameraAvailable) {
                videoCameraAvailable = isVideoCall;
            } else {
                videoCameraAvailable = false;
            }
            if (videoCameraDirty != 0L) {
                dirtyFlags |= videoCameraAvailable ? 1073741824L : 536870912L;
            }
        } else {
            videoCameraAvailable = false;
        }
        // Re-reads whichever of business id, inviter and enable-camera the following decisions
        // still lack, each under its own local id.
        if ((dirtyFlags & 0x10000840000000L) != 0L || (dirtyFlags_1 & 8L) != 0L) {
            long videoCallDirty = dirtyFlags_1 & 8L;
            if (videoCallDirty != 0L) {
                StringObservableField currentBusinessIdField = viewModel != null ? viewModel.getBusinessID() : businessIdField;
                updateRegistration(2, currentBusinessIdField);
                if (currentBusinessIdField != null) {
                    businessId = currentBusinessIdField.get();
                }
                if (businessId != null) {
                    isVideoCall = businessId.equals("message_videocall");
                }
                if ((dirtyFlags & 0x184L) != 0L) {
                    if (isVideoCall) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if (videoCallDirty != 0L) {
                    if (isVideoCall) {
                        dirtyFlags |= 0x40000000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000000L;
                    }
                }
            }
            if ((0x10000800000000L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    isInviterField = viewModel.isInviter();
                }
                updateRegistration(3, isInviterField);
                if (isInviterField != null) {
                    isInviterValue = isInviterField.get();
                }
                isInviter = ViewDataBinding.safeUnbox(isInviterValue);
                if ((dirtyFlags & 0x188L) != 0L) {
                    if (isInviter) {
                        dirtyFlags = dirtyFlags | 0x40000L | 0x400000000000L | 0x4000000000000L;
                        dirtyFlags_1 |= 1L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x20000L | 0x200000000000L | 0x2000000000000L | 0x8000000000000000L;
                    }
                }
            }
            // Re-reads the enable-camera value for the switch button when the earlier read was
            // skipped.
            if ((0x40000000L & dirtyFlags) != 0L) {
                BooleanObservableField currentEnableCameraField = viewModel != null ? viewModel.getEnableCamera() : enableCameraField;
                updateRegistration(4, currentEnableCameraField);
                enableCamera = ViewDataBinding.safeUnbox(currentEnableCameraField != null ? currentEnableCameraField.get() : enableCameraValue);
            }
        }
        long switchDirty = dirtyFlags & 0x196L;
        int switchVisibility;
        // The switch-camera button shows only if clean screen is off, it is a video call and the
        // camera is enabled. For example, a video call with the camera disabled gives 8.
        if (switchDirty != 0L) {
            if (!videoCameraAvailable) {
                enableCamera = false;
            }
            if (switchDirty != 0L) {
                dirtyFlags |= enableCamera ? 4194304L : 2097152L;
            }
            if (!enableCamera) {
                switchVisibility = 8;
            } else {
                switchVisibility = 0;
            }
        } else {
            switchVisibility = 0;
        }
        boolean callingOrInviter;
        // callingOrInviter is true while the status equals CALLING, otherwise it is the inviter
        // flag; with neither second-word bit 0x100 nor 0x4 set it stays false.
        if ((dirtyFlags_1 & 0x104L) != 0L) {
            if (calling != 0) {
                callingOrInviter = true;
            } else {
                callingOrInviter = isInviter;
            }
        } else {
            callingOrInviter = false;
        }
        long topControlsDirty = dirtyFlags & 0x18fL;
        int topControlsVisibility;
        // The top speaker and mute controls show only for a voice call before CALLING when the
        // inviter flag is true.
        if (topControlsDirty != 0L) {
            boolean showTopControls;
            if (beforeCalling != 0) {
                showTopControls = isInviter;
            } else {
                showTopControls = false;
            }
            if (topControlsDirty != 0L) {
                dirtyFlags |= showTopControls ? 1099511627776L : 549755813888L;
            }
            if (!showTopControls) {
                topControlsVisibility = 8;
            } else {
                topControlsVisibility = 0;
            }
        } else {
            topControlsVisibility = 0;
        }
        long effectsDirty = dirtyFlags & 0x18fL;
        int effectsVisibility;
        // The effects control shows only for video-call controls, and then only while calling or
        // for the inviter.
        if (effectsDirty != 0L) {
            boolean showEffects;
            if (videoCallControls) {
                showEffects = callingOrInviter;
            } else {
                showEffects = false;
            }
            if (effectsDirty != 0L) {
                dirtyFlags |= showEffects ? 4611686018427387904L : 2305843009213693952L;
            }
            effectsVisibility = showEffects ? 0 : 8;
        } else {
            effectsVisibility = 0;
        }
        long changeSoundDirty = dirtyFlags & 0x18bL;
        int changeSoundVisibility;
        // The change-sound control shows outside clean screen while calling or for the inviter;
        // unlike effects it does not require a video call.
        if (changeSoundDirty != 0L) {
            if (!notCleanScreen) {
                callingOrInviter = false;
            }
            if (changeSoundDirty != 0L) {
                dirtyFlags |= callingOrInviter ? 288230376151711744L : 144115188075855872L;
            }
            changeSoundVisibility = callingOrInviter ? 0 : 8;
        } else {
            changeSoundVisibility = 0;
        }
        // Re-reads the inviter flag for the bottom-control decision when its marker was set during
        // this pass.
        if ((dirtyFlags & 0x40000000000000L) != 0L) {
            if (viewModel != null) {
                isInviterField = viewModel.isInviter();
            }
            updateRegistration(3, isInviterField);
            isInviter = ViewDataBinding.safeUnbox(isInviterField != null ? isInviterField.get() : isInviterValue);
            if ((dirtyFlags & 0x188L) != 0L) {
                if (isInviter) {
                    dirtyFlags = dirtyFlags | 0x40000L | 0x400000000000L | 0x4000000000000L;
                    dirtyFlags_1 |= 1L;
                } else {
                    dirtyFlags = dirtyFlags | 0x20000L | 0x200000000000L | 0x2000000000000L | 0x8000000000000000L;
                }
            }
        }
        // The isInviter local is reused from here as the bottom-controls result. It keeps the
        // inviter flag only for a video call while not calling, becomes true while calling, and is
        // cleared when the calling marker is absent.
        if ((dirtyFlags_1 & 8L) == 0L || !isVideoCall) {
            isInviter = false;
        }
        if ((dirtyFlags & 0x4000L) != 0L) {
            if (calling != 0) {
                isInviter = true;
            }
        } else {
            isInviter = false;
        }
        long bottomControlsDirty = dirtyFlags & 0x18fL;
        int bottomControlsVisibility;
        // Bottom mute and speaker controls therefore show outside clean screen while calling, or
        // for an inviter on a video call.
        if (bottomControlsDirty != 0L) {
            if (!notCleanScreen) {
                isInviter = false;
            }
            if (bottomControlsDirty != 0L) {
                dirtyFlags |= isInviter ? 268435456L : 134217728L;
            }
            bottomControlsVisibility = isInviter ? 0 : goneVisibility;
        } else {
            bottomControlsVisibility = 0;
        }
        // Labels and click listeners are written only on a full rebind, so translated texts are
        // read again only after another invalidateAll.
        if ((dirtyFlags & 0x100L) != 0L) {
            // Tapping the large video container sends source id 1, and the small one further down
            // sends id 2.
            ViewBindingAdapters.bindOnClick(this.bigVideoViewContainer, mCallback159);
            ViewBindingAdapters.bindOnClick(this.btnCameraClose, mCallback162);
            ViewBindingAdapters.bindOnClick(this.btnRecharge, mCallback161);
            TextViewBindingAdapter.setText(this.btnRecharge, LocalizationManager.INSTANCE.translate("recharge"));
            ViewBindingAdapters.bindOnClick(this.btnSwitch, mCallback163);
            ViewBindingAdapters.bindOnClick(this.llChangeSound, mCallback164);
            ViewBindingAdapters.bindOnClick(this.llEffects, mCallback165);
            ViewBindingAdapters.bindOnClick(this.llGift, mCallback168);
            ViewBindingAdapters.bindOnClick(this.llMute, mCallback170);
            ViewBindingAdapters.bindOnClick(this.llMuteTop, mCallback167);
            ViewBindingAdapters.bindOnClick(this.llSpeakerBottom, mCallback169);
            ViewBindingAdapters.bindOnClick(this.llSpeakerTop, mCallback166);
            TextViewBindingAdapter.setText(this.mboundView13, LocalizationManager.INSTANCE.translate("minutes"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, LocalizationManager.INSTANCE.translate("change_of_voice"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, LocalizationManager.INSTANCE.translate("special_effects"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, LocalizationManager.INSTANCE.translate("speaker"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, LocalizationManager.INSTANCE.translate("microphone"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, LocalizationManager.INSTANCE.translate("gift"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, LocalizationManager.INSTANCE.translate("speaker"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView31, LocalizationManager.INSTANCE.translate("microphone"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView32, LocalizationManager.INSTANCE.translate("hang_up"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView33, LocalizationManager.INSTANCE.translate("answer"));
            ViewBindingAdapters.bindOnClick(this.smallVideoViewContainer, mCallback160);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDurationAlert, LocalizationManager.INSTANCE.translate("duration_countdown"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFreeDurationAlert, LocalizationManager.INSTANCE.translate("free_duration_countdown"));
        }
        // Each write block below uses the same mask that gated its value, so a value left at its
        // default in this pass is never written.
        if ((dirtyFlags & 0x184L) != 0L) {
            this.bigVideoViewContainer.setVisibility(videoCallVisibility);
            this.flVideoContainer.setVisibility(videoCallVisibility);
        }
        if ((0x18eL & dirtyFlags) != 0L) {
            this.btnCameraClose.setVisibility(cameraCloseVisibility);
        }
        // Inviter-dependent values share one mask: both unit image views get the same unit image,
        // and the background and leftover text change with them.
        if ((dirtyFlags & 0x188L) != 0L) {
            this.btnRecharge.setVisibility(rechargeVisibility);
            ViewBindingAdapters.bindImageName(this.mboundView12, unitImage);
            ViewBindingAdapters.bindImageName(this.mboundView5, backgroundImage);
            ViewBindingAdapters.bindImageName(this.mboundView7, unitImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeftover, leftoverText);
        }
        if ((dirtyFlags & 0x196L) != 0L) {
            this.btnSwitch.setVisibility(switchVisibility);
        }
        // Countdown and recharge layouts share 0x1a2, which is 0x100, 0x80, 0x20 and 0x2: balance,
        // clean screen, view model or everything.
        if ((dirtyFlags & 0x1a2L) != 0L) {
            this.clDurationCountdown.setVisibility(countdownVisibility);
            this.clRecharge.setVisibility(rechargeLayoutVisibility);
        }
        if ((0x182L & dirtyFlags) != 0L) {
            this.ll2.setVisibility(timeVisibility);
            this.tvTime.setVisibility(timeVisibility);
        }
        if ((0x18bL & dirtyFlags) != 0L) {
            this.llChangeSound.setVisibility(changeSoundVisibility);
        }
        // Top and bottom controls share one mask; the top pair and the bottom pair each take their
        // own computed visibility.
        if ((dirtyFlags & 0x18fL) != 0L) {
            this.llEffects.setVisibility(effectsVisibility);
            this.llMute.setVisibility(bottomControlsVisibility);
            this.llMuteTop.setVisibility(topControlsVisibility);
            this.llSpeakerBottom.setVisibility(bottomControlsVisibility);
            this.llSpeakerTop.setVisibility(topControlsVisibility);
        }
        // 0x183 covers call status and clean screen along with the view model and full rebind.
        if ((dirtyFlags & 0x183L) != 0L) {
            this.llGift.setVisibility(giftVisibility);
        }
    }

    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mClick into a local before the null check, so a concurrent setClick
        // cannot turn it null between check and call; a null target makes the tap do nothing.
        switch(sourceId) {
            // Source 6 is the change-sound control.
            case 6: {
                // localize variables for thread safety
                // click.showChangeVoiceDialog()
                com.android.twines.ui.activity.VoiceTelephoneActivity.VoiceCallControls clickShowChangeVoiceDialog = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (clickShowChangeVoiceDialog) != (null);
                if (clickJavaLangObjectNull) {




                    clickShowChangeVoiceDialog.showChangeVoiceDialog();
                }
                break;
            }
            // Source 7 is the effects control.
            case 7: {
                // localize variables for thread safety
                // click.showAnimojiDialog()
                com.android.twines.ui.activity.VoiceTelephoneActivity.VoiceCallControls clickShowAnimojiDialog = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (clickShowAnimojiDialog) != (null);
                if (clickJavaLangObjectNull) {




                    clickShowAnimojiDialog.showAnimojiDialog();
                }
                break;
            }
            // Source 4 is the camera-close button.
            case 4: {
                // localize variables for thread safety
                // click.toggleCameraState()
                com.android.twines.ui.activity.VoiceTelephoneActivity.VoiceCallControls clickToggleCameraState = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (clickToggleCameraState) != (null);
                if (clickJavaLangObjectNull) {




                    clickToggleCameraState.toggleCameraState();
                }
                break;
            }
            // Source 1 is the large video container.
            case 1: {
                // localize variables for thread safety
                // click.toggleVideoEnabled()
                com.android.twines.ui.activity.VoiceTelephoneActivity.VoiceCallControls clickToggleVideoEnabled = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (clickToggleVideoEnabled) != (null);
                if (clickJavaLangObjectNull) {




                    clickToggleVideoEnabled.toggleVideoEnabled();
                }
                break;
            }
            // Source 5 is the switch-camera button.
            case 5: {
                // localize variables for thread safety
                // click.switchCamera()
                com.android.twines.ui.activity.VoiceTelephoneActivity.VoiceCallControls clickSwitchCamera = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (clickSwitchCamera) != (null);
                if (clickJavaLangObjectNull) {




                    clickSwitchCamera.switchCamera();
                }
                break;
            }
            // Source 10 is the gift control.
            case 10: {
                // localize variables for thread safety
                // click.showGiftDialog()
                com.android.twines.ui.activity.VoiceTelephoneActivity.VoiceCallControls clickShowGiftDialog = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (clickShowGiftDialog) != (null);
                if (clickJavaLangObjectNull) {




                    clickShowGiftDialog.showGiftDialog();
                }
                break;
            }
            // Source 2 is the small video container.
            case 2: {
                // localize variables for thread safety
                // click.enableCallSurfaces()
                com.android.twines.ui.activity.VoiceTelephoneActivity.VoiceCallControls clickEnableCallSurfaces = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (clickEnableCallSurfaces) != (null);
                if (clickJavaLangObjectNull) {




                    clickEnableCallSurfaces.enableCallSurfaces();
                }
                break;
            }
            // Source 11 is the bottom speaker control; source 8 below, the top speaker control,
            // makes the same call.
            case 11: {
                // localize variables for thread safety
                // click.toggleSpeaker()
                com.android.twines.ui.activity.VoiceTelephoneActivity.VoiceCallControls clickToggleSpeaker = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (clickToggleSpeaker) != (null);
                if (clickJavaLangObjectNull) {




                    clickToggleSpeaker.toggleSpeaker();
                }
                break;
            }
            // Source 8 is the top speaker control.
            case 8: {
                // localize variables for thread safety
                // click.toggleSpeaker()
                com.android.twines.ui.activity.VoiceTelephoneActivity.VoiceCallControls clickToggleSpeaker = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (clickToggleSpeaker) != (null);
                if (clickJavaLangObjectNull) {




                    clickToggleSpeaker.toggleSpeaker();
                }
                break;
            }
            // Source 3 is the recharge button, shown only for the inviter.
            case 3: {
                // localize variables for thread safety
                // click.showRechargeDialog()
                com.android.twines.ui.activity.VoiceTelephoneActivity.VoiceCallControls clickShowRechargeDialog = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (clickShowRechargeDialog) != (null);
                if (clickJavaLangObjectNull) {




                    clickShowRechargeDialog.showRechargeDialog();
                }
                break;
            }
            // Source 12 is the bottom mute control; source 9 below, the top mute control, makes
            // the same call.
            case 12: {
                // localize variables for thread safety
                // click.toggleMicrophone()
                com.android.twines.ui.activity.VoiceTelephoneActivity.VoiceCallControls clickToggleMicrophone = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (clickToggleMicrophone) != (null);
                if (clickJavaLangObjectNull) {




                    clickToggleMicrophone.toggleMicrophone();
                }
                break;
            }
            // Source 9 is the top mute control.
            case 9: {
                // localize variables for thread safety
                // click.toggleMicrophone()
                com.android.twines.ui.activity.VoiceTelephoneActivity.VoiceCallControls clickToggleMicrophone = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (clickToggleMicrophone) != (null);
                if (clickJavaLangObjectNull) {




                    clickToggleMicrophone.toggleMicrophone();
                }
                break;
            }
        }
    }
}
