/*
 * Binds the switch-button layout: it maps the inflated views into fields, watches one observable
 * boolean from the view model, and turns its value into image names for two check icons. Clicks on
 * the two rows go through numbered callbacks to the click handler. State changes set bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings later takes and clears
 * those bits, and applies only the view updates whose bits are set. Setters and observer callbacks
 * can therefore run in any order before a rebind; they only add bits.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.ui.fragment.me.SwitchBtnFragment;
import com.android.twines.viewmodel.state.SwitchBtnViewModel;
import com.base.baselib.view.LocalTextView;
import com.yz.fastimage.FastImageView;

import app.binding.ViewBindingAdapters;

import com.android.twines.generated.callback.OnClickListener;

import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField;

public class FragmentSwitchBtnBindingImpl extends FragmentSwitchBtnBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views carry ids but no binding tags, so they take slots 5–7 of the bindings
        // array after the tagged views 0–4.
        sViewsWithIds.put(R.id.title_layout, 5);
        sViewsWithIds.put(R.id.tvDarkMode2, 6);
        sViewsWithIds.put(R.id.tvDarkMode3, 7);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener darkMode3Callback;
    @Nullable
    private final View.OnClickListener darkMode2Callback;

    public FragmentSwitchBtnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots in total: five tagged views from the layout plus the three id-only views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSwitchBtnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observer slot, slot 0, which executeBindings
        // uses for the view model's switch-state field.
        super(bindingComponent, root, 1
            , (FastImageView) bindings[2]
            , (FastImageView) bindings[4]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[3]
            , bindings[5] != null ? LayoutTitleBinding.bind((View) bindings[5]) : null
            , (LocalTextView) bindings[6]
            , (LocalTextView) bindings[7]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views,
        // leaving the views' tags free for other code.
        this.ivCheck2.setTag(null);
        this.ivCheck3.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlDarkMode2.setTag(null);
        this.rlDarkMode3.setTag(null);
        setRootTag(root);
        // listeners
        darkMode3Callback = new OnClickListener(this, 2);
        darkMode2Callback = new OnClickListener(this, 1);
        // Marks the first full bind so that the listeners and icons are applied when the pending
        // rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits already pending are replaced by 0x8.
                // Because 0x8 is part of the 0xd mask, every binding in executeBindings runs
                // again.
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
        if (1 == variableId) {
            setClick((SwitchBtnFragment.ClickHandler) variable);
        }
        else if (5 == variableId) {
            setViewModel((SwitchBtnViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable SwitchBtnFragment.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SwitchBtnViewModel ViewModel) {
        // Bit 0x4 makes executeBindings read the switch-state field again from the new model and
        // move the observer registration to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the observed switch-state field, is handled here; returning false
        // tells the caller that nothing changed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSendBtn((BooleanObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSendBtn(BooleanObservableField ViewModelIsSendBtn, int fieldId) {
        // A field id of 0 means the whole observable changed. Any other id is ignored, because
        // only its overall value is bound.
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
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change that arrives during the
        // bind sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SwitchBtnViewModel viewModel = mViewModel;
        String viewModelRadioSelectIconJavaLangObjectNullViewModelRadioSelectIconRadioNormalPng = null;
        String viewModelRadioSelectIconJavaLangObjectNullViewModelRadioSelectIconRadioSelectedPng1 = null;
        BooleanObservableField viewModelIsSendBtn = null;
        Boolean viewModelIsSendBtnGet = null;
        boolean viewModelIsSendBtnNot = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSendBtnGet = false;

        // Mask 0xd covers the field's value (0x1), the view model (0x4) and a full invalidate
        // (0x8). Any one of them forces the switch state to be read again.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSendBtn
                    viewModelIsSendBtn = viewModel.getSwitchState();
                }
                // Registers the observer on the current field, or drops it when the model or field
                // is null, so later field changes call onFieldChange.
                updateRegistration(0, viewModelIsSendBtn);

                if (viewModelIsSendBtn != null) {
                    // read viewModel.isSendBtn.get()
                    viewModelIsSendBtnGet = viewModelIsSendBtn.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSendBtn.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsSendBtnGet = ViewDataBinding.safeUnbox(viewModelIsSendBtnGet);
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSendBtnGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSendBtn.get()) ? "radio_selected.png" : "radio_normal.png"
                viewModelRadioSelectIconJavaLangObjectNullViewModelRadioSelectIconRadioNormalPng = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSendBtnGet) ? ("radio_selected.png") : ("radio_normal.png"));

                // read !(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSendBtn.get()))
                viewModelIsSendBtnNot = !(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSendBtnGet);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsSendBtnNot) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // read !(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSendBtn.get())) ? "radio_selected.png" : "radio_normal.png"
                viewModelRadioSelectIconJavaLangObjectNullViewModelRadioSelectIconRadioSelectedPng1 = ((viewModelIsSendBtnNot) ? ("radio_selected.png") : ("radio_normal.png"));
        }

        // The listeners never change after construction, so they are attached only on a full
        // invalidate (bit 0x8).
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindingAdapters.bindOnClick(this.rlDarkMode2, darkMode2Callback);
            ViewBindingAdapters.bindOnClick(this.rlDarkMode3, darkMode3Callback);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingAdapters.bindImageName(this.ivCheck2, viewModelRadioSelectIconJavaLangObjectNullViewModelRadioSelectIconRadioSelectedPng1);
            ViewBindingAdapters.bindImageName(this.ivCheck3, viewModelRadioSelectIconJavaLangObjectNullViewModelRadioSelectIconRadioNormalPng);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // mClick != null
        boolean mClickJavaLangObjectNull = false;
        // mClick
        SwitchBtnFragment.ClickHandler mClick = this.mClick;

        // The handler is copied into a local first so that a concurrent setClick cannot change it
        // between the null check and the call. With no handler, the click does nothing.
        switch(sourceId) {
            case 2: {
                // mClick != null
                mClickJavaLangObjectNull = (mClick) != (null);
                if (mClickJavaLangObjectNull) {

                    // A click on rlDarkMode3 (source 2) calls setSwitchOn.
                    mClick.setSwitchOn();
                }
                break;
            }
            case 1: {
                // mClick != null
                mClickJavaLangObjectNull = (mClick) != (null);
                if (mClickJavaLangObjectNull) {

                    // A click on rlDarkMode2 (source 1) calls setSwitchOff.
                    mClick.setSwitchOff();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSendBtn
        flag 1 (0x2L): click
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): !safeUnbox(viewModel.isSendBtn.get()) ? "radio_selected.png" : "radio_normal.png"
        flag 5 (0x20L): !safeUnbox(viewModel.isSendBtn.get()) ? "radio_selected.png" : "radio_normal.png"
        flag 6 (0x40L): safeUnbox(viewModel.isSendBtn.get()) ? "radio_selected.png" : "radio_normal.png"
        flag 7 (0x80L): safeUnbox(viewModel.isSendBtn.get()) ? "radio_selected.png" : "radio_normal.png"
    flag mapping end*/
}
