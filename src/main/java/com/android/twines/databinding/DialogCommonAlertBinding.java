/*
 * Gives typed handles to the six named views of dialog_common_alert: a title and two btn
 * LocalTextViews, a content TextView and two line Views. Instances come from inflate, which builds
 * the tree, or from bind, which wraps an existing one. The overloads lacking a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, where
 * R.layout.dialog_common_alert is passed to ViewDataBinding.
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
import com.base.baselib.view.LocalTextView;

public abstract class DialogCommonAlertBinding extends ViewDataBinding {
  @NonNull
  public final LocalTextView btnCancel;

  @NonNull
  public final LocalTextView btnConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final LocalTextView tvTitle;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Copies each view into a final field. The first three arguments configure ViewDataBinding, and
   * the _localFieldCount of 0 from the subclass means no fields are observed.
   */
  public DialogCommonAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LocalTextView btnCancel, LocalTextView btnConfirm, TextView tvContent, LocalTextView tvTitle,
      View viewLine1, View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @NonNull
  public static DialogCommonAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent and attachToRoot are passed through unchanged; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommonAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonAlertBinding>inflateInternal(inflater, R.layout.dialog_common_alert, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCommonAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the top view comes back detached.
    return ViewDataBinding.<DialogCommonAlertBinding>inflateInternal(inflater, R.layout.dialog_common_alert, null, false, component);
  }

  public static DialogCommonAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of creating new views.
    return (DialogCommonAlertBinding)bind(component, view, R.layout.dialog_common_alert);
  }
}
