/*
 * ViewDataBinding base for R.layout.layout_item1, exposing two TextViews, a FastImageView and a
 * plain View named line. Overloads without a component use DataBindingUtil's default component and
 * delegate to the component-taking overloads. Those pass R.layout.layout_item1 to ViewDataBinding,
 * so the runtime builds the concrete binding and fills these four fields.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.yz.fastimage.FastImageView;

public abstract class LayoutItem1Binding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final FastImageView rightIcon;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * The child views arrive already found by the concrete subclass; this constructor only stores
   * them.
   */
  public LayoutItem1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, FastImageView rightIcon, TextView tvLeft, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.rightIcon = rightIcon;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @NonNull
  public static LayoutItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot controls whether the inflated layout is added to root; root may be null when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItem1Binding>inflateInternal(inflater, R.layout.layout_item1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<LayoutItem1Binding>inflateInternal(inflater, R.layout.layout_item1, null, false, component);
  }

  public static LayoutItem1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItem1Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the runtime choose the binding class for this view, and the result is
    // cast to this type.
    return (LayoutItem1Binding)bind(component, view, R.layout.layout_item1);
  }
}
