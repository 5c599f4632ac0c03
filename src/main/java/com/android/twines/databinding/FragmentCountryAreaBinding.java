/*
 * Declares the typed RecyclerView and title fields and static factories for fragment_country_area,
 * with a LoginRegisterViewModel held in mViewModel. A subclass, through its constructor and
 * setViewModel, fills the fields and decides how the view model is used.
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
import com.android.twines.viewmodel.state.LoginRegisterViewModel;

public abstract class FragmentCountryAreaBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The included title layout is exposed as its own binding, not as a plain view.
   */
  @NonNull
  public final LayoutTitleBinding titleLayout;

  @Bindable
  protected LoginRegisterViewModel mViewModel;

  /**
   * The views are stored as given, and the base class receives the local field count.
   */
  public FragmentCountryAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, LayoutTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
  }

  public abstract void setViewModel(@Nullable LoginRegisterViewModel viewModel);

  @Nullable
  public LoginRegisterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with DataBindingUtil.getDefaultComponent(), and attachToRoot decides whether the new
   * view is added to root.
   */
  @NonNull
  public static FragmentCountryAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCountryAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCountryAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCountryAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCountryAreaBinding>inflateInternal(inflater, R.layout.fragment_country_area, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCountryAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the view is inflated unattached.
    return ViewDataBinding.<FragmentCountryAreaBinding>inflateInternal(inflater, R.layout.fragment_country_area, null, false, component);
  }

  @Deprecated
  public static FragmentCountryAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from fragment_country_area.
    return (FragmentCountryAreaBinding)bind(component, view, R.layout.fragment_country_area);
  }
}
