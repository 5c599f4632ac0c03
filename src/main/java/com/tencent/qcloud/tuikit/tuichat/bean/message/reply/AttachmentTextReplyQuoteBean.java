/*
 * Builds the preview text for a quoted message that mixes attachments and text. It walks the
 * quoted message's elements once. Each picture, video or file element appends a translated label
 * to a builder. Each text or at-text element replaces a single held text value. The labels and
 * that last text are then joined into the text field, which the attachment reply view returns
 * through getText.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.reply;

import com.im.imsdk.message.MessageBaseElement;
import com.im.imsdk.message.TextAtElement;
import com.im.imsdk.message.TextElement;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.reply.AttachmentTextReplyQuoteView;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.reply.TUIReplyQuoteView;

import app.strings.LocalizationManager;

import java.util.List;

public class AttachmentTextReplyQuoteBean extends TUIReplyQuoteBean {
    /**
     * Null until onProcessReplyQuoteBean or setText runs.
     */
    private String text;

    @Override
    public Class<? extends TUIReplyQuoteView> getReplyQuoteViewClass() {
        return AttachmentTextReplyQuoteView.class;
    }

    public String getText() {
        return text;
    }

    /**
     * Attachment labels come first, followed by the last text content found.
     */
    @Override
    public void onProcessReplyQuoteBean(TUIMessageBean quoteMessage) {
        StringBuilder stringBuilder = new StringBuilder();
        List<MessageBaseElement> messageBaseElements = quoteMessage.getV2TIMMessage().getMessage().getMessageBaseElements();
        String textSequence = "";
        // The order of elements decides the result. Labels accumulate in element order, while a
        // later text element overwrites an earlier one. Example: [picture, text "hi", file, text
        // "ok"] gives the picture label, then the file label, then "ok".
        for (int i = 0; i < messageBaseElements.size(); i++) {
            MessageBaseElement messageElement = messageBaseElements.get(i);
            switch (messageElement.getElementType()) {
                case 1:
                    TextElement textElement = (TextElement) messageElement;
                    // Overwrites rather than appends, so only the last text-bearing element
                    // survives.
                    textSequence = textElement.getTextContent();
                    break;
                case 3:
                    stringBuilder.append(LocalizationManager.INSTANCE.translate("picture_extra"));
                    break;
                case 5:
                    stringBuilder.append(LocalizationManager.INSTANCE.translate("video_extra"));
                    break;
                case 6:
                    stringBuilder.append(LocalizationManager.INSTANCE.translate("file_extra"));
                    break;
                case 11:
                case 12:
                    // These two type codes are read as TextAtElement, and the at-aware text
                    // replaces any earlier text in the same way.
                    textSequence = ((TextAtElement) messageElement).getAtTextContent();
                    break;
                // Any other element type adds nothing to the preview.
                default:
                    break;
            }
        }
        // With no text element, textSequence stays "" and the result is the labels alone. An empty
        // element list gives "".
        text = stringBuilder.append(textSequence).toString();
    }

    public void setText(String text) {
        this.text = text;
    }
}
