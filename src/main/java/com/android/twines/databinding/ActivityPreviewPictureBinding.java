/*
 * Declares the preview-picture screen's binding. The constructor stores the preview view and the
 * included title binding. The static inflate and bind overloads all load or attach the
 * activity_preview_picture layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which take the component
 * explicitly. The data binding library decides which concrete subclass is returned.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;

public abstract class ActivityPreviewPictureBinding extends ViewDataBinding {
  public ActivityPreviewPictureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull View previewImage, @NonNull LayoutTitleBinding titleLayout) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.previewImage = previewImage;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public final View previewImage;

  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public static ActivityPreviewPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreviewPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and binds the result, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityPreviewPictureBinding>inflateInternal(inflater, R.layout.activity_preview_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreviewPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the caller must add the returned root itself.
    return ViewDataBinding.<ActivityPreviewPictureBinding>inflateInternal(inflater, R.layout.activity_preview_picture, null, false, component);
  }

  public static ActivityPreviewPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewPictureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which layout the view belongs to, and the result is cast to
    // this type.
    return (ActivityPreviewPictureBinding)bind(component, view, R.layout.activity_preview_picture);
  }
}
