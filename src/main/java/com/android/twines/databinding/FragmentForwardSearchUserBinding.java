/*
 * Exposes the forward-search screen's results list and included search bar as public fields, and
 * builds the concrete binding for the layout. inflate passes the layout id and the default binding
 * component to ViewDataBinding.inflateInternal, which returns the subclass registered for that
 * layout. Callers then reach both views through the fields.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;

/**
 * Binding of fragment_forward_search_user: the included search bar and the list of results.
 */
public abstract class FragmentForwardSearchUserBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutSearchTitleBinding searchTitle;

  /**
   * The fields are final and set only here. The subclass passes in the views that mapBindings
   * found in the inflated tree.
   */
  protected FragmentForwardSearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, LayoutSearchTitleBinding searchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.searchTitle = searchTitle;
  }

  @NonNull
  public static FragmentForwardSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentForwardSearchUserBinding>inflateInternal(inflater, R.layout.fragment_forward_search_user, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
