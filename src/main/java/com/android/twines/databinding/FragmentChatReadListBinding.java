/*
 * Declares the typed RecyclerView field and static factories for fragment_chat_read_list, and
 * keeps a ChatReadListViewModel reference for getViewModel. The subclass supplies the views and
 * the setViewModel behaviour.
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
import com.android.twines.viewmodel.state.ChatReadListViewModel;

public abstract class FragmentChatReadListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected ChatReadListViewModel mViewModel;

  /**
   * The recyclerView argument is stored as given, and the subclass passes the root view itself.
   */
  public FragmentChatReadListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable ChatReadListViewModel viewModel);

  @Nullable
  public ChatReadListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root. The short overloads use
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static FragmentChatReadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChatReadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChatReadListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated forms take the component explicitly and call inflateInternal with the
   * fragment_chat_read_list layout id.
   */
  @Deprecated
  @NonNull
  public static FragmentChatReadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatReadListBinding>inflateInternal(inflater, R.layout.fragment_chat_read_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChatReadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatReadListBinding>inflateInternal(inflater, R.layout.fragment_chat_read_list, null, false, component);
  }

  @Deprecated
  public static FragmentChatReadListBinding bind(@NonNull View view, @Nullable Object component) {
    // bind expects a view inflated from fragment_chat_read_list, since the result is cast to this
    // type.
    return (FragmentChatReadListBinding)bind(component, view, R.layout.fragment_chat_read_list);
  }
}
