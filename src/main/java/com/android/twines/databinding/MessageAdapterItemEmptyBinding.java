/*
 * Holds typed references to the views of the message_adapter_item_empty layout, whose root is a
 * RelativeLayout. Both inflate overloads create the layout unattached, add it to the parent if
 * asked, and pass the root to bind. bind finds four child views by ID and builds the holder
 * through the private constructor. Callers either inflate fresh views or bind an existing root,
 * and after construction getRoot and the public fields never change.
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

public final class MessageAdapterItemEmptyBinding implements ViewBinding {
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
  public final LocalTextView tvNewMessageAlert;

  /**
   * Inflates MessageAdapterItemEmptyBinding from LayoutInflater
   */
  @NonNull
  public static MessageAdapterItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent layout params are applied and the returned root stays
    // detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates MessageAdapterItemEmptyBinding from LayoutInflater with optional attachment parent
   * and state
   */
  @NonNull
  public static MessageAdapterItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root rather than the
    // parent, so bind gets the right view; a true attachToParent needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.message_adapter_item_empty, parent, false);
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

  private MessageAdapterItemEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chatTimeTv, @NonNull ConstraintLayout clNewMessageAlert,
      @NonNull FrameLayout msgContentFl, @NonNull LocalTextView tvNewMessageAlert) {
    this.rootView = rootView;
    this.chatTimeTv = chatTimeTv;
    this.clNewMessageAlert = clNewMessageAlert;
    this.msgContentFl = msgContentFl;
    this.tvNewMessageAlert = tvNewMessageAlert;
  }

  /**
   * Binds the given root view; throws if a required child view is missing.
   */
  @NonNull
  public static MessageAdapterItemEmptyBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so when the block is left early the error names the
    // view that was not found.
    int id;
    // Each failed lookup breaks to the throw below, and only a full set of four views reaches the
    // return; with several views missing, the first in this order is the one reported.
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

      id = R.id.tv_new_message_alert;
      LocalTextView tvNewMessageAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMessageAlert == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new MessageAdapterItemEmptyBinding((RelativeLayout) rootView, chatTimeTv,
          clNewMessageAlert, msgContentFl, tvNewMessageAlert);
    }
    // getResourceName turns the numeric ID into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
