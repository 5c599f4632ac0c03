/*
 * Binds the tips message layout: a tip text and three more text views, tv_edit, tv_todo and
 * tv_todo1, under a LinearLayout root. inflate builds the tree from
 * R.layout.message_adapter_content_tips and passes the root to bind. bind resolves the four
 * children in that order and throws with the resource name of the first one it cannot find. Each
 * field is final and non-null once a binding exists.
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

public final class MessageAdapterContentTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatTipsTv;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvTodo;

  @NonNull
  public final TextView tvTodo1;

  private MessageAdapterContentTipsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chatTipsTv, @NonNull TextView tvEdit, @NonNull TextView tvTodo,
      @NonNull TextView tvTodo1) {
    this.rootView = rootView;
    this.chatTipsTv = chatTipsTv;
    this.tvEdit = tvEdit;
    this.tvTodo = tvTodo;
    this.tvTodo1 = tvTodo1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterContentTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with a null parent and no attaching, so the root
    // has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below attaches the root and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.message_adapter_content_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentTipsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // The tv_todo1 lookup runs last. If tv_todo and tv_todo1 are both absent, id stops at
    // R.id.tv_todo and only that name is reported.
    missingId: {
      id = R.id.chat_tips_tv;
      TextView chatTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (chatTipsTv == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_todo;
      TextView tvTodo = ViewBindings.findChildViewById(rootView, id);
      if (tvTodo == null) {
        break missingId;
      }

      id = R.id.tv_todo1;
      TextView tvTodo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTodo1 == null) {
        break missingId;
      }

      // This is reached only when all four views were found; the root must be a LinearLayout or
      // the cast throws ClassCastException.
      return new MessageAdapterContentTipsBinding((LinearLayout) rootView, chatTipsTv, tvEdit,
          tvTodo, tvTodo1);
    }
    // id is the one whose lookup failed, because each lookup assigns id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
