/*
 * Gives typed, non-null handles to the views of the dialog_change_of_voice_list layout. The static
 * inflate methods create that view tree, and the bind methods wrap a tree that is already
 * inflated. Both return an instance whose final fields hold the layout's views, so callers skip
 * findViewById. Overloads without a component look up DataBindingUtil.getDefaultComponent() and
 * hand off to the deprecated overloads, which alone pass the layout id to ViewDataBinding.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;
import com.base.baselib.view.LocalTextView;

public abstract class DialogChangeOfVoiceListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * DialogChangeOfVoiceListBindingImpl sets this from bindings[0], the layout's top view, not from
   * a separate child.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LocalTextView tvTitle;

  /**
   * Takes views already found in the tree and stores them; the three leading arguments go
   * unchanged to ViewDataBinding.
   */
  public DialogChangeOfVoiceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout content, RecyclerView recyclerView, ConstraintLayout root,
      LocalTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.recyclerView = recyclerView;
    this.root = root;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogChangeOfVoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChangeOfVoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and attachToRoot is false, so the top view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChangeOfVoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChangeOfVoiceListBinding>inflateInternal(inflater, R.layout.dialog_change_of_voice_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogChangeOfVoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChangeOfVoiceListBinding>inflateInternal(inflater, R.layout.dialog_change_of_voice_list, null, false, component);
  }

  public static DialogChangeOfVoiceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangeOfVoiceListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogChangeOfVoiceListBinding)bind(component, view, R.layout.dialog_change_of_voice_list);
  }
}
