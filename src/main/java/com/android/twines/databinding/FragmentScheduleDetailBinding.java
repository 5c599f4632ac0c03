/*
 * Declares the views of the fragment_schedule_detail layout and its one bindable variable, a
 * ScheduleDetailFragment.ScheduleActionHandler, for code that inflates or binds that layout. The
 * static overloads without a component fall through to overloads that use DataBindingUtil's
 * default component. Those inflate or bind through ViewDataBinding and cast the result. The
 * constructor only copies the views it is given into public final fields. Storing the handler and
 * reacting to it is left to the subclass through setClick.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.android.twines.app.widget.TwinesButton;
import com.android.twines.ui.fragment.schedule.ScheduleDetailFragment;
import com.yz.fastimage.FastImageView;

public abstract class FragmentScheduleDetailBinding extends ViewDataBinding {


    // variables
    @Bindable
    protected ScheduleDetailFragment.ScheduleActionHandler mClick;

    /**
     * btnAgree is typed as a plain TextView while btnReject is a TwinesButton, so code using
     * btnAgree gets only TextView methods without a cast.
     */
    @NonNull
    public final TextView btnAgree;

    @NonNull
    public final TwinesButton btnReject;

    /**
     * cl1 to cl5 and clDeal each hold one ConstraintLayout from the layout, assigned once in the
     * constructor and never replaced.
     */
    @NonNull
    public final ConstraintLayout cl1;

    @NonNull
    public final ConstraintLayout cl2;

    @NonNull
    public final ConstraintLayout cl3;

    @NonNull
    public final ConstraintLayout cl4;

    @NonNull
    public final ConstraintLayout cl5;

    @NonNull
    public final ConstraintLayout clDeal;

    /**
     * The three FastImageView fields come from an image library outside the platform; nothing in
     * this class loads an image into them.
     */
    @NonNull
    public final FastImageView ivFeesUnit;

    @NonNull
    public final FastImageView ivGetUnit;

    @NonNull
    public final FastImageView ivPromoterAvatar;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout main;

    @NonNull
    public final com.android.twines.app.widget.TwinesToolBar toolbar;

    @NonNull
    public final TextView tvActivityFees;

    /**
     * Title labels are LocalTextView while their value views are plain TextView; pairs such as
     * tvActivityFees and tvActivityFeesTitle keep that split throughout.
     */
    @NonNull
    public final com.base.baselib.view.LocalTextView tvActivityFeesTitle;

    @NonNull
    public final TextView tvActivityGet;

    @NonNull
    public final com.base.baselib.view.LocalTextView tvActivityGetTitle;

    @NonNull
    public final TextView tvDateTime;

    @NonNull
    public final com.base.baselib.view.LocalTextView tvDateTimeTitle;

    /**
     * tvNum1 to tvNum5 are five separate fields, not an array, so code that treats them alike has
     * to name each one.
     */
    @NonNull
    public final TextView tvNum1;

    @NonNull
    public final TextView tvNum2;

    @NonNull
    public final TextView tvNum3;

    @NonNull
    public final TextView tvNum4;

    @NonNull
    public final TextView tvNum5;

    @NonNull
    public final TextView tvPaymentMethod;

    @NonNull
    public final com.base.baselib.view.LocalTextView tvPaymentMethodTitle;

    @NonNull
    public final TextView tvProcessed;

    @NonNull
    public final com.base.baselib.view.LocalTextView tvPromoter;

    @NonNull
    public final TextView tvPromoterName;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final com.base.baselib.view.LocalTextView tvRemarkTitle;

    @NonNull
    public final TextView tvScheduleTitle;


    @NonNull
    public static FragmentScheduleDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
     }
    @NonNull
    public static FragmentScheduleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
     }
    @Deprecated
    public static FragmentScheduleDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of fragment_schedule_detail; a root from another binding
        // layout yields a different binding class and this cast throws ClassCastException.
        return (FragmentScheduleDetailBinding)bind(bindingComponent, view, com.android.twines.R.layout.fragment_schedule_detail);
     }
    @Deprecated
    @NonNull
    public static FragmentScheduleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates and binds in one step; with attachToRoot true, the new views are added to root.
        return (FragmentScheduleDetailBinding)ViewDataBinding.inflateInternal(inflater, com.android.twines.R.layout.fragment_schedule_detail, root, attachToRoot, component);
     }
     @NonNull
    public static FragmentScheduleDetailBinding inflate(@NonNull LayoutInflater inflater) {
         return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
     }
     @Deprecated
    @NonNull
    public static FragmentScheduleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root is detached and its layout_ attributes are not
        // applied.
        return (FragmentScheduleDetailBinding)ViewDataBinding.inflateInternal(inflater, com.android.twines.R.layout.fragment_schedule_detail, null, false, component);
     }
    public FragmentScheduleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnAgree
        , TwinesButton btnReject
        , ConstraintLayout cl1
        , ConstraintLayout cl2
        , ConstraintLayout cl3
        , ConstraintLayout cl4
        , ConstraintLayout cl5
        , ConstraintLayout clDeal
        , FastImageView ivFeesUnit
        , FastImageView ivGetUnit
        , FastImageView ivPromoterAvatar
        , androidx.constraintlayout.widget.ConstraintLayout main
        , com.android.twines.app.widget.TwinesToolBar toolbar
        , TextView tvActivityFees
        , com.base.baselib.view.LocalTextView tvActivityFeesTitle
        , TextView tvActivityGet
        , com.base.baselib.view.LocalTextView tvActivityGetTitle
        , TextView tvDateTime
        , com.base.baselib.view.LocalTextView tvDateTimeTitle
        , TextView tvNum1
        , TextView tvNum2
        , TextView tvNum3
        , TextView tvNum4
        , TextView tvNum5
        , TextView tvPaymentMethod
        , com.base.baselib.view.LocalTextView tvPaymentMethodTitle
        , TextView tvProcessed
        , com.base.baselib.view.LocalTextView tvPromoter
        , TextView tvPromoterName
        , TextView tvRemark
        , com.base.baselib.view.LocalTextView tvRemarkTitle
        , TextView tvScheduleTitle
        ) {
        // _localFieldCount goes to ViewDataBinding, which sizes its storage of observable
        // listeners from it. The views are stored as given, with no null checks.
        super(_bindingComponent, _root, _localFieldCount);

        this.btnAgree = btnAgree;
        this.btnReject = btnReject;
        this.cl1 = cl1;
        this.cl2 = cl2;
        this.cl3 = cl3;
        this.cl4 = cl4;
        this.cl5 = cl5;
        this.clDeal = clDeal;
        this.ivFeesUnit = ivFeesUnit;
        this.ivGetUnit = ivGetUnit;
        this.ivPromoterAvatar = ivPromoterAvatar;
        this.main = main;
        this.toolbar = toolbar;
        this.tvActivityFees = tvActivityFees;
        this.tvActivityFeesTitle = tvActivityFeesTitle;
        this.tvActivityGet = tvActivityGet;
        this.tvActivityGetTitle = tvActivityGetTitle;
        this.tvDateTime = tvDateTime;
        this.tvDateTimeTitle = tvDateTimeTitle;
        this.tvNum1 = tvNum1;
        this.tvNum2 = tvNum2;
        this.tvNum3 = tvNum3;
        this.tvNum4 = tvNum4;
        this.tvNum5 = tvNum5;
        this.tvPaymentMethod = tvPaymentMethod;
        this.tvPaymentMethodTitle = tvPaymentMethodTitle;
        this.tvProcessed = tvProcessed;
        this.tvPromoter = tvPromoter;
        this.tvPromoterName = tvPromoterName;
        this.tvRemark = tvRemark;
        this.tvRemarkTitle = tvRemarkTitle;
        this.tvScheduleTitle = tvScheduleTitle;

    }
    /**
     * Abstract, so the subclass controls whether setting a handler triggers a rebind; getClick
     * returns whatever was last stored in mClick.
     */
    public abstract void setClick(@Nullable ScheduleDetailFragment.ScheduleActionHandler Click);
    @Nullable
    public ScheduleDetailFragment.ScheduleActionHandler getClick() {
        return mClick;
    }
}
