/*
 * Holds typed references to the views of the fragment_group_list layout: search field, clear icon,
 * two lists, toolbar and root. Its static factories pass a binding component to the
 * ViewDataBinding helpers, using the default one when none is given. Those helpers build the
 * concrete binding, which is returned cast to this type.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;
import com.android.twines.app.widget.TwinesToolBar;
import com.yz.fastimage.FastImageView;

public abstract class FragmentGroupListBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final FastImageView ivClean;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final TwinesToolBar toolbar;

  /**
   * Stores the views handed in by the concrete binding; _localFieldCount tells the base class how
   * many observer slots to reserve.
   */
  public FragmentGroupListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, FastImageView ivClean, LinearLayout main, RecyclerView rlList,
      RecyclerView rvGroup, TwinesToolBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.ivClean = ivClean;
    this.main = main;
    this.rlList = rlList;
    this.rvGroup = rvGroup;
    this.toolbar = toolbar;
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params apply to the root.
   */
  @NonNull
  public static FragmentGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above with an explicit component, always using a null parent and false
   * for attachToRoot.
   */
  @Deprecated
  @NonNull
  public static FragmentGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentGroupListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_group_list, null, false, bindingComponent);
  }

  /**
   * root and attachToRoot follow LayoutInflater rules: with attachToRoot true, the inflated layout
   * is added to root.
   */
  @NonNull
  public static FragmentGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentGroupListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_group_list, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static FragmentGroupListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentGroupListBinding)bind(bindingComponent, view, R.layout.fragment_group_list);
  }
}
