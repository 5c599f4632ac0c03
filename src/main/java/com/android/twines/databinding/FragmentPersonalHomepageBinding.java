/*
 * Holds typed references to the views of the fragment_personal_homepage layout and to the two
 * bindable variables that drive it: a click handler and a view model. Callers get an instance from
 * one of the static inflate methods, which build the view tree, or from bind, which attaches to a
 * view tree already inflated from that layout. The concrete subclass implements setClick and
 * setViewModel and passes every view field in through the constructor. The getters return whatever
 * was last set, which may be null.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.android.twines.R;
import com.android.twines.app.widget.TwinesButton;
import com.android.twines.app.widget.TwinesGenderView;
import com.android.twines.app.widget.TwinesToolBar;
import com.android.twines.ui.fragment.me.PersonalHomepageFragment;
import com.android.twines.viewmodel.state.PersonalHomepageViewModel;
import com.base.baselib.view.LocalTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.tencent.qcloud.tuikit.TwinesAvatar;
import com.yz.fastimage.FastImageView;

public abstract class FragmentPersonalHomepageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final TwinesAvatar avatarView;

  @NonNull
  public final TwinesButton btnApplicationView;

  @NonNull
  public final AppCompatButton btnSendMessage;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout clMediaTitle;

  @NonNull
  public final ConstraintLayout clVoice;

  @NonNull
  public final TwinesGenderView genderView;

  @NonNull
  public final FastImageView ivAuthentication;

  @NonNull
  public final FastImageView ivCopy;

  @NonNull
  public final FastImageView ivVip;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final LottieAnimationView lvVoice;

  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final FrameLayout mediaFragmentContainer;

  @NonNull
  public final TwinesToolBar toolbar;

  @NonNull
  public final TextView tvAuthentic;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvInReview;

  @NonNull
  public final LocalTextView tvLikeMe;

  @NonNull
  public final TextView tvLikeMeNum;

  @NonNull
  public final TextView tvMBTI;

  @NonNull
  public final TextView tvMediaTitle;

  @NonNull
  public final LocalTextView tvMyLike;

  @NonNull
  public final TextView tvMyLikeNum;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvUid;

  @NonNull
  public final TextView tvVoiceDuration;

  @NonNull
  public final View viewOnline;

  /**
   * Changed only through setClick. The implementation reads it when a view is clicked, so while it
   * is null every click does nothing.
   */
  @Bindable
  protected PersonalHomepageFragment.ClickHandler mClick;

  /**
   * Changed only through setViewModel. The implementation reads its isSelf observable to decide
   * whether linearLayout is shown.
   */
  @Bindable
  protected PersonalHomepageViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observables the binding may watch.
   * Each view argument is stored exactly as given, so the caller must pass views already cast to
   * these types and in this order.
   */
  public FragmentPersonalHomepageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, TwinesAvatar avatarView, TwinesButton btnApplicationView,
      AppCompatButton btnSendMessage, ConstraintLayout cl1, ConstraintLayout cl2,
      ConstraintLayout clMediaTitle, ConstraintLayout clVoice, TwinesGenderView genderView,
      FastImageView ivAuthentication, FastImageView ivCopy, FastImageView ivVip,
      LinearLayout linearLayout, LinearLayout llTag, LottieAnimationView lvVoice,
      CoordinatorLayout main, FrameLayout mediaFragmentContainer, TwinesToolBar toolbar,
      TextView tvAuthentic, TextView tvConstellation, TextView tvInReview, LocalTextView tvLikeMe,
      TextView tvLikeMeNum, TextView tvMBTI, TextView tvMediaTitle, LocalTextView tvMyLike,
      TextView tvMyLikeNum, TextView tvNickName, TextView tvSign, TextView tvUid,
      TextView tvVoiceDuration, View viewOnline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.avatarView = avatarView;
    this.btnApplicationView = btnApplicationView;
    this.btnSendMessage = btnSendMessage;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.clMediaTitle = clMediaTitle;
    this.clVoice = clVoice;
    this.genderView = genderView;
    this.ivAuthentication = ivAuthentication;
    this.ivCopy = ivCopy;
    this.ivVip = ivVip;
    this.linearLayout = linearLayout;
    this.llTag = llTag;
    this.lvVoice = lvVoice;
    this.main = main;
    this.mediaFragmentContainer = mediaFragmentContainer;
    this.toolbar = toolbar;
    this.tvAuthentic = tvAuthentic;
    this.tvConstellation = tvConstellation;
    this.tvInReview = tvInReview;
    this.tvLikeMe = tvLikeMe;
    this.tvLikeMeNum = tvLikeMeNum;
    this.tvMBTI = tvMBTI;
    this.tvMediaTitle = tvMediaTitle;
    this.tvMyLike = tvMyLike;
    this.tvMyLikeNum = tvMyLikeNum;
    this.tvNickName = tvNickName;
    this.tvSign = tvSign;
    this.tvUid = tvUid;
    this.tvVoiceDuration = tvVoiceDuration;
    this.viewOnline = viewOnline;
  }

  /**
   * Abstract so the implementation can also mark the change dirty and request a rebind. Writing
   * mClick directly would skip both steps.
   */
  public abstract void setClick(@Nullable PersonalHomepageFragment.ClickHandler click);

  @Nullable
  public PersonalHomepageFragment.ClickHandler getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable PersonalHomepageViewModel viewModel);

  @Nullable
  public PersonalHomepageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the default binding component. attachToRoot works as in LayoutInflater.inflate: when it
   * is true, the new root is added to the given parent.
   */
  @NonNull
  public static FragmentPersonalHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_personal_homepage and returns the binding created
    // for it, typed as this class. This variant is marked deprecated.
    return ViewDataBinding.<FragmentPersonalHomepageBinding>inflateInternal(inflater, R.layout.fragment_personal_homepage, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static FragmentPersonalHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalHomepageBinding>inflateInternal(inflater, R.layout.fragment_personal_homepage, null, false, component);
  }

  /**
   * For a view tree that already exists. The given view is treated as the root of the
   * fragment_personal_homepage layout.
   */
  public static FragmentPersonalHomepageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalHomepageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that the framework finds for this view and layout id to this class.
    return (FragmentPersonalHomepageBinding)bind(component, view, R.layout.fragment_personal_homepage);
  }
}
