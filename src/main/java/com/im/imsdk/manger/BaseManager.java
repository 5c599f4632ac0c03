/*
 * Runs the IM client's session as one eagerly created singleton: initSDK stores the app id and
 * listener, then login(...) keeps the credentials and posts sdklogin, whose answer fills
 * MyUserInfo and the static server addresses. A change of logged-in user rebuilds the socket,
 * conversations and contact map, and every success refreshes contacts and runs the queued
 * LoginListener. login() and logout() reuse or drop the stored credentials, and an identity check
 * discards answers to requests that a newer login or a logout has superseded. Socket events reach
 * the added V2TIMSDKListeners through one forwarding listener on the main thread, and call
 * messages are posted and, when they are records, stored locally.
 */
package com.im.imsdk.manger;

import android.content.Context;
import android.text.TextUtils;

import com.im.imsdk.bean.message.ExtendValueBean;
import com.im.imsdk.bean.resp.UserCallStatusBean;
import com.im.imsdk.common.Api;
import com.im.imsdk.common.Constants;
import com.im.imsdk.common.ContactUtil;
import com.im.imsdk.common.HttpClientUtils;
import com.im.imsdk.common.IMCallback;
import com.im.imsdk.common.IMContext;
import com.im.imsdk.common.MyUserInfo;
import com.im.imsdk.conversation.Conversation;
import com.im.imsdk.conversation.ConversationListener;
import com.im.imsdk.conversation.ConversationManager;
import com.im.imsdk.db.GroupMessageDbController;
import com.im.imsdk.entitys.GroupsBean;
import com.im.imsdk.entitys.MessageBean;
import com.im.imsdk.greendao.GroupsDbController;
import com.im.imsdk.gson.GsonUtil;
import com.im.imsdk.mapping.MessageMapping;
import com.im.imsdk.message.CustomContentListener;
import com.im.imsdk.message.Message;
import com.im.imsdk.message.MessageCenter;
import com.im.imsdk.message.MessageListener;
import com.im.imsdk.message.NotificationAlertListener;
import com.im.imsdk.message.NotificationHandlerResultListener;
import com.im.imsdk.message.OfflineMessageListener;
import com.im.imsdk.message.OnlineMessageListener;
import com.im.imsdk.message.ReceivedMessageListener;
import com.im.imsdk.message.SyncMessageListener;
import com.im.imsdk.message.SystemMessageListener;
import com.im.imsdk.message.TelephoneListener;
import com.im.imsdk.socket.ConnectListener;
import com.im.imsdk.socket.IMWebSocketClient;
import com.im.imsdk.v1.V2TIMCallback;
import com.im.imsdk.v1.V2TIMSDKListener;
import com.im.imsdk.v1.V2TIMUserFullInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Core state of the IM client: init and login (sdklogin), the server addresses it returns, the
 * server clock offset, and every listener the socket and the message code report to.
 */
public class BaseManager {
    /**
     * Prefix of relative file URLs; sdklogin may send one, otherwise the IM file/download/ path.
     */
    public static String fileDomain = "";
    /**
     * WebSocket URL from sdklogin.
     */
    public static String connectorDomain = "";
    /**
     * Sent as the CountryCode header of IM requests.
     */
    public static String countryCode = "";
    /**
     * Whether the user is online on another platform (socket cmd 1); sync messages go out only then.
     */
    public static boolean othersPlatformOnline = false;
    /**
     * Server time minus device time, in ms, from the timeStamp of IM answers.
     */
    public static long SERVER_TIME_DIFF = 0;

    /**
     * Created when the class loads, so getInstance never returns null and needs no locking.
     */
    private static final BaseManager instance = new BaseManager();

    /**
     * Run once after the next successful login (a request retried after a 401).
     */
    public interface LoginListener {
        /**
         * Called from sdklogin's success handler after the login call's own V2TIMCallback, and
         * only once per queue, since the slot is emptied first.
         */
        void onLogin();
    }

