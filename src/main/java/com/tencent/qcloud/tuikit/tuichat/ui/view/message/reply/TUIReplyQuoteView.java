/*
 * Base view for the quoted part of a reply: the subclass names a layout, which is inflated into
 * this frame in the constructor, and onDrawReplyQuote fills it from a quote bean.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.reply;

import android.content.Context;
import android.widget.FrameLayout;

import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;

/**
 * Draws the quoted part of a reply. The subclass's layout is inflated when the view is made, so
 * subclass constructors can look up its views.
 */
public abstract class TUIReplyQuoteView extends FrameLayout {
    public TUIReplyQuoteView(Context context) {
        super(context);
        int layout = getLayoutResourceId();
        // getLayoutResourceId runs before subclass field initializers, so it must return a
        // constant; 0 skips inflation.
        if (layout != 0) inflate(context, layout, this);
    }

    public abstract int getLayoutResourceId();

    public abstract void onDrawReplyQuote(TUIReplyQuoteBean quoteBean);
}
