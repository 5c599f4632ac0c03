/*
 * Implements the personal homepage binding. It maps the layout's views into the base class fields,
 * records which inputs changed as bits in mDirtyFlags, and in executeBindings pushes only the
 * affected values into the views. A full bind (bit 0x8) attaches four click callbacks and sets
 * five localized texts. A new view model or a change to its isSelf observable (bits 0x4 and 0x1)
 * recomputes whether linearLayout is visible. Clicks arrive in _internalCallbackOnClick, which
 * reads mClick at that moment, so a new click handler (bit 0x2) needs no view update.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.twines.R;

import app.binding.ViewBindingAdapters;

import com.android.twines.generated.callback.OnClickListener;

import app.strings.LocalizationManager;

public class FragmentPersonalHomepageBindingImpl extends FragmentPersonalHomepageBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by binding
     * tag. Slots 9 to 31 come from this table, while slots 0 to 8 are the tagged views that the
     * constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl1, 10);
        sViewsWithIds.put(R.id.appbarlayout, 9);
        sViewsWithIds.put(R.id.tvNickName, 12);
        sViewsWithIds.put(R.id.tvUid, 13);
        sViewsWithIds.put(R.id.ivCopy, 14);
        sViewsWithIds.put(R.id.llTag, 15);
        sViewsWithIds.put(R.id.tvConstellation, 16);
        sViewsWithIds.put(R.id.tvMBTI, 17);
        sViewsWithIds.put(R.id.tvSign, 18);
        sViewsWithIds.put(R.id.genderView, 19);
        sViewsWithIds.put(R.id.ivAuthentication, 20);
        sViewsWithIds.put(R.id.ivVip, 21);
        sViewsWithIds.put(R.id.lvVoice, 22);
        sViewsWithIds.put(R.id.tvVoiceDuration, 23);
        sViewsWithIds.put(R.id.viewOnline, 11);
        sViewsWithIds.put(R.id.cl2, 24);
        sViewsWithIds.put(R.id.tvMyLikeNum, 25);
        sViewsWithIds.put(R.id.tvLikeMeNum, 26);
        sViewsWithIds.put(R.id.tvMyLike, 27);
        sViewsWithIds.put(R.id.tvLikeMe, 28);
        sViewsWithIds.put(R.id.toolbar, 29);
        sViewsWithIds.put(R.id.clMediaTitle, 30);
        sViewsWithIds.put(R.id.mediaFragmentContainer, 31);
    }


    /**
     * Bit set of pending work: 0x1 means isSelf changed, 0x2 the click handler was replaced, 0x4
     * the view model was replaced, and 0x8 means rebind everything. The constructor's
     * invalidateAll replaces the initial -1 with 0x8. Every read and write happens under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * One listener per clickable view. Each carries the source id that _internalCallbackOnClick
     * switches on: 1 for the avatar, 2 for the voice area, 3 for the send-message button and 4 for
     * the application button.
     */
    @Nullable
    private final View.OnClickListener mCallback196;
    @Nullable
    private final View.OnClickListener mCallback197;
    @Nullable
    private final View.OnClickListener mCallback198;
    @Nullable
    private final View.OnClickListener mCallback199;

    public FragmentPersonalHomepageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 32 views from the root into an array, using tags for slots 0 to 8
        // and sViewsWithIds for the rest. sIncludes is null because no included layouts are bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalHomepageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observable slot, which is used for viewModel.isSelf.
        // Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (com.tencent.qcloud.tuikit.TwinesAvatar) bindings[1]
            , (com.android.twines.app.widget.TwinesButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.android.twines.app.widget.TwinesGenderView) bindings[19]
            , (com.yz.fastimage.FastImageView) bindings[20]
            , (com.yz.fastimage.FastImageView) bindings[14]
            , (com.yz.fastimage.FastImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[22]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[31]
            , (com.android.twines.app.widget.TwinesToolBar) bindings[29]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (com.base.baselib.view.LocalTextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (com.base.baselib.view.LocalTextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[11]
            );
        // Clears the tags that mapBindings used to locate these views. setRootTag then marks the
        // root as belonging to this binding.
        this.avatarView.setTag(null);
        this.btnApplicationView.setTag(null);
        this.btnSendMessage.setTag(null);
        this.clVoice.setTag(null);
        this.linearLayout.setTag(null);
        this.main.setTag(null);
        this.tvAuthentic.setTag(null);
        this.tvInReview.setTag(null);
        this.tvMediaTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback196 = new OnClickListener(this, 1);
        mCallback197 = new OnClickListener(this, 2);
        mCallback198 = new OnClickListener(this, 3);
        mCallback199 = new OnClickListener(this, 4);
        // Replaces the initial -1 with the full-bind bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x8 alone enables every branch of
                // executeBindings: both of its tests include bit 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2, which changes no view.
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
            setClick((com.android.twines.ui.fragment.me.PersonalHomepageFragment.ClickHandler) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.android.twines.viewmodel.state.PersonalHomepageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.android.twines.ui.fragment.me.PersonalHomepageFragment.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // No branch in executeBindings tests bit 0x2. The listeners simply use the new handler
            // on their next click.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's own properties that the click variable changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.PersonalHomepageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes executeBindings read isSelf from the new view model and move the
            // observable registration to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelIsSelf((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSelf(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewModelIsSelf, int fieldId) {
        // Field id 0 means the observable's value changed as a whole. Any other id is ignored and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags in one locked step. Changes made while the views are
        // updating then set fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.hgj.jetpackmvvm.callback.databind.BooleanObservableField viewModelIsSelf = null;
        int viewModelIsSelfViewGONEViewVISIBLE = 0;
        com.android.twines.viewmodel.state.PersonalHomepageViewModel viewModel = mViewModel;
        boolean viewModelIsSelfGet = false;

        // 0xd combines bits 0x1, 0x4 and 0x8, so an isSelf change, a new view model or a full bind
        // each recompute the visibility.
        if ((dirtyFlags & 0xdL) != 0) {



                // With a null view model, viewModelIsSelf stays null, the flag stays false, and
                // linearLayout ends up VISIBLE.
                if (viewModel != null) {
                    // read viewModel.isSelf
                    viewModelIsSelf = viewModel.isSelf();
                }
                // Moves slot 0's listener to the current isSelf observable, or removes it when
                // that observable is null. This way a replaced view model's flag no longer
                // triggers rebinds.
                updateRegistration(0, viewModelIsSelf);


                // safeUnbox turns a null Boolean into false. For example, isSelf holding true
                // gives GONE for linearLayout, while false or null gives VISIBLE.
                if (viewModelIsSelf != null) {
                    // read viewModel.isSelf.get()
                    viewModelIsSelfGet = ViewDataBinding.safeUnbox(viewModelIsSelf.get());
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsSelfGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModelIsSelf.get() ? View.GONE : View.VISIBLE
                viewModelIsSelfViewGONEViewVISIBLE = ((viewModelIsSelfGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            ViewBindingAdapters.bindOnClick(this.avatarView, mCallback196);
            // The application button gets source id 4, so clicking it runs onAuthClick.
            ViewBindingAdapters.bindOnClick(this.btnApplicationView, mCallback199);
            // Texts are read from LocalizationManager only in this full-bind branch. Showing them
            // in another language therefore needs invalidateAll to run this branch again.
            TextViewBindingAdapter.setText(this.btnApplicationView, LocalizationManager.INSTANCE.translate("application_views"));
            ViewBindingAdapters.bindOnClick(this.btnSendMessage, mCallback198);
            TextViewBindingAdapter.setText(this.btnSendMessage, LocalizationManager.INSTANCE.translate("send_message"));
            // clVoice is a ConstraintLayout, so the voice callback (id 2) fires for a click
            // anywhere in that area.
            ViewBindingAdapters.bindOnClick(this.clVoice, mCallback197);
            TextViewBindingAdapter.setText(this.tvAuthentic, LocalizationManager.INSTANCE.translate("realname_tip"));
            TextViewBindingAdapter.setText(this.tvInReview, LocalizationManager.INSTANCE.translate("photo_check"));
            TextViewBindingAdapter.setText(this.tvMediaTitle, LocalizationManager.INSTANCE.translate("media_library"));
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            this.linearLayout.setVisibility(viewModelIsSelfViewGONEViewVISIBLE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mClick into a local once, so the null check and the call see the same
        // handler. While no handler is set, the click does nothing, and an unknown source id
        // matches no case.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                com.android.twines.ui.fragment.me.PersonalHomepageFragment.ClickHandler clickHandler = mClick;
                if (clickHandler != null) {
                    clickHandler.onAuthClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.android.twines.ui.fragment.me.PersonalHomepageFragment.ClickHandler clickHandler = mClick;
                if (clickHandler != null) {
                    clickHandler.onSendMessageClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.android.twines.ui.fragment.me.PersonalHomepageFragment.ClickHandler clickHandler = mClick;
                if (clickHandler != null) {
                    clickHandler.onVoiceClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.android.twines.ui.fragment.me.PersonalHomepageFragment.ClickHandler clickHandler = mClick;
                if (clickHandler != null) {
                    // Id 1 comes from the avatar view's callback.
                    clickHandler.onPreviewAvatar();
                }
                break;
            }
        }
    }

}
