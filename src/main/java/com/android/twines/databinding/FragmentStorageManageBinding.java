/*
 * Declares the base binding for the storage-management layout, R.layout.fragment_storage_manage.
 * Each public final field holds one view of that layout, or the binding of its included title, and
 * is assigned once in the constructor. The two @Bindable fields hold the click handler and the
 * view model. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * the three-argument bind with this layout id, so callers get back whatever concrete subclass is
 * registered for the layout. The setters are abstract, so the subclass decides how a new handler
 * or model reaches the views.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.app.widget.StorageInfoView;
import com.android.twines.ui.fragment.me.StorageManageFragment;
import com.android.twines.viewmodel.state.StorageManageViewModel;
import com.nex3z.flowlayout.FlowLayout;

public abstract class FragmentStorageManageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLoadingBg;

  @NonNull
  public final ConstraintLayout clStorageCard1;

  @NonNull
  public final ConstraintLayout clStorageCard2;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final StorageInfoView storageInfoView;

  @NonNull
  public final TextView textView4;

  /**
   * This holds the binding object of the included title layout rather than a plain View, so its
   * own views are reached through it.
   */
  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final TextView tvClearCache;

  @NonNull
  public final TextView tvManageChatHistory;

  @NonNull
  public final TextView tvSteadyChatHistory;

  @NonNull
  public final TextView tvSteadyChatHistoryNotice;

  @NonNull
  public final TextView tvSteadyChatHistorySize;

  @NonNull
  public final TextView tvSteadyStorageCacheSize;

  @NonNull
  public final TextView tvSteadyStorageUsed;

  @NonNull
  public final TextView tvSteadyUsedPercent;

  @NonNull
  public final TextView tvStorageCacheNotice;

  @NonNull
  public final TextView tvStorageCacheTitle;

  @NonNull
  public final TextView tvStorageLegend1;

  @NonNull
  public final TextView tvStorageLegend2;

  @NonNull
  public final TextView tvStorageLegend3;

  @NonNull
  public final TextView tvStorageSteadyData;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * This is written by the subclass's setClick and read back by getClick; it is protected so that
   * subclass can store into it directly.
   */
  @Bindable
  protected StorageManageFragment.ClickHandler mClick;

  @Bindable
  protected StorageManageViewModel mViewModel;

  /**
   * Arguments must arrive in the order of the parameter list, because each one is stored in the
   * field of the same name. _localFieldCount goes to ViewDataBinding, which uses it to track
   * observable fields.
   */
  public FragmentStorageManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLoadingBg, ConstraintLayout clStorageCard1,
      ConstraintLayout clStorageCard2, FlowLayout flowLayout, ProgressBar progressBar2,
      StorageInfoView storageInfoView, TextView textView4, LayoutTitleBinding titleLayout,
      TextView tvClearCache, TextView tvManageChatHistory, TextView tvSteadyChatHistory,
      TextView tvSteadyChatHistoryNotice, TextView tvSteadyChatHistorySize,
      TextView tvSteadyStorageCacheSize, TextView tvSteadyStorageUsed,
      TextView tvSteadyUsedPercent, TextView tvStorageCacheNotice, TextView tvStorageCacheTitle,
      TextView tvStorageLegend1, TextView tvStorageLegend2, TextView tvStorageLegend3,
      TextView tvStorageSteadyData, View view1, View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLoadingBg = clLoadingBg;
    this.clStorageCard1 = clStorageCard1;
    this.clStorageCard2 = clStorageCard2;
    this.flowLayout = flowLayout;
    this.progressBar2 = progressBar2;
    this.storageInfoView = storageInfoView;
    this.textView4 = textView4;
    this.titleLayout = titleLayout;
    this.tvClearCache = tvClearCache;
    this.tvManageChatHistory = tvManageChatHistory;
    this.tvSteadyChatHistory = tvSteadyChatHistory;
    this.tvSteadyChatHistoryNotice = tvSteadyChatHistoryNotice;
    this.tvSteadyChatHistorySize = tvSteadyChatHistorySize;
    this.tvSteadyStorageCacheSize = tvSteadyStorageCacheSize;
    this.tvSteadyStorageUsed = tvSteadyStorageUsed;
    this.tvSteadyUsedPercent = tvSteadyUsedPercent;
    this.tvStorageCacheNotice = tvStorageCacheNotice;
    this.tvStorageCacheTitle = tvStorageCacheTitle;
    this.tvStorageLegend1 = tvStorageLegend1;
    this.tvStorageLegend2 = tvStorageLegend2;
    this.tvStorageLegend3 = tvStorageLegend3;
    this.tvStorageSteadyData = tvStorageSteadyData;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * This is abstract here, so whether setting a handler triggers a rebind depends on the subclass.
   */
  public abstract void setClick(@Nullable StorageManageFragment.ClickHandler click);

  @Nullable
  public StorageManageFragment.ClickHandler getClick() {
    return mClick;
  }

  /**
   * The base class only declares the model setter; what storing a model causes is up to the
   * subclass.
   */
  public abstract void setViewModel(@Nullable StorageManageViewModel viewModel);

  @Nullable
  public StorageManageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * This overload uses the default binding component and lets the caller choose the parent and
   * whether to attach to it.
   */
  @NonNull
  public static FragmentStorageManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This passes no parent and attachToRoot false, so the inflated tree is returned detached.
   */
  @NonNull
  public static FragmentStorageManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both component-taking overloads pass the layout id straight to inflateInternal; the other
   * inflate overloads route through them with DataBindingUtil's default component.
   */
  @NonNull
  @Deprecated
  public static FragmentStorageManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStorageManageBinding>inflateInternal(inflater, R.layout.fragment_storage_manage, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentStorageManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStorageManageBinding>inflateInternal(inflater, R.layout.fragment_storage_manage, root, attachToRoot, component);
  }

  /**
   * This is for a view tree that was already inflated from this layout; it binds the tree using
   * the default component.
   */
  public static FragmentStorageManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStorageManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument bind returns a general ViewDataBinding, so the result is cast to this
    // layout's type.
    return (FragmentStorageManageBinding)bind(component, view, R.layout.fragment_storage_manage);
  }
}
