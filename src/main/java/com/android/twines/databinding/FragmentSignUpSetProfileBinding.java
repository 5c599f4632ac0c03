/*
 * Declares the view references and two bindable variables for the sign-up profile screen, a
 * ProfileSignUpFragment.ClickHandler and a RegisterProfileEditViewModel, leaving both setters to a
 * concrete subclass. The constructor only stores the views its subclass extracts from the inflated
 * layout, and the getters return whatever was last stored. All static factories resolve to
 * ViewDataBinding.inflateInternal or bind with the fragment_sign_up_set_profile layout id, and the
 * forms without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.app.widget.TwinesButton;
import com.android.twines.app.widget.TwinesToolBar;
import com.android.twines.ui.fragment.login.ProfileSignUpFragment;
import com.android.twines.viewmodel.state.RegisterProfileEditViewModel;
import com.yz.fastimage.FastImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class FragmentSignUpSetProfileBinding extends ViewDataBinding {
    /**
     * Each public view field is assigned exactly once in the constructor and marked non-null, so
     * callers can read it directly once the binding exists.
     */
    @NonNull
    public final TwinesButton btnNext;
    @NonNull
    public final ConstraintLayout cl1;
    @NonNull
    public final ConstraintLayout cl2;
    @NonNull
    public final ConstraintLayout cl3;
    @NonNull
    public final ConstraintLayout cl4;
    @NonNull
    public final EditText etProfile;
    @NonNull
    public final FastImageView fastImageView2;
    @NonNull
    public final FastImageView fastImageView3;
    @NonNull
    public final FastImageView fastImageView4;
    @NonNull
    public final TagFlowLayout flowGender;
    @NonNull
    public final TagFlowLayout flowLookingFor;
    @NonNull
    public final FastImageView imgEdit;
    @NonNull
    public final ConstraintLayout imgHeader;
    @NonNull
    public final FastImageView ivHeader;
    @NonNull
    public final ConstraintLayout main;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TwinesToolBar toolbar;
    @NonNull
    public final TextView tvBirthday;
    @NonNull
    public final TextView tvBirthdayTitle;
    @NonNull
    public final TextView tvConstellation;
    @NonNull
    public final TextView tvConstellationTitle;
    @NonNull
    public final TextView tvGender;
    @NonNull
    public final TextView tvLookingFor;
    @NonNull
    public final TextView tvMBTI;
    @NonNull
    public final TextView tvMBTITitle;
    @NonNull
    public final TextView tvNickNameCount;
    @NonNull
    public final TextView tvProfile;
    @NonNull
    public final TextView tvProfileTextLengthLimit;
    /**
     * Returned unchanged by getClick; it stays null until a handler is assigned.
     */
    @Bindable
    protected ProfileSignUpFragment.ClickHandler mClick;
    /**
     * Returned unchanged by getViewModel; it stays null until a model is assigned.
     */
    @Bindable
    protected RegisterProfileEditViewModel mViewModel;

    public FragmentSignUpSetProfileBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TwinesButton btnNext, ConstraintLayout cl1, ConstraintLayout cl2,
        ConstraintLayout cl3, ConstraintLayout cl4, EditText etProfile,
        FastImageView fastImageView2, FastImageView fastImageView3, FastImageView fastImageView4,
        TagFlowLayout flowGender, TagFlowLayout flowLookingFor, FastImageView imgEdit,
        ConstraintLayout imgHeader, FastImageView ivHeader, ConstraintLayout main,
        TextView textView7, TwinesToolBar toolbar, TextView tvBirthday, TextView tvBirthdayTitle,
        TextView tvConstellation, TextView tvConstellationTitle, TextView tvGender,
        TextView tvLookingFor, TextView tvMBTI, TextView tvMBTITitle, TextView tvNickNameCount,
        TextView tvProfile, TextView tvProfileTextLengthLimit) {
        // The base class uses _localFieldCount to size its table of observable registrations.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.cl1 = cl1;
        this.cl2 = cl2;
        this.cl3 = cl3;
        this.cl4 = cl4;
        this.etProfile = etProfile;
        this.fastImageView2 = fastImageView2;
        this.fastImageView3 = fastImageView3;
        this.fastImageView4 = fastImageView4;
        this.flowGender = flowGender;
        this.flowLookingFor = flowLookingFor;
        this.imgEdit = imgEdit;
        this.imgHeader = imgHeader;
        this.ivHeader = ivHeader;
        this.main = main;
        this.textView7 = textView7;
        this.toolbar = toolbar;
        this.tvBirthday = tvBirthday;
        this.tvBirthdayTitle = tvBirthdayTitle;
        this.tvConstellation = tvConstellation;
        this.tvConstellationTitle = tvConstellationTitle;
        this.tvGender = tvGender;
        this.tvLookingFor = tvLookingFor;
        this.tvMBTI = tvMBTI;
        this.tvMBTITitle = tvMBTITitle;
        this.tvNickNameCount = tvNickNameCount;
        this.tvProfile = tvProfile;
        this.tvProfileTextLengthLimit = tvProfileTextLengthLimit;
    }

    /**
     * Left abstract, and getClick reads mClick, so an implementation has to store the handler
     * there for the getter to see it.
     */
    public abstract void setClick(@Nullable ProfileSignUpFragment.ClickHandler click);

    @Nullable
    public ProfileSignUpFragment.ClickHandler getClick() {
        return mClick;
    }

    /**
     * Left abstract, and getViewModel reads mViewModel, so an implementation has to store the
     * model there for the getter to see it.
     */
    public abstract void setViewModel(@Nullable RegisterProfileEditViewModel viewModel);

    @Nullable
    public RegisterProfileEditViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSignUpSetProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; with attachToRoot true the inflated layout is also
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSignUpSetProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root view comes back unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSignUpSetProfileBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout rather than creating new views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSignUpSetProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here, so this layout id decides which views the binding is built
        // from.
        return ViewDataBinding.<FragmentSignUpSetProfileBinding>inflateInternal(inflater, R.layout.fragment_sign_up_set_profile, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentSignUpSetProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentSignUpSetProfileBinding>inflateInternal(inflater, R.layout.fragment_sign_up_set_profile, null, false, component);
    }

    @Deprecated
    public static FragmentSignUpSetProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the base class pick the binding registered for
        // fragment_sign_up_set_profile before the cast to this type.
        return (FragmentSignUpSetProfileBinding)bind(component, view, R.layout.fragment_sign_up_set_profile);
    }
}
