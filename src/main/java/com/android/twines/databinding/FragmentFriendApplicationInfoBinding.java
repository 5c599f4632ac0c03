/*
 * Declares the friend-request detail screen's binding. It exposes three views found by id as final
 * fields, and holds two bindable variables, the view model and the click handler, in protected
 * fields that the subclass fills. The getters return what the abstract setters last stored, or
 * null before either setter is called. inflate asks ViewDataBinding.inflateInternal for this
 * layout's binding with the default component.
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

import com.android.twines.R;
import com.android.twines.app.widget.TwinesIdLabelView;
import com.android.twines.ui.fragment.friend.FriendApplicationInfoFragment;
import com.android.twines.viewmodel.state.FriendApplicationInfoViewModel;
import com.tencent.qcloud.tuikit.TwinesAvatar;

/**
 * Binding of fragment_friend_application_info: the applicant's avatar, label and source, with the
 * request from the view model and the agree button bound in the implementation.
 */
public abstract class FragmentFriendApplicationInfoBinding extends ViewDataBinding {
  @NonNull
  public final TwinesIdLabelView idLabelView;

  @NonNull
  public final TwinesAvatar ivAvatar;

  @NonNull
  public final TextView tvResource;

  /**
   * This field is written only by setViewModel in the subclass. executeBindings reads the friend
   * request through it.
   */
  @Bindable
  protected FriendApplicationInfoViewModel mViewModel;

  /**
   * The handler is read when a tap happens, not when bindings execute. A replaced handler
   * therefore takes effect on the next tap without any rebind.
   */
  @Bindable
  protected FriendApplicationInfoFragment.ClickHandler mClick;

  protected FragmentFriendApplicationInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TwinesIdLabelView idLabelView, TwinesAvatar ivAvatar, TextView tvResource) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idLabelView = idLabelView;
    this.ivAvatar = ivAvatar;
    this.tvResource = tvResource;
  }

  public abstract void setViewModel(@Nullable FriendApplicationInfoViewModel viewModel);

  public abstract void setClick(@Nullable FriendApplicationInfoFragment.ClickHandler click);

  @Nullable
  public FriendApplicationInfoViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public FriendApplicationInfoFragment.ClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentFriendApplicationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentFriendApplicationInfoBinding>inflateInternal(inflater, R.layout.fragment_friend_application_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
