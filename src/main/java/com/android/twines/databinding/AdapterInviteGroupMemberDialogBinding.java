/*
 * Plain view binding for the adapter_invite_group_member_dialog layout: it inflates the layout,
 * then looks up the header image and nickname text by id under the RelativeLayout root. Both
 * inflate overloads end in bind, which checks the required views in order and throws naming the
 * first id it cannot find. The resulting object only holds the found views; it keeps no other
 * state.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;
import com.yz.fastimage.FastImageView;

public final class AdapterInviteGroupMemberDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FastImageView imgHeader;

  @NonNull
  public final TextView tvNickname;

  private AdapterInviteGroupMemberDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull FastImageView imgHeader, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInviteGroupMemberDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInviteGroupMemberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only supplies layout params, then adds the view
    // itself; with attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.adapter_invite_group_member_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInviteGroupMemberDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.img_header;
      FastImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new AdapterInviteGroupMemberDialogBinding((RelativeLayout) rootView, imgHeader,
          tvNickname);
    }
    // Turns the numeric id into its resource name, of the form package:id/tv_nickname, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
