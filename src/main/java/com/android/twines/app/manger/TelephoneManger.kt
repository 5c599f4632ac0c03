/*
 * Runs one audio or video call through a lazily created singleton. It sends call signaling and
 * call-record messages through the IM layer, fetches an RTC token and joins the RTC channel, polls
 * the server every second for balance and call status, and tears the call down in releaseCall.
 * prepareOutgoingCall and sendCallInvite request a token; the token observer installed in init
 * then calls joinRtcChannel, which builds the engine through initRtcEngine on first use. Engine
 * callbacks in rtcEventhandler update the shared flags joinedChannel, remoteJoined and remoteUid,
 * arm or cancel a 30-second error timeout, and start the poll timer once joined. Token, balance
 * and friend results arrive through three LiveData objects observed forever, so their handlers
 * live as long as the singleton, and releaseCall resets most per-call fields so the next call must
 * set groupId, businessId and the role flags again.
 */
package com.android.twines.app.manger

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.TextureView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.checksum.ChatManager
import com.android.twines.app.App
import com.android.twines.app.AppStore
import com.android.twines.app.service.ForegroundService
import com.android.twines.data.model.bean.CallCacheInfo
import com.android.twines.data.model.bean.call.UserCallStatusResp
import com.android.twines.data.model.bean.friend.CreatePrivateChatReq
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.bean.message.TelephoneIMMessage
import com.android.twines.data.model.bean.resp.GetUserBalanceResp
import com.android.twines.data.model.enums.CallStatusType
import com.android.twines.data.model.enums.CallTypeEnum
import com.android.twines.data.model.enums.FriendSourceType
import com.android.twines.ui.activity.ContainerActivity
import com.android.twines.ui.fragment.call.CallFinishFragment
import com.im.imsdk.bean.message.ExtendValueBean
import com.im.imsdk.common.HttpClientUtils
import com.im.imsdk.conversation.ConversationManager
import com.im.imsdk.gson.GsonUtil
import com.im.imsdk.manger.BaseManager
import com.im.imsdk.v1.V2TIMCallback
import app.chat.CallCountDownConfig
import app.chat.ChatUserState
import app.chat.VideoViewFactory
import app.config.AppConfig
import com.faceunity.nama.data.AnimojiDataSource
import app.dao.FriendInfoManager
import event.CallStatusEvent
import com.faceunity.core.listener.FaceEventListener
import io.agora.base.VideoFrame
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineConfig
import io.agora.rtc2.video.CameraCapturerConfiguration
import io.agora.rtc2.video.IVideoFrameObserver
import io.agora.rtc2.video.VideoCanvas
import io.agora.rtc2.video.VideoEncoderConfiguration
import app.dialog2.parseTimestamp
import app.strings.LocalizationManager
import app.strings.Logger
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import com.faceunity.core.renderer.VideoRenderer
import com.lzf.easyfloat.EasyFloat
import org.greenrobot.eventbus.EventBus
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState
import app.api.service as apiService
import com.faceunity.core.enumeration.FaceTrackType
import com.blankj.utilcode.util.GsonUtils as JsonBeanParser
import app.util.CallTimer
import app.util.NotificationAlerter
import app.util.SettingsStore
import app.util.ToastHelper

class TelephoneManger : BaseViewModel(), SensorEventListener {

    private val tag = "TelephoneManger"

