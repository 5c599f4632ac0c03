/*
 * Holds typed references to the fragment_message_search_file layout: a search field, a results
 * list, the search bar container and the binding of an included title layout. It also holds a
 * bindable click proxy. Static factories inflate the layout or attach to a view already inflated
 * from it. Each one delegates with the layout id fragment_message_search_file and uses the default
 * component when none is passed. The proxy is written only through the abstract setClick of the
 * subclass and read back by getClick.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;
import com.android.twines.ui.fragment.message.MessageSearchFileFragment;

public abstract class FragmentMessageSearchFileBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout searchTitleRoot;

  /**
   * This is a nested binding object rather than a view, so the title's own views are reached
   * through its fields.
   */
  @NonNull
  public final LayoutTitleBinding titleLayout;

  @Bindable
  protected MessageSearchFileFragment.ClickProxy mClick;

  /**
   * Receives titleLayout already bound by the subclass, so the included layout's binding exists
   * before this constructor runs.
   */
  public FragmentMessageSearchFileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editText, RecyclerView recyclerView,
      ConstraintLayout searchTitleRoot, LayoutTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.recyclerView = recyclerView;
    this.searchTitleRoot = searchTitleRoot;
    this.titleLayout = titleLayout;
  }

  public abstract void setClick(@Nullable MessageSearchFileFragment.ClickProxy click);

  @Nullable
  public MessageSearchFileFragment.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentMessageSearchFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageSearchFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageSearchFileBinding>inflateInternal(inflater, R.layout.fragment_message_search_file, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageSearchFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Accepts an explicit component, and inflates without a parent and without attaching.
   */
  @Deprecated
  @NonNull
  public static FragmentMessageSearchFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageSearchFileBinding>inflateInternal(inflater, R.layout.fragment_message_search_file, null, false, component);
  }

  public static FragmentMessageSearchFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageSearchFileBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMessageSearchFileBinding)bind(component, view, R.layout.fragment_message_search_file);
  }
}
