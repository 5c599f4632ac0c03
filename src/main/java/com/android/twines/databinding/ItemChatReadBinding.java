/*
 * Holds the view binding for one chat-read entry: a LinearLayout root containing a bottom-space
 * view, an avatar image and a nickname label. The inflate overloads create the tree from
 * item_chat_read and delegate to bind. bind looks up the three children in order and either
 * returns the binding or throws a NullPointerException naming the first missing id.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;
import com.yz.fastimage.FastImageView;

public final class ItemChatReadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final FastImageView ivAvatar;

  @NonNull
  public final TextView tvNickName;

  private ItemChatReadBinding(@NonNull LinearLayout rootView, @NonNull View bottomSpace,
      @NonNull FastImageView ivAvatar, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.ivAvatar = ivAvatar;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root is returned; if attachToParent is true, parent must
    // not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_chat_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatReadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bottom_space is looked up as a plain View, so any view type under that id satisfies the
      // check.
      id = R.id.bottom_space;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      // The order of these lookups decides which id is reported when more than one is missing.
      id = R.id.ivAvatar;
      FastImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemChatReadBinding((LinearLayout) rootView, bottomSpace, ivAvatar, tvNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id holds the id whose lookup returned null, so the message names exactly that view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
