/*
 * Defines the data binding for the fragment_publisher_more layout. It holds typed references to
 * the layout's views as public final fields, plus a bindable view model and click handler that a
 * concrete subclass stores through its setters. The static inflate and bind methods create an
 * instance either by inflating the layout or by wrapping an existing view. The shorter overloads
 * supply DataBindingUtil's default component and delegate to the deprecated overloads that take
 * one. The getters return whatever the subclass setters last stored, so they are null until a
 * setter runs.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;
import com.android.twines.app.widget.button.CommonButton;
import com.android.twines.app.widget.groupedControls.BaseView2;
import com.android.twines.ui.fragment.subscription.PublisherMoreFragment;
import com.android.twines.viewmodel.state.PublisherMoreViewModel;
import com.yz.fastimage.FastImageView;

/**
 * Abstract so the concrete subclass decides whether setting the view model or click handler
 * triggers a rebind; this class only keeps the references and fields.
 */
public abstract class FragmentPublisherMoreBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton button;

  @NonNull
  public final BaseView2 bvAvatar;

  @NonNull
  public final BaseView2 bvGroupId;

  @NonNull
  public final BaseView2 bvGroupType;

  @NonNull
  public final BaseView2 bvHistory;

  @NonNull
  public final BaseView2 bvName;

  @NonNull
  public final BaseView2 bvShareQrcode;

  @NonNull
  public final FastImageView imgRight;

  @NonNull
  public final FastImageView ivQrcode;

  @NonNull
  public final View line;

  @NonNull
  public final FastImageView rightIcon;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final BaseView2 scheduleDisbandGroup;

  /**
   * The included title bar is exposed as its own binding rather than a plain view, so its children
   * are reached through LayoutTitleBinding's fields.
   */
  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAnnouncementTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvUser;

  /**
   * Read back through getViewModel; the subclass setter is the only place in the class hierarchy
   * that assigns it.
   */
  @Bindable
  protected PublisherMoreViewModel mViewModel;

  /**
   * Holds the handler whose methods the view click listeners call; it is shared between getClick
   * and the subclass that dispatches clicks.
   */
  @Bindable
  protected PublisherMoreFragment.ClickHandler mClick;

  /**
   * Receives every view the subclass has already located and stores each one unchanged;
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding.
   */
  public FragmentPublisherMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButton button, BaseView2 bvAvatar, BaseView2 bvGroupId, BaseView2 bvGroupType,
      BaseView2 bvHistory, BaseView2 bvName, BaseView2 bvShareQrcode, FastImageView imgRight,
      FastImageView ivQrcode, View line, FastImageView rightIcon, RecyclerView rvList,
      BaseView2 scheduleDisbandGroup, LayoutTitleBinding titleLayout, TextView tvAll,
      TextView tvAnnouncementTitle, TextView tvDescription, TextView tvNumber, TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.bvAvatar = bvAvatar;
    this.bvGroupId = bvGroupId;
    this.bvGroupType = bvGroupType;
    this.bvHistory = bvHistory;
    this.bvName = bvName;
    this.bvShareQrcode = bvShareQrcode;
    this.imgRight = imgRight;
    this.ivQrcode = ivQrcode;
    this.line = line;
    this.rightIcon = rightIcon;
    this.rvList = rvList;
    this.scheduleDisbandGroup = scheduleDisbandGroup;
    this.titleLayout = titleLayout;
    this.tvAll = tvAll;
    this.tvAnnouncementTitle = tvAnnouncementTitle;
    this.tvDescription = tvDescription;
    this.tvNumber = tvNumber;
    this.tvUser = tvUser;
  }

  /**
   * Implementations assign mViewModel; whether a rebind follows is left to them.
   */
  public abstract void setViewModel(@Nullable PublisherMoreViewModel viewModel);

  @Nullable
  public PublisherMoreViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations assign mClick so that later clicks reach the new handler.
   */
  public abstract void setClick(@Nullable PublisherMoreFragment.ClickHandler click);

  @Nullable
  public PublisherMoreFragment.ClickHandler getClick() {
    return mClick;
  }

  /**
   * Inflates into root. When attachToRoot is false, the root only supplies layout parameters and
   * the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentPublisherMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view starts detached and takes no
   * layout parameters from a container.
   */
  @NonNull
  public static FragmentPublisherMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from fragment_publisher_more instead of inflating a new one.
   */
  public static FragmentPublisherMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPublisherMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPublisherMoreBinding>inflateInternal(inflater, R.layout.fragment_publisher_more, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPublisherMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPublisherMoreBinding>inflateInternal(inflater, R.layout.fragment_publisher_more, null, false, component);
  }

  /**
   * Casts whatever ViewDataBinding.bind returns for this layout id and component to the concrete
   * binding type.
   */
  @Deprecated
  public static FragmentPublisherMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPublisherMoreBinding)bind(component, view, R.layout.fragment_publisher_more);
  }
}
