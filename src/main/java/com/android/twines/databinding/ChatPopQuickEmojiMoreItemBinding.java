/*
 * Binds the quick-emoji more item layout, whose FrameLayout root holds one FastImageView found by
 * id. inflate reads chat_pop_quick_emoji_more_item and passes the root to bind. bind throws a
 * NullPointerException naming the id if that view is absent.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;
import com.yz.fastimage.FastImageView;

public final class ChatPopQuickEmojiMoreItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FastImageView emojiMore;

  private ChatPopQuickEmojiMoreItemBinding(@NonNull FrameLayout rootView,
      @NonNull FastImageView emojiMore) {
    this.rootView = rootView;
    this.emojiMore = emojiMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatPopQuickEmojiMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatPopQuickEmojiMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A parent only shapes the layout params, and attaching
    // happens below when asked.
    View root = inflater.inflate(R.layout.chat_pop_quick_emoji_more_item, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatPopQuickEmojiMoreItemBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup returns null, control breaks out here with id still set to the missing view,
    // for the message below.
    missingId: {
      id = R.id.emojiMore;
      FastImageView emojiMore = ViewBindings.findChildViewById(rootView, id);
      if (emojiMore == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other type throws ClassCastException.
      return new ChatPopQuickEmojiMoreItemBinding((FrameLayout) rootView, emojiMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
