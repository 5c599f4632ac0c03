/*
 * Binds the wheelview_number layout, made of a LinearLayout root, a second LinearLayout called
 * timepicker, and a WheelView called wv_number. Both inflate overloads build the view tree and
 * hand it to bind. bind looks up timepicker and then wv_number, and throws a NullPointerException
 * naming the first ID it cannot find.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;
import com.contrarywind.view.WheelView;

public final class WheelviewNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final WheelView wvNumber;

  private WheelviewNumberBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout timepicker,
      @NonNull WheelView wvNumber) {
    this.rootView = rootView;
    this.timepicker = timepicker;
    this.wvNumber = wvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelviewNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelviewNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only lends layout parameters; it
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.wheelview_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelviewNumberBinding bind(@NonNull View rootView) {
    int id;
    // On any failed lookup, break leaves id holding the absent ID, so the shared throw below
    // reports exactly that view.
    missingId: {
      id = R.id.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.wv_number;
      WheelView wvNumber = ViewBindings.findChildViewById(rootView, id);
      if (wvNumber == null) {
        break missingId;
      }

      return new WheelviewNumberBinding((LinearLayout) rootView, timepicker, wvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
