/*
 * Declares the typed view handles and the view-model slot for the fragment_subscription_type
 * layout, together with static inflate and bind entry points that return an instance for that
 * layout. A subclass sets the final fields once through the constructor and implements
 * setViewModel. getViewModel only returns whatever is stored in mViewModel.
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
import com.android.twines.viewmodel.state.FriendViewModel;

public abstract class FragmentSubscriptionTypeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRadio;

  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final TextView tvNotice;

  @Bindable
  protected FriendViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields a subclass may register for
   * change callbacks.
   */
  public FragmentSubscriptionTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRadio, LayoutTitleBinding titleLayout, TextView tvNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRadio = rvRadio;
    this.titleLayout = titleLayout;
    this.tvNotice = tvNotice;
  }

  public abstract void setViewModel(@Nullable FriendViewModel viewModel);

  @Nullable
  public FriendViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSubscriptionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated forms pass DataBindingUtil's default component to the deprecated
    // overloads, which do the work through inflateInternal with this layout's resource id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSubscriptionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscriptionTypeBinding>inflateInternal(inflater, R.layout.fragment_subscription_type, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated unattached, so the caller
    // must add the root view to a hierarchy itself.
    return ViewDataBinding.<FragmentSubscriptionTypeBinding>inflateInternal(inflater, R.layout.fragment_subscription_type, null, false, component);
  }

  public static FragmentSubscriptionTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscriptionTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding to create for the existing view, and the result is cast
    // to this type.
    return (FragmentSubscriptionTypeBinding)bind(component, view, R.layout.fragment_subscription_type);
  }
}
