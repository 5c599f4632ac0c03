/*
 * Declares the typed fields for the R.layout.layout_error layout (two LocalTextViews, a
 * FastImageView and a LinearLayout) as a ViewDataBinding. The data-binding runtime creates the
 * concrete instance and fills these fields through the constructor. Overloads without a component
 * fill in DataBindingUtil's default component and delegate to the component-taking overloads.
 * Those pass R.layout.layout_error to ViewDataBinding's inflateInternal or bind.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.base.baselib.view.LocalTextView;
import com.yz.fastimage.FastImageView;

public abstract class LayoutErrorBinding extends ViewDataBinding {
  @NonNull
  public final LocalTextView errorText;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final FastImageView loadingErrorimg;

  @NonNull
  public final LocalTextView tvNoDate;

  /**
   * Only stores the views handed in by the concrete subclass; the fields are final and never
   * change afterwards.
   */
  public LayoutErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LocalTextView errorText, LinearLayout llError, FastImageView loadingErrorimg,
      LocalTextView tvNoDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorText = errorText;
    this.llError = llError;
    this.loadingErrorimg = loadingErrorimg;
    this.tvNoDate = tvNoDate;
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater, so the layout is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<LayoutErrorBinding>inflateInternal(inflater, R.layout.layout_error, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root stands alone; the caller must add getRoot()
    // to a view hierarchy.
    return ViewDataBinding.<LayoutErrorBinding>inflateInternal(inflater, R.layout.layout_error, null, false, component);
  }

  public static LayoutErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the runtime pick the binding class for this view, and the result is cast
    // to this type.
    return (LayoutErrorBinding)bind(component, view, R.layout.layout_error);
  }
}
