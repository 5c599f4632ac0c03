/*
 * Binds the message_adapter_item_content layout: a LinearLayout root and 24 descendants of mixed
 * types, including TwinesAvatar, FastImageView, TagFlowLayout, ProgressBar, UnreadCountTextView
 * and MaxWidthFrameLayout. inflate passes the inflated root to bind. bind walks the ids in field
 * order and returns a holder only when every one resolves; otherwise it throws naming the first
 * absent id. Every field is final and set once in the private constructor. messageContentLayout is
 * the root itself rather than a child.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.base.baselib.view.LocalTextView;
import com.tencent.qcloud.tuicore.component.UnreadCountTextView;
import com.tencent.qcloud.tuikit.TwinesAvatar;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MaxWidthFrameLayout;
import com.yz.fastimage.FastImageView;

public final class MessageAdapterItemContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UnreadCountTextView audioUnread;

  @NonNull
  public final TextView chatTimeTv;

  @NonNull
  public final ConstraintLayout clNewMessageAlert;

  @NonNull
  public final FrameLayout isReadFl;

  @NonNull
  public final FastImageView isReadIconView;

  @NonNull
  public final TextView isReadTv;

  @NonNull
  public final TwinesAvatar leftUserIconView;

  @NonNull
  public final LinearLayout llStatus;

  /**
   * Refers to the same LinearLayout as rootView and getRoot, because bind casts the root instead
   * of searching for a child.
   */
  @NonNull
  public final LinearLayout messageContentLayout;

  @NonNull
  public final ProgressBar messageSendingPb;

  @NonNull
  public final FastImageView messageStatusIv;

  @NonNull
  public final ImageView messageStatusIvLeft;

  @NonNull
  public final MaxWidthFrameLayout msgContentContainer;

  @NonNull
  public final FrameLayout msgContentFl;

  @NonNull
  public final LinearLayout msgContentLl;

  @NonNull
  public final TagFlowLayout quickEmojiFlowLayout;

  @NonNull
  public final RelativeLayout rightGroupLayout;

  @NonNull
  public final TwinesAvatar rightUserIconView;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final FastImageView selectCheckbox;

  @NonNull
  public final LocalTextView tvNewMessageAlert;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView userNameTv;

  /**
   * Typed only as View, so bind accepts any view class carrying this id without a cast failure;
   * the same holds for viewOnline.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewOnline;

  @NonNull
  public static MessageAdapterItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only supplies layout params. The root is added
    // below when attachToParent is true, and a null parent in that case throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.message_adapter_item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Takes the root twice, as rootView and as messageContentLayout. All 26 parameters must stay in
   * the order bind passes its locals, since several share a type and a swap would not fail to
   * compile.
   */
  private MessageAdapterItemContentBinding(@NonNull LinearLayout rootView,
      @NonNull UnreadCountTextView audioUnread, @NonNull TextView chatTimeTv,
      @NonNull ConstraintLayout clNewMessageAlert, @NonNull FrameLayout isReadFl,
      @NonNull FastImageView isReadIconView, @NonNull TextView isReadTv,
      @NonNull TwinesAvatar leftUserIconView, @NonNull LinearLayout llStatus,
      @NonNull LinearLayout messageContentLayout, @NonNull ProgressBar messageSendingPb,
      @NonNull FastImageView messageStatusIv, @NonNull ImageView messageStatusIvLeft,
      @NonNull MaxWidthFrameLayout msgContentContainer, @NonNull FrameLayout msgContentFl,
      @NonNull LinearLayout msgContentLl, @NonNull TagFlowLayout quickEmojiFlowLayout,
      @NonNull RelativeLayout rightGroupLayout, @NonNull TwinesAvatar rightUserIconView,
      @NonNull RelativeLayout rlContent, @NonNull FastImageView selectCheckbox,
      @NonNull LocalTextView tvNewMessageAlert, @NonNull TextView tvTime,
      @NonNull TextView userNameTv, @NonNull View viewBottom, @NonNull View viewOnline) {
    this.rootView = rootView;
    this.audioUnread = audioUnread;
    this.chatTimeTv = chatTimeTv;
    this.clNewMessageAlert = clNewMessageAlert;
    this.isReadFl = isReadFl;
    this.isReadIconView = isReadIconView;
    this.isReadTv = isReadTv;
    this.leftUserIconView = leftUserIconView;
    this.llStatus = llStatus;
    this.messageContentLayout = messageContentLayout;
    this.messageSendingPb = messageSendingPb;
    this.messageStatusIv = messageStatusIv;
    this.messageStatusIvLeft = messageStatusIvLeft;
    this.msgContentContainer = msgContentContainer;
    this.msgContentFl = msgContentFl;
    this.msgContentLl = msgContentLl;
    this.quickEmojiFlowLayout = quickEmojiFlowLayout;
    this.rightGroupLayout = rightGroupLayout;
    this.rightUserIconView = rightUserIconView;
    this.rlContent = rlContent;
    this.selectCheckbox = selectCheckbox;
    this.tvNewMessageAlert = tvNewMessageAlert;
    this.tvTime = tvTime;
    this.userNameTv = userNameTv;
    this.viewBottom = viewBottom;
    this.viewOnline = viewOnline;
  }

  @NonNull
  public static MessageAdapterItemContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow the field order, and the first null exits the block. For example, with both
      // audio_unread and view_online absent, only audio_unread is reported.
      id = R.id.audio_unread;
      UnreadCountTextView audioUnread = ViewBindings.findChildViewById(rootView, id);
      if (audioUnread == null) {
        break missingId;
      }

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

      id = R.id.is_read_fl;
      FrameLayout isReadFl = ViewBindings.findChildViewById(rootView, id);
      if (isReadFl == null) {
        break missingId;
      }

      id = R.id.is_read_icon_view;
      FastImageView isReadIconView = ViewBindings.findChildViewById(rootView, id);
      if (isReadIconView == null) {
        break missingId;
      }

      id = R.id.is_read_tv;
      TextView isReadTv = ViewBindings.findChildViewById(rootView, id);
      if (isReadTv == null) {
        break missingId;
      }

      id = R.id.left_user_icon_view;
      TwinesAvatar leftUserIconView = ViewBindings.findChildViewById(rootView, id);
      if (leftUserIconView == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      // This is not a lookup, and id keeps R.id.ll_status here. Because the cast sits after the
      // first eight lookups, a root that is not a LinearLayout throws ClassCastException only once
      // those ids resolve. If one of them is absent, the NullPointerException comes first.
      LinearLayout messageContentLayout = (LinearLayout) rootView;

      id = R.id.message_sending_pb;
      ProgressBar messageSendingPb = ViewBindings.findChildViewById(rootView, id);
      if (messageSendingPb == null) {
        break missingId;
      }

      id = R.id.message_status_iv;
      FastImageView messageStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (messageStatusIv == null) {
        break missingId;
      }

      id = R.id.message_status_iv_left;
      ImageView messageStatusIvLeft = ViewBindings.findChildViewById(rootView, id);
      if (messageStatusIvLeft == null) {
        break missingId;
      }

      id = R.id.msg_content_container;
      // The generic lookup casts at assignment. A view with this id but of another class gives
      // ClassCastException, not the missing-id message.
      MaxWidthFrameLayout msgContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (msgContentContainer == null) {
        break missingId;
      }

      id = R.id.msg_content_fl;
      FrameLayout msgContentFl = ViewBindings.findChildViewById(rootView, id);
      if (msgContentFl == null) {
        break missingId;
      }

      id = R.id.msg_content_ll;
      LinearLayout msgContentLl = ViewBindings.findChildViewById(rootView, id);
      if (msgContentLl == null) {
        break missingId;
      }

      id = R.id.quickEmojiFlowLayout;
      TagFlowLayout quickEmojiFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (quickEmojiFlowLayout == null) {
        break missingId;
      }

      id = R.id.right_group_layout;
      RelativeLayout rightGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightGroupLayout == null) {
        break missingId;
      }

      id = R.id.right_user_icon_view;
      TwinesAvatar rightUserIconView = ViewBindings.findChildViewById(rootView, id);
      if (rightUserIconView == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.select_checkbox;
      FastImageView selectCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_new_message_alert;
      LocalTextView tvNewMessageAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMessageAlert == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_online;
      View viewOnline = ViewBindings.findChildViewById(rootView, id);
      if (viewOnline == null) {
        break missingId;
      }

      // The root is cast again for the first parameter, so rootView and messageContentLayout end
      // up as the same object.
      return new MessageAdapterItemContentBinding((LinearLayout) rootView, audioUnread, chatTimeTv,
          clNewMessageAlert, isReadFl, isReadIconView, isReadTv, leftUserIconView, llStatus,
          messageContentLayout, messageSendingPb, messageStatusIv, messageStatusIvLeft,
          msgContentContainer, msgContentFl, msgContentLl, quickEmojiFlowLayout,
          rightGroupLayout, rightUserIconView, rlContent, selectCheckbox, tvNewMessageAlert, tvTime,
          userNameTv, viewBottom, viewOnline);
    }
    // id holds the last id assigned before the break. For example, if every view through tv_time
    // resolves but user_name_tv does not, the message ends with id/user_name_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
