/*
 * Pushes the font size screen's state into its views: translated texts and a click listener on a
 * full invalidation, and the follow-system checkbox image whenever the view model or its observed
 * boolean field changes. Setters and the observer only OR bits into mDirtyFlags and request a
 * rebind. executeBindings takes a snapshot of the flags, clears them, and updates only the groups
 * whose bits are set. Taps on ivCheck1 return through _internalCallbackOnClick to the current
 * click handler.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;

import app.binding.ViewBindingAdapters;

import com.android.twines.generated.callback.OnClickListener;

import app.strings.LocalizationManager;

public class FragmentFontSizeBindingImpl extends FragmentFontSizeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The title layout is bound through its own binding, not as an included layout; the id map
        // lets mapBindings put title_layout in slot 7 and ivMyHeader in slot 8.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 7);
        sViewsWithIds.put(R.id.ivMyHeader, 8);
    }
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x8, which makes
     * the first executeBindings run both the text group and the checkbox group.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback190;

    public FragmentFontSizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentFontSizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mapBindings filled nine slots, 0 to 8. The 1 reserves one observable slot, index 0, for
        // the view model's boolean field, and slot 7 is wrapped as a title binding only when
        // present, else null.
        super(bindingComponent, root, 1
            , (com.android.twines.app.widget.fontSize.FontSizeView) bindings[6]
            , (com.yz.fastimage.FastImageView) bindings[5]
            , (com.yz.fastimage.FastImageView) bindings[8]
            , bindings[7] != null ? LayoutTitleBinding.bind((android.view.View) bindings[7]) : null
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Binding tags are cleared once the views are mapped; the root gets the binding itself as
        // its tag through setRootTag.
        this.fontSizeView.setTag(null);
        this.ivCheck1.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent1.setTag(null);
        this.tvContent2.setTag(null);
        this.tvContent3.setTag(null);
        this.tvFollowSystem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback190 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 1: click, 5: viewModel
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.me.FontSizeFragment.ClickHandler) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.android.twines.viewmodel.state.FontSizeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.android.twines.ui.fragment.me.FontSizeFragment.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 falls outside every mask that executeBindings tests, since the handler is
            // read at tap time, so this rebind changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.FontSizeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside the 0xd mask, so the next executeBindings re-reads the boolean
            // field and moves the observer onto the new model's field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFontScaleFollowSystem((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFontScaleFollowSystem(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewModelFontScaleFollowSystem, int fieldId) {
        // Field id 0 stands for a change of the whole object; only then is bit 0x1 marked and true
        // returned so that a rebind follows.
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
        synchronized(this) {
            // Swapping the flags to zero in one locked step means a setter that runs during the
            // bind marks a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelFontScaleFollowSystemJavaLangObjectNull = null;
        boolean viewModelFontScaleFollowSystemGet = false;
        me.hgj.jetpackmvvm.callback.databind.BooleanObservableField viewModelFontScaleFollowSystem = null;
        java.lang.String ivCheck1AndroidStringFontSizeCheckedAndroidStringFontSizeUncheck = null;
        com.android.twines.viewmodel.state.FontSizeViewModel viewModel = mViewModel;

        // 0xd combines bits 0x1, 0x4 and 0x8. For example, after setViewModel only 0x4 is set, so
        // this block runs while the text group below, gated on 0x8, is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.fontScaleFollowSystem
                    viewModelFontScaleFollowSystem = viewModel.getFontBold();
                }
                // Registering even a null field drops the listener on a previous model's field, so
                // only the current field can mark bit 0x1.
                updateRegistration(0, viewModelFontScaleFollowSystem);


                // With no model or no field the Boolean stays null and safeUnbox turns it into
                // false, so the unchecked image name is chosen.
                if (viewModelFontScaleFollowSystem != null) {
                    // read viewModel.fontScaleFollowSystem.get()
                    viewModelFontScaleFollowSystemJavaLangObjectNull = viewModelFontScaleFollowSystem.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.fontScaleFollowSystem.get())
                viewModelFontScaleFollowSystemGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFontScaleFollowSystemJavaLangObjectNull);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelFontScaleFollowSystemGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.fontScaleFollowSystem.get()) ? "checkbox_selected.png" : "checkbox_normal.png"
                ivCheck1AndroidStringFontSizeCheckedAndroidStringFontSizeUncheck = ((viewModelFontScaleFollowSystemGet) ? "checkbox_selected.png" : "checkbox_normal.png");
        }
        // Bit 0x8 is set only by invalidateAll, so translations and the click listener are applied
        // once per full invalidation, not on each model change.
        if ((dirtyFlags & 0x8L) != 0) {

            ViewBindingAdapters.setStandardFontSizeText(this.fontSizeView, LocalizationManager.INSTANCE.translate("font_size_standard"));
            ViewBindingAdapters.bindOnClick(this.ivCheck1, mCallback190);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent1, LocalizationManager.INSTANCE.translate("font_size_alert_1"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent2, LocalizationManager.INSTANCE.translate("font_size_alert_2"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent3, LocalizationManager.INSTANCE.translate("font_size_alert_3"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollowSystem, LocalizationManager.INSTANCE.translate("follow_the_system"));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Takes an image file name, not a resource id; for example, a true field value gives
            // checkbox_selected.png.
            ViewBindingAdapters.bindImageName(this.ivCheck1, ivCheck1AndroidStringFontSizeCheckedAndroidStringFontSizeUncheck);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Click != null
        boolean ClickJavaLangObjectNull = false;
        // Click
        com.android.twines.ui.fragment.me.FontSizeFragment.ClickHandler Click = mClick;



        // mClick was copied into a local first, so the null check and the call use the same object
        // even if setClick runs meanwhile; a null handler makes the tap do nothing.
        ClickJavaLangObjectNull = (Click) != (null);
        if (ClickJavaLangObjectNull) {




            Click.toggleFollowSystem();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.fontScaleFollowSystem
        flag 1 (0x2L): click
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(viewModel.fontScaleFollowSystem.get()) is false
        flag 5 (0x20L): safeUnbox(viewModel.fontScaleFollowSystem.get()) is true
    flag mapping end*/
}
