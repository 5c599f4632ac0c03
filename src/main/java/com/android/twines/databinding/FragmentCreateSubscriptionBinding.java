/*
 * Declares the typed view holder for the create-subscription fragment layout. Its final fields
 * expose the two text inputs, the avatar and edit images, the header, the radio list, the included
 * title binding and two localized labels, all handed in once by a subclass constructor. A click
 * handler and a view model are held in bindable slots that the generated subclass fills through
 * its setters, and the getters read them back. The static inflate and bind methods resolve to the
 * fragment_create_subscription layout. Overloads that omit a binding component fill in
 * DataBindingUtil's default one.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;
import com.android.twines.ui.fragment.subscription.CreateSubscriptionFragment;
import com.android.twines.viewmodel.state.CreateSubscriptionViewModel;
import com.base.baselib.view.LocalTextView;
import com.yz.fastimage.FastImageView;

public abstract class FragmentCreateSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final FastImageView avatarView;

  @NonNull
  public final EditText etSubscriptionName;

  @NonNull
  public final EditText etSubscriptionProfile;

  @NonNull
  public final FastImageView imgEdit;

  @NonNull
  public final RelativeLayout imgHeader;

  @NonNull
  public final RecyclerView rvRadio;

  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final LocalTextView tvChooseType;

  @NonNull
  public final LocalTextView tvNotice;

  /**
   * Protected storage that the subclass's setClick writes; getClick reads it back.
   */
  @Bindable
  protected CreateSubscriptionFragment.ClickHandler mClick;

  /**
   * Protected storage that the subclass's setViewModel writes; getViewModel reads it back.
   */
  @Bindable
  protected CreateSubscriptionViewModel mViewModel;

  /**
   * Views arrive already cast from the mapped bindings array. _localFieldCount tells the base
   * class how many observable fields the subclass may register.
   */
  public FragmentCreateSubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FastImageView avatarView, EditText etSubscriptionName,
      EditText etSubscriptionProfile, FastImageView imgEdit, RelativeLayout imgHeader,
      RecyclerView rvRadio, LayoutTitleBinding titleLayout, LocalTextView tvChooseType,
      LocalTextView tvNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.etSubscriptionName = etSubscriptionName;
    this.etSubscriptionProfile = etSubscriptionProfile;
    this.imgEdit = imgEdit;
    this.imgHeader = imgHeader;
    this.rvRadio = rvRadio;
    this.titleLayout = titleLayout;
    this.tvChooseType = tvChooseType;
    this.tvNotice = tvNotice;
  }

  /**
   * The implementation in FragmentCreateSubscriptionBindingImpl also sets a dirty bit, notifies
   * property id 1 and schedules a rebind.
   */
  public abstract void setClick(@Nullable CreateSubscriptionFragment.ClickHandler Click);

  @Nullable
  public CreateSubscriptionFragment.ClickHandler getClick() {
    return mClick;
  }

  /**
   * The implementation also sets a dirty bit, notifies property id 5 and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable CreateSubscriptionViewModel ViewModel);

  @Nullable
  public CreateSubscriptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCreateSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCreateSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentCreateSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_create_subscription, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentCreateSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Passes the parent through so the root can take layout params from it; attachToRoot decides
    // whether the view is also added.
    return ViewDataBinding.<FragmentCreateSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_create_subscription, root, attachToRoot, bindingComponent);
  }

  public static FragmentCreateSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateSubscriptionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id lets the base mapper pick the binding for this layout; the result is cast back
    // to this type.
    return (FragmentCreateSubscriptionBinding)bind(bindingComponent, view, R.layout.fragment_create_subscription);
  }
}
