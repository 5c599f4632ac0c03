/*
 * Keeps one shared WebSocket connection to the IM connector domain and turns its incoming JSON
 * frames into SDK listener calls, database writes and conversation updates. Static methods
 * getInstance, connectService, onReconnect, sendMsg and destroyClient manage that single client
 * together with the static flags isConnecting and isAvailable, which onOpen, onClose and onError
 * update. onMessage reads each frame's cmd field and dispatches it: cmd 0 pushes chat messages
 * through filters and then either holds them per group or hands each one to analysisMessage, and
 * cmd 2 read receipts are batched in mReadNumMap and drained by a 200 ms timer. Other cmds cover
 * bans, sync messages, a presence string and an online-status map. Groups listed in mGroupIdList
 * have their pushed messages held in mMessageList until the listener registered with MessageCenter
 * releases the group, and the held messages are then replayed in arrival order.
 */
package com.im.imsdk.socket;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.im.imsdk.bean.message.ReadNumBean;
import com.im.imsdk.bean.message.SystemBean;
import com.im.imsdk.bean.message.SystemMessageBean;
import com.im.imsdk.bean.message.TelephoneMessage;
import com.im.imsdk.common.Constants;
import com.im.imsdk.common.IMLog;
import com.im.imsdk.common.MyUserInfo;
import com.im.imsdk.conversation.Conversation;
import com.im.imsdk.conversation.ConversationManager;
import com.im.imsdk.db.GroupMessageDbController;
import com.im.imsdk.entitys.MessageBean;
import com.im.imsdk.entitys.RevokeMessageBean;
import com.im.imsdk.enums.SGIMQuickOprType;
import com.im.imsdk.greendao.RevokeMessageDbController;
import com.im.imsdk.gson.GsonUtil;
import com.im.imsdk.manger.BaseManager;
import com.im.imsdk.mapping.MessageMapping;
import com.im.imsdk.mapping.MessageStatusMapping;
import com.im.imsdk.message.CustomContentListener;
import com.im.imsdk.message.GroupTipsElement;
import com.im.imsdk.message.Message;
import com.im.imsdk.message.MessageBaseElement;
import com.im.imsdk.message.MessageCenter;
import com.im.imsdk.message.MessageKey;
import com.im.imsdk.message.NotificationHandlerResultListener;
import com.im.imsdk.message.NotificationSystemElement;
import com.im.imsdk.message.OnlineMessageListener;
import com.im.imsdk.message.SyncMessageBean;
import com.im.imsdk.message.SystemMessageListener;
import com.im.imsdk.service.TimerUtils;

import org.java_websocket.enums.ReadyState;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

import com.blankj.utilcode.util.DeviceUtils;
import org.java_websocket.handshake.ServerHandshake;

/**
 * Extends SSLWebSocketClient. The connect, reconnect, send, close, isOpen and getReadyState calls
 * used here come from that base and the java_websocket client, whose onOpen, onMessage, onClose
 * and onError callbacks are overridden below.
 */
public class IMWebSocketClient extends SSLWebSocketClient {


    public static boolean isReconnect = false;
    /**
     * Guards against parallel connection attempts: connectService and onReconnect return early
     * while it is true, and onOpen, onClose, onError and every failure path set it back to false.
     */
    public static boolean isConnecting = false;
    /**
     * Set to true at the end of onOpen and cleared by onClose and destroyClient. sendMsg drops
     * messages while it is false, and onReconnect does nothing while it is true.
     */
    public static boolean isAvailable = false;
    /**
     * Reset to 0 in both onClose and destroyClient, so each new connection starts from 0.
     */
    public static int lastSendOnlineStatus = 0;

    /**
     * Reset to 0 together with lastSendOnlineStatus, in the same two places.
     */
    public static long lastRequestTimestamp = 0;

    public static boolean isHideOnline = false;
    /**
     * Callback from the latest connectService call. onOpen reports success to it, and onClose and
     * onError report failure, until removeConnectCallback clears it.
     */
    private ConnectCallback mConnectCallback;
    /**
     * Pushed messages held back per group id while that id is in mGroupIdList, kept in arrival
     * order. A group's entry is removed once the offline-group listener releases the group and the
     * messages have been replayed.
     */
    private final Map<String, List<MessageBean>> mMessageList = new HashMap<>();
    /**
     * Group ids whose pushed messages are held instead of processed. Only the listener registered
     * in the constructor adds or removes ids here, and getGroupIdList returns this same list
     * object rather than a copy.
     */
    private final List<String> mGroupIdList = new ArrayList<>();
    /**
     * Data string of the last cmd 1 frame. A sync is started only when new data containing "02"
     * differs from it.
     */
    private String lastPong = "";
    /**
     * The single shared instance. getInstance creates it lazily and destroyClient sets it to null;
     * onOpen ignores a handshake that completes after it has been cleared.
     */
    private static IMWebSocketClient socketClient = null;
    /**
     * Timer and task that drain mReadNumMap. Both are replaced on each startReadNumTask, and the
     * task cancels them once the map is empty.
     */
    private Timer readNumTimer;
    private TimerTask readNumTimerTask;
    /**
     * Pending read receipts, mapped as group id to read number to the ids of messages that reached
     * that number. Example: receipts for group g with readNum 3 and ids 10 and 11 give {g: {3:
     * [10, 11]}}. Both writer and drain task hold the IMWebSocketClient class lock while using it.
     */
    private final Map<String, Map<Integer, List<Long>>> mReadNumMap = new HashMap<>();
    /**
     * java_websocket delivers callbacks on its own read thread, so listener calls that must run on
     * the Android main thread, and the read-count drain, are posted through this handler.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final String TAG = "IMWebSocketClient";

    /**
     * Passes the URI and handshake headers to the base client, then registers with MessageCenter
     * the listener that controls group buffering.
     */
    public IMWebSocketClient(URI serverUri, Map<String, String> httpHeaders) {
        super(serverUri, httpHeaders);
        OnGetOfflineGroupListChangeListener onGetOfflineGroupListChangeListener = (groupId, isOffline) -> {
            // A call with isOffline true, or a call for a group already listed, releases the
            // group. Trace for group g: onChanged(g, false) adds g and later pushes are held; a
            // second onChanged(g, false) finds g listed, removes it and replays the held messages.
            if (isOffline || mGroupIdList.contains(groupId)) {
                mGroupIdList.remove(groupId);
                // Checks only that some group has held messages. The get below returns null when
                // this particular group has none.
                if (mMessageList.size() != 0) {
                    // Each buffered entry goes to analysisMessage on its own, in arrival order,
                    // since that method updates the conversation and notifies the message
                    // listener from the first entry only.
                    List<MessageBean> buffered = mMessageList.get(groupId);
                    if (buffered != null) {
                        for (MessageBean bufferedBean : buffered) {
                            List<MessageBean> single = new ArrayList<>();
                            single.add(bufferedBean);
                            analysisMessage(single);
                        }
                    }
                    // Removed after the replay, so the next buffering period for this group starts
                    // with an empty list.
                    mMessageList.remove(groupId);
                }
            } else {
                mGroupIdList.add(groupId);

            }
        };
        MessageCenter.getInstance().setOnGetOfflineGroupListChangeListener(onGetOfflineGroupListChangeListener);
    }

