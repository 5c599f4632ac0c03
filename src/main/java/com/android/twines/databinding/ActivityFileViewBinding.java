/*
 * Declares the data binding contract for activity_file_view: thirteen view fields covering a title
 * bar with cancel text, a downloading panel with an animation and progress text, and a content
 * panel with a file icon, name, size and a button. The static factories all funnel into the base
 * bind or inflateInternal, passing this layout's id and a binding component. The overloads without
 * a component use DataBindingUtil's default one. The concrete subclass,
 * ActivityFileViewBindingImpl, fills the fields from the inflated tree.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.android.twines.R;
import com.base.baselib.view.LocalTextView;
import com.yz.fastimage.FastImageView;

public abstract class ActivityFileViewBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView buttonView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final FastImageView fileIcon;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDownloading;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final LocalTextView tvCancel;

  @NonNull
  public final TextView tvDownloadProgress;

  @NonNull
  public final TextView tvFileSize;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass passes
   * 0.
   */
  public ActivityFileViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, TextView buttonView, LinearLayout content,
      FastImageView fileIcon, TextView fileName, LinearLayout llContent, LinearLayout llDownloading,
      RelativeLayout root, TextView title, RelativeLayout titleLayout, LocalTextView tvCancel,
      TextView tvDownloadProgress, TextView tvFileSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.buttonView = buttonView;
    this.content = content;
    this.fileIcon = fileIcon;
    this.fileName = fileName;
    this.llContent = llContent;
    this.llDownloading = llDownloading;
    this.root = root;
    this.title = title;
    this.titleLayout = titleLayout;
    this.tvCancel = tvCancel;
    this.tvDownloadProgress = tvDownloadProgress;
    this.tvFileSize = tvFileSize;
  }

  public static ActivityFileViewBinding bind(@NonNull View view) {
    // Binds an already inflated root of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the component overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFileViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout id, so the result is cast to
    // this type.
    return (ActivityFileViewBinding)bind(component, view, R.layout.activity_file_view);
  }

  @Deprecated
  @NonNull
  public static ActivityFileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it when attachToRoot is true and builds the
    // binding for it; the cast narrows the returned ViewDataBinding.
    return (ActivityFileViewBinding)inflateInternal(inflater, R.layout.activity_file_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFileViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by delegating to the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the new root is returned unattached.
    return (ActivityFileViewBinding)inflateInternal(inflater, R.layout.activity_file_view, null, false, component);
  }
}
