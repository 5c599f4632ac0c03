/*
 * Wraps the RelativeLayout root of message_adapter_custom_content_telephone and exposes no child
 * views. inflate inflates the layout and hands the root to bind, which checks it only for null and
 * for type.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.twines.R;

public final class MessageAdapterCustomContentTelephoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public static MessageAdapterCustomContentTelephoneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterCustomContentTelephoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_adapter_custom_content_telephone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private MessageAdapterCustomContentTelephoneBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static MessageAdapterCustomContentTelephoneBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below and be stored silently. Instead it
    // fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child ids are checked, so any RelativeLayout binds. Any other root type throws
    // ClassCastException.
    return new MessageAdapterCustomContentTelephoneBinding((RelativeLayout) rootView);
  }
}