    /**
     * Starts the TimerUtils timer. onOpen calls this after every successful handshake.
     */
    public static void startTimerService() {
        TimerUtils.getInstance().startTimer();
    }

    public static void stopTimerService() {
        TimerUtils.getInstance().stopTimer();
    }

    /**
     * Under the class lock, closes the current connection, drops the shared instance and resets
     * the static connection flags. The next getInstance therefore builds a fresh client with the
     * token and domain current at that time. The type argument is only logged.
     */
    public static void destroyClient(int type) {
        synchronized (IMWebSocketClient.class) {
            if (socketClient != null) {
                socketClient.onCloseWebSocket();
            }
            IMLog.i(TAG, "destroyClient:" + type);
            socketClient = null;
            isAvailable = false;
            isConnecting = false;
            lastSendOnlineStatus = 0;
            lastRequestTimestamp = 0;
        }
    }

    /**
     * Creation time in milliseconds of the current instance, set by getInstance and used only in
     * log lines.
     */
    private static long time;

    /**
     * Creates the instance with double-checked locking on the class. The handshake headers carry
     * the bearer token from MyUserInfo, the device id and the client type, and the URI comes from
     * BaseManager.connectorDomain. These headers are read only at creation, so a new token needs
     * destroyClient followed by getInstance. Creating the client does not connect it;
     * connectService or onReconnect does that.
     */
    public static IMWebSocketClient getInstance(int type) {
        if (socketClient == null) {
            IMLog.d(TAG, "getInstance:" + type);
            synchronized (IMWebSocketClient.class) {
                if (socketClient == null) {
                    Map<String, String> header = new HashMap<>();
                    header.put("Authorization", "Bearer " + MyUserInfo.getInstance().getToken());
                    header.put("DeviceId", DeviceUtils.getUniqueDeviceId());
                    header.put("ClientType", Constants.CLIENT_TYPE);
                    URI uri = null;
                    try {
                        uri = new URI(BaseManager.connectorDomain);
                    } catch (URISyntaxException e) {

                        e.printStackTrace();
                    }
                    socketClient = new IMWebSocketClient(uri, header);
                    time = System.currentTimeMillis();
                    IMLog.d(TAG, " getInstance  1    " + time + "    " + "connectorDomain" + "   ");
                }
            }
        }
        return socketClient;
    }

    /**
     * Returns false when no instance exists, so callers need not check socketClient for null.
     */
    public static boolean getIsOpen() {
        if ((socketClient != null) && socketClient.isOpen()) {
            return true;
        }
        return false;
    }

    /**
     * Runs when the handshake succeeds. It clears isConnecting, starts the timer service and
     * notifies the connect callback and then each ConnectListener registered with BaseManager.
     * isAvailable is set only after all of these have been notified.
     */
    @Override
    public void onOpen(ServerHandshake handshakedata) {
        if (socketClient == null) {
            IMLog.e(TAG, "onOpen()   socketClient已被销毁" + Thread.currentThread().getName());
            return;
        }
        IMLog.i(TAG, "onOpen()  服务器连接成功   6   " + Thread.currentThread().getName());

        isConnecting = false;
        startTimerService();
        if (mConnectCallback != null) {
            mConnectCallback.onSocketConnectSuccess();
        }
        for (ConnectListener connectListener : BaseManager.getInstance().getConnectListenerList()) {
            connectListener.onSocketConnectSuccess();
        }
        isAvailable = true;

    }

