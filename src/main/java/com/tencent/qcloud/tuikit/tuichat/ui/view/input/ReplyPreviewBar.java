/*
 * A horizontal bar that starts hidden. show fills a sender label and a one-line message summary
 * from a ReplyPreviewBean, then makes the bar visible. The close button only passes clicks on to
 * the listener set by setOnCloseListener, and nothing in this class hides the bar again, so the
 * caller must hide it.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.bean.ReplyPreviewBean;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;
import com.yz.fastimage.FastImageView;

/**
 * Bar above the input showing the message being replied to, with a close button.
 */
public class ReplyPreviewBar extends LinearLayout {
    private final TextView senderText, abstractText;
    private final FastImageView closeBtn;

    public ReplyPreviewBar(Context context) {
        this(context, null);
    }

    public ReplyPreviewBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts 8 dp to pixels and uses it both for padding and for the close button size,
        // which is 3 × pad. For example, density 2 gives 16 px of padding and a 48 px button.
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        senderText = new TextView(context);
        abstractText = new TextView(context);
        abstractText.setSingleLine();
        closeBtn = new FastImageView(context);
        closeBtn.setImage("reply_close.png");
        addView(senderText);
        // Zero width with weight 1 lets the summary take whatever width the sender label and the
        // close button leave.
        addView(abstractText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(closeBtn, new LayoutParams(pad * 3, pad * 3));
        setVisibility(GONE);
    }

    public void show(ReplyPreviewBean bean) {
        // A null sender leaves the label empty; otherwise the sender is followed by ": ".
        senderText.setText(bean.getMessageSender() == null ? "" : bean.getMessageSender() + ": ");
        // The summary is the type text from ChatMessageParser followed by the abstract; a null
        // abstract leaves only the type text.
        abstractText.setText(ChatMessageParser.getMsgTypeStr(bean.getMessageType()) + (bean.getMessageAbstract() == null ? "" : bean.getMessageAbstract()));
        setVisibility(VISIBLE);
    }

    public void setOnCloseListener(View.OnClickListener listener) {
        closeBtn.setOnClickListener(listener);
    }
}
