/*
 * Defines the data binding for the fragment_push_notification layout: three BaseView2 rows, an
 * included title bar exposed as LayoutTitleBinding, and a bindable DarkModeViewModel. A concrete
 * subclass implements setViewModel. The static inflate and bind factories either inflate the
 * layout or wrap an existing view, and the overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones. getViewModel returns null until a subclass setter
 * stores a model.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.app.widget.groupedControls.BaseView2;
import com.android.twines.viewmodel.state.DarkModeViewModel;

public abstract class FragmentPushNotificationBinding extends ViewDataBinding {
  @NonNull
  public final BaseView2 allowNotification;

  @NonNull
  public final BaseView2 noDisturbPush;

  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final BaseView2 viewPeriod;

  /**
   * Assigned only through the subclass's setViewModel; getViewModel returns it as is.
   */
  @Bindable
  protected DarkModeViewModel mViewModel;

  /**
   * Stores the views the subclass has already located; _bindingComponent, _root and
   * _localFieldCount go to ViewDataBinding unchanged.
   */
  public FragmentPushNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseView2 allowNotification, BaseView2 noDisturbPush,
      LayoutTitleBinding titleLayout, BaseView2 viewPeriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allowNotification = allowNotification;
    this.noDisturbPush = noDisturbPush;
    this.titleLayout = titleLayout;
    this.viewPeriod = viewPeriod;
  }

  public abstract void setViewModel(@Nullable DarkModeViewModel viewModel);

  @Nullable
  public DarkModeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates into root. With attachToRoot false, the root only supplies layout parameters and the
   * caller adds the returned view itself.
   */
  @NonNull
  public static FragmentPushNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view starts detached.
   */
  @NonNull
  public static FragmentPushNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from fragment_push_notification.
   */
  public static FragmentPushNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPushNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPushNotificationBinding>inflateInternal(inflater, R.layout.fragment_push_notification, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPushNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPushNotificationBinding>inflateInternal(inflater, R.layout.fragment_push_notification, null, false, component);
  }

  @Deprecated
  public static FragmentPushNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id and component to the concrete
    // type.
    return (FragmentPushNotificationBinding)bind(component, view, R.layout.fragment_push_notification);
  }
}
