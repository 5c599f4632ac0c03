/*
 * Concrete binding for the date edit layout: it maps the inflated views into a 35-slot array,
 * passes them to the parent constructor, and turns taps on the four start and end day/time views
 * into calls to the click handler's showPicker. Its state is a set of dirty bits guarded by
 * synchronized(this): invalidateAll sets 0x2 and setClick sets 0x1. A requested rebind leads to
 * executeBindings, which takes and clears the bits and attaches the four click callbacks only when
 * 0x2 was set. Each callback carries a source id from 1 to 4, which _internalCallbackOnClick turns
 * into the showPicker argument.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.twines.R;

import app.binding.ViewBindingAdapters;

import com.android.twines.generated.callback.OnClickListener;

public class FragmentDateEditBindingImpl extends FragmentDateEditBinding implements OnClickListener.Listener {

    /**
     * Null because this layout maps no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 5 to 34 are found by id.
        // Slots 0 to 4 (the root and the four tappable views) have no entry here, and they are the
        // views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tv_schedule_title, 6);
        sViewsWithIds.put(R.id.tvPromoter, 7);
        sViewsWithIds.put(R.id.ivPromoterAvatar, 8);
        sViewsWithIds.put(R.id.tvPromoterName, 9);
        sViewsWithIds.put(R.id.cl1, 10);
        sViewsWithIds.put(R.id.tvNum1, 11);
        sViewsWithIds.put(R.id.tvStartDateTimeTitle, 12);
        sViewsWithIds.put(R.id.clStartTime, 13);
        sViewsWithIds.put(R.id.tvEndDateTimeTitle, 14);
        sViewsWithIds.put(R.id.clEndTime, 15);
        sViewsWithIds.put(R.id.cl2, 16);
        sViewsWithIds.put(R.id.tvNum2, 17);
        sViewsWithIds.put(R.id.tvRemarkTitle, 18);
        sViewsWithIds.put(R.id.etRemark, 19);
        sViewsWithIds.put(R.id.tvRemarkTextLengthLimit, 20);
        sViewsWithIds.put(R.id.cl3, 21);
        sViewsWithIds.put(R.id.tvNum3, 22);
        sViewsWithIds.put(R.id.tvActivityFeesTitle, 23);
        sViewsWithIds.put(R.id.tvActivityFees, 24);
        sViewsWithIds.put(R.id.ivFeesUnit, 25);
        sViewsWithIds.put(R.id.cl4, 26);
        sViewsWithIds.put(R.id.tvNum4, 27);
        sViewsWithIds.put(R.id.tvPaymentMethodTitle, 28);
        sViewsWithIds.put(R.id.tvPaymentMethod, 29);
        sViewsWithIds.put(R.id.cl5, 30);
        sViewsWithIds.put(R.id.tvNum5, 31);
        sViewsWithIds.put(R.id.tvActivityGetTitle, 32);
        sViewsWithIds.put(R.id.tvActivityGet, 33);
        sViewsWithIds.put(R.id.ivGetUnit, 34);
    }
    /**
     * There is one listener per tappable view, created once in the constructor and reused on every
     * rebind. The number in each field name is not its source id: 69 carries 1, 70 carries 2, 71
     * carries 3 and 72 carries 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;

    public FragmentDateEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 35: slot 0 for the root plus slots 1 to 34.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentDateEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These slot numbers must agree with sViewsWithIds and the tagged views. For example,
        // bindings[1] is tvStartDay, bindings[4] is tvEndTime and bindings[0] becomes main. The 0
        // passed for observed fields matches onFieldChange, which handles none.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.base.baselib.view.LocalEditText) bindings[19]
            , (com.yz.fastimage.FastImageView) bindings[25]
            , (com.yz.fastimage.FastImageView) bindings[34]
            , (com.yz.fastimage.FastImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.android.twines.app.widget.TwinesToolBar) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (com.base.baselib.view.LocalTextView) bindings[23]
            , (android.widget.TextView) bindings[33]
            , (com.base.baselib.view.LocalTextView) bindings[32]
            , (com.base.baselib.view.LocalTextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (com.base.baselib.view.LocalTextView) bindings[28]
            , (com.base.baselib.view.LocalTextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (com.base.baselib.view.LocalTextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (com.base.baselib.view.LocalTextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags by which the root and the four tappable views were located, so those
        // views end up with no tag.
        this.main.setTag(null);
        this.tvEndDay.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvStartDay.setTag(null);
        this.tvStartTime.setTag(null);
        // Links the root view to this binding so that a later lookup on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback69 = new OnClickListener(this, 1);
        mCallback72 = new OnClickListener(this, 4);
        mCallback70 = new OnClickListener(this, 2);
        mCallback71 = new OnClickListener(this, 3);
        // Sets bit 0x2 so that the first executeBindings attaches the listeners; without this the
        // four views would get no click callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment discards a pending 0x1 bit. That loses nothing, because 0x1
                // alone drives no work in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the bits under the same lock the setters use, so it sees their latest writes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.schedule.ScheduleEditFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.android.twines.ui.fragment.schedule.ScheduleEditFragment.ClickHandler Click) {
        // The handler is stored before any flag is set, and callbacks read mClick at tap time. So
        // a new handler takes effect at once, even though bit 0x1 alone triggers no work in
        // executeBindings.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every call: no observable field is registered, so there is nothing to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the bits inside the lock. A setter that runs during binding therefore
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-invalidation bit reattaches listeners. For example, bits 0x1 from setClick
        // alone skip this block, while 0x3 runs it.
        if ((dirtyFlags & 0x2L) != 0) {
                ViewBindingAdapters.bindOnClick(this.tvEndDay, (android.view.View.OnClickListener)mCallback71);
                ViewBindingAdapters.bindOnClick(this.tvEndTime, (android.view.View.OnClickListener)mCallback72);
                ViewBindingAdapters.bindOnClick(this.tvStartDay, (android.view.View.OnClickListener)mCallback69);
                ViewBindingAdapters.bindOnClick(this.tvStartTime, (android.view.View.OnClickListener)mCallback70);
        }
    }

    /**
     * Gets the source id of whichever listener fired. The handler is read once into a local, so a
     * concurrent setClick(null) cannot clear it between the null check and the call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Click
        com.android.twines.ui.fragment.schedule.ScheduleEditFragment.ClickHandler Click = mClick;
        // Click != null
        boolean ClickJavaLangObjectNull = false;

        ClickJavaLangObjectNull = (Click) != (null);
        // Trace: a tap on tvEndDay fires mCallback71, which carries id 3, so showPicker(3) runs.
        // An id outside 1 to 4 matches no case and does nothing.
        switch (sourceId) {
            case 1:
                if (ClickJavaLangObjectNull) {
                    Click.showPicker(1);
                }
                break;
            case 2:
                if (ClickJavaLangObjectNull) {
                    Click.showPicker(2);
                }
                break;
            case 3:
                if (ClickJavaLangObjectNull) {
                    Click.showPicker(3);
                }
                break;
            case 4:
                if (ClickJavaLangObjectNull) {
                    Click.showPicker(4);
                }
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
