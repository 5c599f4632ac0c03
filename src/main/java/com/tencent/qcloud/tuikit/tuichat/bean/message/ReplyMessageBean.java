/*
 * Builds a reply's preview after the parent has processed the message. The quoted message's id,
 * text, sender and type come from the reply element's JSON. The quoted original is then loaded
 * from the group's local store and parsed, and its summary replaces the JSON text when there is
 * one. Finally the preview, the parsed original and this message itself become the reply, origin
 * and content beans.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.im.imsdk.db.GroupMessageDbController;
import com.im.imsdk.entitys.MessageBean;
import com.im.imsdk.mapping.MessageMapping;
import com.im.imsdk.message.Message;
import com.im.imsdk.message.MessageBaseElement;
import com.im.imsdk.message.TextAtElement;
import com.im.imsdk.v1.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.ReplyPreviewBean;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;

import org.json.JSONObject;

/**
 * A reply. Its reply element (type 11) holds the text as "msg" and the quoted message as
 * "replyMessage" (messageId, fromId, message, messageType, extendValue.nickName). The quoted
 * message is looked up in the local store; when it is missing the quote shows the abstract.
 */
public class ReplyMessageBean extends AttachmentTextMessageBean {

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // The parent's processing runs first, and the reply fields below are set on top of its
        // result.
        super.onProcessMessage(v2TIMMessage);
        for (MessageBaseElement e : v2TIMMessage.getMessage().getMessageBaseElements()) {
            // Only the first element of type 11 that is also a TextAtElement is used. The break
            // below ends the loop after it, whether or not parsing succeeded.
            if (e.getElementType() != 11 || !(e instanceof TextAtElement)) continue;
            try {
                // The element text is JSON whose replyMessage value is itself a JSON string, so it
                // is parsed twice. A missing replyMessage throws, and then no preview is set.
                JSONObject quote = new JSONObject(new JSONObject(((TextAtElement) e).getTextContent()).getString("replyMessage"));
                ReplyPreviewBean preview = new ReplyPreviewBean();
                long id = quote.optLong("messageId");
                preview.setMessageID(String.valueOf(id));
                preview.setMessageAbstract(quote.optString("message"));
                JSONObject ext = quote.optJSONObject("extendValue");
                // The nickname in extendValue is preferred, and the sender id is used only when
                // extendValue is absent. An extendValue without nickName gives an empty string,
                // not the id.
                preview.setMessageSender(ext != null ? ext.optString("nickName") : quote.optString("fromId"));
                preview.setMessageType(quote.optInt("messageType"));
                // The quoted message is looked up by group and id; a messageId missing from the
                // JSON reads as 0.
                MessageBean stored = GroupMessageDbController.getInstance().searchMessageById(v2TIMMessage.getGroupID(), id);
                Message origin = stored == null ? null : MessageMapping.getTMessage(stored);
                if (origin != null) {
                    TUIMessageBean bean = ChatMessageParser.parseMessage(new V2TIMMessage(origin));
                    preview.setOriginalMessageBean(bean);
                    // The parsed original's summary overrides the JSON message text only when the
                    // bean and its summary are both non-null.
                    if (bean != null && bean.getExtra() != null) preview.setMessageAbstract(bean.getExtra());
                }
                setReplyMessageBean(preview);
                setOriginMessageBean(preview.getOriginalMessageBean());
                setContentMessageBean(this);
            } catch (Exception ignored) {
            }
            break;
        }
    }
}
