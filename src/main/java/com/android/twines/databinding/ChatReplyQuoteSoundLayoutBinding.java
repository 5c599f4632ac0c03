/*
 * Inflates or wraps the chat reply quote sound layout, keeping a LinearLayout container and a time
 * TextView with the FrameLayout root. Both inflate overloads end in bind, so lookup and checking
 * happen in one place.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;

public final class ChatReplyQuoteSoundLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout soundMsgLayout;

  @NonNull
  public final TextView soundMsgTimeTv;

  private ChatReplyQuoteSoundLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout soundMsgLayout, @NonNull TextView soundMsgTimeTv) {
    this.rootView = rootView;
    this.soundMsgLayout = soundMsgLayout;
    this.soundMsgTimeTv = soundMsgTimeTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatReplyQuoteSoundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatReplyQuoteSoundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps the returned view the layout root; a
    // true attachToParent then adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.chat_reply_quote_sound_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatReplyQuoteSoundLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // sound_msg_layout is checked first, so if both views are missing only its id appears in the
    // exception message.
    missingId: {
      id = R.id.sound_msg_layout;
      LinearLayout soundMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (soundMsgLayout == null) {
        break missingId;
      }

      id = R.id.sound_msg_time_tv;
      TextView soundMsgTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (soundMsgTimeTv == null) {
        break missingId;
      }

      // rootView itself is not looked up by id, only cast, so it must be a FrameLayout or this
      // throws ClassCastException.
      return new ChatReplyQuoteSoundLayoutBinding((FrameLayout) rootView, soundMsgLayout,
          soundMsgTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
