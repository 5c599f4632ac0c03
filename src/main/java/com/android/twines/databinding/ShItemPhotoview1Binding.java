/*
 * Gives typed access to the seven views of sh_item_photoview1: a FingerDragHelper, a
 * SubsamplingScaleImageViewDragClose, a PhotoView, a RelativeLayout container with a
 * CircularProgressView and a TextView, and a LocalTextView. Each is a final field set once by the
 * constructor, which the concrete subclass calls after locating the views. The static inflate and
 * bind methods pass the layout id and a binding component (the default one when none is given) to
 * ViewDataBinding, which picks that subclass.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.base.baselib.view.LocalTextView;
import com.library.view.CircularProgressView;
import com.library.view.helper.FingerDragHelper;
import com.library.view.helper.SubsamplingScaleImageViewDragClose;
import com.library.view.photoview.PhotoView;

public abstract class ShItemPhotoview1Binding extends ViewDataBinding {
  @NonNull
  public final PhotoView animView;

  @NonNull
  public final FingerDragHelper fingerDragHelper;

  @NonNull
  public final RelativeLayout progressView;

  @NonNull
  public final TextView shProgressText;

  @NonNull
  public final CircularProgressView shProgressView;

  @NonNull
  public final SubsamplingScaleImageViewDragClose staticView;

  @NonNull
  public final LocalTextView tvReload;

  /**
   * The argument order must match the casts the subclass applies to its bindings array. Swapping
   * two arguments of compatible types would still compile but assign the wrong view to a field.
   */
  public ShItemPhotoview1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView animView, FingerDragHelper fingerDragHelper, RelativeLayout progressView,
      TextView shProgressText, CircularProgressView shProgressView,
      SubsamplingScaleImageViewDragClose staticView, LocalTextView tvReload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animView = animView;
    this.fingerDragHelper = fingerDragHelper;
    this.progressView = progressView;
    this.shProgressText = shProgressText;
    this.shProgressView = shProgressView;
    this.staticView = staticView;
    this.tvReload = tvReload;
  }

  @NonNull
  public static ShItemPhotoview1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout parameters are applied and the caller
    // attaches the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShItemPhotoview1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this form when the root should take its layout parameters from root, whether or not it
    // is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShItemPhotoview1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads accept a component for custom binding adapters; the others supply
    // DataBindingUtil's default.
    return ViewDataBinding.<ShItemPhotoview1Binding>inflateInternal(inflater, R.layout.sh_item_photoview1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShItemPhotoview1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShItemPhotoview1Binding>inflateInternal(inflater, R.layout.sh_item_photoview1, null, false, component);
  }

  /**
   * Nothing is inflated; the existing view tree is wrapped in a binding.
   */
  public static ShItemPhotoview1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShItemPhotoview1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned for this layout id to this type.
    return (ShItemPhotoview1Binding)bind(component, view, R.layout.sh_item_photoview1);
  }
}
