package com.im.imsdk.message;

/*
 * 消息领域事件监听（强提示）
 */
public interface NotificationAlertListener {

    /**
     * 推送强提示消息
     * @param type 通知类型
     * @param message 提示文字
     */
    void onNotificationAlert(int type,String message);
}
