/*
 * Wraps the sign_up_tag_view layout, whose root view is itself the text view, so rootView and
 * tvText refer to the same object. The inflate overloads inflate the layout, optionally add it to
 * a parent, and pass the result to bind, which checks it and builds the holder.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.twines.R;

public final class SignUpTagViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvText;

  private SignUpTagViewBinding(@NonNull TextView rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SignUpTagViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignUpTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the parent only supplies layout params. It is
    // added manually below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.sign_up_tag_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignUpTagViewBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the text field. If the root is not a TextView, the cast throws
    // ClassCastException.
    TextView tvText = (TextView) rootView;

    return new SignUpTagViewBinding((TextView) rootView, tvText);
  }
}