    public interface AckMessageListener {
        void onAck(String groupId, String endMessageId, int unReadCount, long timestamp);
    }

    /**
     * Lets each() apply one event to every listener, so each forwarding method of sdkListener is a
     * single lambda or method reference.
     */
    private interface SdkCall {
        void on(V2TIMSDKListener listener);
    }

    /**
     * Set by initSDK and never cleared here, not even by logout.
     */
    private boolean inited;
    /**
     * True from the start of sdkLogin until its answer is handled, so login() does not start a
     * second request meanwhile; login(...) does not check it.
     */
    private boolean logging;
    private String sdkAppId;
    /**
     * Order is userId, gatewayKey, sdkToken, oneSignalToken, huaweiToken. It is replaced by a new
     * array on each login(...) and nulled on logout, and sdkLogin compares arrays by identity to
     * spot stale answers.
     */
    private String[] credentials;
    /**
     * One pending callback; setLoginListener chains extra ones into it, and it is emptied when run
     * and on logout.
     */
    private LoginListener loginListener;
    private AckMessageListener ackMessageListener;
    private MessageListener messageListener;
    private TelephoneListener telephoneListener;
    private SyncMessageListener syncMessageListener;
    private ReceivedMessageListener receivedMessageListener;
    private OfflineMessageListener offlineMessageListener;
    private NotificationAlertListener notificationAlertListener;
    private ConversationListener conversationListener;
    /**
     * Copy-on-write, so each() iterates a snapshot while listeners are added from other threads.
     */
    private final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    /**
     * addConnectListener has no duplicate check, so adding one listener twice makes it appear
     * twice in the list.
     */
    private final List<ConnectListener> connectListenerList = new CopyOnWriteArrayList<>();
    /**
     * The register methods use addIfAbsent, so a second register of an equal listener is ignored
     * and one unRegister removes it.
     */
    private final CopyOnWriteArrayList<SystemMessageListener> systemMessageListenerList = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<CustomContentListener> customContentListenerList = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<OnlineMessageListener> onlineMessageListenerList = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<NotificationHandlerResultListener> notificationHandlerResultListenerList = new CopyOnWriteArrayList<>();

    /**
     * Forwards every SDK event to all added V2TIMSDKListeners on the main thread.
     */
    private final V2TIMSDKListener sdkListener = new V2TIMSDKListener() {
        @Override
        public void onConnecting() {
            each(V2TIMSDKListener::onConnecting);
        }

        @Override
        public void onConnectSuccess() {
            each(V2TIMSDKListener::onConnectSuccess);
        }

        @Override
        public void onConnectFailed(int code, String error) {
            // code and error are captured by the lambda because each() runs it later, on the main
            // thread.
            each(l -> l.onConnectFailed(code, error));
        }

        @Override
        public void onSelfInfoUpdated(V2TIMUserFullInfo selfInfo) {
            each(l -> l.onSelfInfoUpdated(selfInfo));
        }

        @Override
        public void onUserSigExpired() {
            each(V2TIMSDKListener::onUserSigExpired);
        }

        @Override
        public void onKickedOffline() {
            each(V2TIMSDKListener::onKickedOffline);
        }

        @Override
        public void onUserBanned() {
            each(V2TIMSDKListener::onUserBanned);
        }

        @Override
        public void onApplicationBanned() {
            each(V2TIMSDKListener::onApplicationBanned);
        }

        @Override
        public void onVoiceCall() {
            each(V2TIMSDKListener::onVoiceCall);
        }
    };

    /**
     * Posts one task to the main thread, and that task walks the listeners present when it runs,
     * not when the event fired.
     */
    private void each(SdkCall call) {
        IMContext.getInstance().runOnMainThread(() -> {
            for (V2TIMSDKListener l : sdkListeners) call.on(l);
        });
    }

    public static BaseManager getInstance() {
        return instance;
    }

