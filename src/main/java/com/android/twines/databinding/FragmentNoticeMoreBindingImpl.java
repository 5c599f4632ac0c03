/*
 * Keeps a notice settings screen's views in step with its view model and click handler through a
 * dirty-bit scheme. Setters and observable-field callbacks set bits in mDirtyFlags under the
 * object's lock and ask for a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose bits are set. Two BooleanObservableField values from the view model
 * pick the right-hand icon of the two rows, the localized labels are written only on a full
 * rebind, and row clicks are routed by source id to the click handler held at the moment of the
 * click.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.twines.app.widget.TwinesToolBar;
import com.android.twines.app.widget.groupedControls.BaseView2;
import com.android.twines.ui.fragment.chat.NoticeMoreFragment;
import com.android.twines.viewmodel.state.NoticeMoreViewModel;

import app.binding.ViewBindingAdapters;

import com.android.twines.generated.callback.OnClickListener;

import app.strings.LocalizationManager;

import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField;

public class FragmentNoticeMoreBindingImpl extends FragmentNoticeMoreBinding implements OnClickListener.Listener {

    /**
     * Null here, so mapBindings receives no included-layout or extra-id tables for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mTopCallback;
    /**
     * Together with mTopCallback, built once in the constructor with source id 1 (no-disturb row)
     * or 2 (top row), which is what _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mNoDisturbCallback;

    public FragmentNoticeMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's 4 views into an array whose index order the private
        // constructor relies on: 0 is the LinearLayout root, 1 the toolbar, 2 and 3 the two
        // BaseView2 rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentNoticeMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable fields, matching slots 0 and 1 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (BaseView2) bindings[2]
            , (LinearLayout) bindings[0]
            , (TwinesToolBar) bindings[1]
            , (BaseView2) bindings[3]
            );
        this.doNotDisturb.setTag(null);
        this.main.setTag(null);
        this.toolbar.setTag(null);
        this.viewTop.setTag(null);
        // setRootTag ties the root view to this binding after the mapped views' tags are cleared.
        setRootTag(root);
        // listeners
        mTopCallback = new OnClickListener(this, 2);
        mNoDisturbCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x10 is in every mask executeBindings tests (0x19,
                // 0x1a and 0x10), so this one bit forces all views to be rebound.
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
        // Ids 1 and 5 match the ids the setters pass to notifyPropertyChanged; any other id is
        // left unset and reported with false.
        if (1 == variableId) {
            setClick((NoticeMoreFragment.NoticeClickHandler) variable);
        }
        else if (5 == variableId) {
            setViewModel((NoticeMoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable NoticeMoreFragment.NoticeClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 is in no mask of executeBindings, so a new handler changes no view; mClick
            // is read only when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable NoticeMoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the getCommentNoticeEnabled
        // field, 1 for the getLikeNoticeEnabled field. The result tells the caller whether a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsNoDisturb((BooleanObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelIsTop((BooleanObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsNoDisturb(BooleanObservableField ViewModelIsNoDisturb, int fieldId) {
        // Only field id 0 marks the binding dirty; a change under any other property id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTop(BooleanObservableField ViewModelIsTop, int fieldId) {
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
            // Taking and clearing the flags in one locked step means changes made during binding
            // set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIsNoDisturbViewModels1 = null;
        NoticeMoreViewModel viewModel = mViewModel;
        java.lang.String viewModelViewModelsIsTop1 = null;
        BooleanObservableField viewModelIsNoDisturb = null;
        boolean viewModelIsTopJavaLangObjectNull = false;
        boolean viewModelIsNoDisturb1 = false;
        BooleanObservableField viewModelIsTop = null;

        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isNoDisturb
                    viewModelIsNoDisturb = viewModel.getCommentNoticeEnabled();
                }
                // Registering under slot 0 routes later changes of this field back through
                // onFieldChange; passing null drops the old registration, as when the view model
                // is cleared.
                updateRegistration(0, viewModelIsNoDisturb);


                if (viewModelIsNoDisturb != null) {
                    // read viewModel.isNoDisturb.get()
                    viewModelIsNoDisturb1 = ViewDataBinding.safeUnbox(viewModelIsNoDisturb.get());
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelIsNoDisturb1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read viewModel.isNoDisturb.get() ? "switch_on.png" : "switch_off.png"
                viewModelIsNoDisturbViewModels1 = ((viewModelIsNoDisturb1) ? "switch_on.png" : "switch_off.png");
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isTop
                    viewModelIsTop = viewModel.getLikeNoticeEnabled();
                }
                updateRegistration(1, viewModelIsTop);


                if (viewModelIsTop != null) {
                    // read viewModel.isTop.get()
                    viewModelIsTopJavaLangObjectNull = ViewDataBinding.safeUnbox(viewModelIsTop.get());
                }
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelIsTopJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read viewModel.isTop.get() ? "switch_on.png" : "switch_off.png"
                viewModelViewModelsIsTop1 = ((viewModelIsTopJavaLangObjectNull) ? "switch_on.png" : "switch_off.png");
            }
        }
        // Labels and click listeners depend on no variable, so they are written only when bit 0x10
        // is set; other changes never re-fetch the translated text.
        if ((dirtyFlags & 0x10L) != 0) {

            ViewBindingAdapters.bindOnClick(this.doNotDisturb, mNoDisturbCallback);
            this.doNotDisturb.setLeftText(LocalizationManager.INSTANCE.translate("message_disturb"));
            this.toolbar.setTitle(LocalizationManager.INSTANCE.translate("system_message"));
            ViewBindingAdapters.bindOnClick(this.viewTop, mTopCallback);
            this.viewTop.setLeftText(LocalizationManager.INSTANCE.translate("message_set_top"));
        }
        // Each icon is pushed only when its own mask matches, so a change of one field (bit 0x1 or
        // 0x2) leaves the other row untouched.
        if ((dirtyFlags & 0x19L) != 0) {

            ViewBindingAdapters.bindRightIconName(this.doNotDisturb, viewModelIsNoDisturbViewModels1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            ViewBindingAdapters.bindRightIconName(this.viewTop, viewModelViewModelsIsTop1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                NoticeMoreFragment.NoticeClickHandler click = mClick;


                // mClick is copied to a local before the null check so the check and the call use
                // the same handler; with no handler set the click is ignored.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.toggleNoDisturb();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                NoticeMoreFragment.NoticeClickHandler click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.togglePinned();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isNoDisturb
        flag 1 (0x2L): viewModel.isTop
        flag 2 (0x4L): click
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isNoDisturb.get() ? "switch_on.png" : "switch_off.png"
        flag 6 (0x40L): viewModel.isNoDisturb.get() ? "switch_on.png" : "switch_off.png"
        flag 7 (0x80L): viewModel.isTop.get() ? "switch_on.png" : "switch_off.png"
        flag 8 (0x100L): viewModel.isTop.get() ? "switch_on.png" : "switch_off.png"
    flag mapping end*/
}
