/*
 * Provides typed handles to eight named views of the dialog_date_application layout: four
 * LocalTextViews, a LocalEditText, a TextView and two plain Views. Callers get an instance from
 * inflate, which creates the view tree, or from bind, which wraps a tree already inflated from
 * this layout. The overloads with no component look up DataBindingUtil.getDefaultComponent() and
 * call the deprecated overloads, which alone pass R.layout.dialog_date_application to
 * ViewDataBinding.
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
import com.base.baselib.view.LocalEditText;
import com.base.baselib.view.LocalTextView;

public abstract class DialogDateApplicationBinding extends ViewDataBinding {
  @NonNull
  public final LocalTextView btnCancel;

  @NonNull
  public final LocalTextView btnConfirm;

  @NonNull
  public final LocalEditText etRemark;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final LocalTextView tvRemark;

  @NonNull
  public final LocalTextView tvTitle;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Only assigns fields; the argument order here decides which bindings index a subclass must pass
   * for each view.
   */
  public DialogDateApplicationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LocalTextView btnCancel, LocalTextView btnConfirm,
      LocalEditText etRemark, TextView tvCount, LocalTextView tvRemark, LocalTextView tvTitle,
      View viewLine1, View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etRemark = etRemark;
    this.tvCount = tvCount;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @NonNull
  public static DialogDateApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps parent and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDateApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDateApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDateApplicationBinding>inflateInternal(inflater, R.layout.dialog_date_application, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogDateApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With null as the parent, LayoutInflater does not apply layout params from the top element.
    return ViewDataBinding.<DialogDateApplicationBinding>inflateInternal(inflater, R.layout.dialog_date_application, null, false, component);
  }

  public static DialogDateApplicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDateApplicationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for this layout id.
    return (DialogDateApplicationBinding)bind(component, view, R.layout.dialog_date_application);
  }
}