    companion object {
        /**
         * Created once under a lock on first access; the companion's getPermissions and
         * checkBalance read call state through this instance, so callers use it as a process-wide
         * singleton.
         */
        val instance: TelephoneManger by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            TelephoneManger()
        }
        /**
         * Holds the groupId for which checkBalance has already posted the finish flow; while it
         * matches the current groupId, later exhausted-balance checks return true without posting
         * again, and the posted block sets it back to empty.
         */
        var pendingCallId = ""
        /**
         * Builds the runtime permissions a call needs: RECORD_AUDIO always, CAMERA only when the
         * business type is "message_videocall", and BLUETOOTH_CONNECT on API 31 (S) and up. With
         * no argument it falls back to the singleton's businessId, so calling it before businessId
         * is set yields no CAMERA. Example: getPermissions("message_videocall") on API 33 returns
         * RECORD_AUDIO, CAMERA, BLUETOOTH_CONNECT.
         */
        fun getPermissions(businessType: String? = null): List<String> {
            val t = businessType ?: instance.businessId
            val permissions = mutableListOf<String>()

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                permissions.add(Manifest.permission.RECORD_AUDIO)
                if (t == "message_videocall") {
                    permissions.add(Manifest.permission.CAMERA)
                }
                permissions.add(Manifest.permission.BLUETOOTH_CONNECT)

            } else {
                permissions.add(Manifest.permission.RECORD_AUDIO)
                if (t == "message_videocall") {
                    permissions.add(Manifest.permission.CAMERA)
                }
            }
            return permissions
        }

        /**
         * Codes accepted by dispatchAction; each selects one send-then-release routine, and
         * ACTION_PREPARE_CALL is the only one that does not release the call.
         */
        const val ACTION_PREPARE_CALL = 1
        const val ACTION_CALL_OUT = 2
        const val ACTION_CALL_IN = 3
        const val ACTION_HANG_UP = 4
        const val ACTION_NO_ANSWER = 5
        const val ACTION_TIME_OUT = 6
    }

    /**
     * Token results; the init observer joins the channel on the first non-empty token and renews
     * the engine's token for every later one.
     */
    val tokenResult = MutableLiveData<ResultState<String>>()
    /**
     * Filled by the getUserBalance request that the poll timer fires each second; the init
     * observer publishes it to the shared balanceEvent.
     */
    private val balanceResult = MutableLiveData<ResultState<GetUserBalanceResp>>()
    /**
     * Filled by createRandomMatchChat from onUserJoined; the init observer stores the returned
     * friend in both friend maps.
     */
    private val friendInfoResult = MutableLiveData<ResultState<FriendInfoBean>>()
    private var tokenObserver: Observer<ResultState<String>>? = null
    private var balanceObserver: Observer<ResultState<GetUserBalanceResp>>? = null
    private var friendInfoObserver: Observer<ResultState<FriendInfoBean>>? = null

    /**
     * Face-processing controller: set up when the renderer surface appears, released when it
     * disappears and again in releaseCall, and given a rotation by onSensorChanged.
     */
    private val faceController: ChatManager = ChatManager.getInstance()

    val cache = ChatUserState()
    var inviter_connectTime = 0L
    /**
     * Marks a matched call. The three senders then drop message types of 100 and above except 102
     * and 103, the ring countdown shortens to 10 s, and several toasts are skipped.
     */
    var match = false
    /**
     * With this set, sendCallInvite sends no IM invitation and only requests a token; the inviter
     * sends the type-0 signaling message later, in onUserJoined.
     */
    var autoMatch = false
    /**
     * Uid reported by onJoinChannelSuccess; 0 means not joined yet, which setSpeakerEnabled uses
     * to choose between setting the default audio route and switching the live one.
     */
    var localUid = 0
    /**
     * Delay in milliseconds before a scheduled timeout saves the call record and posts ERROR.
     */
    val timeout = 30000L
    /**
     * Peer uid from onUserJoined; used for the finish screen, the inviter's balance query and
     * random-match chat creation.
     */
    var remoteUid = 0
    /**
     * Whether this side started the call; picks the message variant and the id order in
     * CallCacheInfo. releaseCall leaves it unchanged.
     */
    var inviter = true
    var groupId: String = ""
    /**
     * Call business type; "message_videocall" adds CAMERA to the permissions and
     * "steady_message_voicecall" selects the voice type for balance queries.
     */
    var businessId = ""
    var fromId = ""
    /**
     * Last non-empty callBatchNumber from a balance response; once set, onUserJoined skips
     * random-match chat creation, and checkBalance passes it to the finish screen. releaseCall
     * does not clear it.
     */
    var batchNumber: String = ""
    /**
     * True while the local side is in the channel; cancelTimeoutIfConnected needs both this and
     * remoteJoined before it drops a pending timeout.
     */
    var joinedChannel = false
    var inSpeaker = false
    /**
     * Ring countdown; while non-null startCallCountDown does nothing, and releaseCall cancels and
     * nulls it.
     */
    var countDownTimer: CountDownTimer? = null
    var callIn = false
    var callPrepare = false
    var callOut = false
    var isMute = false
    /**
     * While true, releaseCall returns immediately and keeps the engine, timers and all call state.
     */
    var skipRelease = false
    /**
     * Created by initRtcEngine and destroyed in releaseCall; every media wrapper below does
     * nothing while it is null.
     */
    var mRtcEngine: RtcEngine? = null
    var localVideoEnabled = true
    var remoteJoined = false
    /**
     * Mirrors the last value posted to remoteCameraChanged so repeated engine callbacks with the
     * same reason post only once; it ends up true while the remote camera is unmuted.
     */
    var remoteVideoFrozen = false
    /**
     * For the callee the poll timer reports call status only while this is true; releaseCall sets
     * it back to false.
     */
    var statusReported = false
    /**
     * Keeps scheduleTimeout from queuing a second runnable while one is already pending.
     */
    private var timeoutPending = false
    private var mTimer: Timer? = null
    private var timerTask: TimerTask? = null
    /**
     * Counts poll ticks while a call is active; stopPollTimer sets it back to 0.
     */
    private var elapsedSeconds = 0
    /**
     * Main-thread handler that in this class carries only the timeout runnable, so clearing all of
     * its callbacks cancels exactly that timeout.
     */
    private var handler = Handler(Looper.getMainLooper())

    var callType = -1
    /**
     * Created together with renderer by initBeautyRenderer and started from the surface callback;
     * both are released and nulled in releaseCall.
     */
    var beautyManager: AnimojiDataSource? = null
    var renderer: VideoRenderer? = null
    /**
     * Only logs face tracking status and frame rate.
     */
    private val facelistener: FaceEventListener = object : FaceEventListener {
        override fun onTrackStatusChanged(type: FaceTrackType, status: Int) {
            Logger.debug("FaceUnity", "onTrackStatusChanged status:$status")
        }

        override fun onFpsChanged(fps: Double, frameTime: Double) {
            Logger.debug("FaceUnity", "onFpsChanged status:$fps")
        }

    }
    /**
     * Ties the face controller to the renderer surface: set up and start the beauty source when
     * the surface is created, release the controller when it is destroyed.
     */
    private val surfaceCallback = object : VideoRenderer.SurfaceCallback {
        override fun onSurfaceCreated() {
            Logger.debug(tag, "onSurfaceCreated")
            faceController.setup(facelistener)
            beautyManager?.start()
        }

        override fun onSurfaceDestroyed() {
            Logger.debug(tag, "onSurfaceDestroyed")
            faceController.release()
        }

    }

    /**
     * Built on first use and filled from the current user's id, nickname and avatar in init.
     */
    val preferences by lazy {
        ChatUserState()
    }

    var callCacheInfo: CallCacheInfo? = null

    // RTC token; empty until the first token arrives
    var channelName: String = ""
    /**
     * Set by startPreview; releaseCall stops the preview and clears VideoViewFactory only when
     * this is true.
     */
    private var localRender = false

    private var sensorManager: SensorManager? = null
    /**
     * Set once per call by initBeautyRenderer and cleared by releaseCall; it gates frame
     * processing in onCaptureVideoFrame and the renderer teardown.
     */
    private var initBeauty = false
    /**
     * Counts as in progress only when the global call status differs from NOTHING and groupId is
     * non-empty, so a leftover status with no groupId counts as idle. The "is_calling" toast is
     * skipped when showToast is false.
     */
    fun checkCallInProgress(showToast: Boolean = true): Boolean {
        if (AppStore.getEvents().callStatus.value != CallStatusType.NOTHING.type && !TextUtils.isEmpty(groupId)) {
            if (showToast) {
                ToastHelper.showToast(LocalizationManager.translate("is_calling"))
            }
            return true
        }
        return false
    }

    /**
     * Engine callbacks update the shared call flags and LiveData; the connection, join, leave,
     * user-joined and user-offline callbacks also arm or cancel the error timeout.
     */
    private val rtcEventhandler = object : IRtcEngineEventHandler() {
        override fun onAudioPublishStateChanged(
            channel: String?,
            oldState: Int,
            newState: Int,
            elapseSinceLastState: Int
        ) {
            super.onAudioPublishStateChanged(channel, oldState, newState, elapseSinceLastState)
            Logger.info(
                tag,
                " onAudioPublishStateChanged  channel$channel oldState${oldState}" + " newState$newState  elapseSinceLastState$elapseSinceLastState ",
            )
        }

        override fun onConnectionLost() {
            super.onConnectionLost()
            Logger.info(tag, " onConnectionLost")

        }

        override fun onConnectionStateChanged(state: Int, reason: Int) {
            super.onConnectionStateChanged(state, reason)
            Logger.info(tag, " onConnectionStateChanged  state${state}  reason$reason")
            // Reason code 5 returns before any flag changes, so such a state change neither marks
            // the channel joined nor arms the timeout.
            if (reason == 5) return
            when (state) {
                Constants.CONNECTION_STATE_CONNECTING -> Logger.info(
                    tag,
                    "onConnectionStateChanged: 连接中"
                )

                Constants.CONNECTION_STATE_CONNECTED -> {
                    Logger.info(tag, "onConnectionStateChanged: 连接成功")
                    joinedChannel = true
                    cancelTimeoutIfConnected()
                }

                else -> {
                    // Every state other than connecting or connected marks the channel left and
                    // arms the timeout, which ends the call unless both sides are back in time.
                    joinedChannel = false
                    scheduleTimeout()
                }
            }
        }

        override fun onError(err: Int) {
            super.onError(err)
            Logger.error(tag, " onError$err")
        }

        override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
            super.onJoinChannelSuccess(channel, uid, elapsed)
            Logger.info(
                tag,
                "onJoinChannelSuccess channel" + channel + "  uid" + uid + "  elapsed" + elapsed
            )
            // Stores the uid the engine assigned, so that setSpeakerEnabled switches the live
            // route from here on.
            localUid = uid
            joinedChannel = true
            cancelTimeoutIfConnected()
            // Unless the user already chose the speaker, routes audio to the earpiece now that the
            // channel is joined.
            if (!inSpeaker) {
                setSpeakerEnabled(false)
            }
            val status = AppStore.getEvents().callStatus.value
            // The waiting tone plays only for an unmatched outgoing call whose peer has not joined
            // yet.
            if (status == CallStatusType.CALL_OUT.type && remoteUid == 0 && !match) {
                NotificationAlerter.playAlert(
                    true,
                    true,
                    "ringtone_call_waiting.mp3",
                    false,
                    false,
                    1
                )
            }
            // Starts the one-second poll for this channel; onRejoinChannelSuccess does not restart
            // it.
            startPollTimer(channel!!)
            AppStore.getEvents().remoteUserJoined.postValue(uid)
        }

        override fun onLeaveChannel(stats: RtcStats?) {
            super.onLeaveChannel(stats)
            Logger.info(
                tag,
                " onLeaveChannel   stats:" + GsonUtil.toJsonString(stats)
            )
            // Leaving also arms the error timeout; releaseCall clears the timeout flag and the
            // handler queue after it leaves the channel.
            joinedChannel = false
            scheduleTimeout()
        }

        override fun onLocalAudioStateChanged(state: Int, error: Int) {
            super.onLocalAudioStateChanged(state, error)
            Logger.info(tag, " onLocalAudioStateChanged   state$state error$error ")
        }

        override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
            super.onNetworkQuality(uid, txQuality, rxQuality)
        }

        override fun onRejoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
            super.onRejoinChannelSuccess(channel, uid, elapsed)
            Logger.info(
                tag,
                "onRejoinChannelSuccess channel$channel  uid$uid  elapsed$elapsed"
            )
            joinedChannel = true
            cancelTimeoutIfConnected()
        }

        override fun onRemoteVideoStateChanged(
            uid: Int,
            state: Int,
            reason: Int,
            elapsed: Int
        ) {
            super.onRemoteVideoStateChanged(uid, state, reason, elapsed)
            Logger.info(
                tag,
                " onRemoteVideoStateChanged   uid  $uid  state   $state reason  $reason elapsed  $elapsed "
            )
            // Only the tracked peer counts. REMOTE_MUTED posts false and REMOTE_UNMUTED posts true
            // to remoteCameraChanged, each only when remoteVideoFrozen actually changes.
            if (uid == remoteUid) {
                if (reason == Constants.REMOTE_VIDEO_STATE_REASON_REMOTE_MUTED) {
                    if (remoteVideoFrozen) {
                        remoteVideoFrozen = false
                        AppStore.getEvents().remoteCameraChanged.postValue(false)
                    }
                } else if (reason == Constants.REMOTE_VIDEO_STATE_REASON_REMOTE_UNMUTED) {
                    if (!remoteVideoFrozen) {
                        remoteVideoFrozen = true
                        AppStore.getEvents().remoteCameraChanged.postValue(true)
                    }
                    // An unmute arriving with state STARTING also signals that remote video can be
                    // rendered.
                    if (state == Constants.REMOTE_VIDEO_STATE_STARTING) {
                        AppStore.getEvents().remoteVideoReady.postValue(true)
                    }
                }
            }
        }

        override fun onTokenPrivilegeWillExpire(token: String?) {
            super.onTokenPrivilegeWillExpire(token)
            Logger.info(
                tag,
                " onTokenPrivilegeWillExpire$token"
            )
            // channelName is already set at this point, so the token observer renews the engine's
            // token instead of joining again.
            requestRtcToken()

        }

        override fun onUserJoined(uid: Int, elapsed: Int) {
            super.onUserJoined(uid, elapsed)
            Logger.info(
                tag,
                "onUserJoined   uid$uid" + "  elapsed" + elapsed
            )
            // A joined peer cancels the timeout only if the local side is also in the channel.
            remoteUid = uid
            this@TelephoneManger.remoteJoined = true
            cancelTimeoutIfConnected()

            // Ignore self
            if (inviter && uid != localUid) {
                // In auto-match mode sendCallInvite never sent the invitation, so the inviter
                // sends the type-0 signaling message now and ignores its result.
                if (autoMatch) {
                    val content = buildSignalingMessage(groupId, businessId, 0, match, autoMatch)
                    val param = ExtendValueBean()
                    val user = AppStore.getInstance().userInfo.value
                    if (user != null) {
                        param.setFaceUrl(user.avatar)
                        param.setNickName(user.nickName)
                    }

                    BaseManager.getInstance()
                        .sendTelephoneMessage(
                            groupId,
                            AppStore.getInstance().userInfo.value?.imUserId,
                            content,
                            param,
                            0,
                            0L,
                            object : V2TIMCallback {
                                override fun onError(i: Int, s: String?) {
                                }

                                override fun onSuccess() {
                                }
                            },
                        )
                }
                // Caches the call as CALLING with start time 0 so that a later timeout can save a
                // record, and so the poll response can set the timer start. inviter is true in
                // this branch, so the current user's IM id is stored first and fromId second.
                callCacheInfo = CallCacheInfo(
                    groupId,
                    businessId,
                    if (inviter) AppStore.getInstance().userInfo.value?.imUserId else fromId,
                    if (inviter) fromId else AppStore.getInstance().userInfo.value?.imUserId,
                    0L,
                    0,
                    CallStatusType.CALLING.type
                )
                SettingsStore.setCallCacheInfo(callCacheInfo)
                AppStore.getEvents().callStatus.postValue(CallStatusType.CALLING.type)
                AppStore.getEvents().remoteUserJoined.postValue(uid)
                // Without a batch number, asks the server for a random-match chat with the peer
                // unless fromId is in the friend map with a null entry or an existing friend; the
                // result goes to friendInfoResult.
                if (instance.batchNumber.isEmpty()) {
                    if (AppStore.getInstance().friendMap.containsKey(fromId)) {
                        val friendBean = AppStore.getInstance().friendMap[fromId]

                        if (friendBean == null || friendBean.isFriend) {
                            return
                        }
                    }
                    request({
                        apiService.createRandomMatchChat(
                            CreatePrivateChatReq(
                                remoteUid.toLong(),
                                FriendSourceType.RandomMatch.type
                            )
                        )
                    }, friendInfoResult, false, "")
                }
            }
        }

        override fun onUserOffline(uid: Int, reason: Int) {
            super.onUserOffline(uid, reason)
            Logger.info(
                tag,
                " onUserOffline  uid" + uid + " reason" + reason
            )
            // Losing the peer arms the timeout; the call ends with ERROR unless the peer rejoins
            // and the local side is still connected.
            this@TelephoneManger.remoteJoined = false
            scheduleTimeout()
        }
    }

    /**
     * Runs once for the singleton: seeds preferences from the current user and installs
     * forever-observers on the three result LiveData.
     */
    init {
        AppStore.getInstance().userInfo.value?.let {
            preferences.updateUserInfo(it.imUserId, it.nickName, it.avatar)
        }

        // 只在第一次创建时注册监听器，避免重复绑定
        if (!tokenResult.hasObservers()) {
            tokenObserver = Observer { state ->
                parseState(state, onSuccess = { t: String ->
                    if (t.isNotEmpty()) {
                        // The first token of a call is stored and used to join; later ones, from
                        // refreshToken or token expiry, renew the engine's token. releaseCall
                        // empties channelName, so the next call's first token joins again.
                        if (channelName.isEmpty()) {
                            channelName = t
                            joinRtcChannel()
                        } else {
                            channelName = t
                            mRtcEngine?.renewToken(t)
                        }
                    }

                })
            }
            tokenResult.observeForever(tokenObserver!!)
        }

        if (!balanceResult.hasObservers()) {
            balanceObserver = Observer { state ->
                parseState(state, onSuccess = { t: GetUserBalanceResp ->
                    if (!t.callBatchNumber.isNullOrEmpty()) {
                        // An empty or null batch number in a response leaves the stored one
                        // unchanged.
                        instance.batchNumber = t.callBatchNumber
                    }
                    if (AppStore.getEvents().callStatus.value != CallStatusType.CALLING.type || !checkBalance(
                            t
                        )
                    ) {
                        // Reached unless the call is CALLING and checkBalance reports the balance
                        // exhausted, in which case the finish flow has already been posted and the
                        // previous event stays.
                        val previous = AppStore.getEvents().balanceEvent.value
                        // Carries the callDeadCountDown computed by the poll timer over from the
                        // previous event into the new response before publishing it.
                        previous?.callDeadCountDown?.let {
                            t.callDeadCountDown = it.toInt()
                        }

                        AppStore.getEvents().balanceEvent.value = t
                    }
                })
            }
            balanceResult.observeForever(balanceObserver!!)
        }

        if (!friendInfoResult.hasObservers()) {
            // Each friend returned by the server is indexed both by IM user id and by user id.
            friendInfoObserver = Observer { state ->
                parseState(state, onSuccess = { t: FriendInfoBean ->
                    AppStore.getInstance().friendMap[t.imUserId] = t
                    AppStore.getInstance().friendsByUserId[t.userId] = t
                })
            }
            friendInfoResult.observeForever(friendInfoObserver!!)
        }

    }

    /**
     * Maps an ACTION_ code to its routine; unknown codes do nothing. ACTION_CALL_OUT sends type-1
     * signaling and releases through sendRejectAndFinish.
     */
    fun dispatchAction(type: Int) {
        when (type) {
            ACTION_PREPARE_CALL -> prepareOutgoingCall()
            ACTION_CALL_OUT -> sendRejectAndFinish()
            ACTION_CALL_IN -> sendCallInviteMessage()
            ACTION_HANG_UP -> cancelCall()
            ACTION_NO_ANSWER -> sendNoAnswer()
            ACTION_TIME_OUT -> sendCancelMessage()
        }
    }

    // Ends the call with an error status if the connection is not restored in time
    fun scheduleTimeout() {
        // The flag is not cleared when the runnable fires, so no new timeout is armed until
        // cancelTimeoutIfConnected, prepareOutgoingCall or releaseCall resets it.
        if (!timeoutPending) {
            timeoutPending = true
            // After timeout ms, writes the call record from the stored cache and posts ERROR as
            // the call status.
            handler.postDelayed({
                saveCallRecord()
                AppStore.getEvents().callStatus.postValue(CallStatusType.ERROR.type)
            }, timeout)
        }
    }


    /**
     * Clears the timeout only when both the local join and the remote join are true; otherwise any
     * pending timeout stays queued.
     */
    fun cancelTimeoutIfConnected() {
        if (remoteJoined && joinedChannel) {
            timeoutPending = false
            handler.removeCallbacksAndMessages(null)
        }
    }

    /**
     * Sends a normal record message of the given type to the group with no target user and no
     * callback. For matched calls, types 100 and up are dropped unless they are 102 or 103, while
     * types below 100 always go out. Example: match true with type 104 returns early; with type
     * 102 it is sent.
     */
    private fun sendCallMessage(
        groupId: String,
        businessId: String,
        type: Int,
        match: Boolean,
        duration: Int
    ) {
        if (match && type >= 100 && type !in listOf(102, 103)) return
        val content = buildNormalMessage(groupId, businessId, type, duration)
        val param = ExtendValueBean()
        val user = AppStore.getInstance().userInfo.value

        if (user != null) {
            param.setFaceUrl(user.avatar)
            param.setNickName(user.nickName)
        }
        param.setPlatform("1")
        BaseManager.getInstance()
            .sendTelephoneMessage(groupId, content, param, type, 0L, null)
    }

    /**
     * Same match filter and payload as sendCallMessage, but addressed to fromId with a
     * caller-supplied time and callback.
     */
    fun sendTelephoneMessage2(
        groupId: String,
        businessId: String,
        fromId: String,
        type: Int,
        match: Boolean,
        duration: Int,
        time: Long,
        callback: V2TIMCallback?
    ) {
        if (match && type >= 100 && type !in listOf(102, 103)) return
        val content = buildNormalMessage(groupId, businessId, type, duration)
        val param = ExtendValueBean()
        val user = AppStore.getInstance().userInfo.value

        if (user != null) {
            param.setFaceUrl(user.avatar)
            param.setNickName(user.nickName)
        }
        param.setPlatform("1")
        BaseManager.getInstance()
            .sendTelephoneMessage(groupId, fromId, content, param, type, time, callback)
    }

    /**
     * Sends two messages in order: type-1 signaling to the group, then a type-101 record to
     * fromId. It has no match filter.
     */
    fun sendCallReply(groupId: String, businessID: String, fromId: String, isMatch: Boolean) {
        val param = ExtendValueBean()
        val user = AppStore.getInstance().userInfo.value
        if (user != null) {
            param.setFaceUrl(user.avatar)
            param.setNickName(user.nickName)
        }
        param.setPlatform("1")
        val content = buildSignalingMessage(groupId, businessID, 1, isMatch)
        BaseManager.getInstance().sendTelephoneMessage(groupId, content, param, 1, null)
        val normalContent = buildNormalMessage(groupId, businessID, 101, 0)
        BaseManager.getInstance()
            .sendTelephoneMessage(groupId, fromId, normalContent, param, 101, 0L, null)
    }

    /**
     * Sends a type-104 record to fromId without the match filter.
     */
    fun sendNoAnswerMessage(groupId: String, businessID: String, fromId: String) {
        val content = buildNormalMessage(groupId, businessID, 104, 0)
        val param = ExtendValueBean()
        val user = AppStore.getInstance().userInfo.value
        if (user != null) {
            param.setFaceUrl(user.avatar)
            param.setNickName(user.nickName)
        }
        param.setPlatform("1")
        BaseManager.getInstance()
            .sendTelephoneMessage(groupId, fromId, content, param, 104, 0L, null)
    }

    /**
     * Sends a type-106 record only when the conversation is known, its customGroupType is 0 and
     * its leadId resolves to a friend; that friend's avatar and nickname fill the extension and
     * the friend is the target. In any other case nothing is sent.
     */
    fun sendGroupCallMessage(groupId: String) {
        val content = buildNormalMessage(groupId, businessId, 106, 0)
        val param = ExtendValueBean()
        val conversation = ConversationManager.getInstance().getConversation(groupId)
        if (conversation != null && conversation.customGroupType == 0) {
            val friend = FriendInfoManager.getInstance().findByImUserId(conversation.leadId)
            if (friend != null) {
                param.setFaceUrl(friend.avatar)
                param.setNickName(friend.nickName)
                param.setPlatform("1")
                BaseManager.getInstance()
                    .sendTelephoneMessage(groupId, friend.imUserId, content, param, 106, 0L, null)
            }
        }
    }

    /**
     * Serializes the error content to JSON, stores it in customContent and serializes the whole
     * message again, so the content travels as a JSON string inside JSON.
     */
    private fun buildCustomErrorMessage(
        groupId: String,
        businessId: String,
        telephoneStatus: String,
        time: Int,
        misseTime: Long,
        duration: Int
    ): String {
        var content = TelephoneIMMessage()
        val value = TelephoneIMMessage.CustomErrorContent(
            groupId,
            businessId,
            telephoneStatus,
            time,
            misseTime,
            duration
        )
        content.customContent = JsonBeanParser.toJson(value)
        return JsonBeanParser.toJson(content)
    }

    /**
     * Same nesting as buildCustomErrorMessage; the payload carries businessId, type and duration.
     */
    private fun buildNormalMessage(
        groupId: String,
        businessId: String,
        type: Int,
        duration: Int
    ): String {
        var content = TelephoneIMMessage()
        val value = TelephoneIMMessage.CustomNormalContent(businessId, type, duration)
        content.customContent = JsonBeanParser.toJson(value)
        return JsonBeanParser.toJson(content)
    }

    /**
     * Besides the arguments, the payload carries this manager's current fromId, so fromId must be
     * set before signaling is built.
     */
    private fun buildSignalingMessage(
        groupId: String,
        businessId: String,
        type: Int,
        isMatch: Boolean,
        autoMatch: Boolean = false
    ): String {
        var content = TelephoneIMMessage()
        val value = TelephoneIMMessage.CustomSignalingContent(
            if (TextUtils.isEmpty(groupId)) {
                ""
            } else {
                groupId
            },
            businessId,
            type,
            fromId,
            isMatch,
            autoMatch
        )
        content.customContent = JsonBeanParser.toJson(value)
        return JsonBeanParser.toJson(content)
    }

    // 取消通话
    fun cancelCall() {
        // Sends type-1 signaling and then a type-100 record before releasing; for matched calls
        // the filter drops the type-100 record.
        sendSignalingMessage(groupId, businessId, 1, match, false, null)
        sendCallMessage(groupId, businessId, 100, match, 0)
        releaseCall()
    }

    /**
     * The inviter sends type 104 to the group, the callee to fromId; both then release the call.
     */
    fun sendNoAnswer() {
        Log.e("=====", "noAnswer")
        if (inviter) {
            sendCallMessage(groupId, businessId, 104, match, 0)
        } else {
            sendTelephoneMessage2(groupId, businessId, fromId, 104, match, 0, 0, null)
        }
        releaseCall()
    }

    /**
     * The inviter sends a type-101 record; the callee sends type-1 signaling plus a type-101
     * record to fromId. Both then release the call.
     */
    fun sendCallInviteMessage() {
        if (inviter) {
            sendCallMessage(groupId, businessId, 101, match, 0)
        } else {
            sendSignalingMessage(groupId, businessId, 1, match, false, null)
            sendTelephoneMessage2(groupId, businessId, fromId, 101, match, 0, 0, null)
        }
        releaseCall()
    }

    /**
     * Sends a type-106 record to fromId, then releases the call.
     */
    fun sendCancelMessage() {
        sendTelephoneMessage2(groupId, businessId, fromId, 106, match, 0, 0, null)
        releaseCall()
    }

    /**
     * Applies the same match filter, and also returns without sending when no user info is loaded,
     * whereas the other senders go out without avatar and nickname.
     */
    fun sendSignalingMessage(
        groupId: String,
        businessId: String,
        type: Int,
        match: Boolean,
        autoMatch: Boolean = false,
        callback: V2TIMCallback? = null
    ) {
        if (match && type >= 100 && type !in listOf(102, 103)) return
        val user = AppStore.getInstance().userInfo.value ?: return
        val content = buildSignalingMessage(groupId, businessId, type, match, autoMatch)
        val param = ExtendValueBean().apply {
            setFaceUrl(user.avatar)
            setNickName(user.nickName)
            setPlatform("1")
        }
        BaseManager.getInstance()
            .sendTelephoneMessage(groupId, content, param, type, 0L, callback)
    }

    /**
     * Replaces any running poll with a new Timer that fires at once and then every 1000 ms on the
     * timer's own thread, which is why LiveData is updated with postValue. While the status is not
     * NOTHING, each tick updates the local balance, reports status when allowed and requests a
     * fresh balance.
     */
    fun startPollTimer(channelName: String) {
        mTimer?.cancel()
        timerTask?.cancel()
        mTimer = Timer()
        val task = object : TimerTask() {
            override fun run() {
                val value = AppStore.getEvents().callStatus.value
                if (value != CallStatusType.NOTHING.type) {
                    val current = AppStore.getEvents().balanceEvent.value
                    current?.let {
                        // If the balance is exhausted during CALLING, checkBalance has posted the
                        // finish flow and the tick ends here, skipping the status report and the
                        // balance request.
                        if (AppStore.getEvents().callStatus.value == CallStatusType.CALLING.type && checkBalance(
                                it
                            )
                        ) {
                            return
                        }
                        // Counts one free second down locally between server responses.
                        it.givenSeconds--

                        val parsedTime = it.callDeadline.parseTimestamp()
                        // Recomputes the deadline countdown only when the deadline is in the
                        // future and at most CallCountDownConfig.maxSeconds() away. Example: with
                        // a limit of 60, a deadline 45000 ms ahead gives 45, while one 90000 ms
                        // ahead leaves the old value.
                        if (parsedTime != null) {
                            if (parsedTime > App.getCurrentTimeWithOffset()) {
                                val lag = parsedTime - App.getCurrentTimeWithOffset()
                                if (lag / 1000 <= CallCountDownConfig.maxSeconds()) {
                                    it.callDeadCountDown =
                                        ((parsedTime - App.getCurrentTimeWithOffset()) / 1000).toInt()
                                }
                            }
                        }
                        AppStore.getEvents().balanceEvent.postValue(it)
                    }
                    // The callee reports only once statusReported is set, the inviter only while
                    // CALLING; the request sends the channel name with status 2.
                    if ((!inviter && statusReported) ||
                        (inviter && AppStore.getEvents().callStatus.value == CallStatusType.CALLING.type)
                    ) {
                        val map = hashMapOf<String, Any>()
                        map["channelName"] = channelName
                        map["status"] = 2
                        HttpClientUtils.post(
                            "usercallstatus",
                            map,
                            object : HttpClientUtils.OnRequestCallBack {
                                override fun onError(i: Int, errorMsg: String) {
                                }

                                // Every entry with a startTime sets CallTimer's start while the
                                // cached call's startTime is still null or 0; a string that does
                                // not parse sets 0.
                                override fun onSuccess(response: String) {
                                    val list = GsonUtil.jsonToList(response, UserCallStatusResp::class.java)
                                    for (resp in list!!) {
                                        if (resp.startTime != null) {
                                            if ((SettingsStore.callCacheInfo?.startTime == null) ||
                                                (SettingsStore.callCacheInfo?.startTime == 0L)
                                            ) {
                                                val time = resp.startTime.parseTimestamp("yyyy-MM-dd'T'HH:mm:ss.SSSSSSSZ") ?: 0L
                                                CallTimer.setStartTime(time)
                                            }
                                        }
                                    }
                                }
                            },
                        )
                    }
                    // The call type is Voice only for "steady_message_voicecall" and Video
                    // otherwise; the user id is the peer's uid for the inviter and the current
                    // user's id for the callee.
                    request({
                        val callType = if (businessId == "steady_message_voicecall") {
                            CallTypeEnum.Voice.type
                        } else {
                            CallTypeEnum.Video.type
                        }
                        val userId = if (inviter) {
                            remoteUid.toString()
                        } else {
                            AppStore.getInstance().userInfo.value?.userId.toString()
                        }
                        apiService.getUserBalance(groupId, callType, userId)
                    }, balanceResult, false, "")
                    elapsedSeconds++
                }
            }
        }
        timerTask = task
        mTimer?.schedule(task, Date(), 1000L)
    }

    /**
     * A cancelled Timer cannot be scheduled again, which is why startPollTimer always builds a new
     * one.
     */
    fun stopPollTimer() {
        mTimer?.cancel()
        timerTask?.cancel()
        elapsedSeconds = 0
    }

    fun sendCallInvite() {
        // In auto-match mode the peer learns of the call when it joins the channel (see
        // onUserJoined), so only a token is needed. Otherwise the token is requested only after
        // the invitation is accepted by the IM layer, so a failed invitation never joins the
        // channel.
        if (instance.autoMatch) {
            // 只需发起Rtc
            requestRtcToken()
        } else {
            val content = buildSignalingMessage(groupId, businessId, 0, match, autoMatch)
            val param = ExtendValueBean()
            val user = AppStore.getInstance().userInfo.value
            if (user != null) {
                param.setFaceUrl(user.avatar)
                param.setNickName(user.nickName)
            }
            BaseManager.getInstance()
                .sendTelephoneMessage(
                    groupId,
                    AppStore.getInstance().userInfo.value?.imUserId,
                    content,
                    param,
                    0,
                    0L,
                    object : V2TIMCallback {
                        override fun onError(i: Int, s: String) {
                            // Codes 33 and 35 end the attempt: alert and toast unless matched,
                            // NOTHING posted to LiveData and EventBus, then releaseCall. Code 44
                            // posts BUSY and code 50 posts NOTHING without releasing; any other
                            // code is ignored.
                            if (i == 33 || i == 35) {
                                if (!match) {
                                    NotificationAlerter.playAlert()
                                    val text = if (i == 35) {
                                        LocalizationManager.translate("E35")
                                    } else {
                                        LocalizationManager.translate("E87")
                                    }
                                    ToastHelper.showToast(text)
                                }
                                AppStore.getEvents().callStatus.postValue(CallStatusType.NOTHING.type)
                                EventBus.getDefault().post(CallStatusEvent(CallStatusType.NOTHING.type))
                                releaseCall()
                            } else if (i == 44) {
                                if (!match) {
                                    ToastHelper.showToast(LocalizationManager.translate("message_telephone_be_busy"))
                                }
                                AppStore.getEvents().callStatus.postValue(CallStatusType.BUSY.type)
                            } else if (i == 50) {
                                if (!match) {
                                    ToastHelper.showToast(LocalizationManager.translate("chat_group_calling"))
                                }

                                AppStore.getEvents().callStatus.postValue(CallStatusType.NOTHING.type)
                            }
                        }

                        override fun onSuccess() {
                            requestRtcToken()
                        }
                    },
                )
        }
    }

    /**
     * Sends type-1 signaling with no callback and releases; it is reached through ACTION_CALL_OUT,
     * also from checkBalance's finish flow.
     */
    fun sendRejectAndFinish() {
        sendSignalingMessage(groupId, businessId, 1, match)
        releaseCall()
    }

    /**
     * Requests a token, caches the call as CALLING with start time 0, and arms a new timeout. The
     * flag is cleared first, so scheduleTimeout queues a runnable even if an older one is still
     * pending.
     */
    fun prepareOutgoingCall() {
        refreshToken()
        val info = CallCacheInfo(
            groupId,
            businessId,
            if (inviter) AppStore.getInstance().userInfo.value?.imUserId else fromId,
            if (inviter) fromId else AppStore.getInstance().userInfo.value?.imUserId,
            0L,
            1,
            CallStatusType.CALLING.type
        )
        callCacheInfo = info
        SettingsStore.setCallCacheInfo(info)
        timeoutPending = false
        scheduleTimeout()
    }

    fun refreshToken() {
        requestRtcToken()
    }

    /**
     * The result arrives in tokenResult, whose observer either joins the channel or renews the
     * token depending on channelName.
     */
    fun requestRtcToken() {
        request({ apiService.getAgoraToken(groupId) }, tokenResult, false, "")
    }

    /**
     * Starts a ring countdown of 60 s, or 10 s for matched calls, unless one already exists. On
     * finish, if the call never reached CALLING, it sends type-1 signaling for matched calls, runs
     * the no-answer action, which releases the call and nulls this timer, then sets TIME_OUT and
     * dismisses the "call_in" float.
     */
    fun startCallCountDown() {
        if (countDownTimer == null) {
            var millis = 60000L
            if (match) {
                millis = 10000L
            }
            countDownTimer = object : CountDownTimer(millis, 1000L) {
                override fun onFinish() {
                    Log.e("======", "onFinish" + AppStore.getEvents().callStatus.value.toString())
                    if (AppStore.getEvents().callStatus.value != CallStatusType.CALLING.type) {
                        if (match) {
                            Log.e("======", "onFinish sendIMSignalingMessage")
                            sendSignalingMessage(groupId, businessId, 1, match, false, null)
                        }
                        dispatchAction(ACTION_NO_ANSWER)
                        AppStore.getEvents().callStatus.value = CallStatusType.TIME_OUT.type
                        Log.e("======", "call_in  dismiss")
                        EasyFloat.dismiss("call_in", true)
                    }
                }

                override fun onTick(millisUntilFinished: Long) {
                    Log.e("======", millisUntilFinished.toString())
                }
            }
            countDownTimer?.start()
        }
    }

    /**
     * Builds the beauty source and renderer once per call; releaseCall resets initBeauty, so the
     * next call builds new ones.
     */
    fun initBeautyRenderer() {
        //初始化美颜
        if (!initBeauty) {
            initBeauty = true
            beautyManager = AnimojiDataSource(
                -1,
                -1,
            )
            renderer = VideoRenderer()
            renderer?.setSurfaceCallback(surfaceCallback)
        }

    }

    /**
     * This and the engine wrappers below do nothing when no engine exists yet.
     */
    fun switchCamera() {
        Logger.debug(tag, "switchCamera")
        mRtcEngine?.switchCamera()
    }

    fun disableAudio() {
        mRtcEngine?.disableAudio()
    }

    fun disableVideo() {
        mRtcEngine?.disableVideo()
    }

    fun enableAudio() {
        mRtcEngine?.enableAudio()
    }

    fun enableVideo() {
        mRtcEngine?.enableVideo()
    }

    /**
     * Before joining (localUid 0) it sets the default route the join will use; after joining it
     * switches the live route. inSpeaker records the choice so onJoinChannelSuccess keeps a
     * speaker choice.
     */
    fun setSpeakerEnabled(enable: Boolean) {
        inSpeaker = enable
        if (localUid == 0) {
            mRtcEngine?.setDefaultAudioRoutetoSpeakerphone(enable)
        } else {
            mRtcEngine?.setEnableSpeakerphone(enable)
        }
    }

    /**
     * isMute records the state even when no engine exists; releaseCall resets it only while an
     * engine is present.
     */
    fun setMicMuted(muted: Boolean) {
        isMute = muted
        mRtcEngine?.muteLocalAudioStream(muted)
    }

    fun startPreview() {
        Logger.debug(tag, "startPreview")
        localRender = true
        mRtcEngine?.startPreview()
    }

    fun stopPreview() {
        Logger.debug(tag, "stopPreview")
        localRender = false
        mRtcEngine?.stopPreview()
    }

    fun setLocalVideo(enable: Boolean) {
        Logger.debug(tag, "enableLocalVideo  $enable")
        localVideoEnabled = enable
        mRtcEngine?.enableLocalVideo(enable)
    }

    fun setupLocalVideo(uid: Int, surfaceView: TextureView) {
        Logger.debug(tag, "setupLocalVideo")
        // RENDER_MODE_HIDDEN fills the view and crops whatever overflows its aspect ratio.
        val canvas = VideoCanvas(surfaceView, Constants.RENDER_MODE_HIDDEN, uid)
        canvas.mirrorMode = 0
        mRtcEngine?.setupLocalVideo(canvas)
    }

    fun setupRemoteVideo(uid: Int, surfaceView: TextureView) {
        Logger.debug(tag, "setupRemoteVideo")
        mRtcEngine?.setupRemoteVideo(
            VideoCanvas(surfaceView, Constants.RENDER_MODE_HIDDEN, uid),
        )
    }

    fun updateBusinessId(businessID: String) {
        businessId = businessID
    }

    /**
     * Falls back to NOTHING when the status LiveData holds no value yet.
     */
    fun currentCallStatus(): Int {
        return if (AppStore.getEvents().callStatus.value != null) {
            AppStore.getEvents().callStatus.value!!
        } else {
            CallStatusType.NOTHING.type
        }
    }


    /**
     * Tears down in order: accelerometer listener, floating windows, poll timer, notifications,
     * foreground service, beauty rendering, channel and preview, engine, ring countdown, then
     * resets call fields and clears the cached balance, camera state and stored call cache.
     * Nothing happens while skipRelease is true.
     */
    fun releaseCall() {
        if (skipRelease) {
            return
        }
        if (sensorManager != null) {
            sensorManager!!.unregisterListener(this)
        }
        sensorManager = null

        EasyFloat.let {
            if (null != it.getFloatView("call_in")) {
                it.dismiss("call_in")
            }
            if (null != it.getFloatView("call")) {
                it.dismiss("call")
            }
        }

        stopPollTimer()
        val notificationManager = App.instance.applicationContext.getSystemService(
            Context.NOTIFICATION_SERVICE,
        ) as NotificationManager
        // cancelAll removes every notification this app has posted, not only call notifications.
        notificationManager.cancelAll()

        App.instance.applicationContext.stopService(Intent(App.instance.applicationContext, ForegroundService::class.java))

        // Rendering is switched off before the channel is left; the renderer itself is stopped and
        // detached after the channel and preview are gone.
        if (initBeauty) {
            renderer?.setRendering(false)
        }
        mRtcEngine?.let {
            it.leaveChannel()
            // Preview and the video view cache are cleared only if startPreview ran during this
            // call.
            if (localRender) {
                stopPreview()
                VideoViewFactory.getInstance().clear()
            }
        }

        if (initBeauty) {
            renderer?.stop()
            renderer?.setSurfaceCallback(null)
            beautyManager?.release()
            renderer = null
            beautyManager = null
            ChatManager.getInstance().release()
        }

        // Speaker and mute are reset while the engine still exists, because both setters act
        // through mRtcEngine; this also clears inSpeaker and isMute.
        if (mRtcEngine != null) {
            setSpeakerEnabled(false)
            setMicMuted(false)
            Log.e(tag, "destroy  RtcEngine.destroy() $mRtcEngine")

            // Nulling the field afterwards lets initRtcEngine build a new engine for the next
            // call.
            RtcEngine.destroy()
            mRtcEngine = null
        }
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }

        // Drops any pending timeout so it cannot save a record or post ERROR after the call is
        // gone.
        timeoutPending = false
        handler.removeCallbacksAndMessages(null)
        groupId = ""
        fromId = ""
        channelName = ""
        localUid = 0
        joinedChannel = false
        localVideoEnabled = true
        remoteUid = 0
        remoteJoined = false
        remoteVideoFrozen = false
        statusReported = false
        businessId = ""
        match = false
        autoMatch = false
        callPrepare = false
        callOut = false
        callIn = false
        initBeauty = false
        callType = -1
        AppStore.getEvents().balanceEvent.clear()
        AppStore.getEvents().remoteCameraChanged.value = null
        SettingsStore.setCallCacheInfo(null)
    }

    /**
     * Joins as a broadcaster in the live-broadcasting profile, passing channelName (the token)
     * first and groupId as the channel. The uid is the current user's userId converted with toInt,
     * or 0 when unknown; the uid actually used comes back in onJoinChannelSuccess.
     */
    private fun joinRtcChannel() {
        initRtcEngine()

        val options = ChannelMediaOptions()
        options.channelProfile = Constants.CHANNEL_PROFILE_LIVE_BROADCASTING
        options.clientRoleType = Constants.CLIENT_ROLE_BROADCASTER
        mRtcEngine?.setAudioEffectPreset(0)
        mRtcEngine?.joinChannel(
            channelName,
            groupId,
            if (AppStore.getInstance().userInfo.value?.userId != null) AppStore.getInstance().userInfo.value?.userId!!.toInt() else 0,
            options,
        )
    }

    /**
     * Sends the same type-104 messages as sendNoAnswer, split by role, then releases the call.
     */
    fun sendHangupMessage() {
        if (inviter) {
            sendCallMessage(groupId, businessId, 104, match, 0)

        } else {
            sendTelephoneMessage2(groupId, businessId, fromId, 104, match, 0, 0, null)
        }
        releaseCall()
    }


    /**
     * Writes a local call record from the stored cache and then clears that cache; with no cache
     * it does nothing. A cache in which the current user is neither fromId nor inviteId is dropped
     * unsaved. Any exception is logged and the cache is still cleared.
     */
    fun saveCallRecord() {
        try {
            val info = SettingsStore.callCacheInfo
            info?.let {
                val user = AppStore.getInstance().userInfo.value
                if (user != null) {
                    if (user.imUserId != null && (user.imUserId != it.fromId && user.imUserId != it.inviteId)) {
                        SettingsStore.setCallCacheInfo(null)
                        return
                    }
                }
                // The record uses the cached fromId as status text, type 103, the cached start
                // time and the cached duration.
                val message = buildCustomErrorMessage(
                    it.groupId,
                    it.businessID,
                    it.fromId!!,
                    103,
                    it.startTime,
                    it.duration,
                )

                // The record is saved only when this manager's current fromId, not the cached one,
                // is in the friend map.
                if (AppStore.getInstance().friendMap.containsKey(fromId)) {
                    BaseManager.getInstance()
                        .saveTelephoneMessage(
                            it.groupId,
                            it.fromId!!,
                            it.startTime,
                            message,
                            0L,
                        )
                }
                SettingsStore.setCallCacheInfo(null)
            }
        } catch (e: Exception) {
            Logger.error("StopTelephoneMessage", e.toString())
            SettingsStore.setCallCacheInfo(null)
        }
    }

    /**
     * Builds the engine only while none exists. It also registers the accelerometer so
     * onSensorChanged can rotate face processing; releaseCall unregisters it.
     */
    fun initRtcEngine() {
        if (mRtcEngine == null) {
            val sm =
                App.instance.getSystemService(
                    Context.SENSOR_SERVICE,
                ) as SensorManager
            sensorManager = sm
            sensorManager?.registerListener(
                this,
                sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_NORMAL,
            )

            val config = RtcEngineConfig()
            config.mContext = App.instance
            config.mAppId = AppConfig.getSdkAppKey()
            config.mEventHandler = rtcEventhandler
            // Engine logging is switched off and the audio scenario set to game streaming.
            config.getLogConfig().level = Constants.LogLevel.LOG_LEVEL_NONE.ordinal
            config.mAudioScenario = Constants.AudioScenario.getValue(
                Constants.AudioScenario.GAME_STREAMING,
            )

            mRtcEngine = RtcEngine.create(config)
            Logger.info(
                tag,
                "initialize  RtcEngine.create()  $mRtcEngine",
            )

            mRtcEngine?.enableExtension(
                "agora_video_filters_clear_vision",
                "clear_vision",
                true,
            )

            // Only captured frames are processed, and only while initBeauty is set; the renderer's
            // result decides whether a frame continues, and true is returned when no renderer
            // exists. The other frame hooks return false.
            mRtcEngine?.registerVideoFrameObserver(object : IVideoFrameObserver {
                override fun getMirrorApplied(): Boolean {
                    return false
                }

                override fun getObservedFramePosition(): Int {
                    return 1
                }

                override fun getRotationApplied(): Boolean {
                    return false
                }

                override fun getVideoFormatPreference(): Int {
                    return 0
                }

                override fun getVideoFrameProcessMode(): Int {
                    return 1
                }

                override fun onCaptureVideoFrame(sourceType: Int, videoFrame: VideoFrame): Boolean {
                    return if (initBeauty) renderer?.onCaptureFrame(videoFrame) ?: true else true
                }

                override fun onMediaPlayerVideoFrame(
                    videoFrame: VideoFrame,
                    mediaPlayerId: Int,
                ): Boolean {
                    return false
                }

                override fun onPreEncodeVideoFrame(sourceType: Int, videoFrame: VideoFrame): Boolean {
                    return false
                }

                override fun onRenderVideoFrame(
                    channelId: String,
                    uid: Int,
                    videoFrame: VideoFrame,
                ): Boolean {
                    return false
                }

            })

            // 配置相机的采集参数。
            mRtcEngine?.setCameraCapturerConfiguration(
                CameraCapturerConfiguration(
                    CameraCapturerConfiguration.CaptureFormat(
                        1280,
                        720,
                        30
                    )
                )
            )

            // Captures at 1280x720 and 30 fps but encodes at 640x360 and 24 fps in fixed portrait
            // orientation.
            mRtcEngine?.setVideoEncoderConfiguration(
                VideoEncoderConfiguration(
                    VideoEncoderConfiguration.VD_640x360,
                    VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_24,
                    0,
                    VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT,
                )
            )


        }
    }

    /**
     * Returns true when the balance is used up: givenSeconds is exactly 0 and the offset clock has
     * reached the deadline, with an unparsable deadline counting as 0 and so already reached.
     * Example: givenSeconds 0 with the deadline 5000 ms in the past gives true; givenSeconds 3
     * gives false. Callers skip their balance update when it returns true.
     */
    fun checkBalance(getUserBalanceResp: GetUserBalanceResp): Boolean {
        val baseTime = getUserBalanceResp.callDeadline.parseTimestamp() ?: 0L
        // 余额与截止时间都已用完时结束通话
        val actualDeadline =
            if (getUserBalanceResp.givenSeconds == 0 && App.getCurrentTimeWithOffset() >= baseTime) {
                // The finish flow is posted once per groupId; later checks before it runs only
                // return true.
                if (pendingCallId == instance.groupId) {
                    return true
                }
                pendingCallId = instance.groupId
                // The posted block opens the finish screen on the top activity with the peer,
                // role, duration in seconds and batch number, then ends the call.
                Handler(Looper.getMainLooper()).post {
                    val activity = App.instance.getTopActivity()
                    if (activity != null) {
                        val bundle =
                            Bundle().apply {
                                val manager = instance
                                putLong("userId", manager.remoteUid.toLong())
                                putString("businessID", manager.businessId)
                                putBoolean("isInviter", manager.inviter)
                                putString(
                                    "duration",
                                    CallTimer.formatDuration(CallTimer.elapsedMillis / 1000),
                                )
                                putString("callBatchNumber", instance.batchNumber)
                            }
                        val intent = Intent(activity, ContainerActivity::class.java)
                        intent.putExtra("fragment", CallFinishFragment::class.java.canonicalName)
                        intent.putExtra("bundle", bundle)
                        activity.startActivity(intent)
                    }
                    // Sends type-1 signaling and releases the call, which also empties groupId,
                    // before the status is set to NOTHING and pendingCallId cleared.
                    instance.dispatchAction(ACTION_CALL_OUT)
                    AppStore.getEvents().callStatus.value = CallStatusType.NOTHING.type
                    pendingCallId = ""
                }
                return true
            } else {
                false
            }
        return actualDeadline
    }

    override fun onAccuracyChanged(
        sensor: Sensor?,
        accuracy: Int,
    ) {
    }

    /**
     * Picks one of four face-processing rotations from whichever of the x or y acceleration is
     * larger, and only when one exceeds 3 m/s²; smaller tilts keep the last rotation. Example: x
     * -8 and y 2 give 180; x 1 and y 9 give 90.
     */
    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            val x = event.values[SensorManager.DATA_X]
            val y = event.values[SensorManager.DATA_Y]
            if (Math.abs(x) > 3 || Math.abs(y) > 3) {
                if (Math.abs(x) > Math.abs(y)) {
                    if (x > 0) {
                        faceController.setRotation(0)
                    } else {
                        faceController.setRotation(180)
                    }
                } else {
                    if (y > 0) {
                        faceController.setRotation(90)
                    } else {
                        faceController.setRotation(270)
                    }
                }
            }
        }
    }

}
