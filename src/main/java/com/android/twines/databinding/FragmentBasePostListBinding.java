/*
 * Declares the typed binding for the layout fragment_base_post_list. Public final fields expose
 * the title bar with its back icon, title and divider, the root LinearLayout, the search text, and
 * a SmartRefreshLayout around a RecyclerView, and a bindable field holds a BasePostListViewModel.
 * The static inflate and bind methods create an instance from a LayoutInflater or from an already
 * inflated view. Overloads without a component pass DataBindingUtil.getDefaultComponent() on to
 * the deprecated ones, which call ViewDataBinding.inflateInternal or bind with the layout id. The
 * subclass supplies setViewModel and the view lookup.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;
import com.android.twines.viewmodel.state.BasePostListViewModel;
import com.base.baselib.view.LocalTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yz.fastimage.FastImageView;

public abstract class FragmentBasePostListBinding extends ViewDataBinding {
  @NonNull
  public final FastImageView leftIcon;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final LocalTextView tvSearch;

  /**
   * Only getViewModel reads it in this class; the subclass setter stores it without scheduling a
   * rebind.
   */
  @Bindable
  protected BasePostListViewModel mViewModel;

  /**
   * The parameter order must match the casts in the subclass constructor, which fills each view
   * from its slot. _localFieldCount arrives as 0, so no observable fields are tracked.
   */
  public FragmentBasePostListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FastImageView leftIcon, View line, LinearLayout llRoot, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView title, RelativeLayout titleLayout,
      LocalTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.line = line;
    this.llRoot = llRoot;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.title = title;
    this.titleLayout = titleLayout;
    this.tvSearch = tvSearch;
  }

  public abstract void setViewModel(@Nullable BasePostListViewModel viewModel);

  @Nullable
  public BasePostListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters, following LayoutInflater's rules.
   */
  @NonNull
  public static FragmentBasePostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view has no container layout
   * parameters until it is added somewhere.
   */
  @NonNull
  public static FragmentBasePostListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that already shows this layout instead of inflating a new one.
   */
  public static FragmentBasePostListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBasePostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBasePostListBinding>inflateInternal(inflater, R.layout.fragment_base_post_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBasePostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBasePostListBinding>inflateInternal(inflater, R.layout.fragment_base_post_list, null, false, component);
  }

  @Deprecated
  public static FragmentBasePostListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBasePostListBinding)bind(component, view, R.layout.fragment_base_post_list);
  }
}
