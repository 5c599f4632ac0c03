/*
 * Binds the others-home-page layout to an OthersHomePageViewModel. It finds 27 view slots once,
 * listens to 13 observable fields of the model, and on each rebind pushes their values into texts,
 * visibilities and one image. A field change, a new view model or a full invalidation each set a
 * bit in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits, then
 * updates only the views whose inputs changed. Bits 0 to 14 come from outside; executeBindings
 * adds higher bits on a local copy to record which side of each visibility rule it took, and those
 * records decide the follow-up reads.
 */
package com.android.twines.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.twines.R;
import com.android.twines.viewmodel.state.OthersHomePageViewModel;

import app.binding.ViewBindingAdapters;

import app.strings.LocalizationManager;

import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField;
import me.hgj.jetpackmvvm.callback.databind.StringObservableField;

/**
 * Holds the dirty-bit state and one extra view, mboundView14. The other views are the base-class
 * fields that the private constructor passes up.
 */
public class FragmentOthersHomePageBindingImpl extends FragmentOthersHomePageBinding  {

    /**
     * No layouts are listed for inclusion, so null is passed on; the title layout in slot 18 is
     * bound by hand in the private constructor instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 18 to 26 of the bindings array. Slots 0 to 17 hold the 18 views
        // whose tags the private constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 18);
        sViewsWithIds.put(R.id.cl_remark, 19);
        sViewsWithIds.put(R.id.fl_black, 20);
        sViewsWithIds.put(R.id.tv_black_content, 21);
        sViewsWithIds.put(R.id.cl_bottom, 22);
        sViewsWithIds.put(R.id.view_not_friend, 23);
        sViewsWithIds.put(R.id.img_no_friend, 24);
        sViewsWithIds.put(R.id.btn_addFriend, 25);
        sViewsWithIds.put(R.id.btn_icon, 26);
    }
    /**
     * Container from slot 14 that the base class does not expose. It is shown only when isFriend()
     * reads false and isFollowed() reads false.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView14;

    /**
     * Scans root once into a 27-slot array and hands it to the private constructor.
     */
    public FragmentOthersHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentOthersHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable fields the base class tracks, matching the local ids 0 to
        // 12 used by updateRegistration and onFieldChange. Slot 18 may be empty, in which case the
        // title binding is null.
        super(bindingComponent, root, 13
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.yz.fastimage.FastImageView) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (com.android.twines.app.widget.button.CommonButton) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[20]
            , (com.yz.fastimage.FastImageView) bindings[12]
            , (com.yz.fastimage.FastImageView) bindings[2]
            , (com.yz.fastimage.FastImageView) bindings[1]
            , (com.yz.fastimage.FastImageView) bindings[24]
            , (com.yz.fastimage.FastImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , bindings[18] != null ? com.android.twines.databinding.LayoutTitleBinding.bind((android.view.View) bindings[18]) : null
            , (com.base.baselib.view.LocalTextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.android.twines.app.widget.groupedControls.BaseView1) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.android.twines.app.widget.groupedControls.BaseView1) bindings[10]
            , (com.android.twines.app.widget.groupedControls.BaseView1) bindings[8]
            , (android.widget.RelativeLayout) bindings[23]
            , (com.android.twines.app.widget.groupedControls.BaseView1) bindings[7]
            );
        // Clears the tags that were used to find these views in the layout, from here through
        // viewSign.
        this.btnName.setTag(null);
        this.btnSendMessage.setTag(null);
        this.imgBlack.setTag(null);
        this.imgEtitRemark.setTag(null);
        this.imgHeader.setTag(null);
        this.imgStatus.setTag(null);
        this.main.setTag(null);
        this.mboundView14 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.tvNickname.setTag(null);
        this.tvNotFriendContent.setTag(null);
        this.tvNotFriendTitle.setTag(null);
        this.tvRemarks.setTag(null);
        this.tvSteadyId.setTag(null);
        this.viewBirthday.setTag(null);
        this.viewBlack.setTag(null);
        this.viewCountry.setTag(null);
        this.viewGender.setTag(null);
        this.viewSign.setTag(null);
        // Associates root with this binding.
        setRootTag(root);
        // Must come last. The field initializer set all 64 bits after super() returned, and this
        // call overwrites them with only the full-rebind bit 0x4000 before scheduling the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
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
        // 5 is the id of the viewModel variable
        if (5 == variableId) {
            setViewModel((com.android.twines.viewmodel.state.OthersHomePageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.OthersHomePageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Tells listeners of this binding that variable 5 changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGender((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelBirthday((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelSign((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelIsFriend((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelIsMyself((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 5 :
                return onChangeViewModelIsFriend1((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 6 :
                return onChangeViewModelHeaderImage((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 7 :
                return onChangeViewModelRemakes((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 8 :
                return onChangeViewModelStatusName((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 9 :
                return onChangeViewModelIsBlack((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 10 :
                return onChangeViewModelUid((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 11 :
                return onChangeViewModelNickname((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 12 :
                return onChangeViewModelCountry((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Marks a change only for fieldId 0; any other fieldId returns false and leaves the flags as
     * they were. The twelve handlers below follow this pattern, each with its own bit.
     */
    private boolean onChangeViewModelGender(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelGender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthday(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelBirthday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSign(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelSign, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reaches only the personal-info and edit-remark rules, through mask 0x6018.
     */
    private boolean onChangeViewModelIsFriend(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewModelIsFriend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is in all three isFriend() masks (0x6018, 0x6030, 0x6090), so a change re-evaluates
     * every rule that depends on it.
     */
    private boolean onChangeViewModelIsMyself(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewModelIsMyself, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reaches only the send-button and mboundView14 rule, through mask 0x6030.
     */
    private boolean onChangeViewModelIsFriend1(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewModelIsFriend1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderImage(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelHeaderImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes the remark text (0x6880) and re-evaluates tvNickname's visibility (0x60b8
     * and 0x6090).
     */
    private boolean onChangeViewModelRemakes(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelRemakes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusName(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelStatusName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBlack(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewModelIsBlack, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUid(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelUid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 refreshes tvNickname's text and, through 0x6880, the remark text, which falls back
     * to this value.
     */
    private boolean onChangeViewModelNickname(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountry(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelCountry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the flags and clears them under the lock, then works only on the local copy, so a
     * change that arrives mid-pass sets a fresh bit for the next pass instead of being lost. The
     * copy gains bits from 0x8000 up to 0x4000000000 that record the side each condition took;
     * these never reach mDirtyFlags.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OthersHomePageViewModel viewModel = mViewModel;
        String viewModelGenderGet = null;
        String viewModelBirthdayGet = null;
        String viewModelSignGet = null;
        boolean viewModelIsMyselfGet = false;
        String viewModelHeaderImageGet = null;
        StringObservableField viewModelRemakes = null;
        String viewModelRemakesGet = null;
        boolean viewModelRemakesIsEmpty = false;
        int viewModelStatusNameIsEmptyViewGONEViewVISIBLE = 0;
        int viewModelIsBlackGetViewVISIBLEViewGONE = 0;
        String steadyIdText = null;
        StringObservableField viewModelNickname = null;
        String viewModelNicknameGet = null;
        String nicknameText = null;
        String viewModelCountryGet = null;
        int viewModelIsFriendGetViewVISIBLEViewGONE = 0;
        int viewModelIsFriend1GetViewVISIBLEViewGONE = 0;
        int viewModelIsFriend1GetViewGONEViewVISIBLE = 0;
        int viewModelRemakesIsEmptyViewGONEViewVISIBLE = 0;
        int imgEtitRemarkVisibility = 0;
        int personalInfoVisibility = 0;
        int btnSendMessageVisibility = 0;
        int mboundView14Visibility = 0;
        int tvNicknameVisibility = 0;
        String tvRemarksText = null;

        // 0x7fff covers bits 0 to 14. The isFollowed() blocks and the second remark read further
        // down sit outside this test because only branch bits set inside it reach them.
        if ((dirtyFlags & 0x7fffL) != 0) {
            if ((dirtyFlags & 0x6001L) != 0) {
                    // getConstellation() supplies viewGender's right text under bit 0x1.
                    StringObservableField viewModelGender = null;
                    if (viewModel != null) {
                        // read ViewModel.gender
                        viewModelGender = viewModel.getConstellation();
                    }
                    // Registering on each pass keeps listener 0 on the current model's field; with
                    // a null model, null is registered for id 0.
                    updateRegistration(0, viewModelGender);

                    if (viewModelGender != null) {
                        viewModelGenderGet = viewModelGender.get();
                    }
            }
            // getHeight() supplies viewBirthday's right text under bit 0x2.
            if ((dirtyFlags & 0x6002L) != 0) {
                    StringObservableField viewModelBirthday = null;
                    if (viewModel != null) {
                        // read ViewModel.birthday
                        viewModelBirthday = viewModel.getHeight();
                    }
                    updateRegistration(1, viewModelBirthday);

                    if (viewModelBirthday != null) {
                        viewModelBirthdayGet = viewModelBirthday.get();
                    }
            }
            // getBirthday() supplies viewSign's right text under bit 0x4.
            if ((dirtyFlags & 0x6004L) != 0) {
                    StringObservableField viewModelSign = null;
                    if (viewModel != null) {
                        // read ViewModel.sign
                        viewModelSign = viewModel.getBirthday();
                    }
                    updateRegistration(2, viewModelSign);

                    if (viewModelSign != null) {
                        viewModelSignGet = viewModelSign.get();
                    }
            }
            // isFriend() drives three visibility rules, so it is read when it changes, when either
            // isFollowed() id changes, or when the remark changes. This block must run before the
            // remark block below so that bit 0x80000000 is already set when that block tests it.
            if ((dirtyFlags & 0x60b8L) != 0) {
                    BooleanObservableField viewModelIsMyself = null;
                    if (viewModel != null) {
                        // read ViewModel.isMyself
                        viewModelIsMyself = viewModel.isFriend();
                    }
                    updateRegistration(4, viewModelIsMyself);

                    // safeUnbox turns a null Boolean, from a null model or an unset field, into
                    // false, which selects the isFollowed()-based side of each rule.
                    viewModelIsMyselfGet = ViewDataBinding.safeUnbox(viewModelIsMyself != null ? viewModelIsMyself.get() : null);
                // On the personal-info rule, true records 0x10000 and 0x1000000000, and false
                // records 0x8000 and 0x800000000. Either false bit later triggers the read of
                // isFollowed() under id 3.
                if((dirtyFlags & 0x6018L) != 0) {
                    if(viewModelIsMyselfGet) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x800000000L;
                    }
                }
                // On the send-button rule, false records both 0x80000 and 0x800000. These trigger
                // the read of isFollowed() under id 5 and ask for both of its derived
                // visibilities.
                if((dirtyFlags & 0x6030L) != 0) {
                    if(viewModelIsMyselfGet) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000L;
                    }
                }
                // On the tvNickname rule, false records 0x80000000, which triggers the
                // remark-emptiness visibility further down. The true side needs no remark data.
                if((dirtyFlags & 0x6090L) != 0) {
                    if(viewModelIsMyselfGet) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
            }
            // getUserName() supplies the header image URL under bit 0x40.
            if ((dirtyFlags & 0x6040L) != 0) {
                    StringObservableField viewModelHeaderImage = null;
                    if (viewModel != null) {
                        // read ViewModel.headerImage
                        viewModelHeaderImage = viewModel.getUserName();
                    }
                    updateRegistration(6, viewModelHeaderImage);

                    if (viewModelHeaderImage != null) {
                        viewModelHeaderImageGet = viewModelHeaderImage.get();
                    }
            }
            // getLocation() supplies the remark. It is read when the remark (0x80) or the fallback
            // (0x800) changes, since the shown text depends on both.
            if ((dirtyFlags & 0x6880L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.remakes
                        viewModelRemakes = viewModel.getLocation();
                    }
                    updateRegistration(7, viewModelRemakes);

                    if (viewModelRemakes != null) {
                        viewModelRemakesGet = viewModelRemakes.get();
                    }

                    // TextUtils.isEmpty is true for null or zero length, so a missing remark
                    // counts as empty.
                    viewModelRemakesIsEmpty = TextUtils.isEmpty(viewModelRemakesGet);
                // Only when the tvNickname rule took its false side; this records 0x40000 for
                // empty and 0x20000 otherwise.
                if((dirtyFlags & 0x80000000L) != 0) {
                    if(viewModelRemakesIsEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // Empty records 0x400000, which forces the fallback read below even when bit 0x800
                // was clear.
                if((dirtyFlags & 0x6880L) != 0) {
                    if(viewModelRemakesIsEmpty) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
            // getBio() only decides imgStatus's visibility: null or empty gives GONE, anything
            // else gives VISIBLE.
            if ((dirtyFlags & 0x6100L) != 0) {
                    StringObservableField viewModelStatusName = null;
                    if (viewModel != null) {
                        // read ViewModel.statusName
                        viewModelStatusName = viewModel.getBio();
                    }
                    updateRegistration(8, viewModelStatusName);

                    boolean viewModelStatusNameIsEmpty = TextUtils.isEmpty(viewModelStatusName != null ? viewModelStatusName.get() : null);
                if((dirtyFlags & 0x6100L) != 0) {
                    if(viewModelStatusNameIsEmpty) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }

                viewModelStatusNameIsEmptyViewGONEViewVISIBLE = viewModelStatusNameIsEmpty ? View.GONE : View.VISIBLE;
            }
            // isBlocked() true shows both imgBlack and viewBlack; false or null hides both.
            if ((dirtyFlags & 0x6200L) != 0) {
                    BooleanObservableField viewModelIsBlack = null;
                    if (viewModel != null) {
                        // read ViewModel.isBlack
                        viewModelIsBlack = viewModel.isBlocked();
                    }
                    updateRegistration(9, viewModelIsBlack);

                    boolean viewModelIsBlackGet = ViewDataBinding.safeUnbox(viewModelIsBlack != null ? viewModelIsBlack.get() : null);
                if((dirtyFlags & 0x6200L) != 0) {
                    if(viewModelIsBlackGet) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }

                viewModelIsBlackGetViewVISIBLEViewGONE = viewModelIsBlackGet ? View.VISIBLE : View.GONE;
            }
            // getSchool() builds tvSteadyId's text as the translated "steady_id1" label, a space,
            // then the value. For example, label "X" and value "42" give "X 42"; a null value is
            // appended as the word null by Java string concatenation.
            if ((dirtyFlags & 0x6400L) != 0) {
                    StringObservableField viewModelUid = null;
                    if (viewModel != null) {
                        // read ViewModel.uid
                        viewModelUid = viewModel.getSchool();
                    }
                    updateRegistration(10, viewModelUid);

                    String viewModelUidGet = viewModelUid != null ? viewModelUid.get() : null;
                    steadyIdText = LocalizationManager.INSTANCE.translate("steady_id1") + " " + viewModelUidGet;
            }
            // getAvatarUrl() builds tvNickname's text the same way with "steady_nick_name". Its
            // raw value is also kept for the remark fallback.
            if ((dirtyFlags & 0x6800L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.nickname
                        viewModelNickname = viewModel.getAvatarUrl();
                    }
                    updateRegistration(11, viewModelNickname);

                    if (viewModelNickname != null) {
                        viewModelNicknameGet = viewModelNickname.get();
                    }
                    nicknameText = LocalizationManager.INSTANCE.translate("steady_nick_name") + " " + viewModelNicknameGet;
            }
            // 0x7000 is bit 0x1000 plus the model and full bits; getWeight() supplies
            // viewCountry's right text.
            if ((dirtyFlags & 0x7000L) != 0) {
                    StringObservableField viewModelCountry = null;
                    if (viewModel != null) {
                        // read ViewModel.country
                        viewModelCountry = viewModel.getWeight();
                    }
                    updateRegistration(12, viewModelCountry);

                    if (viewModelCountry != null) {
                        viewModelCountryGet = viewModelCountry.get();
                    }
            }
        }
        // Reached only through 0x8000 or 0x800000000, that is, when the personal-info rule saw
        // isFriend() false. When isFriend() is true, id 3 is not registered again in this pass.
        if ((dirtyFlags & 0x800008000L) != 0) {
                BooleanObservableField viewModelIsFriend = null;
                if (viewModel != null) {
                    // read ViewModel.isFriend
                    viewModelIsFriend = viewModel.isFollowed();
                }
                updateRegistration(3, viewModelIsFriend);

                boolean viewModelIsFriendGet = ViewDataBinding.safeUnbox(viewModelIsFriend != null ? viewModelIsFriend.get() : null);
            // Branch record only: 0x40000000 for true, 0x20000000 for false.
            if((dirtyFlags & 0x800008000L) != 0) {
                if(viewModelIsFriendGet) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }

            // This stays at its default 0, which is View.VISIBLE, when the block is skipped. It is
            // only consulted when isFriend() is false, which is exactly when this block runs.
            viewModelIsFriendGetViewVISIBLEViewGONE = viewModelIsFriendGet ? View.VISIBLE : View.GONE;
        }
        // Reads the same isFollowed() field again under id 5 for the send-button rule. 0x800000
        // asks for the visible-when-true value and 0x80000 for its inverse; the isFriend() false
        // branch sets both together.
        if ((dirtyFlags & 0x880000L) != 0) {
                BooleanObservableField viewModelIsFriend1 = null;
                if (viewModel != null) {
                    // read ViewModel.isFriend
                    viewModelIsFriend1 = viewModel.isFollowed();
                }
                updateRegistration(5, viewModelIsFriend1);

                boolean viewModelIsFriend1Get = ViewDataBinding.safeUnbox(viewModelIsFriend1 != null ? viewModelIsFriend1.get() : null);
            // Branch records only: 0x4000000/0x2000000 for one derived value and
            // 0x400000000/0x200000000 for the other.
            if((dirtyFlags & 0x800000L) != 0) {
                if(viewModelIsFriend1Get) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x80000L) != 0) {
                if(viewModelIsFriend1Get) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }

            if((dirtyFlags & 0x800000L) != 0) {
                viewModelIsFriend1GetViewVISIBLEViewGONE = viewModelIsFriend1Get ? View.VISIBLE : View.GONE;
            }
            if((dirtyFlags & 0x80000L) != 0) {
                viewModelIsFriend1GetViewGONEViewVISIBLE = viewModelIsFriend1Get ? View.GONE : View.VISIBLE;
            }
        }
        // Second read of getLocation() under id 7, driven by the tvNickname rule's false side. It
        // also supplies the remark when the block above was skipped. For example, if only
        // isFriend() changed (0x10), the 0x6880 block does not run but this one does. An empty
        // remark gives tvNickname GONE.
        if ((dirtyFlags & 0x80000000L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.remakes
                    viewModelRemakes = viewModel.getLocation();
                }
                updateRegistration(7, viewModelRemakes);

                if (viewModelRemakes != null) {
                    viewModelRemakesGet = viewModelRemakes.get();
                }

                viewModelRemakesIsEmpty = TextUtils.isEmpty(viewModelRemakesGet);
            if((dirtyFlags & 0x80000000L) != 0) {
                if(viewModelRemakesIsEmpty) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // Only true when the 0x6880 block also ran; otherwise no fallback read is forced from
            // here.
            if((dirtyFlags & 0x6880L) != 0) {
                if(viewModelRemakesIsEmpty) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }

            viewModelRemakesIsEmptyViewGONEViewVISIBLE = viewModelRemakesIsEmpty ? View.GONE : View.VISIBLE;
        }
        // Example: isFriend() false and isFollowed() true give imgEtitRemark VISIBLE and the
        // personal-info rows VISIBLE. isFriend() true gives GONE and VISIBLE whatever isFollowed()
        // holds.
        if ((dirtyFlags & 0x6018L) != 0) {
            imgEtitRemarkVisibility = viewModelIsMyselfGet ? View.GONE : viewModelIsFriendGetViewVISIBLEViewGONE;
            personalInfoVisibility = viewModelIsMyselfGet ? View.VISIBLE : viewModelIsFriendGetViewVISIBLEViewGONE;
        }
        // isFriend() true hides both. Otherwise isFollowed() true shows the send button and hides
        // mboundView14, and false does the reverse, so exactly one of the two is visible.
        if ((dirtyFlags & 0x6030L) != 0) {
            btnSendMessageVisibility = viewModelIsMyselfGet ? View.GONE : viewModelIsFriend1GetViewVISIBLEViewGONE;
            mboundView14Visibility = viewModelIsMyselfGet ? View.GONE : viewModelIsFriend1GetViewGONEViewVISIBLE;
        }
        // isFriend() true hides tvNickname. Otherwise it is hidden only when the remark is empty,
        // and in that case tvRemarks shows the getAvatarUrl() value instead.
        if ((dirtyFlags & 0x6090L) != 0) {
            tvNicknameVisibility = viewModelIsMyselfGet ? View.GONE : viewModelRemakesIsEmptyViewGONEViewVISIBLE;
        }
        // Runs when the remark was found empty, so the fallback value exists even if bit 0x800 was
        // clear. Registering id 11 here lets later changes to it refresh the remark.
        if ((dirtyFlags & 0x400000L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.nickname
                    viewModelNickname = viewModel.getAvatarUrl();
                }
                updateRegistration(11, viewModelNickname);

                if (viewModelNickname != null) {
                    viewModelNicknameGet = viewModelNickname.get();
                }
        }
        // Both inputs are ready here: the remark block ran under this same mask, and an empty
        // remark forced the fallback read just above.
        if ((dirtyFlags & 0x6880L) != 0) {
            // the nickname stands in for an empty remark
            tvRemarksText = viewModelRemakesIsEmpty ? viewModelNicknameGet : viewModelRemakesGet;
        }
        // Only invalidateAll sets 0x4000, so these translated labels are applied once per full
        // invalidation. New translations appear only after another invalidateAll.
        if ((dirtyFlags & 0x4000L) != 0) {
            TextViewBindingAdapter.setText(this.btnName, LocalizationManager.INSTANCE.translate("steady_add_friend"));
            TextViewBindingAdapter.setText(this.btnSendMessage, LocalizationManager.INSTANCE.translate("send_a_message"));
            TextViewBindingAdapter.setText(this.tvNotFriendContent, LocalizationManager.INSTANCE.translate("not_friend_description"));
            TextViewBindingAdapter.setText(this.tvNotFriendTitle, LocalizationManager.INSTANCE.translate("personal_information"));
            this.viewBirthday.setLeftText(LocalizationManager.INSTANCE.translate("birthday"));
            this.viewCountry.setLeftText(LocalizationManager.INSTANCE.translate("country"));
            this.viewGender.setLeftText(LocalizationManager.INSTANCE.translate("gender"));
            ViewBindingAdapters.bindLeftText(this.viewSign, LocalizationManager.INSTANCE.translate("sign"));
        }
        // Views are written only after all values are computed, each under the same mask that
        // computed its value, so a view is touched only when one of its inputs changed.
        if ((dirtyFlags & 0x6030L) != 0) {
            this.btnSendMessage.setVisibility(btnSendMessageVisibility);
            this.mboundView14.setVisibility(mboundView14Visibility);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            this.imgBlack.setVisibility(viewModelIsBlackGetViewVISIBLEViewGONE);
            this.viewBlack.setVisibility(viewModelIsBlackGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6018L) != 0) {
            this.imgEtitRemark.setVisibility(imgEtitRemarkVisibility);
            this.viewBirthday.setVisibility(personalInfoVisibility);
            this.viewCountry.setVisibility(personalInfoVisibility);
            this.viewGender.setVisibility(personalInfoVisibility);
            this.viewSign.setVisibility(personalInfoVisibility);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            // Receives the getUserName() value, which may be null.
            ViewBindingAdapters.bindImageHeaderUrl(this.imgHeader, viewModelHeaderImageGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            this.imgStatus.setVisibility(viewModelStatusNameIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            TextViewBindingAdapter.setText(this.tvNickname, nicknameText);
        }
        if ((dirtyFlags & 0x6090L) != 0) {
            this.tvNickname.setVisibility(tvNicknameVisibility);
        }
        if ((dirtyFlags & 0x6880L) != 0) {
            TextViewBindingAdapter.setText(this.tvRemarks, tvRemarksText);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            TextViewBindingAdapter.setText(this.tvSteadyId, steadyIdText);
        }
        // Each right-hand text comes from its own field under its own bit; a null value is passed
        // to setRightText unchanged.
        if ((dirtyFlags & 0x6002L) != 0) {
            this.viewBirthday.setRightText(viewModelBirthdayGet);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            this.viewCountry.setRightText(viewModelCountryGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            this.viewGender.setRightText(viewModelGenderGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            this.viewSign.setRightText(viewModelSignGet);
        }
    }
    // flags 0-12: the view model's observable fields by local field id, 13: the view model,
    // 14: full rebind; higher bits record branch choices made in executeBindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
