/*
 * Binds the invitation message card, a ConstraintLayout tree, to typed fields. inflate creates the
 * tree from R.layout.message_adapter_content_invitation, attaches it only when asked, and calls
 * bind. bind looks up seven children by id in a fixed order and treats the root itself as
 * contentView. It returns one holder, or throws a NullPointerException naming the first id that
 * was not found.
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

public final class MessageAdapterContentInvitationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final FastImageView header;

  @NonNull
  public final FastImageView image;

  @NonNull
  public final FastImageView invitation;

  @NonNull
  public final View line;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView tvContent;

  /**
   * Receives the root twice, as rootView and as contentView, because bind passes the same cast
   * view for both.
   */
  private MessageAdapterContentInvitationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout contentView,
      @NonNull FastImageView header, @NonNull FastImageView image,
      @NonNull FastImageView invitation, @NonNull View line, @NonNull TextView nickname,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.contentView = contentView;
    this.header = header;
    this.image = image;
    this.invitation = invitation;
    this.line = line;
    this.nickname = nickname;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterContentInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attach false, so parent only supplies layout params; adding to the
    // parent is a separate step that requires a non-null parent.
    View root = inflater.inflate(R.layout.message_adapter_content_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentInvitationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The labeled block lets each failed check jump straight to the error path and skip
    // construction; the first null in this sequence decides which id is reported.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // contentView is the root itself, not a found child, so this step sets no id; a root of
      // another type throws ClassCastException here.
      ConstraintLayout contentView = (ConstraintLayout) rootView;

      id = R.id.header;
      FastImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image;
      FastImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.invitation;
      FastImageView invitation = ViewBindings.findChildViewById(rootView, id);
      if (invitation == null) {
        break missingId;
      }

      id = R.id.line;
      // line is kept as a plain View, so any view type carrying this id passes the check.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new MessageAdapterContentInvitationBinding((ConstraintLayout) rootView, clContent,
          contentView, header, image, invitation, line, nickname, tvContent);
    }
    // If header is the first absent child, id still holds R.id.header, and the message reads
    // "Missing required view with ID: " followed by <package>:id/header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
