/*
 * Wraps a tips message. onProcessMessage copies the tips element's text into tips and into extra,
 * and onGetDisplayString returns extra. When this message is replied to, it is quoted as plain
 * text.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.im.imsdk.v1.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TextReplyQuoteBean;

public class TipsMsgBean extends TUIMessageBean {

    private String tips;

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // Without a tips element, the earlier tips value, possibly null, is still copied to extra.
        if (v2TIMMessage.getTipsElem() != null) {
            tips = v2TIMMessage.getTipsElem().getTips();
        }
        setExtra(tips);
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return TextReplyQuoteBean.class;
    }

}