    /**
     * Keeps the app id, installs MessageCenter's listeners and marks the SDK ready.
     */
    public boolean initSDK(Context context, String sdkAppId, V2TIMSDKListener listener) {
        // Only the first context given is used; a later initSDK keeps the application context
        // already set.
        if (IMContext.getInstance().getApplicationContext() == null) IMContext.getInstance().init(context);
        // sdkLogin sends this value, so initSDK has to come before login.
        this.sdkAppId = sdkAppId;
        addSDKListener(listener);
        MessageCenter.getInstance().init();
        inited = true;
        // Returns true in every case; calling it again re-runs MessageCenter's init and adds the
        // listener unless it is already there.
        return true;
    }

    public boolean isInited() {
        return inited;
    }

    public void setIMServerUrl(String serverUrl, String apiVersion) {
        Api.setIMServerUrl(serverUrl, apiVersion);
    }

    public long getServerTime() {
        // For example, a device clock of 1,000,000 ms and a difference of 2,500 give 1,002,500.
        return System.currentTimeMillis() + SERVER_TIME_DIFF;
    }

    /**
     * IM user id of the logged-in user ("" before login).
     */
    public String getLoginUser() {
        return MyUserInfo.getInstance().getUserId();
    }

    /**
     * Logs in to the IM server with the app user id, the app's gateway key and SDK token and the
     * push tokens. The credentials are kept for later re-logins (login()).
     */
    public void login(String userId, String gatewayKey, String sdkToken, String oneSignalToken, String huaweiToken, V2TIMCallback callback) {
        // A fresh array each time lets sdkLogin tell this request's answer from that of any
        // earlier request still in flight.
        credentials = new String[]{userId, gatewayKey, sdkToken, oneSignalToken, huaweiToken};
        sdkLogin(callback);
    }

    /**
     * Logs in again with the last credentials (token expiring or rejected); nothing before a first
     * login or while one is running.
     */
    public void login() {
        // Passes no callback, so the result shows only through MyUserInfo and any queued
        // LoginListener.
        if (credentials != null && !logging) sdkLogin(null);
    }

    /**
     * POST sdklogin. The answer's data gives userId (IM user id), token, nickName, avatar,
     * connectorDomain and optionally fileDomain. A new user gets its stored conversations and
     * contacts loaded and a fresh socket.
     */
    private void sdkLogin(V2TIMCallback callback) {
        // Set before the request goes out, so a login() made while it runs returns at once.
        logging = true;
        // Keeps the array this request was built from, for the identity check in onSuccess.
        final String[] sent = credentials;
        Map<String, Object> params = new HashMap<>();
        params.put("userId", credentials[0]);
        params.put("gatewayKey", credentials[1]);
        params.put("sdkToken", credentials[2]);
        params.put("oneSignalToken", credentials[3]);
        params.put("huaweiToken", credentials[4]);
        params.put("sdkAppId", sdkAppId);
        params.put("clientType", Constants.CLIENT_TYPE);
        HttpClientUtils.post(Api.SDK_LOGIN, params, new HttpClientUtils.OnRequestCallBack() {
            @Override
            public void onSuccess(String data) {
                // When login(...) or logout replaced or cleared the credentials after this
                // request, the answer is dropped whole: no user update, no callback, and logging
                // is left as it is.
                if (credentials != sent) return;
                logging = false;
                String userId = GsonUtil.getNoteJsonString(data, "userId");
                // Compared before MyUserInfo.set overwrites the id; after logout has set the user
                // to null, any login answer's id counts as a change of user.
                boolean newUser = !userId.equals(MyUserInfo.getInstance().getUserId());
                MyUserInfo.getInstance().set(userId, GsonUtil.getNoteJsonString(data, "token"),
                        GsonUtil.getNoteJsonString(data, "nickName"), GsonUtil.getNoteJsonString(data, "avatar"));
                String connector = GsonUtil.getNoteJsonString(data, "connectorDomain");
                // An empty connectorDomain keeps the address from an earlier answer.
                if (!TextUtils.isEmpty(connector)) connectorDomain = connector;
                String files = GsonUtil.getNoteJsonString(data, "fileDomain");
                // fileDomain is replaced on every login, falling back to the API base URL followed
                // by file/download/.
                fileDomain = TextUtils.isEmpty(files) ? Api.getBaseUrl() + "file/download/" : files;
                // Only a change of user rebuilds the socket, conversations and contact map; a
                // re-login of the same user keeps them.
                if (newUser) {
                    IMWebSocketClient.destroyClient(4);
                    ConversationManager.getInstance().init();
                    ContactUtil.getInstance().setContactsMap();
                }
                // Runs on every successful login and fetches only what changed since the stored
                // update time.
                getContact();
                if (callback != null) callback.onSuccess();
                // The slot is emptied before the call, so a listener set from inside onLogin waits
                // for the next login instead of being cleared.
                LoginListener listener = loginListener;
                loginListener = null;
                if (listener != null) listener.onLogin();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // The queued LoginListener stays in place for the next successful login, and
                // clearing logging lets login() try again.
                logging = false;
                if (callback != null) callback.onError(errorCode, errorMessage);
            }
        });
    }

