/*
 * Implements two-way binding for the create-subscription form. The view model's remark and url
 * string fields fill the name and description inputs, and two inverse listeners write edits in
 * those inputs back into the fields. A five-bit dirty mask, guarded by synchronized blocks,
 * records what changed: field updates arrive through onFieldChange, new variables through the
 * setters, and everything through invalidateAll. executeBindings takes a snapshot of the mask,
 * clears it and pushes only the affected values. A full pass also sets localized hints, attaches
 * text watchers and routes header clicks to the click handler, which is looked up at click time.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.twines.R;

import app.binding.ViewBindingAdapters;

import com.android.twines.generated.callback.OnClickListener;

import app.strings.LocalizationManager;

public class FragmentCreateSubscriptionBindingImpl extends FragmentCreateSubscriptionBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4-9 of the ten-slot array. Slots 1-3 (header, name input, description input) are
        // found by their binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.title_layout, 4);
        sViewsWithIds.put(R.id.avatarView, 5);
        sViewsWithIds.put(R.id.img_edit, 6);
        sViewsWithIds.put(R.id.tv_choose_type, 7);
        sViewsWithIds.put(R.id.rv_radio, 8);
        sViewsWithIds.put(R.id.tv_notice, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener nameTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.remark.get()
            //         is viewModel.remark.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(com.android.twines.databinding.FragmentCreateSubscriptionBindingImpl.this.etSubscriptionName);
            // viewModel.remark != null
            boolean viewModelRemarkJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.android.twines.viewmodel.state.CreateSubscriptionViewModel viewModel = mViewModel;
            // viewModel.remark
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelRemark = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRemark = viewModel.getRemark();

                viewModelRemarkJavaLangObjectNull = (viewModelRemark) != (null);
                if (viewModelRemarkJavaLangObjectNull) {




                    // Setting the field fires its change callback, which sets bit 0x2 and leads
                    // back to setText with the same text. TextViewBindingAdapter.setText skips
                    // unchanged text, so typing does not loop.
                    viewModelRemark.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works like the name listener, but writes the description input into viewModel.url.
     */
    private androidx.databinding.InverseBindingListener profileTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.url.get()
            //         is viewModel.url.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(com.android.twines.databinding.FragmentCreateSubscriptionBindingImpl.this.etSubscriptionProfile);
            // viewModel.url != null
            boolean viewModelUrlJavaLangObjectNull = false;
            // viewModel
            com.android.twines.viewmodel.state.CreateSubscriptionViewModel viewModel = mViewModel;
            // viewModel.url
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelUrl = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUrl = viewModel.getUrl();

                viewModelUrlJavaLangObjectNull = (viewModelUrl) != (null);
                if (viewModelUrlJavaLangObjectNull) {




                    viewModelUrl.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };



    public FragmentCreateSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, three tagged views at 1-3 and six id-mapped views at 4-9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCreateSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches viewModel.url and slot 1 watches viewModel.remark,
        // matching the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 2
            , (com.yz.fastimage.FastImageView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.yz.fastimage.FastImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (bindings[4] != null) ? LayoutTitleBinding.bind((android.view.View) bindings[4]) : null
            , (com.base.baselib.view.LocalTextView) bindings[7]
            , (com.base.baselib.view.LocalTextView) bindings[9]
            );
        // Clears the binding tags that were used to find these views.
        this.etSubscriptionName.setTag(null);
        this.etSubscriptionProfile.setTag(null);
        this.imgHeader.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, but every mask in executeBindings includes it. A full
                // invalidation therefore re-reads both fields and reruns the one-time setup.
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
        // Id 1 is the click handler and id 5 is the view model; any other id returns false.
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.subscription.CreateSubscriptionFragment.ClickHandler) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.android.twines.viewmodel.state.CreateSubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.android.twines.ui.fragment.subscription.CreateSubscriptionFragment.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 appears in no executeBindings mask. The handler is read from mClick when a
            // click arrives, so this rebind pushes nothing new to the views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.CreateSubscriptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both field masks, so a new view model makes the next pass re-read and
            // re-register both url and remark.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration calls: 0 is url and 1 is remark. Returning
        // true asks the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProfile((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelName((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProfile(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelProfile, int fieldId) {
        // Property id 0 means the whole observable changed; only that case sets the url bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelName, int fieldId) {
        // Same rule for remark, which sets bit 0x2.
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
            // The snapshot and reset happen under the lock, so a change that arrives while views
            // are updating sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.hgj.jetpackmvvm.callback.databind.StringObservableField dataProfile = null;
        java.lang.String dataProfileGet = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField dataName = null;
        java.lang.String dataRemarkGet = null;
        com.android.twines.viewmodel.state.CreateSubscriptionViewModel viewModel = mViewModel;

        // 0x1b combines the url, remark, view model and full-invalidation bits. A snapshot holding
        // only the click bit 0x4 skips all reads.
        if ((dirtyFlags & 0x1bL) != 0) {
            // 0x19 covers url, the view model or a full pass. Example: after setViewModel the
            // snapshot is 0x8, and 0x8 & 0x19 is nonzero, so url is re-read.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.url
                    dataProfile = viewModel.getUrl();
                }
                // Registering url as local field 0 routes its changes to onFieldChange. Passing
                // null, when there is no view model, drops the earlier registration.
                updateRegistration(0, dataProfile);


                if (dataProfile != null) {
                    // read viewModel.url.get()
                    dataProfileGet = dataProfile.get();
                }
            }
            // 0x1a covers remark, the view model or a full pass. A url-only change (0x1) gives 0x1
            // & 0x1a = 0, so this branch is skipped.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.remark
                    dataName = viewModel.getRemark();
                }
                // Registers remark as local field 1.
                updateRegistration(1, dataName);


                if (dataName != null) {
                    // read viewModel.remark.get()
                    dataRemarkGet = dataName.get();
                }
            }
        }
        // One-time setup that runs only on a full invalidation. It sets hints from the
        // localization keys, attaches text watchers that feed the inverse listeners, and wires the
        // header click.
        if ((dirtyFlags & 0x10L) != 0) {
            LocalizationManager localizationManager = LocalizationManager.INSTANCE;
            this.etSubscriptionName.setHint(localizationManager.translate("input_subscription_name"));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSubscriptionName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameTextListener);
            this.etSubscriptionProfile.setHint(localizationManager.translate("input_subscription_description"));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSubscriptionProfile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, profileTextListener);
            ViewBindingAdapters.bindOnClick(this.imgHeader, mCallback5);
        }
        // dataRemarkGet stays null when the view model or its remark field is null, and that null
        // is what gets set.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSubscriptionName, dataRemarkGet);
        }
        // Uses the same 0x19 mask as the url read above, so the text is set only when
        // dataProfileGet was refreshed.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSubscriptionProfile, dataProfileGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.android.twines.ui.fragment.subscription.CreateSubscriptionFragment.ClickHandler click = mClick;



        // mClick is read at click time, so a handler set after binding still applies; with no
        // handler the click is ignored.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.selectAvatar();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.url
        flag 1 (0x2L): viewModel.remark
        flag 2 (0x4L): click
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
