/*
 * The typed view holder for the chat_input_layout resource. Each public final field keeps one view
 * of that layout, handed in by a subclass constructor that has already found the views. The
 * inflate methods build a new hierarchy from the resource, while the bind methods wrap a view that
 * was already inflated from it. The overloads without a component argument pass DataBindingUtil's
 * default component on to the overloads that take one.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.base.baselib.view.LocalButton;
import com.luck.picture.lib.widget.TIMMentionEditText;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.ReplyPreviewBar;
import com.yz.fastimage.FastImageView;

/**
 * Abstract, so instances come only through inflate, bind or a subclass; no binding variables are
 * declared here.
 */
public abstract class ChatInputLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TIMMentionEditText chatMessageInput;

  @NonNull
  public final LocalButton chatVoiceInput;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final FastImageView faceBtn;

  @NonNull
  public final FastImageView moreBtn;

  @NonNull
  public final RelativeLayout moreGroups;

  @NonNull
  public final ReplyPreviewBar replyPreviewBar;

  @NonNull
  public final RelativeLayout rlInputRoot;

  @NonNull
  public final FastImageView sendBtn;

  @NonNull
  public final FastImageView voiceInputSwitch;

  public ChatInputLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TIMMentionEditText chatMessageInput, LocalButton chatVoiceInput,
      ConstraintLayout clInput, FastImageView faceBtn, FastImageView moreBtn,
      RelativeLayout moreGroups, ReplyPreviewBar replyPreviewBar,
      RelativeLayout rlInputRoot, FastImageView sendBtn, FastImageView voiceInputSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatMessageInput = chatMessageInput;
    this.chatVoiceInput = chatVoiceInput;
    this.clInput = clInput;
    this.faceBtn = faceBtn;
    this.moreBtn = moreBtn;
    this.moreGroups = moreGroups;
    this.replyPreviewBar = replyPreviewBar;
    this.rlInputRoot = rlInputRoot;
    this.sendBtn = sendBtn;
    this.voiceInputSwitch = voiceInputSwitch;
  }

  @NonNull
  public static ChatInputLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatInputLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent, @Nullable Object component) {
    // With attachToParent false and a non-null root, root only lends layout parameters to the new
    // view; with true the view is also added to root.
    return ViewDataBinding.<ChatInputLayoutBinding>inflateInternal(inflater, R.layout.chat_input_layout, root, attachToParent, component);
  }

  @NonNull
  public static ChatInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatInputLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Has no parent and does no attaching, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<ChatInputLayoutBinding>inflateInternal(inflater, R.layout.chat_input_layout, null, false, component);
  }

  public static ChatInputLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatInputLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, decides which binding is built; the cast holds only if the view
    // was inflated from chat_input_layout.
    return (ChatInputLayoutBinding)bind(component, view, R.layout.chat_input_layout);
  }
}