    public void setLoginListener(LoginListener loginListener) {
        // Chains instead of replacing, so when A is queued and B is set, the next login runs A and
        // then B.
        LoginListener queued = this.loginListener;
        this.loginListener = queued == null ? loginListener : () -> { queued.onLogin(); loginListener.onLogin(); };
    }

    /**
     * Local logout: stops the heartbeat, closes the socket and forgets user, credentials and
     * conversations.
     */
    public void logout(V2TIMCallback callback) {
        IMWebSocketClient.stopTimerService();
        // Setting credentials to null below also makes any sdklogin answer still in flight be
        // discarded.
        IMWebSocketClient.destroyClient(5);
        ConversationManager.getInstance().clear();
        MyUserInfo.getInstance().set(null, null, null, null);
        credentials = null;
        loginListener = null;
        // The callback is posted to the main thread; inited, the app id and the listeners are left
        // as they are.
        if (callback != null) IMContext.getInstance().runOnMainThread(callback::onSuccess);
    }

    public void startTimerService() {
        IMWebSocketClient.startTimerService();
    }

    public void stopTimerService() {
        IMWebSocketClient.stopTimerService();
    }

    public void closeWebSocket() {
        IMWebSocketClient.destroyClient(2);
    }

    /**
     * Refreshes the contact list: GET contact/{time of the last update, 0 at first} answers the
     * groups and single chats (GroupsBean) changed since; they are stored and cached.
     */
    public void getContact() {
        // An empty or null time asks for contact/0, a full list; a stored time such as 12345 asks
        // for contact/12345.
        String since = ContactUtil.getUpdateTimeStamp();
        HttpClientUtils.get("contact/" + (TextUtils.isEmpty(since) ? "0" : since), new HttpClientUtils.OnRequestCallBack() {
            @Override
            public void onSuccess(String response) {
                List<GroupsBean> groups = GsonUtil.jsonToList(response, GroupsBean.class);
                // An empty answer skips the database write, but the contact map is still rebuilt
                // from what is stored.
                if (!groups.isEmpty()) GroupsDbController.getInstance().insertOrReplaceInTx(groups);
                ContactUtil.getInstance().setContactsMap();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
            }
        });
    }

    /**
     * GET usercallstatus: the calls the user is in or invited to.
     */
    public void getUserCallStatus(IMCallback<List<UserCallStatusBean>> callback) {
        // The callback is used without a null check, so it has to be given.
        HttpClientUtils.get(Api.GET_USER_CALL_STATUS, new HttpClientUtils.OnRequestCallBack() {
            @Override
            public void onSuccess(String response) {
                callback.success(GsonUtil.jsonToList(response, UserCallStatusBean.class));
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                callback.fail(errorCode, errorMessage);
            }
        });
    }

