/*
 * Drives the matching screen from a MatchViewModel and a click handler. It watches the integer
 * field returned by the view model's getMatchMode and switches two groups of views. When the value
 * is 1, ivMatchText, tvCancelMatch and tvMatching are shown and llVideoEffects, tvCancelMatch2 and
 * tvMatching2 are gone; any other value, or a missing model or field, reverses this. A one-time
 * pass wires three click listeners and fills translated labels. Setters, invalidateAll and
 * onFieldChange set bits in mDirtyFlags, and executeBindings reads and clears them under the
 * object's lock before touching any view.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.twines.R;

import app.binding.ViewBindingAdapters;

import com.android.twines.generated.callback.OnClickListener;

import app.strings.LocalizationManager;

public class FragmentMatchingBindingImpl extends FragmentMatchingBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pag_matching, 8);
        // Slots 8 to 10 are views found by id only, with no expressions. Slots 0 to 7 are the
        // tagged views that take part in bindings.
        sViewsWithIds.put(R.id.textureView, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public FragmentMatchingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array; slot 0 is the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMatchingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives updateRegistration slot 0 for the observed mode field.
        super(bindingComponent, root, 1
            , (com.yz.fastimage.FastImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (org.libpag.PAGImageView) bindings[8]
            , (android.view.TextureView) bindings[9]
            , (com.android.twines.app.widget.TwinesToolBar) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags on the eight views in slots 0 to 7. setRootTag then records this
        // binding on the root so it can be looked up from that view.
        this.ivMatchText.setTag(null);
        this.llVideoEffects.setTag(null);
        this.main.setTag(null);
        this.tvCancelMatch.setTag(null);
        this.tvCancelMatch2.setTag(null);
        this.tvMatching.setTag(null);
        this.tvMatching2.setTag(null);
        this.tvVideoEffects.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        mCallback5 = new OnClickListener(this, 3);
        // Sets 0x8, which runs the one-time wiring block. Because mask 0xd includes 0x8, it also
        // computes visibility before any view model exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, which discards the all-ones starting value and any pending
                // bits.
                mDirtyFlags = 0x8L;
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
                setClick((com.android.twines.ui.fragment.home.MatchingFragment.ClickHandler) variable);
            }
            else if (5 == variableId) {
                setViewModel((com.android.twines.viewmodel.request.MatchViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.android.twines.ui.fragment.home.MatchingFragment.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x2 is in neither mask that executeBindings tests, so a new handler changes no view.
            // The listeners read mClick when tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.android.twines.viewmodel.request.MatchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of mask 0xd, so the next pass re-reads getMatchMode from the new model
            // and moves the registration to its field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, the mode field; changes reported for any other
        // slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCallTypeEnum((me.hgj.jetpackmvvm.callback.databind.IntObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCallTypeEnum(me.hgj.jetpackmvvm.callback.databind.IntObservableField ViewModelCallTypeEnum, int fieldId) {
        // Only field id 0 sets flag 0x1 and returns true, which tells the base class to schedule a
        // rebind. Any other id returns false and sets no flag.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        // The view model is read into a local once, so the whole pass uses one object even if
        // setViewModel runs meanwhile.
        com.android.twines.viewmodel.request.MatchViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCallTypeEnumInt2 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCallTypeEnumInt3 = false;
        java.lang.Integer viewModelCallTypeEnumInt1 = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCallTypeEnumInt = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCallTypeEnumInt1 = 0;
        me.hgj.jetpackmvvm.callback.databind.IntObservableField viewModelCallTypeEnum = null;

        // 0xd is 0x1 | 0x4 | 0x8, meaning the mode field changed, the view model was replaced, or
        // everything was invalidated.
        if ((dirtyFlags & 0xdL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.callTypeEnum
                    viewModelCallTypeEnum = viewModel.getMatchMode();
                }

                // Passing null when there is no model or field drops any earlier registration, so
                // a replaced model's field stops marking this binding dirty.
                updateRegistration(0, viewModelCallTypeEnum);

                if (viewModelCallTypeEnum != null) {
                    // read viewModel.callTypeEnum.get()
                    viewModelCallTypeEnumInt1 = viewModelCallTypeEnum.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.callTypeEnum.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelCallTypeEnumInt1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCallTypeEnumInt1);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.callTypeEnum.get()) == 1
                androidxDatabindingViewDataBindingSafeUnboxViewModelCallTypeEnumInt3 = (androidxDatabindingViewDataBindingSafeUnboxViewModelCallTypeEnumInt1) == (1);

                // safeUnbox turns a null Integer into 0, so a missing model, missing field or
                // unset value all count as "not 1". The branch bits 0x10 to 0x80 are ORed into the
                // local copy only; mDirtyFlags is unchanged.
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelCallTypeEnumInt3) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.callTypeEnum.get()) == 1 ? 0 : 8
                androidxDatabindingViewDataBindingSafeUnboxViewModelCallTypeEnumInt2 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelCallTypeEnumInt3)) ? (0) : (8);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.callTypeEnum.get()) == 1 ? 8 : 0
                androidxDatabindingViewDataBindingSafeUnboxViewModelCallTypeEnumInt = ((androidxDatabindingViewDataBindingSafeUnboxViewModelCallTypeEnumInt3)) ? (8) : (0);
            }
        }
            // Runs only on the first pass and after invalidateAll. Label text is fetched by key
            // here, so a changed translation appears only after another invalidateAll.
            if ((dirtyFlags & 0x8L) != 0) {
                    ViewBindingAdapters.bindOnClick(this.llVideoEffects, mCallback3);
                    ViewBindingAdapters.bindOnClick(this.tvCancelMatch, mCallback1);
                    ViewBindingAdapters.bindOnClick(this.tvCancelMatch2, mCallback5);
                    TextViewBindingAdapter.setText(this.tvCancelMatch, LocalizationManager.INSTANCE.translate("matching_cancel"));
                    this.tvCancelMatch.setText(LocalizationManager.INSTANCE.translate("matching_cancel"));
                    TextViewBindingAdapter.setText(this.tvCancelMatch2, LocalizationManager.INSTANCE.translate("matching_cancel"));
                    TextViewBindingAdapter.setText(this.tvMatching, LocalizationManager.INSTANCE.translate("matching_wait"));
                    TextViewBindingAdapter.setText(this.tvMatching2, LocalizationManager.INSTANCE.translate("matching_wait"));
                    TextViewBindingAdapter.setText(this.tvVideoEffects, LocalizationManager.INSTANCE.translate("special_effects"));
            }
            // For example, mode 1 gives Int2 = 0 (VISIBLE) and Int = 8 (GONE), so ivMatchText,
            // tvCancelMatch and tvMatching show while llVideoEffects, tvCancelMatch2 and
            // tvMatching2 are gone. Mode 2 or null gives the reverse.
            if ((dirtyFlags & 0xdL) != 0) {
                this.ivMatchText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelCallTypeEnumInt2);
                this.llVideoEffects.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelCallTypeEnumInt);
                this.tvCancelMatch.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelCallTypeEnumInt2);
                this.tvCancelMatch2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelCallTypeEnumInt);
                this.tvMatching.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelCallTypeEnumInt2);
                this.tvMatching2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelCallTypeEnumInt);
            }
    }
    // callback impls
    public final void _internalCallbackOnCancelClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler
        com.android.twines.ui.fragment.home.MatchingFragment.ClickHandler clickHandler = mClick;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;

        // The handler is captured in a local before the null check, so the check and the call use
        // the same object. With no handler set, the tap is ignored.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {

            clickHandler.onCancelMatch();
        }
    }
    /**
     * Source id 2, the llVideoEffects listener, forwards the tap to showAnimojiDialog.
     */
    public final void _internalCallbackOnClick_1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.android.twines.ui.fragment.home.MatchingFragment.ClickHandler clickHandler = mClick;

        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {

            clickHandler.showAnimojiDialog();
        }
    }
    /**
     * Source id 3, the tvCancelMatch2 listener. Like id 1, it calls onCancelMatch, so both cancel
     * labels behave the same.
     */
    public final void _internalCallbackOnClick_2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.android.twines.ui.fragment.home.MatchingFragment.ClickHandler clickHandler = mClick;

        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {

            clickHandler.onCancelMatch();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // Ids outside 1 to 3 match no case and do nothing.
        switch(sourceId) {
            case 2: {
                _internalCallbackOnClick_1(sourceId, callbackArg_0);
                break;
            }
            case 3: {
                _internalCallbackOnClick_2(sourceId, callbackArg_0);
                break;
            }
            case 1: {
                _internalCallbackOnCancelClick(sourceId, callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.callTypeEnum
        flag 1 (0x2L): click
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.callTypeEnum.get() == 1 ? 0 : 8
        flag 5 (0x20L): viewModel.callTypeEnum.get() == 1 ? 0 : 8
        flag 6 (0x40L): viewModel.callTypeEnum.get() == 1 ? 8 : 0
        flag 7 (0x80L): viewModel.callTypeEnum.get() == 1 ? 8 : 0
    flag mapping end*/
}
