/*
 * Wraps an inflated emoji picker layout whose RelativeLayout root holds a delete image, a send
 * text view, a face GridView and a button row. inflate builds the layout and passes it to bind,
 * which resolves each child by id and throws when any of them is absent.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;
import com.yz.fastimage.FastImageView;

public final class FragmentSteadyEmojiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FastImageView btnDelete;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final GridView chartFaceGv;

  @NonNull
  public final RelativeLayout rlBtn;

  private FragmentSteadyEmojiBinding(@NonNull RelativeLayout rootView,
      @NonNull FastImageView btnDelete, @NonNull TextView btnSend, @NonNull GridView chartFaceGv,
      @NonNull RelativeLayout rlBtn) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSend = btnSend;
    this.chartFaceGv = chartFaceGv;
    this.rlBtn = rlBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSteadyEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSteadyEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets bind receive the layout root rather than parent;
    // attachToParent true adds it afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_steady_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSteadyEmojiBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in order and stop at the first null; id still holds that view's id, so
    // the exception names it, e.g. a layout without rl_btn reports that id's resource name.
    missingId: {
      id = R.id.btn_delete;
      FastImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_send;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.chart_face_gv;
      GridView chartFaceGv = ViewBindings.findChildViewById(rootView, id);
      if (chartFaceGv == null) {
        break missingId;
      }

      id = R.id.rl_btn;
      RelativeLayout rlBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlBtn == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout or this cast throws ClassCastException.
      return new FragmentSteadyEmojiBinding((RelativeLayout) rootView, btnDelete, btnSend,
          chartFaceGv, rlBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
