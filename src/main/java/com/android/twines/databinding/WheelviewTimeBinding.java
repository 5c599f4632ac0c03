/*
 * Binds the wheelview_time layout under a LinearLayout root, exposing two WheelViews, start_time
 * and end_time, and a LinearLayout called timepicker. Both inflate overloads create the tree and
 * pass it to bind. bind resolves end_time, start_time and timepicker in that order and throws a
 * NullPointerException with the name of the first missing ID. When it returns, all three fields
 * are non-null.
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

public final class WheelviewTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView endTime;

  @NonNull
  public final WheelView startTime;

  @NonNull
  public final LinearLayout timepicker;

  private WheelviewTimeBinding(@NonNull LinearLayout rootView, @NonNull WheelView endTime,
      @NonNull WheelView startTime, @NonNull LinearLayout timepicker) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.startTime = startTime;
    this.timepicker = timepicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelviewTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelviewTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards only when attachToParent is true, so a
    // null parent is accepted unless attaching is requested.
    View root = inflater.inflate(R.layout.wheelview_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelviewTimeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, it names the view that was not
    // found.
    missingId: {
      id = R.id.end_time;
      WheelView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.start_time;
      WheelView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must be a LinearLayout or a ClassCastException
      // results.
      return new WheelviewTimeBinding((LinearLayout) rootView, endTime, startTime, timepicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
