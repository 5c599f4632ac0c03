/*
 * Picks the bean class for one IM message and lets that bean fill itself. parseMessage looks at
 * status and element types, forType maps a single element's type to a bean, and the chosen bean
 * then gets the common attributes and its own processing from the same message. getMsgTypeStr and
 * isFileType use a separate numbering, the server type of a quoted message, so their numbers don't
 * match forType's element types: 3 is audio there but an image in forType.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import com.im.imsdk.message.MessageBaseElement;
import com.im.imsdk.v1.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.AttachmentTextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomContentMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.EmptyTipsMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.FileMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.InvitationMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.NotificationSystemMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.NotificationSystemMessageCMDBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.QuickReplyEmojiMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ReplyMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextAtMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TipsMsgBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.VideoMessageBean;
import com.twines.app.R;

import java.util.List;

import app.strings.LocalizationManager;

/**
 * Turns IM messages into chat beans by their element types: a message with a reply element is a
 * reply, one with several elements an attachment message, otherwise the single element decides.
 * A revoked message (status 6) becomes a tips line.
 */
public class ChatMessageParser {

    /**
     * Returns null for a null message or one with no elements, so callers must handle null.
     * Example: a message with two elements, one of type 11, becomes a ReplyMessageBean, not an
     * attachment message, because the reply check runs before the size check.
     */
    public static TUIMessageBean parseMessage(V2TIMMessage message) {
        if (message == null) return null;
        List<MessageBaseElement> elements = message.getMessage().getMessageBaseElements();
        if (elements.isEmpty()) return null;
        TUIMessageBean bean;
        // The revoked check comes before any element check, so a revoked reply or image still
        // shows only the tips line.
        if (message.getStatus() == 6) {
            TipsMsgBean tips = new TipsMsgBean();
            // Own messages use the fixed resource string. Others fill the localized revoke_tips
            // template with the sender's name from getGroupDisplayName, which falls back to the
            // message's own nickname.
            tips.setTips(message.isSelf() ? TUIChatService.getAppContext().getString(R.string.revoke_tips_you)
                    : LocalizationManager.INSTANCE.format("revoke_tips",
                    TUIChatUtils.getGroupDisplayName(message.getGroupID(), message.getSender(), message.getNickName())));
            bean = tips;
        } else {
            boolean reply = false;
            // Scans every element instead of stopping at the first hit; once any element has type
            // 11, reply stays true.
            for (MessageBaseElement e : elements) reply |= e.getElementType() == 11;
            if (reply) bean = new ReplyMessageBean();
            else if (elements.size() > 1) bean = new AttachmentTextMessageBean();
            else bean = forType(elements.get(0).getElementType());
        }
        // Common attributes are set first, so they are already filled when onProcessMessage runs.
        bean.setCommonAttribute(message);
        bean.onProcessMessage(message);
        return bean;
    }

    /**
     * Only single-element messages reach here. Any type not listed falls back to
     * AttachmentTextMessageBean, the same bean used for multi-element messages.
     */
    private static TUIMessageBean forType(int type) {
        switch (type) {
            case 3: return new ImageMessageBean();
            case 5: return new VideoMessageBean();
            case 6: return new FileMessageBean();
            case 12: return new TextAtMessageBean();
            case 9: return new EmptyTipsMessageBean();
            case 10000: return new TipsMsgBean();
            case 13: return new QuickReplyEmojiMessageBean();
            case 14: return new InvitationMessageBean();
            case 46: return new NotificationSystemMessageBean();
            case 47: return new NotificationSystemMessageCMDBean();
            case 99: return new CustomContentMessageBean();
            default: return new AttachmentTextMessageBean();
        }
    }

    /** Label put before a quoted message of server type type, e.g. "[Picture]" for 1; "" for text. */
    public static String getMsgTypeStr(int type) {
        // Types outside 1 to 4 give an empty string, so a text quote gets no label prefix.
        switch (type) {
            case 1: return LocalizationManager.INSTANCE.translate("picture_extra");
            case 2: return LocalizationManager.INSTANCE.translate("file_extra");
            case 3: return LocalizationManager.INSTANCE.translate("audio_extra");
            case 4: return LocalizationManager.INSTANCE.translate("video_extra");
            default: return "";
        }
    }

    /**
     * Uses the same server numbering as getMsgTypeStr, where 2 is a file.
     */
    public static boolean isFileType(int type) {
        return type == 2;
    }
}
