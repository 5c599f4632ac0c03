/*
 * Holds the two views of the fragment_date_record layout that code uses, a SmartRefreshLayout and
 * a RecyclerView, plus a SettingViewModel variable, and offers static inflate and bind factories
 * for that layout. The overloads without a component pass DataBindingUtil's default component on
 * to the deprecated overloads. Those inflate or bind R.layout.fragment_date_record through
 * ViewDataBinding. The subclass implements setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;
import com.android.twines.viewmodel.state.SettingViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentDateRecordBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDateRecord;

  /**
   * Protected so that the subclass's setViewModel can store the model; getViewModel returns null
   * until then.
   */
  @Bindable
  protected SettingViewModel mViewModel;

  /**
   * The subclass passes 0 observed fields, along with the views from slots 1 and 2 of its view
   * array in this order.
   */
  public FragmentDateRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvDateRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvDateRecord = rvDateRecord;
  }

  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDateRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDateRecordBinding>inflateInternal(inflater, R.layout.fragment_date_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDateRecordBinding>inflateInternal(inflater, R.layout.fragment_date_record, null, false, component);
  }

  public static FragmentDateRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDateRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for the view.
    return (FragmentDateRecordBinding)bind(component, view, R.layout.fragment_date_record);
  }
}
