/*
 * Callbacks a message list can raise for taps and long presses on parts of a row. Every method has
 * an empty default body, so an implementer overrides only the gestures it handles and all others
 * are silently ignored.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.interfaces;

import android.view.View;

import com.im.imsdk.entitys.MessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.QuickEmojiReplyBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

import java.util.Map;

/**
 * Taps and long presses on the parts of a chat message row; implement the ones needed.
 */
public interface OnItemClickListener {
    default void onMessageClick(View view, int position, TUIMessageBean messageInfo) {
    }

    default void onMessageLongClick(View view, int position, TUIMessageBean messageInfo) {
    }

    default void onUserIconClick(View view, int position, TUIMessageBean messageInfo) {
    }

    default void onUserIconLongClick(View view, int position, TUIMessageBean messageInfo) {
    }

    /** A quick-emoji tag: map is emoji index to (replier id to reply message). */
    default void onTagClick(View view, int position, Map<Integer, Map<String, MessageBean>> map, TUIMessageBean messageBean, QuickEmojiReplyBean bean) {
    }

    default void onTodoInviteApply(View view, int position, TUIMessageBean messageInfo) {
    }

    /**
     * Carries only the view, with no row position or message, unlike the other callbacks.
     */
    default void onTipsEmptySpaceClick(View view) {
    }

    default void onEditRecallMessageClick(View view, int position, TUIMessageBean messageBean) {
    }

    default void onReadCountClick(View view, int position, TUIMessageBean messageBean) {
    }

    default void onGiftMessageClick(View view, int position, TUIMessageBean messageBean) {
    }

    default void onTelephoneMessageClick(View view, int position, TUIMessageBean messageBean) {
    }

    /**
     * Like onMessageClick, plus picIndex telling which picture of the message was tapped.
     */
    default void onMessagePicClick(View view, int position, TUIMessageBean messageInfo, int picIndex) {
    }

    /**
     * Receives only the id of the quoted message, not its bean or row, so the handler must look
     * that message up itself.
     */
    default void onReplyMessageClick(View view, int position, String originMsgId) {
    }
}
