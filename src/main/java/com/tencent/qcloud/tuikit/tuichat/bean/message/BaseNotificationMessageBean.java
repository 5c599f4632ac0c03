/*
 * Keeps the data for notification messages that may target only some users: a receiver list of IM
 * user ids and a record id. Replies quote these messages as text. isShowMessage decides visibility
 * by checking whether the logged-in user's IM id is in the receiver list.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.android.twines.app.AppStore;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TextReplyQuoteBean;

import java.util.List;

public abstract class BaseNotificationMessageBean extends TUIMessageBean {

    public List<String> receiverList;
    public String recordId = "";

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return TextReplyQuoteBean.class;
    }

    public List<String> getReceiverList() {
        return this.receiverList;
    }

    public void setReceiverList(List<String> receiverList) {
        this.receiverList = receiverList;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public boolean isShowMessage() {
        // 当receiverList为null或size为0时，对所有人显示
        if (receiverList == null || receiverList.isEmpty()) {
            return true;
        }

        // With no current user info there is no id to match, so a targeted message stays hidden.
        if (AppStore.getInstance().getUserInfo().getValue() == null) {
            return false;
        }

        return receiverList.contains(AppStore.getInstance().getUserInfo().getValue().getImUserId());
    }
}
