/*
 * Holds typed references to the seven child views of the item_date_record layout: one image view
 * and six text views under a ConstraintLayout root. Callers either inflate the layout through one
 * of the two inflate overloads, both of which end in bind, or pass an already inflated view
 * straight to bind. bind resolves every child by id in a fixed order and builds the instance only
 * when all seven are found, so every public field is non-null once an instance exists. If any
 * child is absent, it throws and no instance is made.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;
import com.yz.fastimage.FastImageView;

public final class ItemDateRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FastImageView fastImageView5;

  @NonNull
  public final TextView tvDateName;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvPayMethod;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ItemDateRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull FastImageView fastImageView5, @NonNull TextView tvDateName, @NonNull TextView tvFee,
      @NonNull TextView tvPayMethod, @NonNull TextView tvRemark, @NonNull TextView tvState,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.fastImageView5 = fastImageView5;
    this.tvDateName = tvDateName;
    this.tvFee = tvFee;
    this.tvPayMethod = tvPayMethod;
    this.tvRemark = tvRemark;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent is still given so the root's layout params are
    // generated for it, and the view is added by hand below. parent must be non-null when
    // attachToParent is true, or addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.item_date_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateRecordBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception can name the missing view.
    int id;
    // Lookups run in the order listed, and the first null breaks out. Only the first missing view
    // is reported, even if several are absent.
    missingId: {
      id = R.id.fastImageView5;
      FastImageView fastImageView5 = ViewBindings.findChildViewById(rootView, id);
      if (fastImageView5 == null) {
        break missingId;
      }

      id = R.id.tvDateName;
      TextView tvDateName = ViewBindings.findChildViewById(rootView, id);
      if (tvDateName == null) {
        break missingId;
      }

      id = R.id.tvFee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tvPayMethod;
      TextView tvPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMethod == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the passed view to be a ConstraintLayout; any other root type raises
      // ClassCastException here, after all lookups have passed.
      return new ItemDateRecordBinding((ConstraintLayout) rootView, fastImageView5, tvDateName,
          tvFee, tvPayMethod, tvRemark, tvState, tvTime);
    }
    // Reached only through a break. getResourceName turns the int id into its resource name for
    // the message, so a missing tvFee is reported by its name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
