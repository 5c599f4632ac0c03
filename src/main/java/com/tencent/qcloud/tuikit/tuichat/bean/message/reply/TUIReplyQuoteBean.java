/*
 * Base for the quoted part of a reply. A subclass copies what it needs from the quoted message in
 * onProcessReplyQuoteBean and names the view class that draws it. The quoted bean, its type and a
 * default abstract are kept as plain fields for that view to read.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.reply;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.reply.TUIReplyQuoteView;

import java.io.Serializable;

/**
 * The quoted part of a reply: the quoted message, its type and its abstract. The view class
 * says how the quote is drawn.
 */
public abstract class TUIReplyQuoteBean implements Serializable {
    private TUIMessageBean messageBean;
    private int messageType;
    private String defaultAbstract;

    /**
     * Receives the quoted message so the subclass can copy the data its view draws.
     */
    public abstract void onProcessReplyQuoteBean(TUIMessageBean quoteMessage);

    /**
     * Names the view class that draws this kind of quote.
     */
    public abstract Class<? extends TUIReplyQuoteView> getReplyQuoteViewClass();

    public TUIMessageBean getMessageBean() {
        return messageBean;
    }

    public void setMessageBean(TUIMessageBean messageBean) {
        this.messageBean = messageBean;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public String getDefaultAbstract() {
        return defaultAbstract;
    }

    public void setDefaultAbstract(String defaultAbstract) {
        this.defaultAbstract = defaultAbstract;
    }
}
