/*
 * Declares the typed holder for fragment_notice_more. It holds four non-null views (two BaseView2
 * rows, the root LinearLayout and a TwinesToolBar) and two bindable variables: the notice click
 * handler and NoticeMoreViewModel. Setters for both variables are abstract, so a concrete subclass
 * decides how a new value triggers a rebind, while the getters return whatever was last stored.
 * The static inflate and bind overloads call ViewDataBinding with the fragment_notice_more layout
 * id, filling in DataBindingUtil's default component when none is given.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.app.widget.TwinesToolBar;
import com.android.twines.app.widget.groupedControls.BaseView2;
import com.android.twines.ui.fragment.chat.NoticeMoreFragment;
import com.android.twines.viewmodel.state.NoticeMoreViewModel;

public abstract class FragmentNoticeMoreBinding extends ViewDataBinding {
  @Bindable
  protected NoticeMoreFragment.NoticeClickHandler mClick;

  @Bindable
  protected NoticeMoreViewModel mViewModel;

  @NonNull
  public final BaseView2 doNotDisturb;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TwinesToolBar toolbar;

  @NonNull
  public final BaseView2 viewTop;

  /**
   * The view arguments are stored as given, so a subclass must pass them in exactly this order.
   */
  public FragmentNoticeMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseView2 doNotDisturb, LinearLayout main, TwinesToolBar toolbar, BaseView2 viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doNotDisturb = doNotDisturb;
    this.main = main;
    this.toolbar = toolbar;
    this.viewTop = viewTop;
  }

  public abstract void setClick(@Nullable NoticeMoreFragment.NoticeClickHandler Click);

  @Nullable
  public NoticeMoreFragment.NoticeClickHandler getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable NoticeMoreViewModel ViewModel);

  @Nullable
  public NoticeMoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNoticeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNoticeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned detached and
    // without a parent's layout params.
    return ViewDataBinding.<FragmentNoticeMoreBinding>inflateInternal(inflater, R.layout.fragment_notice_more, null, false, component);
  }

  @NonNull
  public static FragmentNoticeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNoticeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNoticeMoreBinding>inflateInternal(inflater, R.layout.fragment_notice_more, root, attachToRoot, component);
  }

  public static FragmentNoticeMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoticeMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_notice_more hierarchy.
    return (FragmentNoticeMoreBinding)bind(component, view, R.layout.fragment_notice_more);
  }
}