    /**
     * Every frame is JSON with an integer cmd field, and Integer.parseInt throws when that value
     * is not an integer string, which ends handling of the frame. Branches 0, 2 and 3 run only
     * while a message listener is registered, and branch 4 only while a sync listener is
     * registered. Frames 1 and 6 have no such check, and frames with any other cmd are ignored.
     */
    @Override
    public void onMessage(String message) {
        IMLog.i(TAG, "onMessage()  " + message);
        int cmd = Integer.parseInt(GsonUtil.getNoteJsonString(message, "cmd"));
        String data = null;
        if (cmd == 0 && BaseManager.getInstance().getMessageListener() != null) {
            //主动推送消息
            data = GsonUtil.getNoteJsonString(message, "data");
            // data holds a list, so one frame may carry several messages. Each entry is filtered
            // and routed on its own below.
            List<MessageBean> mList = GsonUtil.jsonToList(data, MessageBean.class);
            for (int i = 0; i < mList.size(); i++) {
                MessageBean mMessageBean = mList.get(i);
                // Null entries in the parsed list are skipped without ending the loop.
                if (mMessageBean == null) {
                    continue;
                }
                // Drops echoes of the current user's own messages when extendValue's platform is
                // "1" or "2". Own messages of type 6, with no extendValue, or from any other
                // platform still pass.
                if (mMessageBean.getMessageType() != 6 && mMessageBean.getFromId().equals(MyUserInfo.getInstance().getUserId())) {
                    //自己发的消息就不进入
                    if (mMessageBean.getExtendValue() != null
                            && (Objects.equals(mMessageBean.getExtendValue().getPlatform(), "1")
                            || Objects.equals(mMessageBean.getExtendValue().getPlatform(), "2")
                    )) {
                        continue;
                    }
                }
                // Converts the status with MessageStatusMapping before the bean is mapped or
                // stored.
                mMessageBean.setMessageStatus(MessageStatusMapping.getTMessageStatus(mMessageBean.getMessageStatus()));
                mMessageBean.setTimeStamp(mMessageBean.getTimeStamp());
                // The body is parsed as a NotificationSystemElement. The entry is kept only when
                // its receiver list is null or empty or contains the login user; otherwise the
                // else branch skips it.
                if (mMessageBean.getMessageType() == 46 || mMessageBean.getMessageType() == 47) {//群通知
                    NotificationSystemElement element = GsonUtil.jsonToBean(mMessageBean.getMessage(), NotificationSystemElement.class);
                    if (element.getReceiverList() == null || element.getReceiverList().size() <= 0 || element.getReceiverList().contains(BaseManager.getInstance().getLoginUser())) {
                        // Custom types 6 and 1 only raise the alert listener with the inner
                        // message string, and the entry then carries on to storage like an
                        // ordinary message.
                        if (element.getCustomMessageType() == 6) {
                            try {
                                String message1 = new JSONObject(mMessageBean.getMessage()).getString("message");
                                if (BaseManager.getInstance().getNotificationAlertListener() != null) {
                                    BaseManager.getInstance().getNotificationAlertListener().onNotificationAlert(element.getCustomMessageType(), message1);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (element.getCustomMessageType() == 1) {
                            try {
                                String message1 = new JSONObject(mMessageBean.getMessage()).getString("message");
                                if (BaseManager.getInstance().getNotificationAlertListener() != null) {
                                    BaseManager.getInstance().getNotificationAlertListener().onNotificationAlert(element.getCustomMessageType(), message1);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        // Types 2 and 4 carry a nested JSON string. Example:
                        // {"message":"{\"recordId\":\"r1\",\"status\":1}"} stores r1 with status 1
                        // in notificationHandlerResultMap and posts the result to listeners on the
                        // main thread. The continue keeps such entries out of storage, but a parse
                        // failure skips that continue and the entry is stored.
                        if (element.getCustomMessageType() == 2 || element.getCustomMessageType() == 4) {
                            try {
                                String message1 = new JSONObject(mMessageBean.getMessage()).getString("message");
                                JSONObject jsonObject = new JSONObject(message1);
                                String recordId = jsonObject.getString("recordId");

                                int status = jsonObject.getInt("status");
                                MessageCenter.notificationHandlerResultMap.put(recordId, status);
                                if (BaseManager.getInstance().getNotificationHandlerResultListenerList() != null) {
                                    mainHandler.post(() -> {
                                        try {
                                            // senderIMUserId is read from the element's own
                                            // message field when the posted block runs on the main
                                            // thread.
                                            String senderIMUserId = (String) new JSONObject(element.getMessage()).get("senderIMUserId");
                                            for (NotificationHandlerResultListener notificationHandlerResultListener : BaseManager.getInstance().getNotificationHandlerResultListenerList()) {
                                                notificationHandlerResultListener.onNotificationHandlerResult(senderIMUserId, element.getCustomMessageType(), recordId, mMessageBean.getMessageId(), status);
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    });
                                }
                                continue;
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    } else {
                        continue;
                    }
                }
                // The type 99 call branch skips only its own entry. The friend list branch ends
                // with return. That stops the whole frame, so entries after it in the same data
                // list are not handled.
                // Gift messages notify their listeners and then carry on to storage.
                if (mMessageBean.getMessageType() == 99) {
                    //语音通话
                    if (mMessageBean.getMessage().contains("steady_message_voicecall") ||
                            mMessageBean.getMessage().contains("message_videocall")) {
                        // Call messages are matched first by substring and then by the type field
                        // inside customContent. Values below 100 go to onC2CCallIn and skip
                        // storage, so type 1 is never stored. Type 100 or more, or a parse
                        // failure, falls through to the checks below and to storage.
                        try {
                            String message1 = new JSONObject(mMessageBean.getMessage()).getString("customContent");
                            int type = new JSONObject(message1).getInt("type");
                            if (type < 100) {
                                //音视频通话 99
                                TelephoneMessage telephoneMessage = GsonUtil.jsonToBean(mMessageBean.getMessage(), TelephoneMessage.class);
                                // Sender and group are copied from the envelope because the
                                // listener receives only the TelephoneMessage.
                                telephoneMessage.fromId = mMessageBean.getFromId();
                                telephoneMessage.groupId = mMessageBean.getGroupId();
                                TelephoneMessage.CustomContent customContent = GsonUtil.jsonToBean(telephoneMessage.customContent, TelephoneMessage.CustomContent.class);
                                telephoneMessage.customContent1 = customContent;
                                if (BaseManager.getInstance().getTelephoneListener() != null) {
                                    BaseManager.getInstance().getTelephoneListener().onC2CCallIn(telephoneMessage);
                                }
                                continue;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // If the nested JSON fails to parse, the listeners are not called and the
                    // return is not reached, so the entry goes on to the gift check and storage.
                    if (mMessageBean.getMessage().contains("steady_message_friend_list_changed")) {

                        try {
                            String customContent = new JSONObject(mMessageBean.getMessage()).getString("customContent");
                            JSONObject jsonObject = new JSONObject(customContent);
                            int type = jsonObject.getInt("type");
                            for (CustomContentListener customContentListener : BaseManager.getInstance().getCustomContentListenerList()) {
                                customContentListener.onListener(mMessageBean, "steady_message_friend_list_changed", type);
                            }
                            //更新通讯录
                            return;
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    //礼物消息
                    if (mMessageBean.getMessage().contains("Twinse_CustomMessage_Gift")) {
                        for (CustomContentListener customContentListener : BaseManager.getInstance().getCustomContentListenerList()) {
                            customContentListener.onListener(mMessageBean, "Twinse_CustomMessage_Gift", 0);
                        }
                    }

                }
                // Type 5 entries are dropped here, so they are neither stored nor passed to
                // analysisMessage.
                if (mMessageBean.getMessageType() == 5) {
                    //撤回
                    continue;
                }
                // The body is parsed as a SystemMessageBean and given the envelope's time, group
                // and sender. Every SystemMessageListener is told before the checks below run, so
                // these listeners also see entries that those checks stop.
                if (mMessageBean.getMessageType() == 6) {
                    SystemMessageBean systemMessageBean = GsonUtil.jsonToBean(mMessageBean.getMessage(), SystemMessageBean.class);
                    systemMessageBean.timeStamp = mMessageBean.getTimeStamp();
                    systemMessageBean.groupId = mMessageBean.getGroupId();
                    systemMessageBean.fromId = mMessageBean.getFromId();
                    for (SystemMessageListener systemMessageListener : BaseManager.getInstance().getSystemMessageListenerList()) {
                        systemMessageListener.onListener(systemMessageBean, mMessageBean.getGroupId());
                    }
                    boolean containKey = false;
                    // For notices 19 and 20, a null userInfos or a list that includes the current
                    // user ends handling with return. That also stops any later entries in the
                    // same frame; only when the user is not listed does the entry continue to
                    // storage.
                    if (systemMessageBean.noticeType == 19 || systemMessageBean.noticeType == 20) {

                        if (systemMessageBean.userInfos == null) {
                            return;
                        }
                        for (SystemMessageBean.UserInfoBean userInfo : systemMessageBean.userInfos) {
                            if (userInfo.userId.equals(MyUserInfo.getInstance().getUserId())) {
                                containKey = true;
                                break;
                            }
                        }
                        if (containKey) {
                            return;
                        }
                    }
                    // Looks up the referenced message in the group table and rewrites its status
                    // to 6 before the notice itself is stored.
                    if (systemMessageBean.noticeType == 12) {
                        //刷新重发消息列表
                        MessageBean messageBean = GroupMessageDbController
                                .getInstance()
                                .searchMessageById(mMessageBean.getGroupId(), systemMessageBean.getMessageId());
                        if (messageBean != null) {
                            messageBean.setMessageStatus(6);
                            GroupMessageDbController
                                    .getInstance()
                                    .insertOrReplace(messageBean);
                        }
                    }

                    // Notices 13 and 15 reach onGroupCallIn only when the current user is in
                    // userInfos and did not send the notice. Afterwards 15 returns, so it is never
                    // stored and later entries are not handled, while 13 goes on to storage.
                    // Notice 14 goes to onGroupCallEnd under the same sender check and is stored.
                    switch (systemMessageBean.noticeType) {
                        case 13://创建会议
                        case 15:
                            boolean judge = false;
                            for (int j = 0; j < systemMessageBean.userInfos.size(); j++) {
                                if (Objects.equals(systemMessageBean.userInfos.get(j).userId, MyUserInfo.getInstance().getUserId())) {
                                    judge = true;
                                }
                            }
                            if (judge) {
                                if (!Objects.equals(mMessageBean.getFromId(), MyUserInfo.getInstance().getUserId())
                                        && BaseManager.getInstance().getTelephoneListener() != null)
                                    BaseManager.getInstance().getTelephoneListener().onGroupCallIn(systemMessageBean);
                            }
                            if (systemMessageBean.noticeType == 15) {
                                return;
                            }
                            break;
                        case 14:
                            systemMessageBean.groupId = mMessageBean.getGroupId();
                            if (!Objects.equals(mMessageBean.getFromId(), MyUserInfo.getInstance().getUserId())
                                    && BaseManager.getInstance().getTelephoneListener() != null) {
                                BaseManager.getInstance().getTelephoneListener().onGroupCallEnd(systemMessageBean);
                            }
                            break;
                    }


                }
                // Each surviving entry is handled alone. It is held in mMessageList while its
                // group is in mGroupIdList, and otherwise goes straight to analysisMessage as a
                // one-item list. Example: with g held, pushes m1 and m2 give {g: [m1, m2]}, and
                // releasing g replays m1 and then m2.
                List<MessageBean> tempList = new ArrayList<>();
                tempList.add(mMessageBean);
                if (mGroupIdList.contains(mMessageBean.getGroupId())) {
                    // The first held message's list becomes the map value, and later messages for
                    // the group are appended to it.
                    if (!mMessageList.containsKey(mMessageBean.getGroupId())) {
                        mMessageList.put(mMessageBean.getGroupId(), tempList);
                    } else {
                        mMessageList.get(mMessageBean.getGroupId()).add(mMessageBean);
                    }
                } else {
                    analysisMessage(tempList);
                }
            }
        } else if (cmd == 2 && BaseManager.getInstance().getMessageListener() != null) {
            //消息已读
            data = GsonUtil.getNoteJsonString(message, "data");
            // The receipt is only queued here. The timer task started by analysisReadNumMessage
            // writes the count and reports it later.
            ReadNumBean readNumBean = GsonUtil.jsonToBean(data, ReadNumBean.class);
            analysisReadNumMessage(readNumBean);
        } else if (cmd == 3 &&
                BaseManager.getInstance().getMessageListener() != null) {
            //系统消息
            data = GsonUtil.getNoteJsonString(message, "data");
            SystemBean systemBean = GsonUtil.jsonToBean(data, SystemBean.class);
            // messageType 0 logs the user out before onUserBanned is raised, and 1 only calls
            // BaseManager.getContact; any other value is ignored.
            if (systemBean.getMessageType() == 0) {
                // 用户被封
                BaseManager.getInstance().logout(null);
                if (BaseManager.getInstance().getSDKListener() != null) {
                    BaseManager.getInstance().getSDKListener().onUserBanned();
                }
            } else if (systemBean.getMessageType() == 1) {
                //更新通讯录
                BaseManager.getInstance().getContact();
            }
        } else if (cmd == 4 && BaseManager.getInstance().getSyncMessageListener() != null) {
            data = GsonUtil.getNoteJsonString(message, "data");
            SyncMessageBean syncMessageBean = GsonUtil.jsonToBeanExcludeFieldsWithoutExposeAnnotation(data, SyncMessageBean.class);
            if (syncMessageBean != null) {
                // A frame for which MessageCenter.isAnswerSyncMessageAndRemove returns true is
                // dropped, and so is one whose serial number starts with "1". Any other frame goes
                // to the sync listener and is then passed to MessageCenter.sendSyncMessage.
                if (MessageCenter.getInstance().isAnswerSyncMessageAndRemove(syncMessageBean)) {
                    return;
                }
                if (syncMessageBean.getSerialNumber().startsWith("1")) {
                    return;
                }
                BaseManager.getInstance().getSyncMessageListener().onSyncMessageReceived(syncMessageBean);
                MessageCenter.getInstance().sendSyncMessage(syncMessageBean);
            }
        } else if (cmd == 1) {
            // othersPlatformOnline tracks whether the data contains "02". beginSyncConversation
            // fires only when such data differs from the previous cmd 1 data. Example: "02", "02",
            // "01", "02" starts a sync on the first and the fourth frame.
            data = GsonUtil.getNoteJsonString(message, "data");
            BaseManager.othersPlatformOnline = data.contains("02");
            if (data.contains("02")) {
                if (!data.equals(lastPong) && BaseManager.getInstance().getSyncMessageListener() != null) {
                    BaseManager.getInstance().getSyncMessageListener().beginSyncConversation();
                }
            }
            lastPong = data;

        } else if (cmd == 6) {
            // Parsed only when at least one online listener exists, and every value in the data
            // object must be an integer. A JSONException is rethrown as a RuntimeException out of
            // onMessage. The map is built on the socket thread and delivered to every listener on
            // the main thread.
            if (BaseManager.getInstance().getOnlineMessageListenerList().isEmpty()) {
                return;
            }
            try {
                data = GsonUtil.getNoteJsonString(message, "data");
                Map<String, Integer> map = new HashMap<>();
                JSONObject jsonObject = new JSONObject(data);
                Iterator<String> iterator = jsonObject.keys();
                // 使用Iterator遍历所有的key-value对
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    map.put(key, jsonObject.getInt(key));
                }
                mainHandler.post(() -> {
                    for (OnlineMessageListener onlineMessageListener : BaseManager.getInstance().getOnlineMessageListenerList()) {
                        onlineMessageListener.onOnlineMessageReceived(map);
                    }
                });


            } catch (JSONException e) {
                throw new RuntimeException(e);
            }


        }
    }

    /**
     * Close code 4000 logs the user out and raises onKickedOffline before the usual cleanup. On
     * every close the connect callback hears onSocketConnectFail and the static flags are reset,
     * which lets a later onReconnect start a new attempt.
     */
    @Override
    public void onClose(int code, String reason, boolean remote) {
        IMLog.e(TAG, "onClose()   " + code + "    " + reason + "    " + remote + "______" + time);
        if (code == 4000) {
            IMLog.e(TAG, "请重新登录");
            BaseManager.getInstance().logout(null);
            if (BaseManager.getInstance().getSDKListener() != null) {
                BaseManager.getInstance().getSDKListener().onKickedOffline();
            }
        }
        if (mConnectCallback != null) {
            mConnectCallback.onSocketConnectFail();
        }
        isConnecting = false;
        isAvailable = false;
        lastSendOnlineStatus = 0;
        lastRequestTimestamp = 0;
    }

    /**
     * Clears isConnecting and reports failure to the connect callback. isAvailable is not changed
     * here; onClose clears it.
     */
    @Override
    public void onError(Exception ex) {
        ex.printStackTrace();
        IMLog.e(TAG, "onError()   " + ex.getMessage());
        isConnecting = false;
        if (mConnectCallback != null) {
            mConnectCallback.onSocketConnectFail();
        }
    }

    /**
     * Ignored while another attempt is marked as connecting. An open or closing socket counts as
     * connected and succeeds at once. Otherwise connect() starts the handshake on a background
     * thread, and onOpen, onClose or onError later report to the stored callback. A synchronous
     * exception from connect() resets isConnecting and reports failure straight away.
     */
    public void connectService(ConnectCallback connectCallback) {
        if (isConnecting) {
            IMLog.e(TAG, "connectService登陆用户后，连接websocket，异常");
            return;
        }
        isReconnect = false;
        isConnecting = true;
        mConnectCallback = connectCallback;
        IMLog.i(TAG, " getInstance   connectService  3   " + time);
        if (isOpen() || isClosing()) {
            isConnecting = false;
            connectCallback.onSocketConnectSuccess();
        } else {
            IMLog.i(TAG, "--------------------->>>>>   发起连接" + Thread.currentThread().getName());
            try {
                //开启连接
                connect();
            } catch (Exception e) {
                e.printStackTrace();
                IMLog.e(TAG, "connectService     " + e.getMessage());
                isConnecting = false;
                connectCallback.onSocketConnectFail();
            }
        }
    }

    /**
     * Exceptions from close() are printed and not rethrown, so destroyClient always goes on to
     * clear the shared state.
     */
    private void onCloseWebSocket() {
        try {
            //关闭销毁连接
            close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Does nothing while connected or connecting. With no instance, it builds one through
     * getInstance and calls itself again with type 3; Java monitors are reentrant, so the nested
     * call takes the class lock again. An open socket or an empty connectorDomain resets the flags
     * and returns. Otherwise a new thread calls connect() for a never-started socket or
     * reconnect() for a closing or closed one, because a java_websocket client cannot be connected
     * twice.
     */
    public static void onReconnect(int type) {
        synchronized (IMWebSocketClient.class) {
            if (isAvailable || isConnecting) {
                return;
            }
            if (socketClient == null) {
                IMWebSocketClient.getInstance(type);
                onReconnect(3);
                return;
            }
            isReconnect = true;
            isConnecting = true;
            IMLog.i(TAG, "TAG onReconnect==================   " + type);
            if (socketClient.isOpen()) {
                isReconnect = false;
                isConnecting = false;
                return;
            }
            IMLog.i(TAG, "TAG  onReconnect   " + socketClient.getReadyState());
            if (TextUtils.isEmpty(BaseManager.connectorDomain)) {
                isReconnect = false;
                isConnecting = false;
                return;
            }
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // socketClient is read again on the new thread, because destroyClient may have
                    // cleared it after the lock was released.
                    if (socketClient != null) {
                        if (socketClient.getReadyState().equals(ReadyState.NOT_YET_CONNECTED)) {
                            try {
                                socketClient.connect();
                            } catch (Exception e) {
                                isReconnect = false;
                                isConnecting = false;
                                e.printStackTrace();
                                IMLog.e(TAG, e.getMessage());
                            }
                        } else if (socketClient.getReadyState().equals(ReadyState.CLOSING) || socketClient.getReadyState().equals(ReadyState.CLOSED)) {
                            try {
                                socketClient.reconnect();
                            } catch (Exception e) {
                                isReconnect = false;
                                isConnecting = false;
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }).start();
        }
    }

    /**
     * Sends only when an instance exists, onOpen has marked it available and the socket is open;
     * otherwise the text is dropped without notice. A send exception is logged and not thrown, so
     * callers get no failure signal either way.
     */
    public static void sendMsg(String msg) {
        if (socketClient != null) {
            if (isAvailable) {
                if (socketClient.isOpen()) {
                    try {
                        IMLog.i(TAG, "发送消息：" + msg);
                        socketClient.send(msg);
                    } catch (Exception e) {
                        IMLog.e(TAG, "发送消息失败！" + e.getMessage());
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Detaches the connect callback, so later opens and closes no longer call it. ConnectListeners
     * registered with BaseManager are still notified by onOpen.
     */
    public static void removeConnectCallback() {
        if (socketClient != null) {
            socketClient.mConnectCallback = null;
        }
    }

    /**
     * Uses the first entry of datas for the conversation, unread and listener updates but stores
     * all of datas at the end; every caller in this file passes a one-item list. The order is:
     * derive counters from the cached Conversation, update the conversation, call
     * onReceiveNewMessage, record revokes, write to the group table and finally call the
     * received-message listener.
     */
    private void analysisMessage(List<MessageBean> datas) {
        if (datas == null || datas.size() == 0) {
            return;
        }
        MessageBean mMessageBean = datas.get(0);
        List<Message> messageList = new ArrayList<>();
        List<MessageKey> revokeMessageList = new ArrayList<>();
        Conversation conversation = ConversationManager.getInstance().getConversation(mMessageBean.getGroupId());
        // A revoke notice is dropped when neither a conversation nor the revoked message exists
        // locally. Otherwise a MessageKey is built from the notice's message id and from the
        // nickname and face URL in extendValue, for onReceiveMessageRevoked. The notice itself
        // still goes through the normal path below.
        if (mMessageBean.isRevokeSysMsg()) {
            if (conversation == null &&
                    GroupMessageDbController
                            .getInstance()
                            .searchMessageById(mMessageBean.getGroupId(), mMessageBean.getRevokeMsgId()) == null) {
                return;
            }
            SystemMessageBean systemMessageBean =
                    GsonUtil.jsonToBean(mMessageBean.getMessage(), SystemMessageBean.class);
            MessageKey messageKey = new MessageKey();
            messageKey.setGroupID(mMessageBean.getGroupId());
            messageKey.setNikeName(systemMessageBean.extendValue.nikeName);
            messageKey.setFaceUrl(systemMessageBean.extendValue.faceUrl);
            messageKey.setMessageID(systemMessageBean.getMessageId() + "");
            revokeMessageList.add(messageKey);

        }
        Message message = MessageMapping.getTMessage(mMessageBean);
        messageList.add(message);

        int quickReplyCount;
        int unReadMessageCount;
        long inviteJoinMessageId;

        // With a cached conversation, the counters start from its stored values and markReadNumber
        // is reset to 0. A message from someone else that is not marked noShow adds one unread.
        if (conversation != null) {
            quickReplyCount = conversation.getExpressionReplyCount();
            conversation.setMarkReadNumber(0);
            inviteJoinMessageId = conversation.getInviteJoinMessageId();

            if (!mMessageBean.getFromId().equals(MyUserInfo.getInstance().getUserId()) && !mMessageBean.isNoShowMsg()) {
                unReadMessageCount = conversation.getUnreadMessageCount() + 1;
                if (mMessageBean.getMessageType() == 6) {
                    // For type 6 notices in a conversation whose customGroupType is 7, notices 1,
                    // 6, 7 and 8 keep that extra unread. Notices 5, 24 and 25 keep it only for the
                    // leader or a manager, or for 25 when the current user is among the listed
                    // users. Every other notice takes it back. Example: unread 3, a plain member
                    // receives notice 24: 3 + 1 - 1 = 3.
                    if (conversation.getCustomGroupType() == 7) {
                        SystemMessageBean systemMessageBean =
                                GsonUtil.jsonToBean(mMessageBean.getMessage(), SystemMessageBean.class);
                        switch (systemMessageBean.noticeType) {
                            case 7://回复、自己退出、其他人退出
                            case 6://自己加群
                            case 8://@我
                            case 1://解散群聊
                                break;
                            case 25://批量踢人(踢自己还是别人一样显示)
                            case 24://踢人(踢自己则显示 )
                            case 5:
                                MessageBaseElement mMessageBaseElement = message.getMessageBaseElements().get(0);
                                if (mMessageBaseElement != null) {
                                    // The leader id and manager ids come from the mapped
                                    // GroupTipsElement, not from systemMessageBean.
                                    GroupTipsElement groupTipsElement = (GroupTipsElement) mMessageBaseElement;
                                    List<String> managerIds = groupTipsElement.getManagerIds();
                                    String myUserId = MyUserInfo.getInstance().getUserId();
                                    if (!myUserId.equals(groupTipsElement.getLeadId()) && !managerIds.contains(myUserId)) {
                                        if (systemMessageBean.noticeType == 25) {
                                            boolean exist = false;
                                            for (SystemMessageBean.UserInfoBean userInfoBean : systemMessageBean.userInfos) {
                                                if (userInfoBean.userId.equals(myUserId)) {
                                                    exist = true;
                                                    break;
                                                }
                                            }
                                            //被踢人中不包括我不计入未读消息
                                            if (!exist) {
                                                unReadMessageCount--;
                                            }
                                        } else {
                                            //踢别人是需要显示消息，但是不计入未读消息
                                            unReadMessageCount--;
                                        }
                                    }
                                }
                                break;
                            default:
                                unReadMessageCount--;
                        }
                    }
                }
            } else {
                // Own or noShow messages leave the unread count unchanged.
                unReadMessageCount = conversation.getUnreadMessageCount();
            }
        } else {
            // Without a conversation the counters start at zero, with one unread for a visible
            // message from someone else.
            if (!mMessageBean.getFromId().equals(MyUserInfo.getInstance().getUserId()) && !mMessageBean.isNoShowMsg()) {
                unReadMessageCount = 1;
            } else {
                unReadMessageCount = 0;
            }
            quickReplyCount = 0;
            inviteJoinMessageId = 0;

        }
        //发送和接收消息都不显示（群解散通知）->自己创建群
        boolean updateConvLastMsg = true;
        // Such messages still reach the listener and storage, but the conversation, with its
        // unread and reply counts, is not updated.
        if (message.isNoShowInConversationLastMsg()) {
            updateConvLastMsg = false;
        }
        // Type 6 notices adjust the counters again for any conversation. Notice 0 from the current
        // user sets unread to 0. Notices 1 and 3 from the current user end processing before
        // anything is stored or reported. Notice 23 sets inviteJoinMessageId for the leader or a
        // manager and otherwise removes one unread without going below 0; example: unread 1 for a
        // plain member becomes 0.
        if (mMessageBean.getMessageType() == 6) {
            SystemMessageBean systemMessageBean =
                    GsonUtil.jsonToBean(mMessageBean.getMessage(), SystemMessageBean.class);
            if (systemMessageBean.noticeType == 0) {
                if (MyUserInfo.getInstance().getUserId().equals(mMessageBean.getFromId())) {
                    //群主自己邀请自己
                    unReadMessageCount = 0;
                }
            } else if (systemMessageBean.noticeType == 1 || systemMessageBean.noticeType == 3) {
                //自己解散群聊
                if (MyUserInfo.getInstance().getUserId().equals(mMessageBean.getFromId())) {
                    return;
                }
            } else if (systemMessageBean.noticeType == 23) {
                //@我的消息只对管理员和群主显示
                String userId = MyUserInfo.getInstance().getUserId();
                boolean isContain = userId.equals(systemMessageBean.getLeadId()) || systemMessageBean.getManagerIds().contains(userId);
                if (isContain) {
                    inviteJoinMessageId = mMessageBean.getMessageId();
                } else {
                    if (unReadMessageCount > 0) {
                        unReadMessageCount--;
                    }
                }
            }

        }
        // Changes quickReplyCount only when the quoted message was sent by the current user, by
        // comparing isRevokeQuickReply with SGIMQuickOprType ordinals. Revoke lowers the count but
        // never below 0, None raises it and Replace turns 0 into 1. Example: 2 with Revoke gives
        // 1, and 0 with Replace gives 1.
        if (mMessageBean.getMessageType() == 9) {//快捷回复
            try {
                JSONObject jsonObject = new JSONObject(mMessageBean.getMessage());
                String quoteMsgSender = jsonObject.getString("quoteMsgSender");
                int isRevokeQuickReply = jsonObject.getInt("isRevokeQuickReply");
                if (quoteMsgSender.equals(MyUserInfo.getInstance().getUserId())) {
                    if (isRevokeQuickReply == SGIMQuickOprType.SGIMQuickOprTypeRevoke.ordinal()) {
                        if (quickReplyCount > 0) {
                            quickReplyCount--;
                        }
                    } else if (isRevokeQuickReply == SGIMQuickOprType.SGIMQuickOprTypeNone.ordinal()) {
                        quickReplyCount++;
                    } else if (isRevokeQuickReply == SGIMQuickOprType.SGIMQuickOprTypeReplace.ordinal()) {
                        if (quickReplyCount == 0) {
                            quickReplyCount = 1;
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        if (updateConvLastMsg) {
            // Only the last mapped message is passed; messageList holds exactly one here.
            ConversationManager.getInstance().updateLocalConversation(conversation, messageList.get(messageList.size() - 1), unReadMessageCount, quickReplyCount, inviteJoinMessageId);
        }
        // Runs on the thread that called analysisMessage and is not posted to the main thread.
        BaseManager.getInstance().getMessageListener().onReceiveNewMessage(messageList);

        // Revoked ids are saved to the revoke table in one transaction before listeners hear
        // onReceiveMessageRevoked.
        if (revokeMessageList.size() > 0) {
            List<RevokeMessageBean> revokeMessages = new ArrayList<>();
            for (MessageKey messageKey : revokeMessageList) {
                RevokeMessageBean revokeMessage = new RevokeMessageBean();
                revokeMessage.setGroupId(messageKey.getGroupID());
                revokeMessage.setMessageId(messageKey.getMessageID());
                revokeMessages.add(revokeMessage);
            }
            if (revokeMessages.size() > 0) {
                RevokeMessageDbController.getInstance().insertOrReplaceInTx(revokeMessages);
            }
            BaseManager.getInstance().getMessageListener().onReceiveMessageRevoked(revokeMessageList);
        }

        // Stores the whole datas list, revoke notices included, after all conversation and
        // listener updates.
        GroupMessageDbController.getInstance().insertOrReplaceInTx(datas);
        if (BaseManager.getInstance().getReceivedMessageListener() != null) {
            BaseManager.getInstance().getReceivedMessageListener().onReceivedMessageListener(mMessageBean);
        }


    }

    /**
     * Cancels any earlier timer and starts a new one. After 200 ms, and then every 200 ms, it
     * posts one drain step to the main thread. Each step takes a single group out of mReadNumMap,
     * writes its read counts to the group table and reports them through onReceiveMessageRead, and
     * the timer cancels itself once the map is empty. Example: receipts for three groups arriving
     * together are flushed over about three ticks, one group per tick.
     */
    private void startReadNumTask() {
        if (readNumTimerTask != null) {
            readNumTimerTask.cancel();
        }
        if (readNumTimer != null) {
            readNumTimer.cancel();
        }
        readNumTimer = new Timer();
        readNumTimerTask = new TimerTask() {
            @Override
            public void run() {
                mainHandler.post(() -> {
                    // Holds the same class lock as analysisReadNumMessage, so no receipt is added
                    // to a group's map while that map is being written and removed.
                    synchronized (IMWebSocketClient.class) {
                    if (mReadNumMap.isEmpty()) {
                        if (readNumTimerTask != null) {
                            readNumTimerTask.cancel();
                        }
                        if (readNumTimer != null) {
                            readNumTimer.cancel();
                        }
                        return;
                    }
                        Iterator<String> iterator = mReadNumMap.keySet().iterator();
                        // Only the first key in HashMap iteration order is handled per tick, so
                        // groups are not drained in arrival order.
                        if (iterator.hasNext()) {
                            String key = iterator.next();
                            IMLog.d("startReadNumTask", "groupId:" + key);
                            Map<Integer, List<Long>> stringLongMap = mReadNumMap.get(key);
                            IMLog.d("startReadNumTask", "map:" + stringLongMap.keySet().size());
                            GroupMessageDbController.getInstance().updateReadNum(key, stringLongMap);
                            BaseManager.getInstance().getMessageListener().onReceiveMessageRead(key, stringLongMap);
                            iterator.remove();
                        }
                    }

                });
            }
        };
        readNumTimer.schedule(readNumTimerTask, 200, 200);
    }

    /**
     * Adds one receipt under the class lock: a new group gets a fresh map, and an existing group
     * gets the message id appended under its readNum. Only a call that finds the map empty starts
     * the drain timer, because a running timer keeps ticking until the map is empty. Example: (g1,
     * 2, 100), (g1, 2, 101) and (g2, 5, 7) give {g1: {2: [100, 101]}, g2: {5: [7]}} with a single
     * timer start.
     */
    public void analysisReadNumMessage(ReadNumBean readNumBean) {
        synchronized (IMWebSocketClient.class) {
            if (mReadNumMap.isEmpty()) {
                Map<Integer, List<Long>> stringLongMap = new HashMap<>();
                List<Long> list = new ArrayList<>();
                list.add(readNumBean.getMessageId());
                stringLongMap.put(readNumBean.getReadNum(), list);
                mReadNumMap.put(readNumBean.getGroupId(), stringLongMap);
                startReadNumTask();
            } else if (mReadNumMap.containsKey(readNumBean.getGroupId())) {
                if (mReadNumMap.get(readNumBean.getGroupId()).containsKey(readNumBean.getReadNum())) {
                    mReadNumMap.get(readNumBean.getGroupId()).get(readNumBean.getReadNum()).add(readNumBean.getMessageId());
                } else {
                    List<Long> list = new ArrayList<>();
                    list.add(readNumBean.getMessageId());
                    mReadNumMap.get(readNumBean.getGroupId()).put(readNumBean.getReadNum(), list);
                }
            } else {
                Map<Integer, List<Long>> stringLongMap = new HashMap<>();
                List<Long> list = new ArrayList<>();
                list.add(readNumBean.getMessageId());
                stringLongMap.put(readNumBean.getReadNum(), list);
                mReadNumMap.put(readNumBean.getGroupId(), stringLongMap);
            }
        }
    }

    /**
     * Contract of the listener that the constructor registers with MessageCenter. Its second
     * parameter arrives in that lambda as isOffline.
     */
    public interface OnGetOfflineGroupListChangeListener {
        void onChanged(String groupId, boolean add);

    }


    /**
     * Returns the current instance's live list, so changes made by callers affect buffering.
     * Without an instance it returns a new empty list, and changes to that list have no effect.
     */
    public static List<String> getGroupIdList() {
        if (socketClient != null) {
            return socketClient.mGroupIdList;
        } else {
            return new ArrayList<>();
        }

    }
}
