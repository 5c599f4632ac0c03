/*
 * The typed view holder for the chat_layout resource. It has 31 public final view fields, each set
 * once by a subclass constructor that has already located the views. inflate builds a new
 * hierarchy from the resource, while bind wraps one already inflated from it. The overloads
 * without a component argument pass DataBindingUtil's default component to the overloads that take
 * one.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.base.baselib.view.LocalTextView;
import com.tencent.qcloud.tuicore.component.NoticeLayout;
import com.tencent.qcloud.tuicore.component.TitleBarLayout;
import com.tencent.qcloud.tuicore.component.UnreadCountTextView;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageRecyclerView;
import com.yz.fastimage.FastImageView;

/**
 * Abstract, so instances come only through inflate, bind or a subclass.
 */
public abstract class ChatLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LocalTextView chatAtTextView;

  @NonNull
  public final NoticeLayout chatGroupApplyLayout;

  @NonNull
  public final InputView chatInputLayout;

  @NonNull
  public final MessageRecyclerView chatMessageLayout;

  @NonNull
  public final NoticeLayout chatNoticeLayout;

  @NonNull
  public final TitleBarLayout chatTitleBar;

  @NonNull
  public final LinearLayout deleteButton;

  @NonNull
  public final LocalTextView deleteButtonText;

  @NonNull
  public final LinearLayout forwardButton;

  @NonNull
  public final LinearLayout forwardLayout;

  @NonNull
  public final FastImageView imgForward;

  @NonNull
  public final FastImageView imgReadMessage;

  @NonNull
  public final FastImageView imgVoice;

  @NonNull
  public final ImageView recordingIcon;

  @NonNull
  public final TextView recordingTips;

  @NonNull
  public final RelativeLayout rlBottomLayout;

  @NonNull
  public final RelativeLayout rlNoFriend;

  @NonNull
  public final RelativeLayout rlSubscription;

  @NonNull
  public final LinearLayout rlTips;

  @NonNull
  public final RelativeLayout rlUnreadBtn;

  @NonNull
  public final LocalTextView tvBlackContent;

  @NonNull
  public final UnreadCountTextView tvCountDown;

  @NonNull
  public final LocalTextView tvCountDownBg;

  @NonNull
  public final RelativeLayout tvCountDownBgRl;

  @NonNull
  public final LocalTextView tvForward;

  @NonNull
  public final LocalTextView tvNoDisturb;

  @NonNull
  public final LocalTextView tvSubscription;

  @NonNull
  public final LocalTextView tvTips;

  @NonNull
  public final RelativeLayout tvTipsRl;

  @NonNull
  public final UnreadCountTextView tvUnread;

  @NonNull
  public final RelativeLayout voiceRecordingView;

  /**
   * The arguments follow the field order, which is alphabetical by name, not the order of the view
   * slots. A subclass must pass them in exactly this order. Several neighbours share a type, so a
   * swap would still compile; for example, forwardButton and forwardLayout are both LinearLayout.
   */
  public ChatLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LocalTextView chatAtTextView, NoticeLayout chatGroupApplyLayout,
      InputView chatInputLayout, MessageRecyclerView chatMessageLayout,
      NoticeLayout chatNoticeLayout, TitleBarLayout chatTitleBar,
      LinearLayout deleteButton, LocalTextView deleteButtonText,
      LinearLayout forwardButton, LinearLayout forwardLayout, FastImageView imgForward,
      FastImageView imgReadMessage, FastImageView imgVoice, ImageView recordingIcon,
      TextView recordingTips, RelativeLayout rlBottomLayout, RelativeLayout rlNoFriend,
      RelativeLayout rlSubscription, LinearLayout rlTips, RelativeLayout rlUnreadBtn,
      LocalTextView tvBlackContent, UnreadCountTextView tvCountDown, LocalTextView tvCountDownBg,
      RelativeLayout tvCountDownBgRl, LocalTextView tvForward, LocalTextView tvNoDisturb,
      LocalTextView tvSubscription, LocalTextView tvTips, RelativeLayout tvTipsRl,
      UnreadCountTextView tvUnread, RelativeLayout voiceRecordingView) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the views are
    // stored as given, with no null check.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatAtTextView = chatAtTextView;
    this.chatGroupApplyLayout = chatGroupApplyLayout;
    this.chatInputLayout = chatInputLayout;
    this.chatMessageLayout = chatMessageLayout;
    this.chatNoticeLayout = chatNoticeLayout;
    this.chatTitleBar = chatTitleBar;
    this.deleteButton = deleteButton;
    this.deleteButtonText = deleteButtonText;
    this.forwardButton = forwardButton;
    this.forwardLayout = forwardLayout;
    this.imgForward = imgForward;
    this.imgReadMessage = imgReadMessage;
    this.imgVoice = imgVoice;
    this.recordingIcon = recordingIcon;
    this.recordingTips = recordingTips;
    this.rlBottomLayout = rlBottomLayout;
    this.rlNoFriend = rlNoFriend;
    this.rlSubscription = rlSubscription;
    this.rlTips = rlTips;
    this.rlUnreadBtn = rlUnreadBtn;
    this.tvBlackContent = tvBlackContent;
    this.tvCountDown = tvCountDown;
    this.tvCountDownBg = tvCountDownBg;
    this.tvCountDownBgRl = tvCountDownBgRl;
    this.tvForward = tvForward;
    this.tvNoDisturb = tvNoDisturb;
    this.tvSubscription = tvSubscription;
    this.tvTips = tvTips;
    this.tvTipsRl = tvTipsRl;
    this.tvUnread = tvUnread;
    this.voiceRecordingView = voiceRecordingView;
  }

  @NonNull
  public static ChatLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent) {
    // The default component is null unless the app installs one through DataBindingUtil.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent, @Nullable Object component) {
    // With a non-null root and attachToParent false, root only supplies layout parameters; with
    // true the new view is also added to root.
    return ViewDataBinding.<ChatLayoutBinding>inflateInternal(inflater, R.layout.chat_layout, root, attachToParent, component);
  }

  @NonNull
  public static ChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component
      ) {
    // No parent is given, so the layout_ attributes on the root element are not applied, and the
    // caller must attach getRoot() itself.
    return ViewDataBinding.<ChatLayoutBinding>inflateInternal(inflater, R.layout.chat_layout, null, false, component);
  }

  public static ChatLayoutBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating one; the view must be the root of a chat_layout
    // hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, picks which binding is built. The cast holds only when the
    // binding made for chat_layout is a ChatLayoutBinding.
    return (ChatLayoutBinding)bind(component, view, R.layout.chat_layout);
  }
}
