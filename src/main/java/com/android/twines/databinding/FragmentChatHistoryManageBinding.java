/*
 * Binding for the fragment_chat_history_manage screen, which has a title bar, a RecyclerView and a
 * bottom panel with select-all, clear and occupied-size text views. Besides the view fields, it
 * holds two bindable variables: a click handler from ChatHistoryManageFragment and a
 * ChatHistoryManageViewModel. The concrete subclass implements their setters, and the getters here
 * simply return the stored fields. The inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.fragment_chat_history_manage, and the bind methods
 * attach to a view that is already inflated. Callers set the variables after inflating, because
 * the layout's click wiring reads the handler at click time.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;
import com.android.twines.ui.fragment.me.ChatHistoryManageFragment;
import com.android.twines.viewmodel.state.ChatHistoryManageViewModel;
import com.base.baselib.view.LocalTextView;

public abstract class FragmentChatHistoryManageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clManageChatHistoryBottom;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The included title layout is a nested binding of its own, not a plain View, so callers reach
   * its views through this object.
   */
  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final LocalTextView tvClearSelect;

  @NonNull
  public final LocalTextView tvSelectAll;

  @NonNull
  public final LocalTextView tvSelectOccupiedSize;

  /**
   * Only the subclass setter writes this field; click callbacks read it each time a click arrives,
   * so it may be replaced at any time.
   */
  @Bindable
  protected ChatHistoryManageFragment.ClickHandler mClick;

  /**
   * The view model is stored for the layout; the subclass setter only assigns it.
   */
  @Bindable
  protected ChatHistoryManageViewModel mViewModel;

  public FragmentChatHistoryManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clManageChatHistoryBottom, RecyclerView recyclerView,
      LayoutTitleBinding titleLayout, LocalTextView tvClearSelect, LocalTextView tvSelectAll,
      LocalTextView tvSelectOccupiedSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clManageChatHistoryBottom = clManageChatHistoryBottom;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
    this.tvClearSelect = tvClearSelect;
    this.tvSelectAll = tvSelectAll;
    this.tvSelectOccupiedSize = tvSelectOccupiedSize;
  }

  /**
   * The implementation stores the handler and marks the binding for a rebind.
   */
  public abstract void setClick(@Nullable ChatHistoryManageFragment.ClickHandler click);

  @Nullable
  public ChatHistoryManageFragment.ClickHandler getClick() {
    return mClick;
  }

  /**
   * The implementation stores the value without scheduling a rebind.
   */
  public abstract void setViewModel(@Nullable ChatHistoryManageViewModel viewModel);

  @Nullable
  public ChatHistoryManageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChatHistoryManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChatHistoryManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatHistoryManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.<FragmentChatHistoryManageBinding>inflateInternal(inflater, R.layout.fragment_chat_history_manage, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChatHistoryManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means no parent layout parameters are applied.
    return ViewDataBinding.<FragmentChatHistoryManageBinding>inflateInternal(inflater, R.layout.fragment_chat_history_manage, null, false, component);
  }

  public static FragmentChatHistoryManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatHistoryManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_chat_history_manage layout for the cast to
    // hold.
    return (FragmentChatHistoryManageBinding)bind(component, view, R.layout.fragment_chat_history_manage);
  }
}
