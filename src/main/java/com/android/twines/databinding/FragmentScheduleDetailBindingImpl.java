/*
 * Binds the schedule detail layout to a ScheduleActionHandler. The constructor looks up 32 views,
 * builds three click callbacks with source ids 1 to 3, and marks the binding dirty, so the first
 * executeBindings pass sets the two button labels through LocalizationManager and attaches the
 * callbacks. Clicks return through _internalCallbackOnClick, which reads the current handler at
 * click time, so setClick only stores the handler and raises a bit that no binding step reads.
 * mDirtyFlags is shared state guarded by synchronized(this): setters and invalidateAll set bits,
 * and executeBindings takes and clears them in one step.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Receives clicks from the three callback objects through _internalCallbackOnClick, told apart by
 * the source id each one was built with.
 */
public class FragmentScheduleDetailBindingImpl extends FragmentScheduleDetailBinding implements com.android.twines.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings creates no child bindings for this screen.
        sIncludes = null;
        // Maps each layout view id to its slot in the array that mapBindings fills. Slots 4 to 31
        // are views found by id, while slots 0 to 3 hold the four tagged views cleared in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.android.twines.R.id.toolbar, 4);
        sViewsWithIds.put(com.android.twines.R.id.tv_schedule_title, 5);
        sViewsWithIds.put(com.android.twines.R.id.tvPromoter, 6);
        sViewsWithIds.put(com.android.twines.R.id.tvPromoterName, 7);
        sViewsWithIds.put(com.android.twines.R.id.cl1, 8);
        sViewsWithIds.put(com.android.twines.R.id.tvNum1, 9);
        sViewsWithIds.put(com.android.twines.R.id.tvDateTimeTitle, 10);
        sViewsWithIds.put(com.android.twines.R.id.tvDateTime, 11);
        sViewsWithIds.put(com.android.twines.R.id.cl2, 12);
        sViewsWithIds.put(com.android.twines.R.id.tvNum2, 13);
        sViewsWithIds.put(com.android.twines.R.id.tvRemarkTitle, 14);
        sViewsWithIds.put(com.android.twines.R.id.tvRemark, 15);
        sViewsWithIds.put(com.android.twines.R.id.cl3, 16);
        sViewsWithIds.put(com.android.twines.R.id.tvNum3, 17);
        sViewsWithIds.put(com.android.twines.R.id.tvActivityFeesTitle, 18);
        sViewsWithIds.put(com.android.twines.R.id.tvActivityFees, 19);
        sViewsWithIds.put(com.android.twines.R.id.ivFeesUnit, 20);
        sViewsWithIds.put(com.android.twines.R.id.cl4, 21);
        sViewsWithIds.put(com.android.twines.R.id.tvNum4, 22);
        sViewsWithIds.put(com.android.twines.R.id.tvPaymentMethodTitle, 23);
        sViewsWithIds.put(com.android.twines.R.id.tvPaymentMethod, 24);
        sViewsWithIds.put(com.android.twines.R.id.cl5, 25);
        sViewsWithIds.put(com.android.twines.R.id.tvNum5, 26);
        sViewsWithIds.put(com.android.twines.R.id.tvActivityGetTitle, 27);
        sViewsWithIds.put(com.android.twines.R.id.tvActivityGet, 28);
        sViewsWithIds.put(com.android.twines.R.id.ivGetUnit, 29);
        sViewsWithIds.put(com.android.twines.R.id.tvProcessed, 30);
        sViewsWithIds.put(com.android.twines.R.id.clDeal, 31);
    }
    /**
     * The callback names do not follow their source ids: mCallback47 is id 1, mCallback48 is id 2
     * and mCallback49 is id 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;

    public FragmentScheduleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 32 is the size of the bindings array and must cover the highest slot used in
        // sViewsWithIds, which is 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentScheduleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.android.twines.app.widget.TwinesButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (com.yz.fastimage.FastImageView) bindings[20]
            , (com.yz.fastimage.FastImageView) bindings[29]
            , (com.yz.fastimage.FastImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.android.twines.app.widget.TwinesToolBar) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (com.base.baselib.view.LocalTextView) bindings[18]
            , (android.widget.TextView) bindings[28]
            , (com.base.baselib.view.LocalTextView) bindings[27]
            , (android.widget.TextView) bindings[11]
            , (com.base.baselib.view.LocalTextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (com.base.baselib.view.LocalTextView) bindings[23]
            , (android.widget.TextView) bindings[30]
            , (com.base.baselib.view.LocalTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (com.base.baselib.view.LocalTextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags that mapBindings used to find these four views; setRootTag then
        // links root back to this binding.
        this.btnAgree.setTag(null);
        this.btnReject.setTag(null);
        this.ivPromoterAvatar.setTag(null);
        this.main.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.android.twines.generated.callback.OnClickListener(this, 3);
        mCallback47 = new com.android.twines.generated.callback.OnClickListener(this, 1);
        mCallback48 = new com.android.twines.generated.callback.OnClickListener(this, 2);
        // Sets the initial-bind bit and requests a rebind, so labels and listeners are applied on
        // the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped. This loses nothing
                // because 0x2 is the only bit executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, or from any setter call, until executeBindings clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 (click) is known; any other id returns false. A value of the wrong
        // type for id 1 fails the cast with ClassCastException.
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.schedule.ScheduleDetailFragment.ScheduleActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.android.twines.ui.fragment.schedule.ScheduleDetailFragment.ScheduleActionHandler Click) {
        // The handler is stored before the flag is raised. Bit 0x1 requests a rebind, but
        // executeBindings has no step for it, because the callbacks read mClick only when clicked.
        // Passing null turns every click into a no-op.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id selects the handler method: id 1 is wired to ivPromoterAvatar, id 2 to
        // btnAgree and id 3 to btnReject.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.android.twines.ui.fragment.schedule.ScheduleDetailFragment.ScheduleActionHandler click = mClick;

                // With no handler set, the click is dropped silently.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.openApplicantHomepage();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.android.twines.ui.fragment.schedule.ScheduleDetailFragment.ScheduleActionHandler click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.rejectSchedule();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.android.twines.ui.fragment.schedule.ScheduleDetailFragment.ScheduleActionHandler click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.agreeSchedule();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set by another thread during this
            // pass stay for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll, as in the constructor. A setClick call alone, which
        // raises only 0x1, skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
                // btnAgree gets callback id 2 (rejectSchedule) and the "reject" label, while
                // btnReject gets id 3 (agreeSchedule) and the "agree" label. Each view's text
                // matches the action its click triggers.
                app.binding.ViewBindingAdapters.bindOnClick(this.btnAgree, mCallback48);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAgree, app.strings.LocalizationManager.INSTANCE.translate("reject"));
                app.binding.ViewBindingAdapters.bindOnClick(this.btnReject, mCallback49);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnReject, app.strings.LocalizationManager.INSTANCE.translate("agree"));
                app.binding.ViewBindingAdapters.bindOnClick(this.ivPromoterAvatar, mCallback47);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
