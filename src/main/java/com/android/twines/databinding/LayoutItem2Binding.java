/*
 * ViewDataBinding base for R.layout.layout_item2, exposing nine views: a ConstraintLayout clRoot,
 * a View named line, two FastImageViews, two RelativeLayouts and three TextViews. Every inflate
 * and bind overload routes through the component-taking versions. Those supply
 * R.layout.layout_item2 to ViewDataBinding's inflateInternal or bind, and callers that omit a
 * component get DataBindingUtil's default one. The runtime creates the concrete subclass and
 * passes the views in through the constructor.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.yz.fastimage.FastImageView;

public abstract class LayoutItem2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final View line;

  @NonNull
  public final FastImageView rightIcon;

  @NonNull
  public final FastImageView rightImage;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final RelativeLayout rlRightIcon;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRight2;

  /**
   * Only stores the views. Their order must match the arguments the concrete subclass passes,
   * because several parameters share a type and a swap would still compile.
   */
  public LayoutItem2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, View line, FastImageView rightIcon, FastImageView rightImage,
      RelativeLayout rlRight, RelativeLayout rlRightIcon, TextView tvLeft, TextView tvRight,
      TextView tvRight2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.line = line;
    this.rightIcon = rightIcon;
    this.rightImage = rightImage;
    this.rlRight = rlRight;
    this.rlRightIcon = rlRightIcon;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvRight2 = tvRight2;
  }

  @NonNull
  public static LayoutItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated unattached; the caller must add getRoot() to a view
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater, so root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<LayoutItem2Binding>inflateInternal(inflater, R.layout.layout_item2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItem2Binding>inflateInternal(inflater, R.layout.layout_item2, null, false, component);
  }

  public static LayoutItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItem2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding class to build for the view, and the result is
    // cast to this type.
    return (LayoutItem2Binding)bind(component, view, R.layout.layout_item2);
  }
}
