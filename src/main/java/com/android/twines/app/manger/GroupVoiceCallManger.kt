/*
 * Runs a group voice call as a single shared object that wraps the Agora RTC engine and keeps the
 * app-wide call status in AppStore's call store. A call starts when channelName is set and then
 * observeState, initialize or startCall is called. Each of these registers one observer on
 * stateLiveData and then requests a token: the first token joins the channel, and later tokens
 * renew it. The engine callbacks update the call status, the connection flags and the sets of
 * joined and speaking uids. startPolling reports the status once per second and can end the call.
 * releaseCall is the shared teardown that resets all of this state.
 */
package com.android.twines.app.manger

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.collection.ArraySet
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.api.ApiServiceHolder
import app.config.AppConfig
import app.strings.LocalizationManager
import app.strings.Logger
import app.util.NotificationAlerter
import app.util.SettingsStore
import app.util.ToastHelper
import com.android.twines.app.App
import com.android.twines.app.AppStore
import com.android.twines.app.service.ForegroundService
import com.android.twines.data.model.enums.CallStatusType
import com.im.imsdk.bean.resp.VoiceCallUserStatusBean
import com.im.imsdk.common.HttpClientUtils
import com.im.imsdk.common.MyUserInfo
import com.im.imsdk.gson.GsonUtil
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class GroupVoiceCallManger : BaseViewModel() {
    companion object {
        /**
         * The single shared instance is built on first use, and SYNCHRONIZED makes concurrent
         * first calls from different threads get the same object.
         */
        private val instanceLazy =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                GroupVoiceCallManger()
            }

        fun getInstance(): GroupVoiceCallManger = instanceLazy.value
    }

    /**
     * The observer that turns token results into a join or a renewal. It is kept so that
     * releaseCall can remove it and the next call can register a new one.
     */
    private var stateObserver: Observer<ResultState<String>>? = null
    private var pollTimer: Timer? = null
    private var pollTask: TimerTask? = null
    private val logTag = "GroupVoiceCallManger"
    var callStartTime: Long = 0
    var muted = false        // 麦克风是否静音
    var speakerOn = false    // 扬声器是否开启
    var localUid: Int = 0
    /**
     * Set true by a successful join or rejoin and by connection state 3, and set false by any
     * other state except those with reason 5; cancelReconnect only acts while this is true.
     */
    var connected = false
    /**
     * Guards scheduleReconnect so that a burst of disconnect callbacks queues only one delayed
     * teardown; it is reset by cancelReconnect and releaseCall.
     */
    var reconnecting = false
    private var rtcEngine: RtcEngine? = null
    private var timeoutTimer: CountDownTimer? = null
    /**
     * Receives the outcome of each token request; the observer added in observeState or startCall
     * reacts to it.
     */
    private val stateLiveData = MutableLiveData<ResultState<String>>()

    //频道名称
    var channelName = ""
    var groupId = ""
    var sessionId = ""
    var messageChannel = "steady_message_groupvoicecall"
    private var token = ""
    /**
     * 4 × 15 × 1000 gives 60000 ms, so an unanswered call is marked as timed out after 60 seconds.
     */
    private val ringTimeoutMs = 4 * 15 * 1000L
    /**
     * 30 × 1000 gives 30000 ms, the time a lost connection may last before the call is ended with
     * an error status.
     */
    private val reconnectDelayMs = 30 * 1000L
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Uids currently publishing audio, filled from the local publish state and from remote audio
     * state reasons; it is cleared in releaseCall.
     */
    var joinedUids = ArraySet<Int>()
    /**
     * Uids whose last volume report was above 20. It is updated every time a volume report
     * arrives.
     */
    var speakingUids = ArraySet<Int>()
    /**
     * Counts as in a call only when the status is not NOTHING and a channel name is set. Passing
     * false checks quietly, without the toast.
     */
    fun isInCall(boolean: Boolean = true): Boolean {
        if (AppStore.callStore().callStatus.value != CallStatusType.NOTHING.type
            && !TextUtils.isEmpty(channelName)
        ) {
            if (boolean) ToastHelper.showToast(LocalizationManager.translate("is_calling"))
            return true
        }
        return false
    }

    private val eventHandler: IRtcEngineEventHandler = object : IRtcEngineEventHandler() {
        override fun onAudioPublishStateChanged(
            channel: String?,
            oldState: Int,
            newState: Int,
            elapseSinceLastState: Int
        ) {
            super.onAudioPublishStateChanged(channel, oldState, newState, elapseSinceLastState)
            Logger.info(
                logTag,
                " onAudioPublishStateChanged  ￥  channel$channel oldState$oldState newState$newState  elapseSinceLastState$elapseSinceLastState "
            )
            // Only states 1 and 3 change the set: 1 adds the signed-in user's id and 3 removes it,
            // while other states only log.
            when (newState) {
                1 -> {
                    AppStore.userStore().userInfo.value?.userId?.let {
                        joinedUids.add(it.toInt())
                    }
                }
                3 -> {
                    AppStore.userStore().userInfo.value?.userId?.let {
                        joinedUids.remove(it.toInt())
                    }
                }
            }
        }

        override fun onAudioRouteChanged(routing: Int) {
            super.onAudioRouteChanged(routing)
            Logger.info(logTag, " onAudioRouteChanged  routing$routing")
        }

        override fun onAudioVolumeIndication(
            speakers: Array<AudioVolumeInfo>?,
            totalVolume: Int
        ) {
            super.onAudioVolumeIndication(speakers, totalVolume)
            speakers?.forEach {
                // A volume of 21 or more marks the uid as speaking, and 20 or less clears it. A
                // report for uid 0 is recorded under the signed-in user's id, so the local user
                // and remote users share one set.
                if (it.volume > 20) {
                    if (it.uid != 0) {
                        speakingUids.add(it.uid)
                    } else {
                        AppStore.userStore().userInfo.value?.userId?.let {
                            speakingUids.add(it.toInt())
                        }
                    }
                } else {
                    if (it.uid != 0) {
                        speakingUids.remove(it.uid)
                    } else {
                        AppStore.userStore().userInfo.value?.userId?.let {
                            speakingUids.remove(it.toInt())
                        }
                    }
                }
            }
        }

        override fun onConnectionLost() {
            super.onConnectionLost()
            Logger.info(logTag, " onConnectionLost")

        }

        override fun onConnectionStateChanged(state: Int, reason: Int) {
            super.onConnectionStateChanged(state, reason)
            Logger.info(
                logTag,
                " onConnectionStateChanged  state$state  reason$reason"
            )
            // Reason 5 is ignored entirely: it neither changes the connected flag nor schedules a
            // teardown.
            if (reason == 5) return
            when (state) {
                2 -> {
                    Logger.info(logTag, "onConnectionStateChanged: 连接中")
                }
                3 -> {
                    Logger.info(logTag, "onConnectionStateChanged: 连接成功")
                    // Reaching state 3 cancels any teardown that a previous drop had queued.
                    connected = true
                    cancelReconnect()
                }
                else -> {
                    // Every state other than 2 and 3 counts as a drop. It starts the delayed
                    // teardown, which ends the call after 30 s unless state 3 is reached first.
                    connected = false
                    scheduleReconnect()
                }
            }
        }

        override fun onError(code: Int) {
            super.onError(code)
            Logger.error(logTag, " onError$code")
        }

        override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
            super.onJoinChannelSuccess(channel, uid, elapsed)
            Logger.info(
                logTag,
                "onJoinChannelSuccess channel$channel  uid$uid  elapsed$elapsed"
            )
            // Storing the uid makes applySpeakerOn switch from setting the default route to
            // setting the live speakerphone.
            localUid = uid
            connected = true
            // Pushes the earphone route again now that the engine is in the channel, unless the
            // user already turned the speaker on.
            if (!speakerOn) {
                applySpeakerOn(false)
            }
            // The caller hears the waiting ringtone, while an incoming or joined call moves to
            // CALLING straight away. The status write is posted to the main looper because
            // LiveData's value setter must run on the main thread.
            if (AppStore.callStore().callStatus.value == CallStatusType.CALL_OUT.type) {
                NotificationAlerter
                    .playAlert(true, true, "ringtone_call_waiting.mp3", false, false, 1)
            } else if (AppStore.callStore().callStatus.value == CallStatusType.CALL_IN.type
                || AppStore.callStore().callStatus.value == CallStatusType.JOIN_GROUP_VOICE.type
                || AppStore.callStore().callStatus.value == CallStatusType.CALLING.type
            ) {
                Handler(Looper.getMainLooper()).post {
                    AppStore.callStore().callStatus.value = CallStatusType.CALLING.type
                }
            }
        }

        override fun onLeaveChannel(stats: RtcStats?) {
            super.onLeaveChannel(stats)
            Logger.info(logTag, " onLeaveChannel  state$stats")
        }

        override fun onLocalAudioStateChanged(state: Int, error: Int) {
            super.onLocalAudioStateChanged(state, error)
            Logger.info(logTag, " onLocalAudioStateChanged  state$state error$error")
        }

        override fun onRejoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
            super.onRejoinChannelSuccess(channel, uid, elapsed)
            Logger.info(
                logTag,
                "onRejoinChannelSuccess channel$channel  uid$uid  elapsed$elapsed"
            )
            connected = true
        }

        override fun onRemoteAudioStateChanged(
            uid: Int,
            state: Int,
            reason: Int,
            elapsed: Int
        ) {
            super.onRemoteAudioStateChanged(uid, state, reason, elapsed)
            Logger.info(
                logTag,
                " onRemoteAudioStateChanged  uid$uid  state$state reason$reason  elapsed$elapsed"
            )
            when (reason) {
                5 -> {
                    joinedUids.add(uid)
                }
                6 -> {
                    joinedUids.remove(uid)
                }
            }
        }

        override fun onTokenPrivilegeWillExpire(token: String?) {
            super.onTokenPrivilegeWillExpire(token)
            Logger.info(logTag, " onTokenPrivilegeWillExpire$token")
            // The new token reaches the observer while token is non-empty, so it is applied with
            // renewToken rather than a fresh join.
            requestToken()
        }

        override fun onUserJoined(uid: Int, elapsed: Int) {
            super.onUserJoined(uid, elapsed)
            Logger.info(
                logTag,
                "onUserJoined uid$uid elapsed$elapsed"+localUid
            )
           // For an outgoing call, the first remote user who joins counts as the answer and
           // switches the status to CALLING.
           if(AppStore.callStore().callStatus.value == CallStatusType.CALL_OUT.type){
               Handler(Looper.getMainLooper()).post {
                   AppStore.callStore().callStatus.value = CallStatusType.CALLING.type
               }
           }
        }

        override fun onUserOffline(uid: Int, reason: Int) {
            super.onUserOffline(uid, reason)
            Logger.info(logTag, " onUserOffline  uid$uid  reason$reason")
        }
    }

    fun getCallStatus(): Int {
        // A status that was never set is reported as NOTHING.
        return AppStore.callStore().callStatus.value ?: CallStatusType.NOTHING.type
    }
    // 结束群语音
    fun endCall() {
        // Only CALLING, CALL_OUT and CALL_IN end the call here, and every other status,
        // JOIN_GROUP_VOICE included, leaves everything as it is. The two ringing states also call
        // playAlert with no arguments before the status is reset.
        if (AppStore.callStore().callStatus.value == CallStatusType.CALLING.type) {
            exitGroupVoice()
            AppStore.callStore().callStatus.postValue(CallStatusType.NOTHING.type)
        } else if (AppStore.callStore().callStatus.value == CallStatusType.CALL_OUT.type) {
            exitGroupVoice()
            NotificationAlerter.playAlert()
            AppStore.callStore().callStatus.postValue(CallStatusType.NOTHING.type)
        } else if (AppStore.callStore().callStatus.value == CallStatusType.CALL_IN.type) {
            exitGroupVoice()
            NotificationAlerter.playAlert()
            AppStore.callStore().callStatus.postValue(CallStatusType.NOTHING.type)
        }
    }
    // 退出群语音
    fun exitGroupVoice() {
        val params: MutableMap<String, Any> = HashMap()
        params["channelName"] = channelName
        // The exit request is fire-and-forget: both callbacks are empty, and the local teardown
        // below runs without waiting for the server.
        HttpClientUtils.post("groupchatmessage/exitgroupvoice",
            params, object : HttpClientUtils.OnRequestCallBack {
                override fun onError(code: Int, errorMsg: String) {

                }

                override fun onSuccess(response: String) {

                }
            })

        releaseCall()
    }


    // 加入语音频道
    private fun joinVoiceChannel() {
        // The engine is created once and reused. If creation throws, rtcEngine stays null and the
        // safe calls below do nothing.
        try {
            if (rtcEngine == null) {
                rtcEngine =
                    RtcEngine.create(
                        App.instance,
                        AppConfig.getSdkAppKey(),
                        eventHandler
                    )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val channelMediaOptions = ChannelMediaOptions()
        channelMediaOptions.channelProfile = 1
        channelMediaOptions.clientRoleType = 1

        // The signed-in user's id is used as the RTC uid, or 0 when no user id is known.
        rtcEngine?.joinChannel(
            token, channelName,
            if (AppStore.userStore().userInfo.value?.userId == null) 0
            else
                AppStore.userStore().userInfo.value?.userId!!.toInt(), channelMediaOptions
        )
        // Asks for volume reports every 500 ms, and these reports drive onAudioVolumeIndication
        // and speakingUids.
        rtcEngine?.enableAudioVolumeIndication(500, 3, true)
    }

    // 观测令牌
    fun observeState() {
        // hasObservers keeps this to a single registration, so calling it again only requests
        // another token.
        if (!stateLiveData.hasObservers()) {
            stateObserver =
                Observer { resultState ->
                    parseState(
                        resultState,
                        onSuccess = { data ->
                            if (token.isEmpty()) {
                                // An empty token means no join has happened yet in this call.
                                // releaseCall clears token so that the next call joins again
                                // instead of renewing.
                                token = data
                                joinVoiceChannel()
                            } else {
                                token = data
                                rtcEngine?.renewToken(data)
                            }
                        })
                }
            // observeForever keeps the observer alive without a lifecycle owner until releaseCall
            // removes it.
            stateLiveData.observeForever(stateObserver!!)
        }
        requestToken()
    }

    /**
     * Same as observeState: it starts the token request and join, but without the ring timeout
     * that startCall adds.
     */
    fun initialize() {
        observeState()
    }

    fun applyMute(muted: Boolean) {
        this.muted = muted
        // The engine is updated only when it exists, but the flag is kept either way.
        rtcEngine?.muteLocalAudioStream(this.muted)
    }

    fun applySpeakerOn(enable: Boolean) {
        speakerOn = enable
        // A localUid of 0 means no join has succeeded yet, so only the default route for the
        // coming join is set; after the join the live speakerphone is switched.
        if (localUid == 0) rtcEngine?.setDefaultAudioRoutetoSpeakerphone(enable)
        else rtcEngine?.setEnableSpeakerphone(enable)

    }




    // 发起语音电话，并启动超时计时
    fun startCall() {
        if (!stateLiveData.hasObservers()) {
            // observeForever at once delivers whatever result stateLiveData already holds, often
            // one left over from an earlier call. Keeping that object and skipping it by identity
            // means only the result of the request below can trigger a join.
            val staleState = stateLiveData.value
            stateObserver =
                Observer { resultState ->
                    if (resultState === staleState) return@Observer
                    parseState(
                        resultState,
                        onSuccess = { data ->
                            if (token.isEmpty()) {
                                token = data
                                joinVoiceChannel()
                            } else {
                                token = data
                                rtcEngine?.renewToken(data)
                            }
                        })
                }
            stateLiveData.observeForever(stateObserver!!)
        }
        requestToken()
        // The ring timeout starts along with the token request, so the 60 s are counted from the
        // dial, not from the join.
        startCallTimeout()
    }

    private fun startCallTimeout() {
        if (timeoutTimer != null) {
            timeoutTimer?.cancel()
            timeoutTimer = null
        }
        // Any running countdown is cancelled first, so calling startCall again restarts the full
        // 60 s instead of running two timers.
        timeoutTimer = CallTimeoutTimer(ringTimeoutMs)
        timeoutTimer?.start()
    }


    // 每秒上报通话状态并同步群通话成员
    fun startPolling(channelName: String) {
        // Any earlier poller is stopped so that only one reports at a time.
        pollTimer?.cancel()
        pollTask?.cancel()
        pollTimer = Timer()
        pollTask = object : TimerTask() {
            override fun run() {
                // The status sent is 2 when this manager's channel matches and the call is CALLING
                // or CALL_OUT, 1 for a matching channel in any other status, and 0 when the
                // manager's channel differs. For example, after releaseCall clears channelName, a
                // poller still running for "abc" would report 0.
                val status =
                    if (this@GroupVoiceCallManger.channelName == channelName) {
                        if (getInstance().getCallStatus() == CallStatusType.CALLING.type
                            || getInstance().getCallStatus() == CallStatusType.CALL_OUT.type
                        )
                            2
                        else
                            1
                    } else 0
                val params = HashMap<String, Any?>()
                params["channelName"] = channelName
                params["status"] = status
                // The status is read when the request is sent, not when it returns. The own-user
                // check below uses this value.
                val callStatus = AppStore.callStore().callStatus.value
                HttpClientUtils
                    .post("usercallstatus", params, object :
                        HttpClientUtils.OnRequestCallBack {
                        override fun onSuccess(response: String) {
                            val voiceCallUserStatusBeans: List<VoiceCallUserStatusBean> =
                                GsonUtil.jsonToList(
                                    response,
                                    VoiceCallUserStatusBean::class.java
                                )
                            for (voiceCallUserStatusBean in voiceCallUserStatusBeans) {
                                // An entry for the current user with status 3 ends the call
                                // locally, unless the call was joined as JOIN_GROUP_VOICE. return
                                // skips the member list update.
                                if (callStatus != CallStatusType.JOIN_GROUP_VOICE.type && voiceCallUserStatusBean.status == 3
                                    && voiceCallUserStatusBean.userId == MyUserInfo.getInstance().userId
                                ) {
                                    cancelPolling()
                                    // 通话结束
                                    NotificationAlerter.playAlert()
                                    AppStore.callStore().callStatus.postValue(CallStatusType.NOTHING.type)
                                    releaseCall()
                                    return
                                }
                            }
                            // An empty response still publishes an empty list, so observers see
                            // the member list cleared.
                            if (voiceCallUserStatusBeans.size > 0) {
                                AppStore.callStore().callingGroupUserLiveData
                                    .value = voiceCallUserStatusBeans
                            } else {
                                AppStore.callStore().callingGroupUserLiveData
                                    .value = ArrayList()
                            }
                        }

                        override fun onError(code: Int, errorMsg: String) {
                            // Error code 47 ends the call just like the status-3 entry above, and
                            // every other error is ignored until the next tick.
                            if (code == 47) {
                                cancelPolling()
                                // 通话结束
                                NotificationAlerter.playAlert()
                                AppStore.callStore().callStatus.postValue(CallStatusType.NOTHING.type)
                                releaseCall()
                            }
                        }
                    })
            }
        }
        // The first report runs at once, and the next ones follow 1000 ms after the previous run.
        pollTimer?.schedule(pollTask!!, Date(), 1000)
    }

    private fun cancelPolling() {
        pollTimer?.cancel()
        pollTask?.cancel()

    }

    // 断线后延时结束通话
    fun scheduleReconnect() {
        // Despite the name, no reconnect is tried here: unless cancelReconnect runs first, the
        // call is set to ERROR and torn down after 30 s.
        if (reconnecting) return
        reconnecting = true
        // The teardown is posted on mainHandler, and this is the only runnable posted there, so
        // clearing that handler cancels exactly this pending teardown.
        mainHandler.postDelayed({
            AppStore.callStore().callStatus.postValue(CallStatusType.ERROR.type)
            releaseCall()
        }, reconnectDelayMs)
    }

    // 释放音视频
    fun releaseCall() {
        // Teardown runs in this order: polling, notifications and the foreground service stop,
        // then the audio settings are reset while the engine still exists and the engine leaves
        // and is destroyed, and last the token observer, the timers and the fields are cleared.
        cancelPolling()
        val app = App.instance
        val notificationManager: NotificationManager =
            app.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // This removes every notification the app has shown, not only the one for the call.
        notificationManager.cancelAll()
        val serviceIntent = Intent(app.applicationContext, ForegroundService::class.java)
        app.applicationContext.stopService(serviceIntent)
        if (rtcEngine != null) {
            // applySpeakerOn still sees the joined localUid here, so it turns off the live
            // speakerphone before the uid is reset below.
            applySpeakerOn(false)
            applyMute(false)
            rtcEngine?.leaveChannel()
            RtcEngine.destroy()
            rtcEngine = null
        }

        // Removing the observer lets the next observeState or startCall register a new one with a
        // fresh stale-value check.
        if (stateObserver != null && stateLiveData.hasObservers()) stateLiveData.removeObserver(
            stateObserver!!
        )
        if (timeoutTimer != null) {
            timeoutTimer?.cancel()
            timeoutTimer = null
        }
        reconnecting = false
        mainHandler.removeCallbacksAndMessages(null)
        channelName = ""
        // Clearing the token makes the next token result join the channel instead of renewing.
        token = ""
        localUid = 0
        connected = false
        callStartTime = 0
        // Passing null clears the call info cached in SettingsStore.
        SettingsStore.setCallCacheInfo(null)
        speakingUids.clear()
        joinedUids.clear()

    }


    // 已连接时取消断线结束任务
    fun cancelReconnect() {
        // When not connected, a pending teardown is left in place so that it can still end a dead
        // call.
        if (connected) {
            reconnecting = false
            mainHandler.removeCallbacksAndMessages(null)
        }
    }

    // 拉取Agora令牌
    private fun requestToken() {
        // The token is requested for the current channelName, so channelName must be set first.
        // The result is delivered into stateLiveData, with false and "" passed for the request's
        // loading options.
        request({ ApiServiceHolder.getService().getAgoraToken(channelName) }, stateLiveData, false, "")
    }


    /**
     * A 60 s countdown with an empty tick: only its end matters.
     */
    private class CallTimeoutTimer(millisInFuture: Long) :
        CountDownTimer(millisInFuture, 1000) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            // If the call has not reached CALLING when the countdown ends, the status becomes
            // TIME_OUT. This timer does not release the engine, and endCall ignores TIME_OUT, so
            // the caller must call releaseCall.
            if (AppStore.callStore().callStatus.value != CallStatusType.CALLING.type) {
                AppStore.callStore().callStatus.value = CallStatusType.TIME_OUT.type
            }
        }
    }


}
