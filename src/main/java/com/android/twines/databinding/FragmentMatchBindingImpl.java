/*
 * Connects the match screen's views to a click handler and to translated label text. Construction
 * maps the layout's 19 views into the base fields, clears their binding tags, creates two click
 * listeners carrying source ids 1 and 2, and marks the binding dirty. The first executeBindings
 * pass then wires those listeners and fills five labels from LocalizationManager. Taps come back
 * through _internalCallbackOnClick, which dispatches by source id and calls whatever handler is
 * stored at that moment, so replacing the handler needs no view rebind. Dirty bits in mDirtyFlags
 * are read and cleared under the object's lock.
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

public class FragmentMatchBindingImpl extends FragmentMatchBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 to 18 are views found by resource id that carry no expressions. Slots 0 to 7 are
        // the tagged views that take part in bindings, with slot 0 being the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.pag_pre_match, 9);
        sViewsWithIds.put(R.id.clFilter, 10);
        sViewsWithIds.put(R.id.flowGender, 11);
        sViewsWithIds.put(R.id.tvAge, 12);
        sViewsWithIds.put(R.id.ageSlider, 13);
        sViewsWithIds.put(R.id.ivVip, 14);
        sViewsWithIds.put(R.id.flowTarget, 15);
        sViewsWithIds.put(R.id.maskView, 16);
        sViewsWithIds.put(R.id.ivVoiceCall, 17);
        sViewsWithIds.put(R.id.ivVideoCall, 18);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 19-slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is ever registered. Each slot is cast
        // to its field type; for example, bindings[13] becomes ageSlider and bindings[5] becomes
        // btnVideo.
        super(bindingComponent, root, 0
            , (com.android.twines.app.widget.TwinesSlider) bindings[13]
            , (com.android.twines.app.widget.TwinesButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[11]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[15]
            , (com.yz.fastimage.FastImageView) bindings[18]
            , (com.yz.fastimage.FastImageView) bindings[14]
            , (com.yz.fastimage.FastImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[16]
            , (org.libpag.PAGImageView) bindings[9]
            , (com.android.twines.app.widget.TwinesToolBar) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags on the eight views in slots 0 to 7. setRootTag then records this
        // binding on the root so it can be looked up from that view.
        this.btnVideo.setTag(null);
        this.btnVoice.setTag(null);
        this.main.setTag(null);
        this.tvFilterTitle.setTag(null);
        this.tvGender.setTag(null);
        this.tvTarget.setTag(null);
        this.tvVideoCall.setTag(null);
        this.tvVoiceCall.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Sets flag 0x2 so the first executeBindings pass runs the one-time wiring block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so 0x2 replaces every other bit,
                // including the all-ones starting value and any pending 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit remains set; executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 1 is the click variable. Any other id returns false, telling the caller this
            // layout has no such variable.
            if (1 == variableId) {
                setClick((com.android.twines.ui.fragment.home.MatchFragment.MatchClickHandler) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.android.twines.ui.fragment.home.MatchFragment.MatchClickHandler Click) {
        // Only flag 0x1 is set, and executeBindings acts on 0x2 alone, so a new handler triggers a
        // rebind pass that changes no view. The listeners read mClick at tap time instead.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so there is never a change to
        // handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed inside the lock, so a setter running during the view
            // updates sets fresh bits for a later pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x2, so this block runs on the first pass and after each later
        // invalidateAll, but never after setClick alone.
        if ((dirtyFlags & 0x2L) != 0) {
                ViewBindingAdapters.bindOnClick(this.btnVideo, mCallback2);
                ViewBindingAdapters.bindOnClick(this.btnVoice, mCallback1);
                // Text is fetched by key once per 0x2 pass, so a later change in a translation is
                // not shown until invalidateAll runs again.
                TextViewBindingAdapter.setText(this.tvFilterTitle, LocalizationManager.INSTANCE.translate("match_settings"));
                TextViewBindingAdapter.setText(this.tvGender, LocalizationManager.INSTANCE.translate("gender"));
                TextViewBindingAdapter.setText(this.tvTarget, LocalizationManager.INSTANCE.translate("identity"));
                TextViewBindingAdapter.setText(this.tvVideoCall, LocalizationManager.INSTANCE.translate("video_match"));
                TextViewBindingAdapter.setText(this.tvVoiceCall, LocalizationManager.INSTANCE.translate("voice_match"));
        }
    }
    // callback impls
    public final void _internalCallbackOnVoiceClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.android.twines.ui.fragment.home.MatchFragment.MatchClickHandler clickHandler = mClick;

        // The handler is read into a local once, so the null check and the call see the same
        // object even if setClick runs meanwhile. With no handler set, the tap does nothing.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {

            clickHandler.onVoiceMatchClick();
        }
    }
    /**
     * Runs for source id 2, the btnVideo listener, and forwards the tap to onVideoMatchClick.
     */
    public final void _internalCallbackOnClick_1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.android.twines.ui.fragment.home.MatchFragment.MatchClickHandler clickHandler = mClick;

        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {

            clickHandler.onVideoMatchClick();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // Id 2 takes the video path and id 1 the voice path; any other id is ignored.
        switch(sourceId) {
            case 2: {
                _internalCallbackOnClick_1(sourceId, callbackArg_0);
                break;
            }
            case 1: {
                _internalCallbackOnVoiceClick(sourceId, callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
