/*
 * Wraps a layout whose root is itself the face GridView, so the binding's root and chartFaceGv are
 * the same object and no child lookup is needed.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.twines.R;

public final class FragmentSteadyFaceBinding implements ViewBinding {
  @NonNull
  private final GridView rootView;

  @NonNull
  public final GridView chartFaceGv;

  private FragmentSteadyFaceBinding(@NonNull GridView rootView, @NonNull GridView chartFaceGv) {
    this.rootView = rootView;
    this.chartFaceGv = chartFaceGv;
  }

  @Override
  @NonNull
  public GridView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSteadyFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSteadyFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, inflation never attaches, and the root is added to parent only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_steady_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSteadyFaceBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException naming "rootView"; a root that is not a
    // GridView fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    GridView chartFaceGv = (GridView) rootView;

    return new FragmentSteadyFaceBinding((GridView) rootView, chartFaceGv);
  }
}
