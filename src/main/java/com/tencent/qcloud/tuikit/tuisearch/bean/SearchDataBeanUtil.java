/*
 * Walks the IM core's search results in their given order and builds one SearchMessageBean per
 * result item. Each bean copies the item's conversation id and match count, and converts every
 * matched message with MessageInfoUtil.
 */
package com.tencent.qcloud.tuikit.tuisearch.bean;

import com.im.imsdk.v1.V2TIMMessage;
import com.im.imsdk.v1.V2TIMMessageSearchResultItem;
import com.tencent.qcloud.tuikit.tuisearch.util.MessageInfoUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the IM core's search results into SearchMessageBeans, one per conversation.
 */
public class SearchDataBeanUtil {
    public static List<SearchMessageBean> convertSearchResultItems2SearchMessageBeans(List<V2TIMMessageSearchResultItem> items) {
        List<SearchMessageBean> beans = new ArrayList<>();
        // A null input gives an empty list, never null.
        if (items == null) return beans;
        for (V2TIMMessageSearchResultItem item : items) {
            SearchMessageBean bean = new SearchMessageBean();
            bean.setConversationId(item.getConversationID());
            bean.setMessageCount(item.getMessageCount());
            List<MessageInfo> infos = new ArrayList<>();
            // MessageInfoUtil returns null for a null message, so such an entry becomes a null
            // element in this list.
            for (V2TIMMessage m : item.getMessageList()) infos.add(MessageInfoUtil.convertTIMMessage2MessageInfo(m));
            bean.setMessageInfoList(infos);
            beans.add(bean);
        }
        return beans;
    }
}
