/*
 * Holds the view binding for one voice-change item: the root ConstraintLayout plus an icon image,
 * a selection image and a name label. The inflate overloads create the view tree from
 * item_change_of_voice and pass it to bind. bind checks the three child ids in a fixed order and
 * either builds the binding or throws with the name of the first id it could not find.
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

public final class ItemChangeOfVoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FastImageView ivIcon;

  @NonNull
  public final FastImageView ivSelect;

  @NonNull
  public final TextView tvName;

  private ItemChangeOfVoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull FastImageView ivIcon,
      @NonNull FastImageView ivSelect, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivIcon = ivIcon;
    this.ivSelect = ivSelect;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeOfVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeOfVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root; attaching happens below via
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_change_of_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeOfVoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clContent is the root view itself, so it needs no lookup and cannot be missing. rootView
      // and clContent therefore refer to the same object.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      // Lookups run in order ivIcon, ivSelect, tvName. The first one that is absent is the one
      // reported, even if later ones are missing too.
      id = R.id.ivIcon;
      FastImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      FastImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemChangeOfVoiceBinding((ConstraintLayout) rootView, clContent, ivIcon, ivSelect,
          tvName);
    }
    // id still holds the last id tried, which is the one that failed. getResourceName turns it
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
