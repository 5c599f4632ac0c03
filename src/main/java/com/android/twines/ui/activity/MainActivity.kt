/*
 * Runs the logged-in home screen as the hub that keeps app-wide state and call handling in step.
 * initView copies cached friends, groups, blacklist and mood statuses into AppStore maps, starts
 * fresh requests, and installs listeners on BaseManager, CallTimer, the conversation manager,
 * OneSignal and billing. createObserver wires LiveData results to the companion's static handlers;
 * observers registered with observeForever are kept in fields so onDestroy can remove the same
 * instances. Incoming one-to-one calls arrive from telephone messages or from queryCallStatus and
 * go through handleIncomingCall, then startIncomingCall, which sets callStatus to CALL_IN.
 * onCallStateChanged turns every end state into NOTHING, and the NOTHING branch does the cleanup.
 */
package com.android.twines.ui.activity

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import org.greenrobot.eventbus.EventBus as EventDispatcher
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.consumePurchase
import com.android.twines.R
import com.android.twines.app.App
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseActivity
import com.android.twines.app.manger.GroupVoiceCallManger
import com.android.twines.app.manger.TelephoneManger
import com.android.twines.data.model.bean.ConfigResponse
import com.android.twines.data.model.bean.UserInfo
import com.android.twines.data.model.bean.call.CallFinishBean
import com.android.twines.data.model.bean.call.CallPrepareBean
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.data.model.bean.group.SGroupUserInfoBean
import com.android.twines.data.model.bean.push.PushBean
import com.android.twines.data.model.enums.CallStatusType
import com.android.twines.data.model.enums.PushEnumType
import com.android.twines.data.model.enums.SystemStyleType
import com.android.twines.databinding.ActivityMainBinding
import com.android.twines.ui.fragment.call.CallFinishFragment
import com.android.twines.ui.fragment.chat.GroupChatFragment
import com.android.twines.ui.fragment.home.MatchingFragment
import com.android.twines.viewmodel.request.RequestAddFriendViewModel
import com.android.twines.viewmodel.request.RequestCallViewModel
import com.android.twines.viewmodel.request.RequestConfigViewModel
import com.android.twines.viewmodel.request.RequestFriendsViewModel
import com.android.twines.viewmodel.request.RequestGroupViewModel
import com.android.twines.viewmodel.request.RequestLoginRegisterViewModel
import com.android.twines.viewmodel.request.RequestMyStatusViewModel
import com.android.twines.viewmodel.request.RequestRechargeViewModel
import com.android.twines.viewmodel.request.RequestUserViewModel
import com.android.twines.viewmodel.state.MainViewModel
import com.hjq.permissions.XXPermissions
import com.im.imsdk.bean.message.SystemMessageBean
import com.im.imsdk.bean.message.TelephoneMessage
import com.im.imsdk.bean.resp.UserCallStatusBean
import com.im.imsdk.common.IMCallback
import com.im.imsdk.common.MyUserInfo
import com.im.imsdk.conversation.Conversation
import com.im.imsdk.conversation.ConversationManager
import com.im.imsdk.manger.BaseManager
import com.im.imsdk.message.TelephoneListener
import com.im.imsdk.socket.IMWebSocketClient
import com.im.imsdk.v1.V2TIMConversation
import com.im.imsdk.v1.V2TIMConversationListener
import com.im.imsdk.v1.V2TIMManager
import com.im.imsdk.v1.V2TIMValueCallback
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal
import app.dao.BlacklistManager
import com.im.imsdk.gson.GsonUtil
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.DatingApplicationBean
import app.dao.FriendInfoManager
import app.dao.GroupInfoManager
import app.dao.GroupUserManager
import event.CallStatusEvent
import event.TelephoneCallFloatWindowTextEvent
import app.dialog2.startChatActivity
import app.dialog2.showToast
import com.lzf.easyfloat.EasyFloat
import app.util.ActivityHelper
import app.util.CallTimer
import app.util.DeviceInfo
import app.util.NotificationAlerter
import app.util.OneSignalManager
import app.util.SettingsStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.parseStateAndRequestAttachedParameters
import me.hgj.jetpackmvvm.ext.util.notificationManager
import me.hgj.jetpackmvvm.state.ResultState
import app.call.CallIntentData
import push.PushConfig
import receiver.NetworkReceiver
import com.blankj.utilcode.util.AppUtils as ExitHelper
import com.blankj.utilcode.util.GsonUtils as JsonBeanParser
import app.config.AppConfig
import app.strings.LocalizationManager
import app.strings.Logger
import app.strings.NightModeManager

/**
 * Overrides the BaseActivity hooks createObserver, initView and lazyLoadData; BaseActivity decides
 * when they run. Most shared state lives in AppStore and its eventViewModel, not in this class.
 */
class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>() {

    /** 跳过订阅通话状态时立即回调的当前值 */
    private var skipNextCallState = true

    /**
     * Holds the receiver registered in onCreate so that onDestroy unregisters that exact instance;
     * it is null before registration and after removal.
     */
    private var networkReceiver: NetworkReceiver? = null

    /**
     * Registered with observeForever, so it outlives the lifecycle; the reference is the only way
     * onDestroy can remove it.
     */
    private var schemeObserver: Observer<Uri>? = null

    /**
     * Each observer field keeps the instance handed to a LiveData; removeObserver needs that same
     * object, so replacing a field before onDestroy would leave the old observer attached.
     */
    private var logoutObserver: Observer<Boolean>? = null
    private var onlineObserver: Observer<Boolean>? = null
    private var callTimeObserver: Observer<String>? = null
    private var callStateObserver: Observer<Int>? = null
    private var groupListObserver:
        Observer<ResultState<List<SGroupInfoBean>>>? = null
    private var joinedGroupsObserver:
        Observer<ResultState<List<SGroupInfoBean>>>? = null
    private var tabCountObserver: Observer<Int>? = null
    /**
     * Re-entry guard for queryCallStatus: it is set when a query starts and cleared 2000 ms after
     * the reply, so a second trigger in that window returns at once.
     */
    var callQuerying = false
    private var pendingMessageObserver: Observer<Boolean>? = null
    private var userInfoObserver: Observer<UserInfo>? = null
    private var tokenObserver: Observer<String>? = null
    private var groupUsersObserver:
        Observer<ResultState<List<SGroupUserInfoBean>>>? = null
    private var configObserver:
        Observer<ResultState<ConfigResponse>>? = null
    private var friendInfoObserver: Observer<ResultState<FriendInfoBean>>? = null

    /**
     * Activity-scoped request view models; their result LiveData is observed in createObserver,
     * and several companion handlers reach into them through the activity argument.
     */
    private val configViewModel: RequestConfigViewModel by viewModels()
    private val loginViewModel: RequestLoginRegisterViewModel by viewModels()
    private val callViewModel: RequestCallViewModel by viewModels()
    private val friendsViewModel: RequestFriendsViewModel by viewModels()
    private val userViewModel: RequestUserViewModel by viewModels()
    private val addFriendViewModel: RequestAddFriendViewModel by viewModels()
    private val groupViewModel: RequestGroupViewModel by viewModels()
    private val rechargeViewModel: RequestRechargeViewModel by viewModels()
    private val myStatusViewModel: RequestMyStatusViewModel by viewModels()

