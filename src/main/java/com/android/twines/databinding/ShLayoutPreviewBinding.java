/*
 * Holds the views of the sh_layout_preview layout as typed final fields and offers static
 * factories that inflate or bind that layout through the data-binding library. The constructor
 * only stores the views it is handed; a concrete subclass extracts them from the hierarchy and
 * passes them in. The overloads without a component argument supply DataBindingUtil's default
 * component and delegate to the deprecated overloads, which take the component explicitly. Every
 * factory casts the library's result to this type.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.library.view.HackyViewPager;
import com.yz.fastimage.FastImageView;

public abstract class ShLayoutPreviewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnShowOrigin;

  @NonNull
  public final RelativeLayout clBg;

  @NonNull
  public final FrameLayout fmImageShowOriginContainer;

  @NonNull
  public final FastImageView imgCloseButton;

  @NonNull
  public final FastImageView imgDownload;

  /**
   * The preview's top-level RelativeLayout. The subclass passes the hierarchy root here (mapping
   * slot 0), so this is the same view as the binding's root.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final FastImageView videoCloseButton;

  @NonNull
  public final HackyViewPager viewPager;

  public ShLayoutPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnShowOrigin, RelativeLayout clBg, FrameLayout fmImageShowOriginContainer,
      FastImageView imgCloseButton, FastImageView imgDownload, RelativeLayout rootView,
      TextView tvIndicator, FastImageView videoCloseButton, HackyViewPager viewPager) {
    // _localFieldCount is the number of observable fields this binding watches; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShowOrigin = btnShowOrigin;
    this.clBg = clBg;
    this.fmImageShowOriginContainer = fmImageShowOriginContainer;
    this.imgCloseButton = imgCloseButton;
    this.imgDownload = imgDownload;
    this.rootView = rootView;
    this.tvIndicator = tvIndicator;
    this.videoCloseButton = videoCloseButton;
    this.viewPager = viewPager;
  }

  public static ShLayoutPreviewBinding bind(@NonNull View view) {
    // Uses the app-wide default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShLayoutPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShLayoutPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for an already inflated view of
    // this layout.
    return (ShLayoutPreviewBinding)bind(component, view, R.layout.sh_layout_preview);
  }

  @Deprecated
  @NonNull
  public static ShLayoutPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout params and the new hierarchy
    // is left detached.
    return (ShLayoutPreviewBinding)inflateInternal(inflater, R.layout.sh_layout_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ShLayoutPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShLayoutPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false yield a detached hierarchy without parent layout
    // params.
    return (ShLayoutPreviewBinding)inflateInternal(inflater, R.layout.sh_layout_preview, null, false, component);
  }
}
