/*
 * Lets callers inflate dialog_system_permissions and get its binding in one call; the mapper picks
 * the concrete binding class.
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
 * Holder for the dialog_system_permissions layout; it binds no variables and callers find its views by id.
 */
public abstract class DialogSystemPermissionsBinding extends ViewDataBinding {
  public DialogSystemPermissionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogSystemPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and attachToRoot false. The root's layout_ attributes are then
    // ignored, because no parent exists to read them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSystemPermissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component held by DataBindingUtil.
    return ViewDataBinding.<DialogSystemPermissionsBinding>inflateInternal(inflater, R.layout.dialog_system_permissions, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
