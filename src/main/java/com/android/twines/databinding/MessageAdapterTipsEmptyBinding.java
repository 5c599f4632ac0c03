/*
 * Holds typed references to the views of the message_adapter_tips_empty layout, whose root is a
 * RelativeLayout. The inflate overloads inflate the layout unattached, add it to the parent if
 * requested, then call bind. bind looks up four children by ID and exposes the root a second time
 * as the field root. After bind returns, every field is non-null and fixed, and root and getRoot
 * refer to one view.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;
import com.base.baselib.view.LocalTextView;

public final class MessageAdapterTipsEmptyBinding implements ViewBinding {
  /**
   * The Root View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chatTimeTv;

  @NonNull
  public final ConstraintLayout clNewMessageAlert;

  @NonNull
  public final FrameLayout msgContentFl;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LocalTextView tvNewMessageAlert;

  /**
   * Inflates MessageAdapterTipsEmptyBinding from LayoutInflater
   */
  @NonNull
  public static MessageAdapterTipsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates MessageAdapterTipsEmptyBinding from LayoutInflater with optional attachment parent and
   * state
   */
  @NonNull
  public static MessageAdapterTipsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind sees the layout root; attachToParent true requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.message_adapter_tips_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private MessageAdapterTipsEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chatTimeTv, @NonNull ConstraintLayout clNewMessageAlert,
      @NonNull FrameLayout msgContentFl, @NonNull RelativeLayout root,
      @NonNull LocalTextView tvNewMessageAlert) {
    this.rootView = rootView;
    this.chatTimeTv = chatTimeTv;
    this.clNewMessageAlert = clNewMessageAlert;
    this.msgContentFl = msgContentFl;
    this.root = root;
    this.tvNewMessageAlert = tvNewMessageAlert;
  }

  /**
   * Binds the given root view; throws if a required child view is missing.
   */
  @NonNull
  public static MessageAdapterTipsEmptyBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the throw after the block names the first missing
    // view.
    int id;
    // Lookups run in a fixed order, chat time, alert container, content frame, alert text, and
    // each miss breaks out at once without trying the rest.
    missingId: {
      id = R.id.chat_time_tv;
      TextView chatTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (chatTimeTv == null) {
        break missingId;
      }

      id = R.id.cl_new_message_alert;
      ConstraintLayout clNewMessageAlert = ViewBindings.findChildViewById(rootView, id);
      if (clNewMessageAlert == null) {
        break missingId;
      }

      id = R.id.msg_content_fl;
      FrameLayout msgContentFl = ViewBindings.findChildViewById(rootView, id);
      if (msgContentFl == null) {
        break missingId;
      }

      // The root is itself the view with this ID, so it is cast rather than searched for, and the
      // cast fails with ClassCastException if the root is not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_new_message_alert;
      LocalTextView tvNewMessageAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMessageAlert == null) {
        break missingId;
      }

      return new MessageAdapterTipsEmptyBinding((RelativeLayout) rootView, chatTimeTv,
          clNewMessageAlert, msgContentFl, root, tvNewMessageAlert);
    }
    // getResourceName resolves the numeric ID into a readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
