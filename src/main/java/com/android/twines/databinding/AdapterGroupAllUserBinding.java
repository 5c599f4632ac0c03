/*
 * Wraps the views of the adapter_group_all_user layout as final typed fields and offers static
 * inflate and bind factories for that layout. Calls that omit a component fetch
 * DataBindingUtil.getDefaultComponent() and pass it to the overload taking one. That overload
 * invokes inflateInternal or bind with R.layout.adapter_group_all_user and casts the result to
 * this class. AdapterGroupAllUserBindingImpl supplies the views, using the root ConstraintLayout
 * for rlContent.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.app.widget.TwinesIdLabelView;
import com.base.baselib.view.LocalTextView;
import com.tencent.qcloud.tuikit.TwinesAvatar;
import com.yz.fastimage.FastImageView;

public abstract class AdapterGroupAllUserBinding extends ViewDataBinding {
  @NonNull
  public final TwinesIdLabelView idLabelView;

  @NonNull
  public final TwinesAvatar imgHeader;

  @NonNull
  public final FastImageView imgSelect;

  @NonNull
  public final ConstraintLayout rlContent;

  @NonNull
  public final LocalTextView tvLeader;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewOnline;

  /**
   * Fields are assigned in argument order; the subclass must cast its bindings slots in this same
   * order, and _localFieldCount is handed to ViewDataBinding.
   */
  public AdapterGroupAllUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TwinesIdLabelView idLabelView, TwinesAvatar imgHeader, FastImageView imgSelect,
      ConstraintLayout rlContent, LocalTextView tvLeader, TextView tvName, View viewOnline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idLabelView = idLabelView;
    this.imgHeader = imgHeader;
    this.imgSelect = imgSelect;
    this.rlContent = rlContent;
    this.tvLeader = tvLeader;
    this.tvName = tvName;
    this.viewOnline = viewOnline;
  }

  @NonNull
  public static AdapterGroupAllUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component while keeping the given parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterGroupAllUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, because the two-argument overload uses a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterGroupAllUserBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Valid only for a view inflated from adapter_group_all_user, since the result is cast to this
    // type.
    return (AdapterGroupAllUserBinding)bind(bindingComponent, view, R.layout.adapter_group_all_user);
  }

  @Deprecated
  @NonNull
  public static AdapterGroupAllUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters.
    return (AdapterGroupAllUserBinding)inflateInternal(inflater, R.layout.adapter_group_all_user, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static AdapterGroupAllUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (AdapterGroupAllUserBinding)inflateInternal(inflater, R.layout.adapter_group_all_user, null, false, bindingComponent);
  }

  public static AdapterGroupAllUserBinding bind(@NonNull View view) {
    // Binds an existing view by delegating with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
