/*
 * One method receives each event's key, sub-key and parameter map.
 */
package com.tencent.qcloud.tuicore.interfaces;

import java.util.Map;

/**
 * Receiver of an event sent through TUICore.notifyEvent.
 */
public interface ITUINotification {
    void onNotifyEvent(String key, String subKey, Map<String, Object> param);
}
