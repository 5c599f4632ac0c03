/*
 * Holds the arrow, progress and title views of the srl_my_classics_footer layout and provides
 * static factories for that layout. The constructor stores the three views a concrete subclass
 * extracts and passes in. Overloads without a component use DataBindingUtil's default component
 * and forward to the deprecated overloads that take one. Every result is cast to this type, which
 * holds only for this layout's binding.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;

public abstract class SrlMyClassicsFooterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView srlClassicsArrow;

  @NonNull
  public final ImageView srlClassicsProgress;

  @NonNull
  public final TextView srlClassicsTitle;

  public SrlMyClassicsFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView srlClassicsArrow, ImageView srlClassicsProgress, TextView srlClassicsTitle) {
    // _localFieldCount is the number of watched observable fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.srlClassicsArrow = srlClassicsArrow;
    this.srlClassicsProgress = srlClassicsProgress;
    this.srlClassicsTitle = srlClassicsTitle;
  }

  public static SrlMyClassicsFooterBinding bind(@NonNull View view) {
    // Delegates using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SrlMyClassicsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SrlMyClassicsFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from srl_my_classics_footer; the layout id selects the binding
    // class.
    return (SrlMyClassicsFooterBinding)bind(component, view, R.layout.srl_my_classics_footer);
  }

  @Deprecated
  @NonNull
  public static SrlMyClassicsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only provides layout params.
    return (SrlMyClassicsFooterBinding)inflateInternal(inflater, R.layout.srl_my_classics_footer, root, attachToRoot, component);
  }

  @NonNull
  public static SrlMyClassicsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SrlMyClassicsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached hierarchy.
    return (SrlMyClassicsFooterBinding)inflateInternal(inflater, R.layout.srl_my_classics_footer, null, false, component);
  }
}