    /**
     * Assigned in initView; calling consumePurchase before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var billingClient: BillingClient

    /**
     * Time of the last back press that showed the exit toast; a second press within 2000 ms of it
     * closes the app.
     */
    var lastBackPressTime = 0L

    var lastEventTime = 0L

    /**
     * Handlers that take the activity as a parameter instead of capturing it. As companion members
     * they can still reach the activity's private view models, for example addFriendViewModel.
     */
    companion object {

        @JvmStatic
        private fun applyUserInfo(userInfo: UserInfo?) {
            SettingsStore.setUser(userInfo)
            IMWebSocketClient.isHideOnline = userInfo?.isHideOnline ?: false
        }

        @JvmStatic
        private fun applyToken(token: String?) {
            SettingsStore.token = token
        }

        @JvmStatic
        private fun handleSchemeUri(activity: MainActivity, openUri: Uri) {
            val uriLiveData = AppStore.eventViewModel().schemeUri
            uriLiveData.value = null
            Logger.error("openPageBySchemeObserver", "host:" + openUri.host)

            try {
                val host = openUri.host?.lowercase()
                if (host == "card") {
                    val id = openUri.getQueryParameter("id")?.toLong()
                    if (id != null && id > 0) {
                        activity.addFriendViewModel.lookupByUserId(id, false)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        private fun onNotificationOpened(activity: MainActivity, event: OSNotificationOpenedResult) {
            val data = event.notification.additionalData?.toString()
            if (!TextUtils.isEmpty(data)) {
                val pushBean = JsonBeanParser.fromJson(data, PushBean::class.java)
                activity.handlePushMessage(pushBean.PushType, pushBean.GroupId)
            }
        }

        @JvmStatic
        private fun onNotificationWillDisplay(event: OSNotificationReceivedEvent) {
            event.complete(null)
        }

        @JvmStatic
        private fun onLogoutState(activity: MainActivity, isOnline: Boolean) {
            if (!isOnline) activity.finish()
        }

        @JvmStatic
        private fun onCallCountChanged(activity: MainActivity, count: Int) {
            val online = AppStore.getInstance().onlineLiveData.value
            if (online != null && count >= 2 &&
                AppStore.getInstance().foregroundLiveData.value == true && online
            ) {
                activity.queryCallStatus()
            }
        }

        @JvmStatic
        private fun onCallStateChanged(activity: MainActivity, callStatus: Int) {
            // 订阅时立即回调的当前值不处理
            if (activity.skipNextCallState) {
                activity.skipNextCallState = false
                return
            }

            // The call is connected: alert, then start the elapsed timer whose ticks reach
            // callTimeText through the listener set in initView.
            if (callStatus == CallStatusType.CALLING.type) {
                NotificationAlerter.playAlert()
                CallTimer.start()
                EventDispatcher.getDefault().post(CallStatusEvent(callStatus))
            } else if (callStatus == CallStatusType.NOTHING.type) {
                EasyFloat.dismiss("call")
                EasyFloat.dismiss("call_in")
                NotificationAlerter.playAlert()
                CallTimer.stop()
                TelephoneManger.instance.releaseCall()
                AppStore.eventViewModel().callRecordLiveData.postValue(null)
                AppStore.eventViewModel().callTime.postValue("")
                AppStore.eventViewModel().callSubtitle.postValue("")
                AppStore.eventViewModel().callTimeText.value =
                    LocalizationManager.translate("waiting")
                EventDispatcher.getDefault().post(CallStatusEvent(callStatus))

                // In the background nothing else keeps the connection in use, so the timer service
                // stops and the socket closes; resumeChecks restarts the service when a connector
                // domain is set and the user is logged in.
                if (!App.isForeground) {
                    BaseManager.getInstance().stopTimerService()
                    BaseManager.getInstance().closeWebSocket()
                }
            } else if (callStatus == CallStatusType.BUSY.type) {
                NotificationAlerter.playAlert()
                AppStore.eventViewModel().callStatus.postValue(CallStatusType.NOTHING.type)
            } else if (callStatus == CallStatusType.TIME_OUT.type) {
                NotificationAlerter.playAlert()
                AppStore.eventViewModel().callStatus.postValue(CallStatusType.NOTHING.type)
            } else if (callStatus == CallStatusType.REJECT_OTHER.type) {
                // Plays no alert, unlike the other end states, and goes straight to the shared
                // teardown.
                AppStore.eventViewModel().callStatus.postValue(CallStatusType.NOTHING.type)
            } else if (callStatus == CallStatusType.ERROR.type) {
                NotificationAlerter.playAlert()
                AppStore.eventViewModel().callStatus.postValue(CallStatusType.NOTHING.type)
            }
        }

        @JvmStatic
        private fun onCallTimeChanged(timeText: String) {
            if (EasyFloat.getFloatView("call") != null) {
                val callStatus = AppStore.eventViewModel().callStatus.value
                if (callStatus == CallStatusType.CALLING.type) {
                    if (EasyFloat.getFloatView("call") != null) {
                        EasyFloat.getFloatView("call")?.rootView?.
                            findViewById<TextView>(R.id.tv_time)?.text = timeText
                    }
                } else if (callStatus == CallStatusType.CALL_IN.type ||
                    callStatus == CallStatusType.CALL_OUT.type
                ) {
                    EasyFloat.getFloatView("call")?.rootView?.
                        findViewById<TextView>(R.id.tv_time)?.
                        text = LocalizationManager.translate("waiting")
                }
            } else {
                EventDispatcher.getDefault().post(TelephoneCallFloatWindowTextEvent(timeText))
            }
        }

        @JvmStatic
        private fun onGroupListResult(
            activity: MainActivity,
            resultState: ResultState<List<SGroupInfoBean>>,
        ) {
            activity.parseState(
                resultState,
                GroupListCallback(activity),
                ErrorIgnorerD,
            )
        }

        /**
         * Results of groupInfoListLiveData go to GroupConversationCallback; the error side goes to
         * ErrorIgnorerF.
         */
        @JvmStatic
        private fun onJoinedGroupsResult(
            activity: MainActivity,
            resultState: ResultState<List<SGroupInfoBean>>,
        ) {
            activity.parseState(
                resultState,
                GroupConversationCallback(activity),
                ErrorIgnorerF,
            )
        }

        /**
         * Uses the variant that passes the request's attached parameters on, so GroupUsersCallback
         * receives them along with the member list.
         */
        @JvmStatic
        private fun onGroupUsersResult(
            activity: MainActivity,
            resultState: ResultState<List<SGroupUserInfoBean>>,
        ) {
            activity.parseStateAndRequestAttachedParameters(
                resultState,
                GroupUsersCallback(activity),
            )
        }

        /**
         * Config success goes to ConfigResponseHandler and failure to AccountErrorHandler.
         */
        @JvmStatic
        private fun onConfigResult(
            activity: MainActivity,
            resultState: ResultState<ConfigResponse>,
        ) {
            activity.parseState(
                resultState,
                ConfigResponseHandler(activity),
                AccountErrorHandler(activity),
            )
        }

        @JvmStatic
        private fun onConnectedQueryCalls(activity: MainActivity, isConnected: Boolean) {
            if (isConnected && AppStore.getInstance().foregroundLiveData.value == true) {
                val count = AppStore.eventViewModel().callCountLiveData.value
                if (count != null && count >= 2) {
                    activity.queryCallStatus()
                }
            }
        }

        /**
         * The attached parameters carry the CallPrepareBean built in handleIncomingCall for an
         * unknown caller, so FriendCallPrepareHandler can continue that call once the profile
         * arrives.
         */
        @JvmStatic
        private fun onUserSearchResult(
            activity: MainActivity,
            resultState: ResultState<FriendInfoBean>,
        ) {
            Logger.debug("=============", "searchUserInfoResultObserver")
            activity.parseStateAndRequestAttachedParameters(
                resultState,
                FriendCallPrepareHandler(activity),
            )
        }

        @JvmStatic
        private fun openConversationForFriend(
            activity: MainActivity,
            friend: FriendInfoBean,
            conversation: Conversation?,
        ) {
            activity.startChatActivity(
                friend.imGroupId,
                2,
                0,
                friend.nickName,
                "Public",
                friend.isNoDisturb,
            )
        }

        @JvmStatic
        private fun onCallFinishedObserved(activity: MainActivity, finished: Boolean) {
            if (!finished) return
            val callFinishBean = AppStore.eventViewModel().callFinishLiveData.value
            if (callFinishBean != null) {
                val bundle = Bundle().apply {
                    putLong("userId", callFinishBean.userId)
                    putString("businessID", callFinishBean.businessID)
                    putBoolean("isInviter", callFinishBean.isInviter)
                    putString("callBatchNumber", callFinishBean.callBatchNumber)
                    putLong("timestamp", callFinishBean.timestamp)
                }
                activity.startContainerActivity(
                    CallFinishFragment::class.java.canonicalName,
                    bundle,
                )
                AppStore.eventViewModel().callFinishLiveData.value = null
            }
            // fetchConfig returns without a request while callRecordLiveData holds a value.
            activity.fetchConfig()
        }

        @JvmStatic
        private fun reportPurchase(
            activity: MainActivity,
            purchase: Purchase,
            status: Int,
        ) {
            activity.rechargeViewModel.updateRechargeOrderGoogle(
                purchase.accountIdentifiers?.obfuscatedProfileId.toString(),
                status.toString(),
                purchase.products[0],
                purchase.orderId ?: "",
                purchase.purchaseToken,
            )
        }

        @JvmStatic
        private fun onC2CCallMessage(activity: MainActivity, message: TelephoneMessage) {
            when (message.customContent1?.type) {
                0 -> {
                    if (message.fromId == MyUserInfo.getInstance().userId) return
                    // Re-read into a local so the null check allows passing businessID and isMatch
                    // without further checks; a null isAutoMatch counts as false.
                    val content = message.customContent1
                    if (content != null) {
                        activity.handleIncomingCall(
                            message.groupId,
                            message.fromId,
                            content.businessID,
                            content.isMatch,
                            content.isAutoMatch ?: false,
                        )
                    }
                }

                3 -> {
                    // Applies only to a message sent under this user's own id while this device
                    // shows an incoming call; the ringing state is ended through dispatchAction(6)
                    // and NOTHING.
                    if (message.fromId == MyUserInfo.getInstance().userId &&
                        TelephoneManger.instance.currentCallStatus() == CallStatusType.CALL_IN.type
                    ) {
                        NotificationAlerter.playAlert()
                        TelephoneManger.instance.dispatchAction(6)
                        AppStore.eventViewModel().callStatus.postValue(CallStatusType.NOTHING.type)
                    }
                }

                1 -> {
                    // A message under one's own id while ringing ends the incoming call here and
                    // returns before any hang-up handling for the peer.
                    if (message.fromId == MyUserInfo.getInstance().userId &&
                        TelephoneManger.instance.currentCallStatus() == CallStatusType.CALL_IN.type
                    ) {
                        NotificationAlerter.playAlert()
                        AppStore.eventViewModel().callStatus.postValue(CallStatusType.NOTHING.type)
                        return
                    }
                    // Beyond this point only messages from the peer stored in
                    // TelephoneManger.fromId count; messages from anyone else are ignored.
                    if (message.fromId != TelephoneManger.instance.fromId) return
                    // 同一通话的挂断消息只处理一次
                    if (message.groupId == TelephoneManger.pendingCallId) return
                    // pendingCallId holds this call's groupId while the branch runs; both exits of
                    // the CALLING path and the end of the branch clear it to an empty string.
                    TelephoneManger.pendingCallId = message.groupId
                    // The hang-up tone is played 100 ms later on the main handler rather than
                    // inline.
                    activity.mainHandler.postDelayed({ playHangupTone(message) }, 100L)

                    // A connected call shows the finish page at once in the foreground. In the
                    // background it stores a CallFinishBean for onCallFinishedObserved and sends
                    // message 102 with the elapsed seconds; for example 65,400 ms gives 65.
                    if (TelephoneManger.instance.currentCallStatus() == CallStatusType.CALLING.type) {
                        if (App.isForeground) {
                            val bundle = Bundle().apply {
                                putLong("userId", TelephoneManger.instance.remoteUid.toLong())
                                putString("businessID", TelephoneManger.instance.businessId)
                                putBoolean("isInviter", TelephoneManger.instance.inviter)
                                putString("callBatchNumber", TelephoneManger.instance.batchNumber)
                            }
                            activity.startContainerActivity(CallFinishFragment::class.java.canonicalName, bundle)
                        } else {
                            val serverTime = BaseManager.getInstance().serverTime
                            AppStore.eventViewModel().callFinishLiveData.value = CallFinishBean(
                                TelephoneManger.instance.remoteUid.toLong(),
                                TelephoneManger.instance.businessId,
                                TelephoneManger.instance.inviter,
                                TelephoneManger.instance.batchNumber,
                                serverTime,
                            )
                            // The id sent with the 102 message is this user's own IM id when this
                            // side placed the call and the peer's id otherwise; a missing user
                            // info gives an empty string.
                            val imUserId = if (TelephoneManger.instance.inviter) {
                                AppStore.getInstance().userInfo.value?.imUserId ?: ""
                            } else {
                                TelephoneManger.instance.fromId
                            }
                            TelephoneManger.instance.sendTelephoneMessage2(
                                TelephoneManger.instance.groupId,
                                TelephoneManger.instance.businessId,
                                imUserId,
                                102,
                                TelephoneManger.instance.match,
                                (CallTimer.elapsedMillis / 1000).toInt(),
                                serverTime,
                                null,
                            )
                        }
                        TelephoneManger.pendingCallId = ""
                    }

                    // The caller side ends the call through dispatchAction: 2 if it was connected,
                    // 3 if it was still ringing.
                    if (TelephoneManger.instance.inviter) {
                        if (TelephoneManger.instance.currentCallStatus() == CallStatusType.CALLING.type) {
                            TelephoneManger.instance.dispatchAction(2)
                        } else {
                            TelephoneManger.instance.dispatchAction(3)
                        }
                    } else if (AppStore.eventViewModel().callStatus.value != CallStatusType.CALLING.type) {
                        // The receiving side sends message 100 unless the call was connected; the
                        // timestamp passed is 0.
                        TelephoneManger.instance.sendTelephoneMessage2(
                            TelephoneManger.instance.groupId,
                            message.customContent1.businessID,
                            TelephoneManger.instance.fromId,
                            100,
                            TelephoneManger.instance.match,
                            (CallTimer.elapsedMillis / 1000).toInt(),
                            0L,
                            null,
                        )
                    }
                    // Every path that reaches here ends in NOTHING, which runs the teardown in
                    // onCallStateChanged.
                    AppStore.eventViewModel().callStatus.postValue(CallStatusType.NOTHING.type)
                    TelephoneManger.pendingCallId = ""
                }

                2 -> {
                    // A busy reply counts only for the call in progress; BUSY then becomes NOTHING
                    // through onCallStateChanged.
                    if (message.groupId != TelephoneManger.instance.groupId) return
                    AppStore.eventViewModel().callStatus.postValue(CallStatusType.BUSY.type)
                    NotificationAlerter.playAlert()
                }
            }
        }

        @JvmStatic
        private fun playHangupTone(message: TelephoneMessage) {
            val friend = AppStore.getInstance().friendMap[message.fromId]
            if (friend != null) {
                if (!friend.isNoDisturb) {
                    NotificationAlerter.playAlert(true, false, "ringtone_call_hangup.mp3")
                } else {
                    NotificationAlerter.playAlert()
                }
            } else {
                NotificationAlerter.playAlert(true, false, "ringtone_call_hangup.mp3")
            }
        }

        @JvmStatic
        private fun onGroupCallEnded(message: SystemMessageBean) {
            if (message.groupId == GroupVoiceCallManger.getInstance().channelName &&
                GroupVoiceCallManger.getInstance().isInCall(false)
            ) {
                NotificationAlerter.playAlert(true, false, "ringtone_call_hangup.mp3")
                GroupVoiceCallManger.getInstance().releaseCall()
                AppStore.eventViewModel().callStatus.postValue(CallStatusType.NOTHING.type)
            }
        }

        @JvmStatic
        fun onGroupCallInvite(includeAll: Boolean, activity: MainActivity, message: SystemMessageBean) {
            if (includeAll) {
                val type = PushEnumType.VoiceCallMessage
                NotificationAlerter.playAlert(
                    NotificationAlerter.shouldNotify(type.type),
                    true,
                    "ringtone_call_calling.mp3",
                    NotificationAlerter.shouldNotify(type.type),
                    true,
                )
                val intent = Intent(activity, GroupVoiceCallActivity::class.java)
                intent.putExtra("groupId", message.groupId)
                intent.putExtra("fromImUserId", message.fromId)
                intent.putExtra("fromNickName", message.extendValue.operatorNickName)
                intent.putExtra("type", CallStatusType.CALL_IN.type)
                activity.startActivity(intent)
            } else {
                activity.groupViewModel.fetchGroupUsersForMessage(mutableListOf(message.groupId), message)
            }
        }

        @JvmStatic
        private fun openGroupCallPage(activity: MainActivity, item: UserCallStatusBean) {
            val intent = Intent(activity, GroupVoiceCallActivity::class.java)
            intent.putExtra("groupId", item.channelName)
            intent.putExtra("fromImUserId", item.userId)
            intent.putExtra("fromNickName", "")
            intent.putExtra("type", CallStatusType.CALL_IN.type)
            val pending = App.pendingCallInfo
            if (pending != null) {
                // autoAnswer is set when a pending notification accept names this channel and
                // user. For example, pending channel g1 with user u1 matches an item with g1 and
                // u1, but not one with g1 and u2. The pending action is not checked here.
                if (pending.channelName.equals(item.channelName) &&
                    pending.userId.equals(item.userId)
                ) {
                    intent.putExtra("autoAnswer", true)
                }
            }
            activity.startActivity(intent)
        }
    }

    /**
     * Tab to show; onNewIntent replaces it with the defaultTabBarIndex extra and keeps the current
     * value when that extra is missing.
     */
    var defaultTabIndex: Int = 2

    /**
     * Main-thread handler for delayed work: releasing callQuerying, the hang-up tone and the
     * delayed app exit.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Asks the server for this user's open calls and handles at most one of them. Items older than
     * 55,000 ms are skipped: with a current time of 100,000, a callTime of 60,000 is handled
     * (40,000 ms old) and 40,000 is not (60,000 ms old). Types 0 and 2 go through the
     * TelephoneManger path and types 1 and 3 open the group call page. Any type 0 or 2 call that
     * is not taken is answered with signal 2.
     */
    fun queryCallStatus() {
        // 已有通话状态或正在查询时不重复查询
        if (AppStore.eventViewModel().callStatus.value != CallStatusType.NOTHING.type) return
        if (callQuerying) return
        callQuerying = true
        val callback = object : V2TIMValueCallback<List<UserCallStatusBean>> {
            override fun onSuccess(data: List<UserCallStatusBean>) {
                // The guard is released 2000 ms after the reply whether or not the activity is
                // still alive, so later triggers can query again.
                mainHandler.postDelayed({ callQuerying = false }, 2000L)
                if (isDestroyed) return
                // A call already in progress counts as handled, so no listed call can replace it.
                var handled = AppStore.eventViewModel().
                    callStatus.value != CallStatusType.NOTHING.type
                if (data.isNotEmpty()) {
                    for (item in data) {
                        if (App.getCurrentTimeWithOffset() - item.callTime < 55000L) {
                            if (item.channelType == 0 || item.channelType == 2) {
                                if (!handled && !DeviceInfo.isInCallMode(baseContext)) {
                                    val pending = App.pendingCallInfo
                                    // After the user accepted a different call from a
                                    // notification, this one is answered with signal 2 and
                                    // skipped.
                                    if (pending != null && pending.action == "action_accept" &&
                                        !(item.channelName == pending.channelName &&
                                            item.userId == pending.userId)
                                    ) {
                                        TelephoneManger.instance.sendSignalingMessage(
                                            item.channelName, item.businessID, 2, false)
                                        continue
                                    }

                                    // The call is already set up for this channel with localUid 0,
                                    // so the existing call screen is reopened. This return skips
                                    // clearing pendingCallInfo and the stale ids below.
                                    if (TelephoneManger.instance.checkCallInProgress(false) &&
                                        item.channelName == TelephoneManger.instance.groupId &&
                                        TelephoneManger.instance.localUid == 0
                                    ) {
                                        startActivity(Intent(this@MainActivity, VoiceTelephoneActivity::class.java))
                                        return
                                    }
                                    // Auto-answer applies when the pending accept names this
                                    // channel; the user id is not compared here.
                                    val acceptPending = App.pendingCallInfo
                                    handleIncomingCall(
                                        item.channelName,
                                        item.userId,
                                        item.businessID,
                                        false,
                                        autoAnswer = acceptPending != null &&
                                            acceptPending.action == "action_accept" &&
                                            acceptPending.channelName == item.channelName,
                                    )
                                    handled = true
                                } else {
                                    TelephoneManger.instance.sendSignalingMessage(
                                        item.channelName,
                                        item.businessID,
                                        2,
                                        false,
                                    )
                                }
                                continue
                            }
                            // Past this point only group types 1 and 3 remain, and only while
                            // nothing has been handled; a notification accept for another channel
                            // skips the item.
                            if ((item.channelType != 1 && item.channelType != 3) || handled) continue
                            val pending = App.pendingCallInfo
                            if (pending != null && pending.action == "action_accept" &&
                                item.channelName != pending.channelName
                            ) continue
                            runOnUiThread { openGroupCallPage(this@MainActivity, item) }
                            handled = true
                        }
                    }
                }
                // The pending notification accept is used once, whatever the result.
                App.pendingCallInfo = null
                // With no call taken, the ids left from a call that is no longer open are cleared
                // so later messages are not matched against them.
                if (!handled) {
                    TelephoneManger.instance.groupId = ""
                    TelephoneManger.instance.fromId = ""
                    GroupVoiceCallManger.getInstance().channelName = ""
                }
            }

            override fun onError(code: Int, desc: String?) {
                // On failure the pending accept is dropped and, if a call was marked in progress,
                // its ids are cleared; the guard is released after the same 2000 ms.
                App.pendingCallInfo = null
                if (TelephoneManger.instance.checkCallInProgress(false)) {
                    TelephoneManger.instance.groupId = ""
                    TelephoneManger.instance.fromId = ""
                    GroupVoiceCallManger.getInstance().channelName = ""
                }
                mainHandler.postDelayed({ callQuerying = false }, 2000L)
            }
        }
        // The value callback is wrapped in an anonymous IMCallback subclass, the type
        // getUserCallStatus takes.
        BaseManager.getInstance().getUserCallStatus(object : IMCallback<List<UserCallStatusBean>>(callback) {})
    }

    /**
     * Consumes a purchase on the IO dispatcher through the billing KTX suspend call. Only response
     * code 0 (OK) leads to the report, posted to the main thread with the given status. Any other
     * code leaves the purchase unconsumed, so the purchase query in initView returns it again on a
     * later start.
     */
    suspend fun consumePurchase(
        status: Int,
        purchase: Purchase,
    ) {
        val params = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        val response = withContext(Dispatchers.IO) {
            billingClient.consumePurchase(params)
        }
        Logger.debug(className, "消费  $response")
        if (response.billingResult.responseCode == 0) {
            Handler(Looper.getMainLooper()).post {
                reportPurchase(this@MainActivity, purchase, status)
            }
        }
    }

    /**
     * Two kinds of registration: observe(this) ends with the lifecycle, while observeForever keeps
     * firing after the screen stops and must be removed in onDestroy. Each forever observer is
     * stored in its field before it is registered.
     */
    override fun createObserver() {
        super.createObserver()

        // 账号设置
        loginViewModel.myAccountSettingLiveData.observe(this) { state ->
            parseState(
                state,
                AccountSettingSaver,
            )
        }

        // URI 跳转
        schemeObserver = Observer<Uri> { uri -> if (uri != null) handleSchemeUri(this@MainActivity, uri) }.also {
            // observeForever delivers the LiveData's current value at once when one is set, so a
            // URI stored before this screen existed is handled here too.
            AppStore.eventViewModel().schemeUri.observeForever(it)
        }

        // 加载国家列表
        loginViewModel.countryListLiveData.observe(this) { state ->
            parseState(
                state,
                CountryListHandler,
                CountryLoadErrorHandler(this@MainActivity),
            )
        }

        // 用户信息
        userInfoObserver = Observer<UserInfo> { userInfo -> applyUserInfo(userInfo) }.also {
            AppStore.getInstance().userInfo.observe(this, it)
        }

        // 用户token
        tokenObserver = Observer<String> { token -> applyToken(token) }.also {
            AppStore.getInstance().token.observe(this, it)
        }

        // Statuses loaded by myStatusViewModel in initView arrive through this shared LiveData.
        AppStore.eventViewModel().myStatusList
            .observe(this) { state ->
                parseState(
                    state,
                    MyStatusListHandler,
                )
            }

        friendsViewModel.blacklistLiveData.observe(
            this,
        ) { state ->
            parseState(
                state,
                BlacklistLoadCallback,
            )
        }
        // The friend list as the contacts page loads it: the second step of the call counter, and the friends known at once.
        friendsViewModel.friendsLiveData.observe(this) { state ->
            parseState(state, { friends ->
                val count = AppStore.eventViewModel().callCountLiveData.value
                // The counter stops at 2: 0 becomes 1, 1 becomes 2 and 2 stays 2. A null counter
                // is left alone. Reaching 2 fires onCallCountChanged.
                if (count != null && count < 2) AppStore.eventViewModel().callCountLiveData.value = count + 1
                FriendInfoManager.getInstance().insertAll(friends)
                // Each friend is indexed twice: by IM user id, used to match call senders, and by
                // user id.
                for (f in friends) { AppStore.getInstance().friendMap[f.imUserId] = f; AppStore.getInstance().friendsByUserId[f.userId] = f }
            })
        }

        // A false login status finishes this activity; the observer stays attached until
        // onDestroy.
        logoutObserver = Observer<Boolean> { isOnline ->
            onLogoutState(this@MainActivity, isOnline)
        }.also { AppStore.getInstance().loginStatusLiveData.observeForever(it) }

        // Watches foregroundLiveData despite its name; each change runs onCallFinishedObserved.
        pendingMessageObserver = Observer<Boolean> { finished ->
            onCallFinishedObserved(this@MainActivity, finished)
        }.also { AppStore.getInstance().foregroundLiveData.observeForever(it) }

        onlineObserver = Observer<Boolean> { isOnline ->
            onConnectedQueryCalls(this@MainActivity, isOnline)
        }.also { AppStore.getInstance().onlineLiveData.observeForever(it) }

        groupListObserver = Observer<ResultState<List<SGroupInfoBean>>> { state ->
            onGroupListResult(this@MainActivity, state)
        }.also { groupViewModel.groupInfosLiveData.observeForever(it) }

        joinedGroupsObserver = Observer<ResultState<List<SGroupInfoBean>>> { state ->
            onJoinedGroupsResult(this@MainActivity, state)
        }.also { groupViewModel.groupInfoListLiveData.observeForever(it) }

        tabCountObserver = Observer<Int> { count ->
            onCallCountChanged(this@MainActivity, count)
        }.also { AppStore.eventViewModel().callCountLiveData.observeForever(it) }

        // Its first callback carries the current callStatus, which skipNextCallState drops; every
        // later change runs onCallStateChanged.
        callStateObserver = Observer<Int> { status ->
            onCallStateChanged(this@MainActivity, status)
        }.also { AppStore.eventViewModel().callStatus.observeForever(it) }

        // Receives the timer text that CallTimer's listener writes on the UI thread.
        callTimeObserver = Observer<String> { timeText ->
            onCallTimeChanged(timeText)
        }.also { AppStore.eventViewModel().callTimeText.observeForever(it) }

        groupUsersObserver = Observer<ResultState<List<SGroupUserInfoBean>>> { state ->
            onGroupUsersResult(this@MainActivity, state)
        }.also { groupViewModel.groupUsersLiveData.observeForever(it) }

        configObserver = Observer<ResultState<ConfigResponse>> { state ->
            onConfigResult(this@MainActivity, state)
        }.also { configViewModel.configState.observeForever(it) }

        // 添加好友
        addFriendViewModel.lookupResult.observe(
            this,
        ) { state ->
            parseState(
                state,
                FriendInfoHandler(this@MainActivity),
            )
        }

        friendInfoObserver = Observer<ResultState<FriendInfoBean>> { state ->
            onUserSearchResult(this@MainActivity, state)
        }.also { userViewModel.friendInfoResult.observeForever(it) }

        // Order update results are parsed with handlers that do nothing with success, error or
        // completion.
        rechargeViewModel.updateOrderResult.observe(this) { state ->
            parseState(
                state,
                IgnoreAnyCallback,
                IgnoreExceptionLambda,
                onComplete = IgnoreValueLambda,
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The status bar is made transparent before super.onCreate, ahead of the layout being set
        // up.
        ActivityHelper.setStatusBarTransparent(this)
        super.onCreate(savedInstanceState)
        // Paired with unregisterNetworkReceiver in onDestroy.
        registerNetworkReceiver()
    }

    override fun onDestroy() {
        // Listeners on shared singletons such as BaseManager, OneSignal, CallTimer and the
        // conversation manager still point at this activity, so they are cleared here.
        BaseManager.getInstance().setRecivedMessageListener(null)
        super.onDestroy()
        unregisterNetworkReceiver()
        // Each forever observer is removed with the instance stored when it was added;
        // lifecycle-bound observers are dropped by LiveData itself.
        schemeObserver?.let {
            AppStore.eventViewModel().schemeUri.removeObserver(it)
        }
        logoutObserver?.let {
            AppStore.getInstance().loginStatusLiveData.removeObserver(it)
        }
        onlineObserver?.let {
            AppStore.getInstance().onlineLiveData.removeObserver(it)
        }
        callTimeObserver?.let {
            AppStore.eventViewModel().callTimeText.removeObserver(it)
        }
        callStateObserver?.let {
            AppStore.eventViewModel().callStatus.removeObserver(it)
        }
        groupListObserver?.let {
            groupViewModel.groupInfosLiveData.removeObserver(it)
        }
        joinedGroupsObserver?.let {
            groupViewModel.groupInfoListLiveData.removeObserver(it)
        }
        tabCountObserver?.let {
            AppStore.eventViewModel().callCountLiveData.removeObserver(it)
        }
        pendingMessageObserver?.let {
            AppStore.getInstance().foregroundLiveData.removeObserver(it)
        }
        userInfoObserver?.let {
            AppStore.getInstance().userInfo.removeObserver(it)
        }
        tokenObserver?.let {
            AppStore.getInstance().token.removeObserver(it)
        }
        groupUsersObserver?.let {
            groupViewModel.groupUsersLiveData.removeObserver(it)
        }
        configObserver?.let {
            configViewModel.configState.removeObserver(it)
        }
        friendInfoObserver?.let {
            userViewModel.friendInfoResult.removeObserver(it)
        }
        // Clearing the OneSignal handlers makes opened and foreground notifications stop reaching
        // this activity.
        OneSignal.setNotificationOpenedHandler(null)
        OneSignal.setNotificationWillShowInForegroundHandler(null)
        CallTimer.clearListener()
        BaseManager.getInstance().apply {
            setTelephoneListener(null)
            setSyncMessageListener(null)
        }
        // The same listener object added in registerConversationListener must be passed for
        // removal.
        V2TIMManager.getConversationManager().removeConversationListener(conversationListener)
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Startup sync runs on the IO dispatcher inside lifecycleScope, so it is cancelled with
        // the activity.
        lifecycleScope.launch(Dispatchers.IO, block = StartupSyncCoroutine())
        try {
            TelephoneManger.instance
            // Repeats handleSchemeUri's steps for a URI already stored when loading starts,
            // clearing it first so the forever observer does not act on it again.
            val uri = AppStore.eventViewModel().schemeUri.value
            if (uri != null) {
                AppStore.eventViewModel().schemeUri.value = null
                Logger.error("openPageBySchemeObserver", "host:" + uri.host)

                val host = uri.host?.lowercase()
                if (host == "card") {
                    val id = uri.getQueryParameter("id")?.toLong()
                    if (id != null && id > 0) {
                        addFriendViewModel.lookupByUserId(id, false)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The socket connection is opened once the other loading steps above have run, with
        // SocketConnectListener reporting its state.
        IMWebSocketClient.getInstance(1).connectService(SocketConnectListener())
    }

    fun fetchConfig() {
        // While a call record is held, config is not requested; onCallFinishedObserved calls this
        // again on the next foreground entry.
        if (AppStore.eventViewModel().callRecordLiveData.value != null) return
        configViewModel.requestConfig(AppConfig.getAppKey(), false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Cached friends and groups fill the in-memory maps only when those maps are empty, so
        // entries already loaded this session are kept.
        val friends = FriendInfoManager.getInstance().loadAll()
        if (AppStore.getInstance().friendMap.isEmpty()) {
            AppStore.getInstance().friendMap.putAll(friends.associateBy {
                it.imUserId
            })
            AppStore.getInstance().friendsByUserId.putAll(friends.associateBy {
                it.userId
            })
        }

        val groups = GroupInfoManager.getInstance().getAvailableGroups()
        if (AppStore.getInstance().groupInfoMap.isEmpty()) {
            AppStore.getInstance().groupInfoMap.putAll(groups.associateBy {
                it.groupId
            })
        }

        // Resets the counter that gates call-status queries; the friends result then raises it
        // toward 2.
        AppStore.eventViewModel().callCountLiveData.value = 0
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back does nothing while a one-to-one call is in progress. Otherwise, a first
                    // press at 10,000 ms shows the toast, a second at 11,500 ms (1,500 apart)
                    // finishes the activity and exits the app 500 ms later, and a second at 13,000
                    // ms shows the toast again.
                    if (TelephoneManger.instance.checkCallInProgress(false)) return
                    if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                        showToast(LocalizationManager.translate("app_press_exit_alert"))
                        lastBackPressTime = System.currentTimeMillis()
                    } else {
                        finish()
                        mainHandler.postDelayed({ ExitHelper.exitApp() }, 500)
                    }
                }
            },
        )
        // Country list is requested only when none is held in memory.
        loginViewModel.fetchMyAccountSettings()
        if (AppStore.getInstance().countryList.isEmpty()) {
            loginViewModel.fetchCountries()
        }

        // Stored mood statuses are indexed by their id as text.
        val myStatusList = SettingsStore.statusList
        for (healthMoodBean in myStatusList) {
            AppStore.getInstance().moodStatusMap[healthMoodBean
                .moodStatusId
                .toString()] = healthMoodBean
        }

        // The cached blacklist goes into the map by user id before loadBlacklist refreshes it from
        // the server.
        val blacklist = BlacklistManager.getInstance().loadAll()
        for (blacklistBean in blacklist) {
            AppStore.getInstance().blacklist[blacklistBean.userId] = blacklistBean
        }
        friendsViewModel.loadBlacklist()
        // The friends reply feeds the map and the call counter in createObserver.
        friendsViewModel.loadFriends(0L)
        myStatusViewModel.loadMyStatus()

        // Installs telephoneListener here; onDestroy sets it back to null.
        BaseManager.getInstance().setTelephoneListener(telephoneListener)
        // Timer ticks can arrive off the main thread, so setting the LiveData value is moved onto
        // the UI thread.
        CallTimer.setListener { time ->
            runOnUiThread {
                AppStore.eventViewModel().callTimeText.value = time
            }
        }
        BaseManager.getInstance().setRecivedMessageListener(ReceivedMessageHandler())
        BaseManager.getInstance().setSyncMessageListener(SyncMessageHandler())
        // Kind 1 (a dating application to this user): the base screens show the accept/refuse dialog.
        BaseManager.getInstance().setNotificationAlertListener { type, message ->
            if (type == 1) AppStore.eventViewModel().datingEvent.postValue(GsonUtil.jsonToBean(message, DatingApplicationBean::class.java))
        }
        // Push channel and OneSignal handlers are set up on each initView, along with the
        // conversation listener.
        setupNotificationChannel()
        registerConversationListener()
        // Purchases paid but not yet consumed (an earlier flow ended before its report) are consumed and reported.
        billingClient = BillingClient.newBuilder(this).setListener { _, _ -> }.enablePendingPurchases().build()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) = billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
            ) { _, purchases -> purchases.forEach { lifecycleScope.launch { consumePurchase(0, it) } } }

            override fun onBillingServiceDisconnected() {}
        })
    }

    private fun registerNetworkReceiver() {
        // A receiver registered at run time for connectivity broadcasts, active from onCreate to
        // onDestroy.
        val filter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        val receiver = NetworkReceiver()
        networkReceiver = receiver
        registerReceiver(receiver, filter)
    }

    private fun unregisterNetworkReceiver() {
        networkReceiver?.let { unregisterReceiver(it) }
        networkReceiver = null
    }

    /**
     * The socket timer service is restarted only with a non-empty connector domain and a true
     * login status. Calls are then queried when online with the counter at 2 or more; unlike the
     * observers, this path does not check the foreground flag.
     */
    fun resumeChecks() {
        if (!TextUtils.isEmpty(BaseManager.connectorDomain) &&
            AppStore.getInstance().loginStatusLiveData.value == true
        ) {
            Logger.info("TAG", "切到前台重连Socket")
            BaseManager.getInstance().startTimerService()
        }

        val isOnline = AppStore.getInstance().onlineLiveData.value
        if (isOnline != null && isOnline) {
            val count = AppStore.eventViewModel().callCountLiveData.value
            if (count != null && count >= 2) {
                queryCallStatus()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the hide-online flag from the current user on every resume; a null flag means
        // visible.
        val userInfo = AppStore.getInstance().userInfo.value
        if (userInfo != null) {
            IMWebSocketClient.isHideOnline = userInfo.isHideOnline ?: false
        }
        // Night mode follows the system only when no one-to-one or group call is active and the
        // style setting is FollowSystem. A stored phoneUiMode of 17 selects init and any other
        // value selects reset, for both this activity and the application.
        if (!TelephoneManger.instance.checkCallInProgress(false) &&
            !GroupVoiceCallManger.getInstance().isInCall(false) &&
            SettingsStore.darkMode ==
            SystemStyleType.FollowSystem.type
        ) {
            if (SettingsStore.phoneUiMode == 17) {
                NightModeManager.init(this)
                NightModeManager.init(App.instance)
            } else {
                NightModeManager.reset(this)
                NightModeManager.reset(App.instance)
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            // The tab index is taken from every new intent before the recreate and accept checks.
            defaultTabIndex = intent.getIntExtra("defaultTabBarIndex", defaultTabIndex)
            if (intent.getBooleanExtra("isRecreate", false)) {
                recreate()
            } else if (intent.action == "action_accept") {
                notificationManager?.cancel(1231)
                if (!TextUtils.isEmpty(TelephoneManger.instance.groupId)) {
                    App.pendingCallInfo = CallIntentData(
                        intent.action,
                        TelephoneManger.instance.groupId,
                        TelephoneManger.instance.fromId,
                    )
                } else if (!TextUtils.isEmpty(GroupVoiceCallManger.getInstance().channelName)) {
                    App.pendingCallInfo = CallIntentData(
                        intent.action,
                        GroupVoiceCallManger.getInstance().channelName,
                        GroupVoiceCallManger.getInstance().groupId,
                    )
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // On API 33 and above, notification permission is requested on every start; older versions
        // have no runtime permission for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            XXPermissions
                .with(this)
                .permission("android.permission.POST_NOTIFICATIONS")
                .request(PermissionResultCallback())
        }
    }

    private fun setupNotificationChannel() {
        val notificationManager: NotificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // A channel's sound cannot be changed after it is created, so an existing channel with a
        // sound is deleted and created again under the same id as "Silent" with low importance.
        val channel = notificationManager.getNotificationChannel("OS_" + PushConfig.notificationChannelId())
        if (channel != null && channel.sound != null) {
            notificationManager.deleteNotificationChannel("OS_" + PushConfig.notificationChannelId())
            val newChannel = NotificationChannel(
                "OS_" + PushConfig.notificationChannelId(),
                "Silent",
                NotificationManager.IMPORTANCE_LOW,
            )
            notificationManager.createNotificationChannel(newChannel)
            Notification.Builder(this, newChannel.id)
        }
        OneSignal.setNotificationOpenedHandler { openedEvent ->
            onNotificationOpened(this@MainActivity, openedEvent)
        }
        OneSignal.setNotificationWillShowInForegroundHandler { displayEvent ->
            onNotificationWillDisplay(displayEvent)
        }
        // OneSignal is started and the device registered for push after the handlers are
        // installed.
        OneSignalManager.apply {
            init(this@MainActivity)
            registerPushDevice()
        }
    }

    private val conversationListener: V2TIMConversationListener =
        object : V2TIMConversationListener() {
            // Only the first conversation in the list is examined. A known group refreshes its
            // conversation. An unknown group of custom type 1, 5 or 7 has its info fetched. Any
            // other new conversation only sets the newConversation flag.
            override fun onNewConversation(conversationList: List<V2TIMConversation>) {
                val conversation = conversationList[0]
                if (!AppStore.getInstance().groupInfoMap.containsKey(conversation.groupID)) {
                    if (conversation.customGroupType == 1 ||
                        conversation.customGroupType == 7 ||
                        conversation.customGroupType ==
                        5
                    ) {
                        groupViewModel.fetchGroupInfos(
                            mutableListOf(conversation.groupID),
                            false,
                        )
                    } else {
                        AppStore.eventViewModel().newConversationLiveData.value = true
                    }
                } else {
                    val groupInfoBean = AppStore.getInstance().groupInfoMap[conversation.groupID]
                    groupInfoBean?.let {
                        updateGroupConversation(it)
                    }
                }
            }
        }

    private val telephoneListener: TelephoneListener = object : TelephoneListener() {
        // Telephone callbacks are moved to the UI thread before the handlers, which touch LiveData
        // values and start activities, run.
        override fun onC2CCallIn(message: TelephoneMessage) {
            super.onC2CCallIn(message)
            runOnUiThread { onC2CCallMessage(this@MainActivity, message) }
        }

        override fun onGroupCallEnd(message: SystemMessageBean) {
            super.onGroupCallEnd(message)
            runOnUiThread { onGroupCallEnded(message) }
        }

        override fun onGroupCallIn(message: SystemMessageBean) {
            super.onGroupCallIn(message)
            // A group invite is ignored while this device is already in a group call.
            if (GroupVoiceCallManger.getInstance().getCallStatus() == CallStatusType.NOTHING.type) {
                var includeAll = true
                val sender = GroupUserManager.getInstance().findByGroupAndImUserId(message.groupId, message.fromId)
                if (sender == null) {
                    includeAll = false
                }
                if (includeAll) {
                    for (userInfo in message.userInfos) {
                        GroupUserManager.getInstance().findByGroupAndImUserId(message.groupId, userInfo.userId)
                    }
                }
                // Copied to a val so the UI-thread lambda captures a fixed value.
                val showInvite = includeAll
                runOnUiThread { onGroupCallInvite(showInvite, this@MainActivity, message) }
            }
        }
    }

    private fun registerConversationListener() {
        V2TIMManager.getConversationManager().addConversationListener(conversationListener)
    }

    /**
     * A missing conversation is created first and the chat opens from its callback. An existing
     * one with status 1 is updated locally with zeros before the chat opens.
     */
    fun openChatWithFriend(friend: FriendInfoBean) {
        val conversation =
            ConversationManager.getInstance().getConversation(friend.imGroupId)
        if (conversation == null) {
            ConversationManager.getInstance().createConversation(
                friend.imGroupId,
                friend.nickName,
                friend.avatar,
                0,
                friend.imUserId,
                null,
            ) { conversation1 ->
                openConversationForFriend(this@MainActivity, friend, conversation1)
            }
        } else {
            if (conversation.status == 1) {
                ConversationManager.getInstance().updateLocalConversation(
                    conversation,
                    null,
                    0,
                    0,
                    0L,
                )
            }
            startChatActivity(
                friend.imGroupId,
                2,
                0,
                friend.nickName,
                "Public",
                friend.isNoDisturb,
            )
        }
    }

    fun startIncomingCall(friend: FriendInfoBean, callPrepareBean: CallPrepareBean) {
        // callType 1 is voice and anything else is video; it chooses the alert type and the
        // business id.
        val isVoice = callPrepareBean.callType == 1
        if (!callPrepareBean.autoAnswer) {
            NotificationAlerter.playAlert(
                NotificationAlerter.shouldNotify((if (isVoice) PushEnumType.VoiceCallMessage else PushEnumType.VideoCallMessage).type),
                true,
                "ringtone_call_calling.mp3",
                NotificationAlerter.shouldNotify((if (isVoice) PushEnumType.VoiceCallMessage else PushEnumType.VideoCallMessage).type),
                true,
            )
        }
        // The peer's details are stored in TelephoneManger before callStatus becomes CALL_IN, so
        // anything reacting to that status finds them. The user id is narrowed with toInt.
        TelephoneManger.instance.inviter = false
        TelephoneManger.instance.match = callPrepareBean.isMatch
        TelephoneManger.instance.groupId = friend.imGroupId
        TelephoneManger.instance.fromId = friend.imUserId
        TelephoneManger.instance.cache.updateUserInfo(friend.imUserId, friend.nickName, friend.avatar)
        TelephoneManger.instance.remoteUid = friend.userId.toInt()
        TelephoneManger.instance.updateBusinessId(if (isVoice) "steady_message_voicecall" else "message_videocall")
        // Set synchronously, so the callStatus observer runs before the next line; CALL_IN has no
        // branch there.
        AppStore.eventViewModel().callStatus.value = CallStatusType.CALL_IN.type

        // The floating window is used only when the call is not auto-answered, the open chat is
        // not this caller's, and overlay permission is granted. Otherwise the full-screen call
        // activity opens with the autoAnswer flag.
        if (!callPrepareBean.autoAnswer &&
            GroupChatFragment.currentChatId != callPrepareBean.groupId &&
            XXPermissions.isGranted(this, "android.permission.SYSTEM_ALERT_WINDOW")
        ) {
            App.showCallFloatWindow(true, friend, callPrepareBean)
        } else {
            startActivity(
                Intent(this, VoiceTelephoneActivity::class.java).apply {
                    putExtra("autoAnswer", callPrepareBean.autoAnswer)
                })
        }
        TelephoneManger.instance.startCallCountDown()
    }

    /**
     * Checks run in this order. Auto-match calls send signal 3 and show no UI. Calls are ignored
     * while matching is active. While another call is active, signal 2 is sent unless the invite
     * is for the same group. Calls are also ignored when foregroundLiveData is false. A known
     * friend starts the call at once.
     */
    private fun handleIncomingCall(
        groupId: String,
        fromImUserId: String,
        businessID: String,
        isMatch: Boolean = false,
        isAutoMatch: Boolean = false,
        autoAnswer: Boolean = false,
    ) {
        if (isAutoMatch) {
            TelephoneManger.instance.sendSignalingMessage(groupId, businessID, 3, isMatch, true, TelephoneSyncCallback())
            return
        }

        if (MatchingFragment.matchingActive) return

        if (AppStore.eventViewModel().callStatus.value !=
            CallStatusType.NOTHING.type
        ) {
            if (groupId == TelephoneManger.instance.groupId) return
            TelephoneManger.instance.sendSignalingMessage(
                groupId,
                businessID,
                2,
                isMatch,
            )
            return
        }
        if (AppStore.getInstance().foregroundLiveData.value == false) return
        // "steady_message_voicecall" means voice (1); any other business id is treated as video
        // (2).
        val callType = if (businessID == "steady_message_voicecall") 1 else 2
        val friend = AppStore.getInstance().friendMap[fromImUserId]
        if (friend != null) {
            Logger.debug("=============", "本地有好友")
            startIncomingCall(
                friend,
                CallPrepareBean(
                    friend.imGroupId,
                    friend.userId.toLong(),
                    friend.imUserId,
                    callType,
                    isMatch,
                    autoAnswer,
                ),
            )
        } else {
            Logger.debug("=============", "本地没有好友，调用接口查询")
            // For an unknown caller the CallPrepareBean goes with the profile request, using the
            // message's group id and user id 0; onUserSearchResult continues the call when the
            // reply arrives.
            userViewModel.requestFriendInfo(
                fromImUserId,
                false,
                CallPrepareBean(
                    groupId,
                    0L,
                    fromImUserId,
                    callType,
                    isMatch,
                    autoAnswer,
                ),
            )
        }
    }
}
