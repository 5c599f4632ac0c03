/*
 * Holds typed references to the views of the message_adapter_item_notification layout, rooted in a
 * RelativeLayout. The inflate overloads inflate the layout unattached, add it to the parent on
 * request and delegate to bind. bind finds three children by ID and reuses the root itself as
 * rlRoot. After construction all fields are fixed, and rlRoot and getRoot return the same view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;
import com.yz.fastimage.FastImageView;

public final class MessageAdapterItemNotificationBinding implements ViewBinding {
  /**
   * The Root View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chatTimeTv;

  @NonNull
  public final FastImageView leftUserIconView;

  @NonNull
  public final FrameLayout msgContentFl;

  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * Inflates MessageAdapterItemNotificationBinding from LayoutInflater
   */
  @NonNull
  public static MessageAdapterItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates MessageAdapterItemNotificationBinding from LayoutInflater with optional attachment
   * parent and state
   */
  @NonNull
  public static MessageAdapterItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the layout root, not the parent, goes to bind;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.message_adapter_item_notification, parent, false);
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

  private MessageAdapterItemNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chatTimeTv, @NonNull FastImageView leftUserIconView,
      @NonNull FrameLayout msgContentFl, @NonNull RelativeLayout rlRoot) {
    this.rootView = rootView;
    this.chatTimeTv = chatTimeTv;
    this.leftUserIconView = leftUserIconView;
    this.msgContentFl = msgContentFl;
    this.rlRoot = rlRoot;
  }

  /**
   * Binds the given root view; throws if a required child view is missing.
   */
  @NonNull
  public static MessageAdapterItemNotificationBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so the exception below can name whichever view was missing
    // first.
    int id;
    missingId: {
      id = R.id.chat_time_tv;
      TextView chatTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (chatTimeTv == null) {
        break missingId;
      }

      id = R.id.left_user_icon_view;
      FastImageView leftUserIconView = ViewBindings.findChildViewById(rootView, id);
      if (leftUserIconView == null) {
        break missingId;
      }

      id = R.id.msg_content_fl;
      FrameLayout msgContentFl = ViewBindings.findChildViewById(rootView, id);
      if (msgContentFl == null) {
        break missingId;
      }

      // rlRoot needs no lookup because the layout root carries that ID, so it is the same object
      // as rootView; a non-RelativeLayout root would throw ClassCastException here.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      return new MessageAdapterItemNotificationBinding((RelativeLayout) rootView, chatTimeTv,
          leftUserIconView, msgContentFl, rlRoot);
    }
    // Reached only through a break, with id naming the first child that findChildViewById could
    // not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
