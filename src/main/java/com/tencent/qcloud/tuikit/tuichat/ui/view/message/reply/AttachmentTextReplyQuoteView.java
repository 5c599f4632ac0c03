/*
 * Fills the quoted-text area of a reply with the quoted message's text, unless local databases
 * mark that message as revoked or deleted, in which case a localized notice replaces it.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.reply;

import android.content.Context;
import android.widget.TextView;

import com.im.imsdk.db.GroupMessageDbController;
import com.im.imsdk.entitys.MessageBean;
import com.im.imsdk.greendao.RevokeMessageDbController;
import com.im.imsdk.mapping.MessageMapping;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.AttachmentTextReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;
import com.twines.app.R;

import app.strings.LocalizationManager;

/**
 * 引用其他类型
 */
public class AttachmentTextReplyQuoteView extends TUIReplyQuoteView {
    protected TextView textView;

    public AttachmentTextReplyQuoteView(Context context) {
        super(context);
        textView = (TextView) findViewById(R.id.text_quote_tv);

    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.chat_reply_quote_text_layout;
    }

    @Override
    public void onDrawReplyQuote(TUIReplyQuoteBean quoteBean) {
        // Other bean types leave the text view as it is.
        if (quoteBean instanceof AttachmentTextReplyQuoteBean) {
            String text ;
            // Despite its name, this flag holds whether the revoke table records the quoted
            // message, looked up by group id and message id.
            Boolean isMyMessage = RevokeMessageDbController.getInstance().
                    isRevokeMessage(quoteBean.getMessageBean().getGroupId(), quoteBean.getMessageBean().getId());
            if (isMyMessage) {
                text = LocalizationManager.INSTANCE.translate("message_revoked");
            } else {
                MessageBean messageBean =
                        MessageMapping.getSMessage(quoteBean.getMessageBean().getV2TIMMessage().getMessage());
                if (messageBean!=null){
                    // The stored copy is found again by group and message id, and a customInt1 of
                    // 1 on it selects the deleted notice.
                    MessageBean sMessageBean = GroupMessageDbController.getInstance().searchMessageById(messageBean.getGroupId(), messageBean.getMessageId());
                    if (sMessageBean!=null&&sMessageBean.getCustomInt1()==1){
                        text = LocalizationManager.INSTANCE.translate("message_delete");
                    }else {
                        text = ((AttachmentTextReplyQuoteBean) quoteBean).getText();
                    }
                }else {
                    // When the IM message cannot be mapped, the quote falls back to its own text.
                    text = ((AttachmentTextReplyQuoteBean) quoteBean).getText();
                }
            }

            textView.setText(text);
        }
    }

}
