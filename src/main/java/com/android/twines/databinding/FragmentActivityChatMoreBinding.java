/*
 * Declares the data-binding type for fragment_activity_chat_more. Public final fields expose the
 * delete button, the history, do-not-disturb and top rows, two cards, the root layout and the
 * toolbar. The click handler and the view model are kept as @Bindable fields, and the concrete
 * subclass implements their setters. The inflate and bind overloads that take no component fill in
 * DataBindingUtil's default component and delegate to the deprecated forms, which call
 * ViewDataBinding's inflateInternal or bind with this layout's id.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.app.widget.TwinesToolBar;
import com.android.twines.app.widget.groupedControls.BaseView2;
import com.android.twines.ui.fragment.chat.ActivityChatMoreFragment;
import com.android.twines.viewmodel.state.ActivityChatMoreViewModel;
import com.base.baselib.view.LocalTextView;

public abstract class FragmentActivityChatMoreBinding extends ViewDataBinding {
  @NonNull
  public final LocalTextView btnDelete;

  @NonNull
  public final BaseView2 bvHistory;

  @NonNull
  public final CardView card2;

  @NonNull
  public final CardView cardSearchHistory;

  @NonNull
  public final BaseView2 doNotDisturb;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TwinesToolBar toolbar;

  @NonNull
  public final BaseView2 viewTop;

  @Bindable
  protected ActivityChatMoreFragment.ChatMoreClick mClick;

  @Bindable
  protected ActivityChatMoreViewModel mViewModel;

  /**
   * Only the view references are stored here; the component, root and local field count go
   * unchanged to ViewDataBinding.
   */
  public FragmentActivityChatMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LocalTextView btnDelete, BaseView2 bvHistory, CardView card2,
      CardView cardSearchHistory, BaseView2 doNotDisturb, LinearLayout main,
      TwinesToolBar toolbar, BaseView2 viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.bvHistory = bvHistory;
    this.card2 = card2;
    this.cardSearchHistory = cardSearchHistory;
    this.doNotDisturb = doNotDisturb;
    this.main = main;
    this.toolbar = toolbar;
    this.viewTop = viewTop;
  }

  /**
   * Implementations store the handler and schedule a rebind; getClick only returns the last value
   * stored, which is null until one is set.
   */
  public abstract void setClick(@Nullable ActivityChatMoreFragment.ChatMoreClick click);

  @Nullable
  public ActivityChatMoreFragment.ChatMoreClick getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable ActivityChatMoreViewModel viewModel);

  @Nullable
  public ActivityChatMoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentActivityChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentActivityChatMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentActivityChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root comes back detached.
    return ViewDataBinding.<FragmentActivityChatMoreBinding>inflateInternal(inflater, R.layout.fragment_activity_chat_more, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentActivityChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentActivityChatMoreBinding>inflateInternal(inflater, R.layout.fragment_activity_chat_more, parent, attachToParent, component);
  }

  public static FragmentActivityChatMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActivityChatMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that the base bind produces for fragment_activity_chat_more to this type.
    return (FragmentActivityChatMoreBinding)bind(component, view, R.layout.fragment_activity_chat_more);
  }
}
