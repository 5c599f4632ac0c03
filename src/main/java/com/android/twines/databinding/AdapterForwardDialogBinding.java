/*
 * View-binding class for adapter_forward_dialog, with no data-binding state. inflate builds the
 * view tree and bind looks up the one required child, img_header. The private constructor only
 * stores the root and that child. If the id is missing from the layout, bind throws rather than
 * returning a partial binding.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;
import com.yz.fastimage.FastImageView;

public final class AdapterForwardDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FastImageView imgHeader;

  private AdapterForwardDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull FastImageView imgHeader) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterForwardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterForwardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToParent false and added afterwards, so root is the
    // layout's own RelativeLayout, which bind needs, rather than parent. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_forward_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterForwardDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the labeled block with id still set, so the error message can
    // name the missing view.
    missingId: {
      id = R.id.img_header;
      FastImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's root RelativeLayout.
      return new AdapterForwardDialogBinding((RelativeLayout) rootView, imgHeader);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
