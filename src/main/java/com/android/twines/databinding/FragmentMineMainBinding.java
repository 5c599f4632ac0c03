/*
 * Declares typed, final references to every view of the fragment_mine_main layout. It also
 * declares two bindable variables: an action handler and a SettingViewModel. A concrete subclass
 * passes the views into the constructor in parameter order and implements both setters. The static
 * inflate and bind overloads route to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_mine_main. Overloads without a component argument use DataBindingUtil's
 * default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.android.twines.R;
import com.android.twines.app.widget.TwinesGenderView;
import com.android.twines.app.widget.TwinesToolBar;
import com.android.twines.ui.fragment.me.MineMainFragment;
import com.android.twines.viewmodel.state.SettingViewModel;
import com.base.baselib.view.LocalTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.tencent.qcloud.tuikit.TwinesAvatar;
import com.yz.fastimage.FastImageView;

public abstract class FragmentMineMainBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final TwinesAvatar avatarView;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final ConstraintLayout clLikeMe;

  @NonNull
  public final ConstraintLayout clMediaTitle;

  @NonNull
  public final ConstraintLayout clMyLike;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clVip;

  @NonNull
  public final ConstraintLayout clVoice;

  @NonNull
  public final ConstraintLayout clWallet;

  @NonNull
  public final TwinesGenderView genderView;

  @NonNull
  public final FastImageView imgEdit;

  @NonNull
  public final FastImageView ivCopy;

  @NonNull
  public final FastImageView ivLikeMeArrow;

  @NonNull
  public final FastImageView ivMyLikeArrow;

  @NonNull
  public final FastImageView ivMyVip;

  @NonNull
  public final FastImageView ivMyWallet;

  @NonNull
  public final FastImageView ivVip;

  @NonNull
  public final FastImageView ivVipText;

  @NonNull
  public final FastImageView ivWalletText;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final LottieAnimationView lvVoice;

  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final FrameLayout mediaFragmentContainer;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TwinesToolBar toolbar;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvLikeMeNum;

  @NonNull
  public final LocalTextView tvLikeMeNumTitle;

  @NonNull
  public final TextView tvMBTI;

  @NonNull
  public final LocalTextView tvMediaTitle;

  @NonNull
  public final TextView tvMyLikeNum;

  @NonNull
  public final LocalTextView tvMyLikeNumTitle;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvUid;

  @NonNull
  public final LocalTextView tvVipTitle;

  @NonNull
  public final TextView tvVoiceDuration;

  /**
   * Stored by the subclass's setClick; read through getClick, and null until set.
   */
  @Bindable
  protected MineMainFragment.ActionHandler mClick;

  /**
   * Stored by the subclass's setViewModel; getViewModel returns it, and it is null until set.
   */
  @Bindable
  protected SettingViewModel mViewModel;

  /**
   * Each parameter must line up with the view the subclass casts from its bindings array, so
   * adding or reordering views changes this signature and that super call together.
   */
  public FragmentMineMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, TwinesAvatar avatarView, ConstraintLayout cl1, ConstraintLayout cl2,
      ConstraintLayout cl3, ConstraintLayout clLikeMe, ConstraintLayout clMediaTitle,
      ConstraintLayout clMyLike, ConstraintLayout clTop, ConstraintLayout clVip,
      ConstraintLayout clVoice, ConstraintLayout clWallet, TwinesGenderView genderView,
      FastImageView imgEdit, FastImageView ivCopy, FastImageView ivLikeMeArrow,
      FastImageView ivMyLikeArrow, FastImageView ivMyVip, FastImageView ivMyWallet,
      FastImageView ivVip, FastImageView ivVipText, FastImageView ivWalletText, LinearLayout llTag,
      LottieAnimationView lvVoice, CoordinatorLayout main, FrameLayout mediaFragmentContainer,
      TextView textView2, TwinesToolBar toolbar, TextView tvConstellation, TextView tvLikeMeNum,
      LocalTextView tvLikeMeNumTitle, TextView tvMBTI, LocalTextView tvMediaTitle,
      TextView tvMyLikeNum, LocalTextView tvMyLikeNumTitle, TextView tvNickName, TextView tvSign,
      TextView tvUid, LocalTextView tvVipTitle, TextView tvVoiceDuration) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks for
    // change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.avatarView = avatarView;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.clLikeMe = clLikeMe;
    this.clMediaTitle = clMediaTitle;
    this.clMyLike = clMyLike;
    this.clTop = clTop;
    this.clVip = clVip;
    this.clVoice = clVoice;
    this.clWallet = clWallet;
    this.genderView = genderView;
    this.imgEdit = imgEdit;
    this.ivCopy = ivCopy;
    this.ivLikeMeArrow = ivLikeMeArrow;
    this.ivMyLikeArrow = ivMyLikeArrow;
    this.ivMyVip = ivMyVip;
    this.ivMyWallet = ivMyWallet;
    this.ivVip = ivVip;
    this.ivVipText = ivVipText;
    this.ivWalletText = ivWalletText;
    this.llTag = llTag;
    this.lvVoice = lvVoice;
    this.main = main;
    this.mediaFragmentContainer = mediaFragmentContainer;
    this.textView2 = textView2;
    this.toolbar = toolbar;
    this.tvConstellation = tvConstellation;
    this.tvLikeMeNum = tvLikeMeNum;
    this.tvLikeMeNumTitle = tvLikeMeNumTitle;
    this.tvMBTI = tvMBTI;
    this.tvMediaTitle = tvMediaTitle;
    this.tvMyLikeNum = tvMyLikeNum;
    this.tvMyLikeNumTitle = tvMyLikeNumTitle;
    this.tvNickName = tvNickName;
    this.tvSign = tvSign;
    this.tvUid = tvUid;
    this.tvVipTitle = tvVipTitle;
    this.tvVoiceDuration = tvVoiceDuration;
  }

  /**
   * Abstract so the implementation decides how a new handler marks bindings dirty.
   */
  public abstract void setClick(@Nullable MineMainFragment.ActionHandler Click);

  @Nullable
  public MineMainFragment.ActionHandler getClick() {
    // Returns the stored handler directly, without checking whether a rebind is pending.
    return mClick;
  }

  /**
   * Abstract like setClick; the implementation owns any dirty-flag update for the view model.
   */
  public abstract void setViewModel(@Nullable SettingViewModel ViewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    // Returns whatever was last stored, which may be null before the fragment sets a view model.
    return mViewModel;
  }

  @NonNull
  public static FragmentMineMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so every inflate path reaches the same inflateInternal
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for callers with no parent view; the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMineMainBinding bind(@NonNull View view) {
    // Carries no NonNull annotation, unlike the inflate overloads, so callers should handle a null
    // result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; either way the binding for
    // the new root is returned.
    return ViewDataBinding.<FragmentMineMainBinding>inflateInternal(inflater, R.layout.fragment_mine_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMineMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root is not attached and gets no layout params from a parent.
    return ViewDataBinding.<FragmentMineMainBinding>inflateInternal(inflater, R.layout.fragment_mine_main, null, false, component);
  }

  @Deprecated
  public static FragmentMineMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the binding found for this view and layout id to be of this class; a
    // binding of another class throws ClassCastException.
    return (FragmentMineMainBinding)bind(component, view, R.layout.fragment_mine_main);
  }
}