    public void sendTelephoneMessage(String groupId, String content, ExtendValueBean extendValue, int type, V2TIMCallback callback) {
        // No fromId, so the message goes out as the logged-in user, and time 0, so no timeStamp is
        // sent.
        sendTelephoneMessage(groupId, null, content, extendValue, type, 0L, callback);
    }

    public void sendTelephoneMessage(String groupId, String content, ExtendValueBean extendValue, int type, long time, V2TIMCallback callback) {
        sendTelephoneMessage(groupId, null, content, extendValue, type, time, callback);
    }

    /**
     * Sends a call message (custom content, server type 99) to the group. fromId, when given, is
     * the user the message is sent as (the caller, for records written by the callee); time, when
     * above 0, its time. Types below 100 are signalling and are not kept; records (100 and up) sent
     * as this user are stored and shown at once, since the socket does not echo own messages.
     */
    public void sendTelephoneMessage(String groupId, String fromId, String content, ExtendValueBean extendValue, int type, long time, V2TIMCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("groupId", groupId);
        params.put("messageType", 99);
        params.put("message", content);
        params.put("extendValue", extendValue);
        // fromId and timeStamp are sent only when given, leaving the server's defaults otherwise.
        if (!TextUtils.isEmpty(fromId)) params.put("fromId", fromId);
        if (time > 0) params.put("timeStamp", time);
        HttpClientUtils.post(Api.SEND_MESSAGE, params, new HttpClientUtils.OnRequestCallBack() {
            @Override
            public void onSuccess(String response) {
                // Acknowledges the group with the answer and the current server time before any
                // local save.
                MessageCenter.getInstance().ackMessage(response, groupId, true, 0, getServerTime(), false);
                String sender = TextUtils.isEmpty(fromId) ? getLoginUser() : fromId;
                // Saved only for records sent as this user and only when the answer is all digits,
                // which is used as the message id. For example, type 101 with no fromId and the
                // answer 987 is stored as message 987, while type 5, or a record sent as another
                // user, is not stored.
                if (type >= 100 && sender.equals(getLoginUser()) && TextUtils.isDigitsOnly(response)) {
                    saveTelephoneMessage(groupId, sender, time, content, Long.parseLong(response));
                }
                // The caller hears of success only after the local save and the listener call
                // above.
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (callback != null) callback.onError(errorCode, errorMessage);
            }
        });
    }

    /**
     * Stores a call record (type 99) in the group as sent by fromId, moves the conversation up and
     * shows it. A time or message id of 0 takes the server time.
     */
    public void saveTelephoneMessage(String groupId, String fromId, long time, String content, long messageId) {
        // Every record is built from these arguments alone, with message type 99 and status 2.
        MessageBean bean = new MessageBean();
        bean.setFromId(fromId);
        bean.setGroupId(groupId);
        bean.setMessage(content);
        bean.setMessageType(99);
        bean.setMessageStatus(2);
        bean.setTimeStamp(time > 0 ? time : getServerTime());
        bean.setMessageId(messageId > 0 ? messageId : getServerTime());
        // insertOrReplace lets a later save with the same message id overwrite the stored row.
        GroupMessageDbController.getInstance().insertOrReplace(bean);
        Message message = MessageMapping.getTMessage(bean);
        Conversation c = ConversationManager.getInstance().getConversation(groupId);
        // An existing conversation keeps its unread count, reply count and invite-join message id;
        // a new one starts them at 0.
        if (c != null) {
            ConversationManager.getInstance().updateLocalConversation(c, message, c.getUnreadMessageCount(),
                    c.getExpressionReplyCount(), c.getInviteJoinMessageId());
        } else {
            ConversationManager.getInstance().updateLocalConversation(null, message, 0, 0, 0);
        }
        // Only the single MessageListener is told; nothing is shown when none is set.
        if (messageListener != null) messageListener.onReceiveNewMessage(Collections.singletonList(message));
    }

