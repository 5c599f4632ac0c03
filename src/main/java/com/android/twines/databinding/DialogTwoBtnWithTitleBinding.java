/*
 * Entry point for inflating dialog_two_btn_with_title together with its binding, which the mapper
 * picks for that layout.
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
 * Holder for the dialog_two_btn_with_title layout; it binds no variables and callers find its views by id.
 */
public abstract class DialogTwoBtnWithTitleBinding extends ViewDataBinding {
  public DialogTwoBtnWithTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogTwoBtnWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root is detached, and its layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTwoBtnWithTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fixed to R.layout.dialog_two_btn_with_title and the default component held by
    // DataBindingUtil.
    return ViewDataBinding.<DialogTwoBtnWithTitleBinding>inflateInternal(inflater, R.layout.dialog_two_btn_with_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
