/*
 * Singleton facade that forwards SDK setup, session and listener calls to BaseManager and group
 * voice calls to MessageCenter, wrapping V2TIM callbacks in IMCallback where MessageCenter needs
 * one. The message and conversation managers are handed out as their own singletons, so
 * getMessageManager and getConversationManager need no instance.
 */
package com.im.imsdk.v1;

import android.content.Context;

import com.im.imsdk.bean.req.VoiceCallReceiverInfo;
import com.im.imsdk.common.IMCallback;
import com.im.imsdk.manger.BaseManager;
import com.im.imsdk.message.MessageCenter;

import java.util.List;

/**
 * Entry point of the IM SDK: init, login, SDK listeners, group voice calls, and the message and
 * conversation managers.
 */
public class V2TIMManager {
    /**
     * Created eagerly, so getInstance never returns null and needs no locking.
     */
    private static final V2TIMManager instance = new V2TIMManager();

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMMessageManager getMessageManager() {
        return V2TIMMessageManager.getInstance();
    }

    public static V2TIMConversationManager getConversationManager() {
        return V2TIMConversationManager.getInstance();
    }

    public boolean initSDK(Context context, String sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        // The config argument is not passed on; BaseManager receives only the context, app id and
        // listener.
        return BaseManager.getInstance().initSDK(context, sdkAppID, listener);
    }

    /**
     * userID is the app user id; gatewayKey and sdkToken come from the app config, the last two
     * are the push tokens ("" when unused).
     */
    public void login(String userID, String gatewayKey, String sdkToken, String oneSignalToken, String huaweiToken, V2TIMCallback callback) {
        BaseManager.getInstance().login(userID, gatewayKey, sdkToken, oneSignalToken, huaweiToken, callback);
    }

    public void logout(V2TIMCallback callback) {
        BaseManager.getInstance().logout(callback);
    }

    public String getLoginUser() {
        return BaseManager.getInstance().getLoginUser();
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        BaseManager.getInstance().addSDKListener(listener);
    }

    public void startGroupVoice(String groupId, String nickName, List<VoiceCallReceiverInfo> receivers, V2TIMCallback callback) {
        // startGroupVoice and inviteVoice take the same arguments and differ only in which
        // MessageCenter call they make.
        MessageCenter.getInstance().startGroupVoice(groupId, nickName, receivers, new IMCallback<>(callback));
    }

    public void inviteVoice(String groupId, String nickName, List<VoiceCallReceiverInfo> receivers, V2TIMCallback callback) {
        MessageCenter.getInstance().inviteVoice(groupId, nickName, receivers, new IMCallback<>(callback));
    }
}
