/*
 * Typed handle for the dialog_home_ad layout on top of ViewDataBinding. It exposes a banner, a
 * close image, an inner constraint layout, a rectangle indicator and the root constraint layout as
 * final fields. Each overload without a component argument looks up the default binding component
 * and forwards to the deprecated overload. That overload passes dialog_home_ad to the library's
 * bind or inflateInternal and casts what comes back. The subclass constructor fills the fields
 * once, from views the library has already located.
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
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.yz.fastimage.FastImageView;

public abstract class DialogHomeAdBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final FastImageView btnClose;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cl1;

  @NonNull
  public final RectangleIndicator indicator;

  /**
   * Holds the view from binding slot 0, the layout's root. The name matches the View parameter of
   * the subclass constructor, so there it must be read as this.root.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout root;

  /**
   * _localFieldCount sizes the superclass's table of observed fields; the subclass passes 0.
   */
  public DialogHomeAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, FastImageView btnClose, androidx.constraintlayout.widget.ConstraintLayout cl1,
      RectangleIndicator indicator, androidx.constraintlayout.widget.ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnClose = btnClose;
    this.cl1 = cl1;
    this.indicator = indicator;
    this.root = root;
  }

  public static DialogHomeAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHomeAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library resolving dialog_home_ad to this class's implementation.
    return (DialogHomeAdBinding)bind(component, view, R.layout.dialog_home_ad);
  }

  @NonNull
  public static DialogHomeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHomeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (DialogHomeAdBinding)inflateInternal(inflater, R.layout.dialog_home_ad, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHomeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHomeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and has no layout params from a
    // container.
    return (DialogHomeAdBinding)inflateInternal(inflater, R.layout.dialog_home_ad, null, false, component);
  }
}
