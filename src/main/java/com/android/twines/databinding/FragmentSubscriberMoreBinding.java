/*
 * Declares the base binding for the subscriber-details layout, R.layout.fragment_subscriber_more.
 * Nineteen final fields, assigned once in the constructor, expose eighteen views and one included
 * title binding. Two @Bindable fields hold a ClickProxy and a SubscriberMoreViewModel. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or the three-argument
 * bind with that layout id, using the default binding component unless one is passed. The setters
 * are abstract, so a subclass decides how a new handler or model reaches the views, while the
 * getters only return the stored fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.app.widget.button.CommonButton;
import com.android.twines.app.widget.groupedControls.BaseView2;
import com.android.twines.ui.fragment.subscription.SubscriberMoreFragment;
import com.android.twines.viewmodel.state.SubscriberMoreViewModel;
import com.yz.fastimage.FastImageView;

public abstract class FragmentSubscriberMoreBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton button;

  @NonNull
  public final BaseView2 bvHistory;

  @NonNull
  public final BaseView2 bvNotDisturb;

  /**
   * Unlike the other bv fields, which are BaseView2, this one is a plain ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout bvQrcode;

  @NonNull
  public final BaseView2 bvShareQrcode;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final FastImageView imgRight;

  @NonNull
  public final FastImageView ivAvatar;

  @NonNull
  public final FastImageView ivQrcode;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout relativeLayout2;

  /**
   * This is the binding of the included title layout, not a View, so the title's own views are
   * reached through it.
   */
  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final TextView tvAnnouncementTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSubscriberCount;

  @NonNull
  public final TextView tvSubscriptionId;

  @NonNull
  public final TextView tvSubscriptionName;

  @NonNull
  public final View view4;

  /**
   * This is set only through the subclass's setClick and returned as-is by getClick; it may be
   * null.
   */
  @Bindable
  protected SubscriberMoreFragment.ClickProxy mClick;

  @Bindable
  protected SubscriberMoreViewModel mViewModel;

  /**
   * Each argument is stored in the field of the same name, so arguments must follow the parameter
   * order exactly. _localFieldCount goes to ViewDataBinding for tracking observable fields.
   */
  public FragmentSubscriberMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonButton button, BaseView2 bvHistory, BaseView2 bvNotDisturb,
      ConstraintLayout bvQrcode, BaseView2 bvShareQrcode, ConstraintLayout constraintLayout2,
      ConstraintLayout constraintLayout3, FastImageView imgRight, FastImageView ivAvatar,
      FastImageView ivQrcode, View line, ConstraintLayout relativeLayout2,
      LayoutTitleBinding titleLayout, TextView tvAnnouncementTitle, TextView tvDescription,
      TextView tvSubscriberCount, TextView tvSubscriptionId, TextView tvSubscriptionName,
      View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.bvHistory = bvHistory;
    this.bvNotDisturb = bvNotDisturb;
    this.bvQrcode = bvQrcode;
    this.bvShareQrcode = bvShareQrcode;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.imgRight = imgRight;
    this.ivAvatar = ivAvatar;
    this.ivQrcode = ivQrcode;
    this.line = line;
    this.relativeLayout2 = relativeLayout2;
    this.titleLayout = titleLayout;
    this.tvAnnouncementTitle = tvAnnouncementTitle;
    this.tvDescription = tvDescription;
    this.tvSubscriberCount = tvSubscriberCount;
    this.tvSubscriptionId = tvSubscriptionId;
    this.tvSubscriptionName = tvSubscriptionName;
    this.view4 = view4;
  }

  /**
   * This is abstract, so whether a new proxy triggers a rebind is left to the subclass.
   */
  public abstract void setClick(@Nullable SubscriberMoreFragment.ClickProxy click);

  @Nullable
  public SubscriberMoreFragment.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable SubscriberMoreViewModel viewModel);

  @Nullable
  public SubscriberMoreViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * This uses the default binding component; root and attachToRoot behave as they do in
   * LayoutInflater.
   */
  @NonNull
  public static FragmentSubscriberMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This inflates with no parent and attachToRoot false, returning a detached tree.
   */
  @NonNull
  public static FragmentSubscriberMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated inflate overloads call inflateInternal directly with this layout id; the
   * others reach them with DataBindingUtil's default component.
   */
  @NonNull
  @Deprecated
  public static FragmentSubscriberMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscriberMoreBinding>inflateInternal(inflater, R.layout.fragment_subscriber_more, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriberMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscriberMoreBinding>inflateInternal(inflater, R.layout.fragment_subscriber_more, root, attachToRoot, component);
  }

  /**
   * This binds an already-inflated tree of this layout with the default component.
   */
  public static FragmentSubscriberMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscriberMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The general ViewDataBinding returned by bind is cast to this layout's binding type.
    return (FragmentSubscriberMoreBinding)bind(component, view, R.layout.fragment_subscriber_more);
  }
}
