/*
 * Wires the three record image views of fragment_voice_record to click callbacks and forwards each
 * click to the current RecordClickHandler. The constructor resolves twelve views into slots and
 * creates one OnClickListener per button with source ids 1 to 3. It then calls invalidateAll, so
 * the first executeBindings pass attaches the listeners. Pending work is kept in mDirtyFlags under
 * the object lock. _internalCallbackOnClick reads mClick at click time, so a later setClick
 * changes behavior without reattaching listeners.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.twines.R;

import app.binding.ViewBindingAdapters;

import com.android.twines.generated.callback.OnClickListener;

public class FragmentVoiceRecordBindingImpl extends FragmentVoiceRecordBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots 4 to 11 of the bindings array; slots 0 to 3 (main and
        // ivRecord1 to ivRecord3) are filled by mapBindings from the layout's binding tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tvSubTitle, 5);
        sViewsWithIds.put(R.id.ivVoiceRecordIcon, 6);
        sViewsWithIds.put(R.id.chronometer, 7);
        sViewsWithIds.put(R.id.viewVoiceAnimate, 8);
        sViewsWithIds.put(R.id.tvRecord1, 9);
        sViewsWithIds.put(R.id.tvRecord2, 10);
        sViewsWithIds.put(R.id.tvRecord3, 11);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    /**
     * One bit per pending change: 0x1 is set by setClick and 0x4 by a full invalidation; the
     * all-ones start value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentVoiceRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentVoiceRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Chronometer) bindings[7]
            , (com.yz.fastimage.FastImageView) bindings[1]
            , (com.yz.fastimage.FastImageView) bindings[2]
            , (com.yz.fastimage.FastImageView) bindings[3]
            , (com.yz.fastimage.FastImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.android.twines.app.widget.TwinesToolBar) bindings[4]
            , (com.base.baselib.view.LocalTextView) bindings[9]
            , (com.base.baselib.view.LocalTextView) bindings[10]
            , (com.base.baselib.view.LocalTextView) bindings[11]
            , (com.base.baselib.view.LocalTextView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            );
        // Clears the lookup tags on the tag-resolved views now that they are held in fields;
        // setRootTag links the root view back to this binding.
        this.ivRecord1.setTag(null);
        this.ivRecord2.setTag(null);
        this.ivRecord3.setTag(null);
        this.main.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 2);
        mCallback24 = new OnClickListener(this, 3);
        mCallback22 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped; 0x4 alone is enough
                // because executeBindings checks only that bit.
                mDirtyFlags = 0x4L;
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
        // Id 1 goes to setClick and id 5 goes to setViewModel. Any other id leaves the binding
        // unchanged and returns false, so the caller knows it was not accepted.
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.me.VoiceRecordFragment.RecordClickHandler) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.android.twines.viewmodel.state.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.android.twines.ui.fragment.me.VoiceRecordFragment.RecordClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers and schedules a pass; that pass attaches nothing unless 0x4
        // is also set.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.SettingViewModel ViewModel) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and resets under the lock, so a setter that runs during the view
            // updates sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingAdapters.bindOnClick(this.ivRecord1, mCallback22);
            ViewBindingAdapters.bindOnClick(this.ivRecord2, mCallback23);
            ViewBindingAdapters.bindOnClick(this.ivRecord3, mCallback24);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // click
                com.android.twines.ui.fragment.me.VoiceRecordFragment.RecordClickHandler Click = mClick;
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (Click) != (null);
                // With no handler set, the click is dropped; every case has the same null check,
                // and an unknown sourceId matches no case and has no effect.
                if (clickJavaLangObjectNull) {
                    Click.showIdleState();
                }
                break;
            }
            case 2: {
                // click
                com.android.twines.ui.fragment.me.VoiceRecordFragment.RecordClickHandler Click = mClick;
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (Click) != (null);
                if (clickJavaLangObjectNull) {
                    Click.handleRecordClick();
                }
                break;
            }
            case 3: {
                // click
                com.android.twines.ui.fragment.me.VoiceRecordFragment.RecordClickHandler Click = mClick;
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (Click) != (null);
                if (clickJavaLangObjectNull) {
                    Click.handleConfirm();
                }
                break;
            }
        }
    }
}