    /**
     * The forwarding listener that the connection code calls; it relays each event to every added
     * listener via each().
     */
    public V2TIMSDKListener getSDKListener() {
        return sdkListener;
    }

    public void addSDKListener(V2TIMSDKListener listener) {
        // Null and already-added listeners are ignored.
        if (listener != null && !sdkListeners.contains(listener)) sdkListeners.add(listener);
    }

    public List<ConnectListener> getConnectListenerList() {
        return connectListenerList;
    }

    public void addConnectListener(ConnectListener listener) {
        connectListenerList.add(listener);
    }

    public MessageListener getMessageListener() {
        return messageListener;
    }

    public void setMessageListener(MessageListener messageListener) {
        this.messageListener = messageListener;
    }

    public AckMessageListener getAckMessageListener() {
        return ackMessageListener;
    }

    public void setAckMessageListener(AckMessageListener ackMessageListener) {
        this.ackMessageListener = ackMessageListener;
    }

    public TelephoneListener getTelephoneListener() {
        return telephoneListener;
    }

    public void setTelephoneListener(TelephoneListener telephoneListener) {
        this.telephoneListener = telephoneListener;
    }

    public SyncMessageListener getSyncMessageListener() {
        return syncMessageListener;
    }

    public void setSyncMessageListener(SyncMessageListener syncMessageListener) {
        this.syncMessageListener = syncMessageListener;
    }

    public ReceivedMessageListener getReceivedMessageListener() {
        return receivedMessageListener;
    }

    public void setRecivedMessageListener(ReceivedMessageListener receivedMessageListener) {
        this.receivedMessageListener = receivedMessageListener;
    }

    public OfflineMessageListener getOfflineMessageListener() {
        return offlineMessageListener;
    }

    public void setOfflineMessageListener(OfflineMessageListener offlineMessageListener) {
        this.offlineMessageListener = offlineMessageListener;
    }

    public void removeOfflineMessageListener() {
        // Clears whichever listener is set, without checking which one the caller means.
        offlineMessageListener = null;
    }

    public NotificationAlertListener getNotificationAlertListener() {
        return notificationAlertListener;
    }

    public void setNotificationAlertListener(NotificationAlertListener notificationAlertListener) {
        this.notificationAlertListener = notificationAlertListener;
    }

    public ConversationListener getConversationListener() {
        return conversationListener;
    }

    public void setConversationListener(ConversationListener conversationListener) {
        this.conversationListener = conversationListener;
    }

    public List<SystemMessageListener> getSystemMessageListenerList() {
        return systemMessageListenerList;
    }

    public void registerSystemMessageListener(SystemMessageListener listener) {
        systemMessageListenerList.addIfAbsent(listener);
    }

    public void unRegisterSystemMessageListener(SystemMessageListener listener) {
        systemMessageListenerList.remove(listener);
    }

    public List<CustomContentListener> getCustomContentListenerList() {
        return customContentListenerList;
    }

    public void registerCustomContentListener(CustomContentListener listener) {
        customContentListenerList.addIfAbsent(listener);
    }

    public void unRegisterCustomContentListener(CustomContentListener listener) {
        customContentListenerList.remove(listener);
    }

    public List<OnlineMessageListener> getOnlineMessageListenerList() {
        return onlineMessageListenerList;
    }

    public void registerOnlineMessageListener(OnlineMessageListener listener) {
        onlineMessageListenerList.addIfAbsent(listener);
    }

    public void unRegisterOnlineMessageListener(OnlineMessageListener listener) {
        onlineMessageListenerList.remove(listener);
    }

    public List<NotificationHandlerResultListener> getNotificationHandlerResultListenerList() {
        return notificationHandlerResultListenerList;
    }

    public void registerNotificationHandlerResultListener(NotificationHandlerResultListener listener) {
        notificationHandlerResultListenerList.addIfAbsent(listener);
    }

    public void unRegisterNotificationHandlerResultListener(NotificationHandlerResultListener listener) {
        notificationHandlerResultListenerList.remove(listener);
    }
}
