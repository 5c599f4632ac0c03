/*
 * Classifies chat types and fetches over HTTP the group that holds the one-to-one chat with a
 * user. Both public fetch methods share one request path and differ only in whether a local
 * conversation is created before the listener is told. Results and errors are always delivered on
 * the main thread through OnSingleChatListener.
 */
package com.tencent.qcloud.tuikit.tuicontact.util;

import com.android.twines.app.AppStore;
import com.android.twines.data.model.bean.friend.FriendInfoBean;
import com.im.imsdk.common.Api;
import com.im.imsdk.common.HttpClientUtils;
import com.im.imsdk.common.IMContext;
import com.im.imsdk.conversation.ConversationManager;
import com.im.imsdk.entitys.GroupInfoBean;
import com.im.imsdk.gson.GsonUtil;

/**
 * Contact helpers: kinds of chat and the group that carries the one-to-one chat with a friend.
 */
public class ContactUtils {

    /**
     * onSingleChatListener can receive a null bean when the body does not parse. onError carries
     * no code or message.
     */
    public interface OnSingleChatListener {
        void onSingleChatListener(GroupInfoBean groupInfoBean);

        void onError();
    }

    public static boolean isC2CChat(int chatType) {
        return chatType == 1;
    }

    public static boolean isGroupChat(int chatType) {
        return chatType == 2;
    }

    /** Fetches the chat group with imUserId and makes sure the chat is in the conversation list. */
    public static void getSingleChat(String imUserId, OnSingleChatListener listener) {
        fetch(imUserId, listener, true);
    }

    /** Fetches the chat group with imUserId without touching the conversation list. */
    public static void getSingleChatNoCreateConversation(String imUserId, OnSingleChatListener listener) {
        fetch(imUserId, listener, false);
    }

    private static void fetch(String imUserId, OnSingleChatListener listener, boolean createConversation) {
        // Every $ in the endpoint is replaced by the user id; String.valueOf turns a null id into
        // the text null.
        HttpClientUtils.get(Api.GET_SINGLE_CHAT.replace("$", String.valueOf(imUserId)), new HttpClientUtils.OnRequestCallBack() {
            @Override
            public void onSuccess(String resString) {
                GroupInfoBean bean = GsonUtil.jsonToBean(resString, GroupInfoBean.class);
                // The conversation is created on the callback thread before the hand-off to the
                // main thread, so it already exists when the listener runs. This is skipped when
                // the body parses to null or has no group id.
                if (createConversation && bean != null && bean.getGroupId() != null) {
                    FriendInfoBean friend = AppStore.getInstance().getFriendMap().get(imUserId);
                    ConversationManager.getInstance().createConversation(bean.getGroupId(), bean.getGroupName(),
                            friend != null ? friend.getAvatar() : "", bean.getGroupType(), imUserId, null, null);
                }
                IMContext.getInstance().runOnMainThread(() -> {
                    // The null check runs inside the posted task, so a null listener is allowed
                    // and the conversation is still created.
                    if (listener != null) listener.onSingleChatListener(bean);
                });
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                IMContext.getInstance().runOnMainThread(() -> {
                    if (listener != null) listener.onError();
                });
            }
        });
    }
}
