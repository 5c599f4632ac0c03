/*
 * Inflates dialog_select_picture and returns its binding object; the binding mapper chooses the
 * object's concrete class from the inflated layout.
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

/**
 * Holder for the dialog_select_picture layout; it binds no variables and callers find its views by id.
 */
public abstract class DialogSelectPictureBinding extends ViewDataBinding {
  public DialogSelectPictureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogSelectPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout params from the XML are
    // not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever DataBindingComponent DataBindingUtil holds as its default.
    return ViewDataBinding.<DialogSelectPictureBinding>inflateInternal(inflater, R.layout.dialog_select_picture, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
