/*
 * Connects the profile sign-up screen's views to a RegisterProfileEditViewModel and a
 * ProfileSignUpFragment.ClickHandler through Android data binding. Setters and field-change
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes the
 * flags under the lock and refreshes just the views whose bits are set. The birthday, MBTI,
 * constellation and nickname fields use local field ids 0–3, matching bits 0x1–0x8. Bit 0x40, set
 * by invalidateAll, also wires the click listeners, translated labels, hints and the nickname text
 * watcher. Clicks reach the handler through _internalCallbackOnClick by source id, and typing in
 * the nickname box flows back into the view model through the inverse-binding listener.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.twines.R;

import app.binding.ViewBindingAdapters;

import com.android.twines.generated.callback.OnClickListener;

import app.strings.LocalizationManager;

import me.hgj.jetpackmvvm.callback.databind.StringObservableField;

/**
 * Implements OnClickListener.Listener so the five click listeners can share one dispatch method,
 * _internalCallbackOnClick, told apart by the source id each was built with.
 */
public class FragmentSignUpSetProfileBindingImpl extends FragmentSignUpSetProfileBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get bindings slots 18–28; slots 0–17
        // hold the views that binding expressions touch, and the constructor reads both ranges by
        // these indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.img_header, 19);
        sViewsWithIds.put(R.id.iv_header, 20);
        sViewsWithIds.put(R.id.cl1, 21);
        sViewsWithIds.put(R.id.flowGender, 22);
        sViewsWithIds.put(R.id.fastImageView2, 23);
        sViewsWithIds.put(R.id.flowLookingFor, 24);
        sViewsWithIds.put(R.id.fastImageView3, 25);
        sViewsWithIds.put(R.id.tvMBTITitle, 26);
        sViewsWithIds.put(R.id.fastImageView4, 27);
        sViewsWithIds.put(R.id.tvProfileTextLengthLimit, 28);
    }
    // views
    @NonNull
    private final android.widget.EditText mboundView3;
    // listeners
    @Nullable
    private final View.OnClickListener mBirthdayClickListener;
    @Nullable
    private final View.OnClickListener mConstellationClickListener;
    @Nullable
    private final View.OnClickListener mMbtiClickListener;
    @Nullable
    private final View.OnClickListener mSaveClickListener;
    @Nullable
    private final View.OnClickListener mAvatarClickListener;

    /**
     * The 29 passed to mapBindings is the size of the bindings array, one slot for each index 0–28
     * used here, so the count and every index must stay in step with the layout.
     */
    public FragmentSignUpSetProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 given to the superclass is the number of observable fields this binding can register,
     * matching local field ids 0–3 in onFieldChange; the views follow the order of the base class
     * constructor, so each cast index must match its position.
     */
    private FragmentSignUpSetProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.android.twines.app.widget.TwinesButton) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.EditText) bindings[16]
            , (com.yz.fastimage.FastImageView) bindings[23]
            , (com.yz.fastimage.FastImageView) bindings[25]
            , (com.yz.fastimage.FastImageView) bindings[27]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[22]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[24]
            , (com.yz.fastimage.FastImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.yz.fastimage.FastImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (com.android.twines.app.widget.TwinesToolBar) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[28]
            );
        // Tags that mapBindings used to find the bound views are cleared once the views are held
        // in fields.
        this.btnNext.setTag(null);
        this.cl2.setTag(null);
        this.cl3.setTag(null);
        this.cl4.setTag(null);
        this.etProfile.setTag(null);
        this.imgEdit.setTag(null);
        this.main.setTag(null);
        // The nickname EditText at index 3 has no field in the base class, so it is kept here; it
        // receives the hint, the nickname text and the inverse text watcher.
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.textView7.setTag(null);
        this.tvBirthday.setTag(null);
        this.tvBirthdayTitle.setTag(null);
        this.tvConstellation.setTag(null);
        this.tvConstellationTitle.setTag(null);
        this.tvGender.setTag(null);
        this.tvLookingFor.setTag(null);
        this.tvMBTI.setTag(null);
        this.tvNickNameCount.setTag(null);
        this.tvProfile.setTag(null);
        setRootTag(root);
        // listeners
        mBirthdayClickListener = new OnClickListener(this, 2);
        mConstellationClickListener = new OnClickListener(this, 3);
        mMbtiClickListener = new OnClickListener(this, 4);
        mSaveClickListener = new OnClickListener(this, 5);
        // Source ids 1 to 5 must match the cases in _internalCallbackOnClick; the avatar listener
        // uses 1 even though it is created last.
        mAvatarClickListener = new OnClickListener(this, 1);
        // Sets bit 0x40, so the first executeBindings pass does the listener and label wiring and
        // also fills every data-driven view, since every mask tested there includes 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending bits, which loses nothing because 0x40 is
                // part of every mask executeBindings tests, e.g. 0x61 = 0x40 | 0x20 | 0x01.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; the field starts as all ones, but the constructor's
            // invalidateAll replaces that with 0x40 before any binding runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable ids 1 (click handler) and 5 (view model) belong to this layout; any other
        // id returns false so the caller knows the variable was not taken, and a wrong object type
        // for id 1 or 5 fails with ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.login.ProfileSignUpFragment.ClickHandler) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.android.twines.viewmodel.state.RegisterProfileEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.android.twines.ui.fragment.login.ProfileSignUpFragment.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x10 is in none of the masks executeBindings tests, since no view reads the
            // handler while binding; the listeners read mClick when clicked, so a new handler is
            // used from the next click on.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.RegisterProfileEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in each per-field mask (0x61, 0x62, 0x64, 0x68), so a new view model, or
            // null, makes executeBindings re-read and re-register all four fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id each field was registered under with updateRegistration (0
        // birthday, 1 MBTI, 2 constellation, 3 nickname); true tells the base class a rebind is
        // needed, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBirthday((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelMbti((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelConstellation((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelNickName((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBirthday(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelBirthday, int fieldId) {
        // Only fieldId 0, which the binding library uses for a change to the whole object, marks
        // the birthday bit; the three handlers below follow the same rule with bits 0x2, 0x4 and
        // 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMbti(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelMbti, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConstellation(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelConstellation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickName(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving while views are being
        // updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNickNameGet = null;
        java.lang.String viewModelBirthdayGet = null;
        java.lang.String viewModelConstellationGet = null;
        com.android.twines.viewmodel.state.RegisterProfileEditViewModel viewModel = mViewModel;
        java.lang.String viewModelMbtiGet = null;
        java.lang.String stringValueOfViewModelNickNameLength30 = null;

        // 0x6f covers the four field bits, the view-model bit 0x20 and the full-refresh bit 0x40;
        // only the click bit 0x10 is left out.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Birthday is re-read when its own field changed (0x1), the view model changed (0x20)
            // or everything was invalidated (0x40); MBTI, constellation and nickname below use
            // 0x62, 0x64 and 0x68 the same way.
            if ((dirtyFlags & 0x61L) != 0) {
                StringObservableField viewModelBirthday = null;
                if (viewModel != null) {
                    // read viewModel.Birthday
                    viewModelBirthday = viewModel.getBirthday();
                }
                // updateRegistration moves the observer on slot 0 to the current field and drops
                // the old one; with a null view model the field is null, the slot stops listening
                // and the shown text becomes null.
                updateRegistration(0, viewModelBirthday);
                if (viewModelBirthday != null) {
                    // read viewModel.Birthday.get()
                    viewModelBirthdayGet = viewModelBirthday.get();
                }
            }


            if ((dirtyFlags & 0x62L) != 0) {
                StringObservableField viewModelMbti = null;
                if (viewModel != null) {
                    // read viewModel.Mbti
                    viewModelMbti = viewModel.getMbti();
                }
                updateRegistration(1, viewModelMbti);
                if (viewModelMbti != null) {
                    // read viewModel.Mbti.get()
                    viewModelMbtiGet = viewModelMbti.get();
                }
            }


            if ((dirtyFlags & 0x64L) != 0) {
                StringObservableField viewModelConstellation = null;
                if (viewModel != null) {
                    // read viewModel.Constellation
                    viewModelConstellation = viewModel.getConstellation();
                }
                updateRegistration(2, viewModelConstellation);
                if (viewModelConstellation != null) {
                    // read viewModel.Constellation.get()
                    viewModelConstellationGet = viewModelConstellation.get();
                }
            }


            // Besides the text, the nickname branch builds the counter label from its length:
            // "Anna" gives "4/30", and a null nickname or view model gives "0/30".
            if ((dirtyFlags & 0x68L) != 0) {
                StringObservableField viewModelNickName = null;
                if (viewModel != null) {
                    // read viewModel.NickName
                    viewModelNickName = viewModel.getNickname();
                }
                updateRegistration(3, viewModelNickName);
                if (viewModelNickName != null) {
                    // read viewModel.NickName.get()
                    viewModelNickNameGet = viewModelNickName.get();
                }
                // read viewModel.NickName.get().length() + ("/30")
                stringValueOfViewModelNickNameLength30 = (viewModelNickNameGet != null ? viewModelNickNameGet.length() : 0) + ("/30");
            }
        }
        // Only bit 0x40 drives this block, so listeners, translated labels, hints and the text
        // watcher are set after invalidateAll and never on an ordinary field change.
        if ((dirtyFlags & 0x40L) != 0) {

            ViewBindingAdapters.bindOnClick(this.btnNext, mSaveClickListener);
            TextViewBindingAdapter.setText(this.btnNext, LocalizationManager.INSTANCE.translate("done"));
            ViewBindingAdapters.bindOnClick(this.cl2, mBirthdayClickListener);
            ViewBindingAdapters.bindOnClick(this.cl3, mConstellationClickListener);
            ViewBindingAdapters.bindOnClick(this.cl4, mMbtiClickListener);
            this.etProfile.setHint(LocalizationManager.INSTANCE.translate("hint_input"));
            ViewBindingAdapters.bindOnClick(this.imgEdit, mAvatarClickListener);
            this.mboundView3.setHint(LocalizationManager.INSTANCE.translate("hint_input"));
            // The inverse listener goes in the after-text-changed slot, so each edit of the
            // nickname box pushes its text into viewModel.nickname.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setText(this.textView7, LocalizationManager.INSTANCE.translate("nickname"));
            TextViewBindingAdapter.setText(this.tvBirthdayTitle, LocalizationManager.INSTANCE.translate("sign_up_birthday"));
            TextViewBindingAdapter.setText(this.tvConstellationTitle, LocalizationManager.INSTANCE.translate("constellation_colon"));
            TextViewBindingAdapter.setText(this.tvGender, LocalizationManager.INSTANCE.translate("sign_up_gender"));
            TextViewBindingAdapter.setText(this.tvLookingFor, LocalizationManager.INSTANCE.translate("sign_up_look_for"));
            TextViewBindingAdapter.setText(this.tvProfile, LocalizationManager.INSTANCE.translate("sign_up_profile"));
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // TextViewBindingAdapter.setText leaves the EditText alone when its text has not
            // changed, so writing back the nickname the user just typed does not disturb the
            // cursor or loop through the watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelNickNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickNameCount, stringValueOfViewModelNickNameLength30);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.tvBirthday.setText(viewModelBirthdayGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.tvConstellation.setText(viewModelConstellationGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.tvMBTI.setText(viewModelMbtiGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id each listener was built with picks the handler method: 1 avatar, 2
        // birthday, 3 constellation, 4 MBTI, 5 save. mClick is read at click time, and while it is
        // null every click does nothing, as does an unknown id.
        switch(sourceId) {
            case 1: {
                // Click != null
                boolean ClickJavaLangObjectNull = false;
                // Click
                com.android.twines.ui.fragment.login.ProfileSignUpFragment.ClickHandler Click = mClick;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {




                    Click.onAvatarClicked();
                }
                break;
            }
            case 2: {
                // Click
                com.android.twines.ui.fragment.login.ProfileSignUpFragment.ClickHandler Click = mClick;
                // Click != null
                boolean ClickJavaLangObjectNull = false;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {




                    Click.onBirthdayClicked();
                }
                break;
            }
            case 3: {
                // Click != null
                boolean ClickJavaLangObjectNull = false;
                // Click
                com.android.twines.ui.fragment.login.ProfileSignUpFragment.ClickHandler Click = mClick;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {




                    Click.onConstellationClicked();
                }
                break;
            }
            case 4: {
                // Click
                com.android.twines.ui.fragment.login.ProfileSignUpFragment.ClickHandler Click = mClick;
                // Click != null
                boolean ClickJavaLangObjectNull = false;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {




                    Click.onMbtiClicked();
                }
                break;
            }
            case 5: {
                // Click
                com.android.twines.ui.fragment.login.ProfileSignUpFragment.ClickHandler Click = mClick;
                // Click != null
                boolean ClickJavaLangObjectNull = false;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {




                    Click.onSaveClicked();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Runs after each edit of the nickname box: it reads the current text and stores it in
        // viewModel.nickname, and the edit is dropped when the view model or its nickname field is
        // null. If the field then reports the change, onFieldChange case 3 sets bit 0x8 and the
        // next pass refreshes the counter.
        @Override
        public void onChange() {
            // Inverse of ViewModel.NickName.get()
            //         is viewModel.NickName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // viewModel
            com.android.twines.viewmodel.state.RegisterProfileEditViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.NickName
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelNickName = null;
            // viewModel.NickName != null
            boolean viewModelNickNameJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNickName = viewModel.getNickname();

                viewModelNickNameJavaLangObjectNull = (viewModelNickName) != (null);
                if (viewModelNickNameJavaLangObjectNull) {




                    viewModelNickName.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.Birthday
        flag 1 (0x2L): viewModel.Mbti
        flag 2 (0x4L): viewModel.Constellation
        flag 3 (0x8L): viewModel.NickName
        flag 4 (0x10L): click
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
