/*
 * Gives typed access to the views of the twines_avatar layout. inflate inflates the layout and
 * hands its root to bind. bind looks up the two avatar image views by id and builds the binding,
 * or throws with the missing view's resource name if either is absent. The root ConstraintLayout
 * is exposed twice, through getRoot and as avatarRoot.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.yz.fastimage.FastImageView;

public final class TwinesAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout avatarRoot;

  @NonNull
  public final FastImageView ivAvatarFrame;

  @NonNull
  public final FastImageView ivTAvatar;

  private TwinesAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout avatarRoot, @NonNull FastImageView ivAvatarFrame,
      @NonNull FastImageView ivTAvatar) {
    this.rootView = rootView;
    this.avatarRoot = avatarRoot;
    this.ivAvatarFrame = ivAvatarFrame;
    this.ivTAvatar = ivTAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwinesAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwinesAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding the view by hand means bind always receives the
    // inflated root; inflating with attach set would return the parent instead.
    View root = inflater.inflate(R.layout.twines_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwinesAvatarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the id of the lookup in progress, so breaking out of this labelled block reports
    // exactly which child was missing.
    missingId: {
      // The root view itself is cast to ConstraintLayout rather than found by id.
      ConstraintLayout avatarRoot = (ConstraintLayout) rootView;

      id = R.id.ivAvatarFrame;
      FastImageView ivAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarFrame == null) {
        break missingId;
      }

      id = R.id.ivTAvatar;
      FastImageView ivTAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivTAvatar == null) {
        break missingId;
      }

      return new TwinesAvatarBinding((ConstraintLayout) rootView, avatarRoot, ivAvatarFrame,
          ivTAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
