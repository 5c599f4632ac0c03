/*
 * Callback for online messages, reporting unread counts keyed by conversation id.
 */
package com.im.imsdk.message;

import java.util.Map;

public interface OnlineMessageListener {


    /**
     * 集合里面的入参key代表的是会话id，有数值代表未读
     *
     * @param unreadCounts
     */
    void onOnlineMessageReceived(Map<String, Integer> unreadCounts);
}
