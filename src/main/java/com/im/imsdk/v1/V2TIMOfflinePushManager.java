/*
 * Abstract offline push API whose getInstance delegates to V2TIMOfflinePushManagerImpl. Callers
 * register a V2TIMOfflinePushConfig, then signal background with an unread count or foreground,
 * each with a callback.
 */
package com.im.imsdk.v1;

public abstract class V2TIMOfflinePushManager {

    public static V2TIMOfflinePushManager getInstance() {
        return V2TIMOfflinePushManagerImpl.getInstance();
    }

    public abstract void setOfflinePushConfig(final V2TIMOfflinePushConfig config, final V2TIMCallback callback);

    public abstract void doBackground(int unreadCount, final V2TIMCallback callback);

    public abstract void doForeground(final V2TIMCallback callback);
}
