/*
 * Declares the abstract binding contract for the dark mode screen. It holds final references to
 * the layout's views, the bindable click handler and view model, and static factories that inflate
 * R.layout.fragment_dark_mode or wrap an existing view. The plain factories pass DataBindingUtil's
 * default component to the deprecated overloads, and those overloads do the work through
 * ViewDataBinding. The subclass implements setClick and setViewModel, which update the protected
 * fields that the getters return.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.ui.fragment.me.DarkModeFragment;
import com.android.twines.viewmodel.state.DarkModeViewModel;
import com.base.baselib.view.LocalTextView;
import com.yz.fastimage.FastImageView;

public abstract class FragmentDarkModeBinding extends ViewDataBinding {
  @NonNull
  public final FastImageView ivCheck1;

  @NonNull
  public final FastImageView ivCheck2;

  @NonNull
  public final FastImageView ivCheck3;

  @NonNull
  public final LinearLayout llFollowSystem;

  @NonNull
  public final RelativeLayout rlDarkMode1;

  @NonNull
  public final RelativeLayout rlDarkMode2;

  @NonNull
  public final RelativeLayout rlDarkMode3;

  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final LocalTextView tvDarkMode1;

  @NonNull
  public final LocalTextView tvDarkMode2;

  @NonNull
  public final LocalTextView tvDarkMode3;

  /**
   * Set only through setClick in the subclass. The listeners read it at tap time, so while it is
   * null, taps on the mode rows do nothing.
   */
  @Bindable
  protected DarkModeFragment.StyleClickHandler mClick;

  /**
   * Its theme mode field decides which check mark is shown and whether the two explicit mode rows
   * are visible.
   */
  @Bindable
  protected DarkModeViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register;
   * the subclass passes 1. Each view argument goes unchanged into the final field of the same
   * name.
   */
  public FragmentDarkModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FastImageView ivCheck1, FastImageView ivCheck2, FastImageView ivCheck3,
      LinearLayout llFollowSystem, RelativeLayout rlDarkMode1, RelativeLayout rlDarkMode2,
      RelativeLayout rlDarkMode3, LayoutTitleBinding titleLayout, LocalTextView tvDarkMode1,
      LocalTextView tvDarkMode2, LocalTextView tvDarkMode3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck1 = ivCheck1;
    this.ivCheck2 = ivCheck2;
    this.ivCheck3 = ivCheck3;
    this.llFollowSystem = llFollowSystem;
    this.rlDarkMode1 = rlDarkMode1;
    this.rlDarkMode2 = rlDarkMode2;
    this.rlDarkMode3 = rlDarkMode3;
    this.titleLayout = titleLayout;
    this.tvDarkMode1 = tvDarkMode1;
    this.tvDarkMode2 = tvDarkMode2;
    this.tvDarkMode3 = tvDarkMode3;
  }

  public abstract void setClick(@Nullable DarkModeFragment.StyleClickHandler click);

  @Nullable
  public DarkModeFragment.StyleClickHandler getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable DarkModeViewModel viewModel);

  @Nullable
  public DarkModeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. When attachToRoot is true, the inflated layout is also added to
   * root.
   */
  @NonNull
  public static FragmentDarkModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent view, so the result is not attached to anything.
   */
  @NonNull
  public static FragmentDarkModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of creating new views.
   */
  @NonNull
  public static FragmentDarkModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDarkModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDarkModeBinding>inflateInternal(inflater, R.layout.fragment_dark_mode, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDarkModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDarkModeBinding>inflateInternal(inflater, R.layout.fragment_dark_mode, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDarkModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_dark_mode, the layout id passed to the
    // base bind.
    return (FragmentDarkModeBinding)bind(component, view, R.layout.fragment_dark_mode);
  }
}
