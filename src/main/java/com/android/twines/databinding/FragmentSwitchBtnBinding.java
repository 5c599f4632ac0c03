/*
 * Declares typed handles for the fragment_switch_btn layout. It holds two relative-layout rows,
 * two LocalTextViews, two FastImageView check icons and the included title, plus two bindable
 * variables: a ClickHandler and a SwitchBtnViewModel. Subclasses set the views once through the
 * constructor and implement both setters, while the getters just return the stored fields. The
 * static inflate overloads all end in inflateInternal with this layout's id, and bind wraps a view
 * tree that is already inflated.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.ui.fragment.me.SwitchBtnFragment;
import com.android.twines.viewmodel.state.SwitchBtnViewModel;
import com.base.baselib.view.LocalTextView;
import com.yz.fastimage.FastImageView;

public abstract class FragmentSwitchBtnBinding extends ViewDataBinding {
  @NonNull
  public final FastImageView ivCheck2;

  @NonNull
  public final FastImageView ivCheck3;

  @NonNull
  public final RelativeLayout rlDarkMode2;

  @NonNull
  public final RelativeLayout rlDarkMode3;

  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final LocalTextView tvDarkMode2;

  @NonNull
  public final LocalTextView tvDarkMode3;

  @Bindable
  protected SwitchBtnFragment.ClickHandler mClick;

  @Bindable
  protected SwitchBtnViewModel mViewModel;

  /**
   * _localFieldCount is how many observables a subclass may watch. Each view argument is stored
   * unchanged in its final field.
   */
  public FragmentSwitchBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FastImageView ivCheck2, FastImageView ivCheck3, RelativeLayout rlDarkMode2,
      RelativeLayout rlDarkMode3, LayoutTitleBinding titleLayout, LocalTextView tvDarkMode2,
      LocalTextView tvDarkMode3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck2 = ivCheck2;
    this.ivCheck3 = ivCheck3;
    this.rlDarkMode2 = rlDarkMode2;
    this.rlDarkMode3 = rlDarkMode3;
    this.titleLayout = titleLayout;
    this.tvDarkMode2 = tvDarkMode2;
    this.tvDarkMode3 = tvDarkMode3;
  }

  public abstract void setClick(@Nullable SwitchBtnFragment.ClickHandler click);

  @Nullable
  public SwitchBtnFragment.ClickHandler getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable SwitchBtnViewModel viewModel);

  @Nullable
  public SwitchBtnViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSwitchBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSwitchBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSwitchBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSwitchBtnBinding>inflateInternal(inflater, R.layout.fragment_switch_btn, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSwitchBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not yet in any
    // hierarchy.
    return ViewDataBinding.<FragmentSwitchBtnBinding>inflateInternal(inflater, R.layout.fragment_switch_btn, null, false, component);
  }

  public static FragmentSwitchBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSwitchBtnBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for an already inflated view using this layout's id and casts the result
    // to this type.
    return (FragmentSwitchBtnBinding)bind(component, view, R.layout.fragment_switch_btn);
  }
}
