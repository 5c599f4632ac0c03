/*
 * Declares the typed view handle for the fragment_others_home_page layout: a public final field
 * for each mapped view, an included title layout's binding, and the bindable view model reference.
 * The static inflate and bind methods all pass this layout resource to the data binding library,
 * and a concrete subclass supplies setViewModel and the binding logic.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.app.widget.button.CommonButton;
import com.android.twines.app.widget.groupedControls.BaseView1;
import com.android.twines.viewmodel.state.OthersHomePageViewModel;
import com.base.baselib.view.LocalTextView;
import com.yz.fastimage.FastImageView;

/**
 * Abstract so that only a subclass fills in setViewModel; every view field is assigned once by the
 * constructor and never changes.
 */
public abstract class FragmentOthersHomePageBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout btnAddFriend;

  @NonNull
  public final FastImageView btnIcon;

  @NonNull
  public final TextView btnName;

  @NonNull
  public final CommonButton btnSendMessage;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clRemark;

  @NonNull
  public final FrameLayout flBlack;

  @NonNull
  public final FastImageView imgBlack;

  @NonNull
  public final FastImageView imgEtitRemark;

  @NonNull
  public final FastImageView imgHeader;

  @NonNull
  public final FastImageView imgNoFriend;

  @NonNull
  public final FastImageView imgStatus;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Binding of the included title layout rather than a plain view; its own views are reached
   * through it.
   */
  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final LocalTextView tvBlackContent;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNotFriendContent;

  @NonNull
  public final TextView tvNotFriendTitle;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvSteadyId;

  @NonNull
  public final BaseView1 viewBirthday;

  @NonNull
  public final RelativeLayout viewBlack;

  @NonNull
  public final BaseView1 viewCountry;

  @NonNull
  public final BaseView1 viewGender;

  @NonNull
  public final RelativeLayout viewNotFriend;

  @NonNull
  public final BaseView1 viewSign;

  /**
   * Stays null until setViewModel is called; getViewModel simply returns it.
   */
  @Bindable
  protected OthersHomePageViewModel mViewModel;

  /**
   * Callers must pass the views found in the layout in exactly this parameter order;
   * _localFieldCount is the number of observable fields the binding will register.
   */
  public FragmentOthersHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnAddFriend, FastImageView btnIcon, TextView btnName,
      CommonButton btnSendMessage, ConstraintLayout clBottom, ConstraintLayout clRemark,
      FrameLayout flBlack, FastImageView imgBlack, FastImageView imgEtitRemark,
      FastImageView imgHeader, FastImageView imgNoFriend, FastImageView imgStatus,
      ConstraintLayout main, LayoutTitleBinding titleLayout, LocalTextView tvBlackContent,
      TextView tvNickname, TextView tvNotFriendContent, TextView tvNotFriendTitle,
      TextView tvRemarks, TextView tvSteadyId, BaseView1 viewBirthday, RelativeLayout viewBlack,
      BaseView1 viewCountry, BaseView1 viewGender, RelativeLayout viewNotFriend,
      BaseView1 viewSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddFriend = btnAddFriend;
    this.btnIcon = btnIcon;
    this.btnName = btnName;
    this.btnSendMessage = btnSendMessage;
    this.clBottom = clBottom;
    this.clRemark = clRemark;
    this.flBlack = flBlack;
    this.imgBlack = imgBlack;
    this.imgEtitRemark = imgEtitRemark;
    this.imgHeader = imgHeader;
    this.imgNoFriend = imgNoFriend;
    this.imgStatus = imgStatus;
    this.main = main;
    this.titleLayout = titleLayout;
    this.tvBlackContent = tvBlackContent;
    this.tvNickname = tvNickname;
    this.tvNotFriendContent = tvNotFriendContent;
    this.tvNotFriendTitle = tvNotFriendTitle;
    this.tvRemarks = tvRemarks;
    this.tvSteadyId = tvSteadyId;
    this.viewBirthday = viewBirthday;
    this.viewBlack = viewBlack;
    this.viewCountry = viewCountry;
    this.viewGender = viewGender;
    this.viewNotFriend = viewNotFriend;
    this.viewSign = viewSign;
  }

  public abstract void setViewModel(@Nullable OthersHomePageViewModel viewModel);

  @Nullable
  public OthersHomePageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOthersHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; when attachToRoot is true the inflated view is added to
    // root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOthersHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal is given this class's layout id,
    // R.layout.fragment_others_home_page.
    return (FragmentOthersHomePageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_others_home_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOthersHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOthersHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return (FragmentOthersHomePageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_others_home_page, null, false, component);
  }

  public static FragmentOthersHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOthersHomePageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Unlike inflate, this binds an existing view; the cast assumes that view was inflated from
    // fragment_others_home_page.
    return (FragmentOthersHomePageBinding)ViewDataBinding.bind(component, view, R.layout.fragment_others_home_page);
  }
}
