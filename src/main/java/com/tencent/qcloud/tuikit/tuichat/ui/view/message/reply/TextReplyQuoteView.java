/*
 * Shows a quoted message as text with emoji rendered by FaceManager, falling back to the quote's
 * default abstract when the bean has no text or is not a text quote.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.reply;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TextReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.component.face.FaceManager;
import com.twines.app.R;

/**
 * A quote shown as text; without a text the quote's abstract is shown.
 */
public class TextReplyQuoteView extends TUIReplyQuoteView {
    private final TextView textView;

    public TextReplyQuoteView(Context context) {
        super(context);
        // Found after super returns, because the base constructor has already inflated the layout.
        textView = findViewById(R.id.text_quote_tv);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.chat_reply_quote_text_layout;
    }

    @Override
    public void onDrawReplyQuote(TUIReplyQuoteBean quoteBean) {
        // Any other bean type gives null here and so shows the default abstract, the same as an
        // empty text.
        String text = quoteBean instanceof TextReplyQuoteBean ? ((TextReplyQuoteBean) quoteBean).getText() : null;
        FaceManager.handlerEmojiText(textView, TextUtils.isEmpty(text) ? quoteBean.getDefaultAbstract() : text, false);
    }
}
