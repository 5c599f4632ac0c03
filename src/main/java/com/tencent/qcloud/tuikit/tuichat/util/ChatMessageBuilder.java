/*
 * Static helpers that create an SDK message of each kind through the message manager and turn it
 * into a chat bean with ChatMessageParser, plus a builder of sync notice beans.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import android.net.Uri;

import com.im.imsdk.message.SyncMessageBean;
import com.im.imsdk.v1.V2TIMManager;
import com.im.imsdk.v1.V2TIMMessage;
import com.tencent.qcloud.tuicore.util.FileUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

import java.util.List;
import java.util.UUID;

/**
 * Builds chat beans for messages about to be sent, and the sync notices sent to the user's other
 * devices.
 */
public class ChatMessageBuilder {

    public static TUIMessageBean buildMessage(V2TIMMessage message) {
        // All builders go through here, so the bean type depends only on the parser.
        return ChatMessageParser.parseMessage(message);
    }

    public static TUIMessageBean buildTextMessage(String text) {
        return buildMessage(V2TIMManager.getMessageManager().createTextMessage(text));
    }

    public static TUIMessageBean buildTextAtMessage(List<String> atUserList, String text) {
        return buildMessage(V2TIMManager.getMessageManager().createTextAtMessage(text, atUserList));
    }

    public static TUIMessageBean buildImageMessage(Uri uri) {
        // The Uri is turned into a file path first, and the image message is created from that
        // path.
        return buildMessage(V2TIMManager.getMessageManager().createImageMessage(FileUtil.getPathFromUri(uri)));
    }

    public static TUIMessageBean buildCustomMessage(String data) {
        // Bytes come from the platform default charset, which is UTF-8 on Android.
        return buildMessage(V2TIMManager.getMessageManager().createCustomMessage(data.getBytes()));
    }

    /** A sync notice of syncType with content, under a fresh serial number. */
    public static SyncMessageBean buildSyncMessageBean(int syncType, String content) {
        // A random UUID gives each notice a new serial number, so two notices with equal type and
        // content still differ.
        return new SyncMessageBean(syncType, content, UUID.randomUUID().toString());
    }
}
