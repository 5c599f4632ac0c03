/*
 * Binds the fragment's layout: it pulls 40 views out of the inflated hierarchy, hands them to the
 * superclass fields, and wires ten click sources plus one translated label. The constructor builds
 * ten OnClickListener wrappers, each carrying a source id from 1 to 10. It then calls
 * invalidateAll, which sets dirty bit 0x4 and asks for a rebind. On that rebind, executeBindings
 * sees the bit, attaches each wrapper to its view and sets the label text. A tap comes back
 * through _internalCallbackOnClick, which routes the source id to whatever ActionHandler setClick
 * last stored.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.twines.R;

import app.binding.ViewBindingAdapters;

import com.android.twines.generated.callback.OnClickListener;

import app.strings.LocalizationManager;

public class FragmentMineMainBindingImpl extends FragmentMineMainBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots 12 through 39. Slots 0 to 11
        // are the views the constructor later clears tags on. Together that makes the 40 slots
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbarlayout, 12);
        sViewsWithIds.put(R.id.clTop, 13);
        sViewsWithIds.put(R.id.cl1, 14);
        sViewsWithIds.put(R.id.tvNickName, 15);
        sViewsWithIds.put(R.id.llTag, 16);
        sViewsWithIds.put(R.id.tvConstellation, 17);
        sViewsWithIds.put(R.id.tvMBTI, 18);
        sViewsWithIds.put(R.id.genderView, 19);
        sViewsWithIds.put(R.id.ivVip, 20);
        sViewsWithIds.put(R.id.lvVoice, 21);
        sViewsWithIds.put(R.id.tvVoiceDuration, 22);
        sViewsWithIds.put(R.id.cl2, 23);
        sViewsWithIds.put(R.id.tvMyLikeNumTitle, 24);
        sViewsWithIds.put(R.id.tvMyLikeNum, 25);
        sViewsWithIds.put(R.id.ivMyLikeArrow, 26);
        sViewsWithIds.put(R.id.tvLikeMeNumTitle, 27);
        sViewsWithIds.put(R.id.tvLikeMeNum, 28);
        sViewsWithIds.put(R.id.ivLikeMeArrow, 29);
        sViewsWithIds.put(R.id.cl3, 30);
        sViewsWithIds.put(R.id.ivVipText, 31);
        sViewsWithIds.put(R.id.ivMyVip, 32);
        sViewsWithIds.put(R.id.ivWalletText, 33);
        sViewsWithIds.put(R.id.tvVipTitle, 34);
        sViewsWithIds.put(R.id.ivMyWallet, 35);
        sViewsWithIds.put(R.id.toolbar, 36);
        sViewsWithIds.put(R.id.clMediaTitle, 37);
        sViewsWithIds.put(R.id.tvMediaTitle, 38);
        sViewsWithIds.put(R.id.mediaFragmentContainer, 39);
    }

    /**
     * Each listener wraps this binding with a fixed source id, and the number in the field name is
     * not that id: mCallback94 carries 1 and mCallback103 carries 10.
     */
    @Nullable
    private final View.OnClickListener mCallback100;
    @Nullable
    private final View.OnClickListener mCallback99;
    @Nullable
    private final View.OnClickListener mCallback94;
    @Nullable
    private final View.OnClickListener mCallback101;
    @Nullable
    private final View.OnClickListener mCallback95;
    @Nullable
    private final View.OnClickListener mCallback102;
    @Nullable
    private final View.OnClickListener mCallback96;
    @Nullable
    private final View.OnClickListener mCallback103;
    @Nullable
    private final View.OnClickListener mCallback98;
    @Nullable
    private final View.OnClickListener mCallback97;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x4. Bit 0x1 marks a new click handler and 0x4 a full rebind.
     */
    private long mDirtyFlags = -1;

    public FragmentMineMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the views indexed by slot, using sViewsWithIds
        // for the id-only views; sIncludes is null, so no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FragmentMineMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order. Swapping one slot
        // hands a view of the wrong type or role to a field, which either throws
        // ClassCastException or binds the wrong view.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (com.tencent.qcloud.tuikit.TwinesAvatar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.android.twines.app.widget.TwinesGenderView) bindings[19]
            , (com.yz.fastimage.FastImageView) bindings[2]
            , (com.yz.fastimage.FastImageView) bindings[4]
            , (com.yz.fastimage.FastImageView) bindings[29]
            , (com.yz.fastimage.FastImageView) bindings[26]
            , (com.yz.fastimage.FastImageView) bindings[32]
            , (com.yz.fastimage.FastImageView) bindings[35]
            , (com.yz.fastimage.FastImageView) bindings[20]
            , (com.yz.fastimage.FastImageView) bindings[31]
            , (com.yz.fastimage.FastImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[16]
            , (com.airbnb.lottie.LottieAnimationView) bindings[21]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.TextView) bindings[10]
            , (com.android.twines.app.widget.TwinesToolBar) bindings[36]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[28]
            , (com.base.baselib.view.LocalTextView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (com.base.baselib.view.LocalTextView) bindings[38]
            , (android.widget.TextView) bindings[25]
            , (com.base.baselib.view.LocalTextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.base.baselib.view.LocalTextView) bindings[34]
            , (android.widget.TextView) bindings[22]
            );
        // Clearing the tags on the bound views drops the markers used while mapping. setRootTag
        // then ties root back to this binding so the binding can be found from its root view.
        this.avatarView.setTag(null);
        this.clLikeMe.setTag(null);
        this.clMyLike.setTag(null);
        this.clVip.setTag(null);
        this.clVoice.setTag(null);
        this.clWallet.setTag(null);
        this.imgEdit.setTag(null);
        this.ivCopy.setTag(null);
        this.main.setTag(null);
        this.textView2.setTag(null);
        this.tvSign.setTag(null);
        this.tvUid.setTag(null);
        setRootTag(root);
        // Source ids 1 to 10 must match the case labels in _internalCallbackOnClick. Changing an
        // id here without changing its case sends that view's tap to a different action.
        mCallback100 = new OnClickListener(this, 7);
        mCallback99 = new OnClickListener(this, 6);
        mCallback94 = new OnClickListener(this, 1);
        mCallback101 = new OnClickListener(this, 8);
        mCallback95 = new OnClickListener(this, 2);
        mCallback102 = new OnClickListener(this, 9);
        mCallback96 = new OnClickListener(this, 3);
        mCallback103 = new OnClickListener(this, 10);
        mCallback98 = new OnClickListener(this, 5);
        mCallback97 = new OnClickListener(this, 4);
        // Must come after the listeners are created, because the rebind it schedules attaches them
        // to views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is the bit executeBindings checks, so a full
                // invalidation rewires every listener and the label.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x1 left by setClick, even though
            // executeBindings acts only on 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the click handler and id 5 the view model. A value of the wrong type under
        // either id throws ClassCastException from the cast, and any other id returns false so the
        // caller knows it was not handled.
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.me.MineMainFragment.ActionHandler) variable);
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
    public void setClick(@Nullable com.android.twines.ui.fragment.me.MineMainFragment.ActionHandler Click) {
        // The listeners need no rebind for a new handler, because each callback reads mClick at
        // tap time; the next tap uses the new value, and null turns every tap into a no-op.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.SettingViewModel ViewModel) {
        // Only stores the reference: it sets no dirty bit, requests no rebind, and executeBindings
        // reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable fields are tracked and
        // there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the same lock the setters use, so a bit set
            // during this pass is kept for the next one rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation wires the views. For example, after setClick alone the snapshot
        // is 0x1, and 0x1 & 0x4 is 0, so nothing here runs.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewBindingAdapters.bindOnClick(this.avatarView, mCallback94);
            ViewBindingAdapters.bindOnClick(this.clLikeMe, mCallback101);
            ViewBindingAdapters.bindOnClick(this.clMyLike, mCallback100);
            ViewBindingAdapters.bindOnClick(this.clVip, mCallback102);
            ViewBindingAdapters.bindOnClick(this.clVoice, mCallback99);
            ViewBindingAdapters.bindOnClick(this.clWallet, mCallback103);
            ViewBindingAdapters.bindOnClick(this.imgEdit, mCallback95);
            ViewBindingAdapters.bindOnClick(this.ivCopy, mCallback97);
            // The label is looked up by the key vip_center once per full invalidation; a changed
            // translation shows only after invalidateAll runs again.
            TextViewBindingAdapter.setText(this.textView2, LocalizationManager.INSTANCE.translate("vip_center"));
            ViewBindingAdapters.bindOnClick(this.tvSign, mCallback98);
            ViewBindingAdapters.bindOnClick(this.tvUid, mCallback96);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 and 2 (avatarView, imgEdit) both open user-info editing, and ids 3 and 4 (tvUid,
        // ivCopy) both copy the uid. Ids 5 to 10 each map to one action, and any other id falls
        // through with no effect.
        switch(sourceId) {
        case 1: {
        // Reading mClick once into a local keeps the null check and the call on the same handler
        // even if setClick runs between them.
        com.android.twines.ui.fragment.me.MineMainFragment.ActionHandler click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.openEditUserInfo();
        }
        break;
        }
        case 2: {
        com.android.twines.ui.fragment.me.MineMainFragment.ActionHandler click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.openEditUserInfo();
        }
        break;
        }
        case 3: {
        // click != null
        boolean clickJavaLangObjectNull = false;
        com.android.twines.ui.fragment.me.MineMainFragment.ActionHandler click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.copyUid();
        }
        break;
        }
        case 4: {
        com.android.twines.ui.fragment.me.MineMainFragment.ActionHandler click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.copyUid();
        }
        break;
        }
        case 5: {
        // click != null
        boolean clickJavaLangObjectNull = false;
        com.android.twines.ui.fragment.me.MineMainFragment.ActionHandler click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            // The tvSign tap opens profile editing, which is a different action from the user-info
            // editing behind ids 1 and 2.
            click.openEditProfile();
        }
        break;
        }
        case 6: {
        // click != null
        boolean clickJavaLangObjectNull = false;
        com.android.twines.ui.fragment.me.MineMainFragment.ActionHandler click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.toggleVoicePlay();
        }
        break;
        }
        case 7: {
        // click != null
        boolean clickJavaLangObjectNull = false;
        com.android.twines.ui.fragment.me.MineMainFragment.ActionHandler click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.openMyLiked();
        }
        break;
        }
        case 8: {
        // click != null
        boolean clickJavaLangObjectNull = false;
        com.android.twines.ui.fragment.me.MineMainFragment.ActionHandler click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.openLikeMe();
        }
        break;
        }
        case 9: {
        // click != null
        boolean clickJavaLangObjectNull = false;
        com.android.twines.ui.fragment.me.MineMainFragment.ActionHandler click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.openMemberCenter();
        }
        break;
        }
        case 10: {
        // click != null
        boolean clickJavaLangObjectNull = false;
        com.android.twines.ui.fragment.me.MineMainFragment.ActionHandler click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.openMyWallet();
        }
        break;
        }
        }
    }
}
