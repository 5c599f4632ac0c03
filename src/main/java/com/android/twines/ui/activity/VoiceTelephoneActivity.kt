/*
 * Runs the screen for a voice or video call managed by TelephoneManger, keeping views in step with
 * shared LiveData on AppStore's event view model and with EventBus events. initView reads the
 * current call status and takes one of two paths. It either restores existing TextureViews, or
 * starts a fresh video setup, countdown and invite. It then asks for call permissions unless an
 * auto-answer is waiting for onResume. VoiceCallControls is the layout's click target and swaps
 * which surface is shown large. Every hang-up path posts NOTHING and finishes. Gift messages from
 * the IM listener are queued into one shared GiftPlayDialog.
 */
package com.android.twines.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import app.chat.CallCountDownConfig
import app.chat.VideoViewFactory
import com.android.twines.R
import com.android.twines.app.App
import com.android.twines.app.AppStore
import com.android.twines.app.manger.TelephoneManger
import com.android.twines.app.service.ForegroundService
import com.android.twines.app.widget.dialog.AnimojiControlDialog
import com.android.twines.app.widget.dialog.ChangeOfVoiceDialog
import com.android.twines.app.widget.dialog.GiftDialog
import com.android.twines.app.widget.dialog.GiftPlayDialog
import com.android.twines.app.widget.dialog.RechargeDialog
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.bean.resp.GetUserBalanceResp
import com.android.twines.data.model.enums.CallStatusType
import com.android.twines.data.model.enums.GiftLabelEnum
import com.android.twines.databinding.FragmentVoiceTelephoneBinding
import com.android.twines.ui.fragment.call.CallFinishFragment
import com.android.twines.viewmodel.request.RequestTelephoneViewModel
import com.android.twines.viewmodel.state.VoiceTelephoneViewModel
import com.faceunity.nama.infe.AbstractAnimojiDataFactory
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.im.imsdk.entitys.MessageBean
import com.im.imsdk.manger.BaseManager
import com.im.imsdk.message.CustomContentListener
import com.yz.fastimage.FastImageView
import app.strings.LocalizationManager
import app.strings.Logger
import app.dialog2.showAlertWithContent
import event.CallStatusEvent
import event.TelephoneCallFloatWindowTextEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.dp2px
import me.hgj.jetpackmvvm.ext.util.getScreenHeight
import me.hgj.jetpackmvvm.ext.util.getScreenWidth
import me.hgj.jetpackmvvm.state.ResultState
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import app.util.ActivityHelper
import app.util.CallTimer
import app.util.ClickGuard
import app.util.DeviceInfo
import app.util.NotificationAlerter
import app.util.SyncMessageSender
import kotlin.math.ceil

class VoiceTelephoneActivity :
    BaseCallActivity<VoiceTelephoneViewModel, FragmentVoiceTelephoneBinding>(),
    CustomContentListener {

    // 本地视频画面
    private lateinit var bigVideoSurface: TextureView

    // 对方视频画面
    private lateinit var smallVideoSurface: TextureView

    /**
     * Set to true only when every requested permission is granted, in either permission callback,
     * and reset to false on any denial.
     */
    private var permissionGranted: Boolean = false

    // 是否接听
    private var autoAnswer: Boolean = false

    // ViewModel for call request operations
    private val requestViewModel: RequestTelephoneViewModel by viewModels()

    /**
     * onActivityResult compares against this value to recognise the return from the
     * overlay-permission settings screen opened by onCloseClick.
     */
    private val overlayRequestCode: Int = 100 // Request code for overlay permission intent
    /**
     * Lazy, so all gifts go to one dialog instance. HandleMessage checks playing and isAdded on
     * this same object, which stops a second show while an animation is running.
     */
    private val giftPlayDialogInstance: GiftPlayDialog by lazy { GiftPlayDialog(this) }

    /**
     * Registers LiveData observers tied to this activity's lifecycle. Several observers re-run
     * updateCallLayout or updateAvatarViews, so both must be safe to call repeatedly.
     */
    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        // The base class registers its observers first, and this method adds the screen-specific
        // ones after them.
        super.createObserver()

        // A null friend value leaves the current avatar views unchanged.
        AppStore.eventViewModel().friendInfo.observe(this) { friendInfo: FriendInfoBean? ->
            if (friendInfo != null) updateAvatarViews()
        }
        // On success, SetSelectedFriend handles the FriendInfoBean. The error branch is an empty
        // lambda, so a failed lookup changes nothing on screen.
        requestViewModel.callUserResult.observe(
            this
        ) { resultState: ResultState<FriendInfoBean> ->
            parseState(resultState, SetSelectedFriend(), { })
        }

        // 通话已经建立
        AppStore.eventViewModel().remoteUserJoined.observe(this) { joinedId: Int? ->
            if (TelephoneManger.instance
                    .businessId == "message_videocall" && joinedId?.toLong() != AppStore.appViewModel().userInfo
                    .value?.userId
            ) {
                // Runs only for "message_videocall", and only when the joined id, widened to Long,
                // is not our own userId. The view work is posted to the main handler.
                // enableCallSurfaces sets callOut to true, so this swap and the one in
                // remoteVideoReady happen at most once until callOut is cleared elsewhere.
                App.mainHandler.post {
                    mDatabind.smallVideoViewContainer.visibility = View.VISIBLE
                    if (!TelephoneManger.instance.callOut) {
                        VoiceCallControls().enableCallSurfaces()
                    }
                }
            }
        }
        // 呼叫状态
        AppStore.eventViewModel().callStatus.observe(this) { status: Int? ->
            mViewModel.callStatus.set(status)
            // mViewModel.callStatus mirrors the shared status for data binding. The effects row is
            // then re-anchored for the new status.
            updateCallLayout()
        }

        // 余额变化
        AppStore.eventViewModel().balanceEvent.observe(this) { data: GetUserBalanceResp? ->

            if (data != null) {
                // Image choice, with maxSeconds as M: givenSeconds in 1..M wins first. For
                // example, with M = 10 and givenSeconds = 5, the image is call_count_down_5.png.
                // Otherwise callDeadCountDown is tested against the same range. A null value is
                // not in the range, so the badge is hidden.
                val range = IntRange(1, CallCountDownConfig.maxSeconds())
                if (data.givenSeconds in 1..CallCountDownConfig.maxSeconds()) {
                    mDatabind.ivCountDown.visibility = View.VISIBLE
                    mDatabind.ivCountDown.setImage("call_count_down_${data.givenSeconds}.png")
                } else if (data.callDeadCountDown?.toInt() in range) {
                    mDatabind.ivCountDown.visibility = View.VISIBLE
                    mDatabind.ivCountDown.setImage("call_count_down_${data.callDeadCountDown}.png")
                } else {
                    mDatabind.ivCountDown.visibility = View.GONE
                }

                // Stored on the view model for the bound layout.
                mViewModel.getUserBalanceResp.value = data
                // 每分钟消耗金额
                if (mViewModel.isInviter.get()) {
                    mDatabind.tvPerMinConsume.text = data.perMinConsumeDiamonds.toString()
                } else {
                    mDatabind.tvPerMinConsume.text = data.perMinGetGoldCoin.toString()
                }
                // Free seconds take priority. The per-minute row is hidden and minutes are rounded
                // up: 90 seconds gives ceil(1.5) = 2, shown as "2" plus the translated "minutes2"
                // suffix.
                if (data.givenSeconds > 0) {
                    mDatabind.llPerMinConsume.visibility = View.GONE
                    mDatabind.tvDurationCountdown.text =
                        formatCountOf(ceil(data.givenSeconds / 60F).toInt()) +
                                LocalizationManager.translate("minutes2")
                    mDatabind.tvDurationAlert.visibility = View.GONE
                    mDatabind.tvFreeDurationAlert.visibility = View.VISIBLE

                } else {
                    // With no free seconds, the remaining paid time uses the same rounding: 61
                    // seconds gives 2 minutes. The paid alert replaces the free alert.
                    mDatabind.llPerMinConsume.visibility = View.VISIBLE
                    mDatabind.tvDurationCountdown.text =
                        formatCountOf(
                            ceil(data.remainingTime / 60F).toInt()
                        ) + LocalizationManager.translate("minutes2")
                    mDatabind.tvDurationAlert.visibility = View.VISIBLE
                    mDatabind.tvFreeDurationAlert.visibility = View.GONE
                }
                // The amount goes through formatCountOf, so 2500 diamonds show as "2K".
                if (mViewModel.isInviter.get()) {
                    mDatabind.tvAmount.text = formatCountOf(data.amountOfDiamond)
                } else {
                    mDatabind.tvAmount.text =
                        formatCountOf(data.expectedRevenueGoldCoin)
                }
            }

        }

        // 对方开关摄像头
        AppStore.eventViewModel().remoteCameraChanged.observe(this) { cameraOn: Boolean? ->
            if (cameraOn == null) return@observe   // releaseCall's reset, not a camera event
            // When callIn is true the surfaces have been swapped and the remote surface sits in
            // the big container, so only its visibility changes. Otherwise the small container is
            // rebuilt with either the remote surface or the flSmallHeader placeholder.
            if (TelephoneManger.instance.callIn) {
                smallVideoSurface.visibility = if (cameraOn!!) View.VISIBLE else View.GONE
            } else {
                if (cameraOn!!) {
                    // A View can have only one parent and addView throws if it still has one. The
                    // whole old parent is emptied before the view is re-added.
                    if (smallVideoSurface.parent != null) {
                        (smallVideoSurface.parent as ViewGroup).removeAllViews()
                    }
                    if (mDatabind.flSmallHeader.parent != null) {
                        (mDatabind.flSmallHeader.parent as ViewGroup).removeAllViews()
                    }
                    smallVideoSurface.visibility = View.VISIBLE
                    mDatabind.smallVideoViewContainer.removeAllViews()
                    mDatabind.smallVideoViewContainer.addView(smallVideoSurface)

                } else {
                    if (mDatabind.flSmallHeader.parent != null) {
                        (mDatabind.flSmallHeader.parent as ViewGroup).removeAllViews()
                    }
                    mDatabind.smallVideoViewContainer.removeAllViews()
                    mDatabind.smallVideoViewContainer.addView(mDatabind.flSmallHeader)
                }
            }
            // The header, nickname and small avatar depend on the layout just changed, so they are
            // recomputed.
            updateAvatarViews()
        }
        // Used as a one-shot flag. The remote uid is bound to smallVideoSurface, and then the
        // value is set back to false. That makes the observer fire again with false, which the if
        // skips. A null value would throw at the !! check.
        AppStore.eventViewModel().remoteVideoReady.observe(this) {
            if (it!!) {
                TelephoneManger.instance
                    .setupRemoteVideo(TelephoneManger.instance.remoteUid, smallVideoSurface)
                mDatabind.smallVideoViewContainer.visibility = View.VISIBLE
                if (!TelephoneManger.instance.callOut) {
                    VoiceCallControls().enableCallSurfaces()
                }
                AppStore.eventViewModel().remoteVideoReady.value = false
                updateAvatarViews()
            }
        }
    }


    /**
     * Call order matters here. User info goes into preferences before the local view is created.
     * Status panels are set before the surfaces are restored or built. Permissions are requested
     * next, and the buttons and IM listener are bound last.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Copies our IM id, nickname and avatar into preferences. That object is later passed to
        // createVideoView for the local surface.
        AppStore.appViewModel().userInfo.value?.let {
            TelephoneManger.instance.preferences
                .updateUserInfo(
                    it.imUserId,
                    it.nickName,
                    it.avatar
                )
        }


        // Only video calls keep the screen on. onDestroy clears the flag either way.
        if (TelephoneManger.instance.businessId == "message_videocall") {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        // VoiceCallControls holds no fields and acts only on activity state, so this instance
        // behaves the same as the ones created inline elsewhere.
        mDatabind.viewModel = mViewModel
        mDatabind.click = VoiceCallControls()
        ActivityHelper.setStatusBarTransparent(this)
        mViewModel.businessID.set(TelephoneManger.instance.businessId)
        mViewModel.isInviter.set(TelephoneManger.instance.inviter)

        // For video calls, cleanScreen is seeded from callPrepare. toggleVideoEnabled writes the
        // flag back, so a reopened screen keeps the choice.
        if (TelephoneManger.instance.businessId == "message_videocall") {
            TelephoneManger.instance.initRtcEngine()
            mViewModel.cleanScreen.set(TelephoneManger.instance.callPrepare)
        }
        // Defaults to false when the extra is absent.
        autoAnswer = intent.getBooleanExtra("autoAnswer", false)

        // Reports status 1 for the group only when the screen opens on an incoming call.
        if (AppStore.eventViewModel().callStatus.value == CallStatusType.CALL_IN.type) {
            requestViewModel.reportCallStatus(TelephoneManger.instance.groupId, 1)
        }
        // 主叫方显示关闭摄像头按钮
        if (TelephoneManger.instance
                .businessId == "message_videocall" && TelephoneManger.instance.inviter
        ) {
            // The camera-off button appears only for the inviter of a video call.
            mDatabind.btnCameraClose.visibility = View.VISIBLE
        }

        // Skipped when no status has been posted yet. cl1 is the in-call or outgoing panel and cl2
        // is the incoming panel. The "waiting" text is also written to the shared callTimeText, so
        // other observers show the same string.
        if (AppStore.eventViewModel().callStatus.value != null) {
            updateCallLayout()
            // During CALLING the timer stays hidden while callPrepare is true.
            if (AppStore.eventViewModel().callStatus.value == CallStatusType.CALLING.type) {
                mDatabind.cl1.visibility = View.VISIBLE
                mDatabind.cl2.visibility = View.GONE
                if (!TelephoneManger.instance.callPrepare) {
                    mDatabind.tvTime.visibility = View.VISIBLE
                }
            } else if (AppStore.eventViewModel().callStatus.value == CallStatusType.CALL_IN.type) {
                mDatabind.cl1.visibility = View.GONE
                mDatabind.cl2.visibility = View.VISIBLE
                mDatabind.tvTime.visibility = View.VISIBLE
                mDatabind.tvTime.text = LocalizationManager.translate("waiting")
                AppStore.eventViewModel().callTimeText.value =
                    LocalizationManager.translate("waiting")
            } else if (AppStore.eventViewModel().callStatus.value == CallStatusType.CALL_OUT.type) {
                mDatabind.cl1.visibility = View.VISIBLE
                mDatabind.cl2.visibility = View.GONE
                mDatabind.tvTime.visibility = View.VISIBLE
                mDatabind.tvTime.text = LocalizationManager.translate("waiting")
                AppStore.eventViewModel().callTimeText.value =
                    LocalizationManager.translate("waiting")
                // Outgoing calls start with the speaker off.
                TelephoneManger.instance.setSpeakerEnabled(false)
            }
        }
        // Looks up the friend when none is cached and fromId is non-empty. remoteUid is replaced
        // by the result's userId, narrowed to Int, only when the lookup returns non-null. With a
        // cached friend, its userId is used directly.
        if (AppStore.eventViewModel().friendInfo.value == null && !TelephoneManger.instance
                .fromId.isNullOrEmpty()
        ) {
            val friendInfo = requestViewModel.getFriendInfo(
                TelephoneManger.instance.fromId,
                TelephoneManger.instance.remoteUid.toLong()
            )
            if (friendInfo != null) {
                TelephoneManger.instance.remoteUid = friendInfo.userId.toInt()
            }
        } else {
            AppStore.eventViewModel().friendInfo.value?.let {
                TelephoneManger.instance.remoteUid = it.userId.toInt()
            }
        }

        // 非新建呼叫时恢复已有的视频画面
        if (!(AppStore.eventViewModel().callStatus.value == CallStatusType.CALL_IN.type
                    || AppStore.eventViewModel().callStatus
                .value == CallStatusType.CALL_OUT.type)
            || TelephoneManger.instance.channelName.isNotEmpty()
        ) {
            // Restoring happens only if the factory already knows our IM user. Otherwise the
            // restore branch just refreshes the avatars.
            if (VideoViewFactory.getInstance()
                    .getUser(AppStore.appViewModel().userInfo.value?.imUserId) != null
            ) {
                if (TelephoneManger.instance
                        .businessId == "message_videocall"
                ) {
                    // Both surfaces are fetched again from the factory, preferences for the local
                    // side and cache for the remote side, before they are placed.
                    VideoViewFactory.getInstance().createVideoView(TelephoneManger.instance.preferences)
                        ?.let {
                            bigVideoSurface = it
                        }
                    VideoViewFactory.getInstance().createVideoView(TelephoneManger.instance.cache)
                        ?.let {
                            smallVideoSurface = it
                        }
                    // callIn true means the swapped layout: the local surface goes small and the
                    // remote surface goes big.
                    if (TelephoneManger.instance.callIn) {
                        moveViewToContainer(
                            bigVideoSurface,
                            mDatabind.smallVideoViewContainer,
                            0
                        )
                        moveViewToContainer(
                            smallVideoSurface,

                            mDatabind.bigVideoViewContainer,
                            0
                        )
                        // During CALLING with the local camera off, preview stops and the small
                        // container shows the header placeholder instead of the local surface.
                        if (AppStore.eventViewModel().callStatus.value == CallStatusType.CALLING.type) {
                            mDatabind.smallVideoViewContainer.visibility = View.VISIBLE

                            if (TelephoneManger.instance.localVideoEnabled) {
                                mDatabind.btnSwitch.visibility = View.VISIBLE
                            } else {
                                mDatabind.btnCameraClose.setImage("call_camera_open.png")
                                mDatabind.btnSwitch.visibility = View.GONE
                                mViewModel.enableCamera.set(false)
                                TelephoneManger.instance.stopPreview()
                                if (mDatabind.flSmallHeader.parent != null) {
                                    (mDatabind.flSmallHeader.parent as FrameLayout)
                                        .removeAllViews()
                                }
                                mDatabind.smallVideoViewContainer.removeAllViews()
                                mDatabind.smallVideoViewContainer.addView(mDatabind.flSmallHeader)
                            }
                        }
                    } else {
                        // The unswapped layout puts the local surface big and the remote surface
                        // small.
                        moveViewToContainer(
                            bigVideoSurface,
                            mDatabind.bigVideoViewContainer,
                            0
                        )
                        moveViewToContainer(
                            smallVideoSurface,
                            mDatabind.smallVideoViewContainer,
                            0
                        )
                        if (AppStore.eventViewModel().callStatus.value == CallStatusType.CALLING.type) {
                            mDatabind.smallVideoViewContainer.visibility = View.VISIBLE
                            if (TelephoneManger.instance.localVideoEnabled) {
                                mDatabind.btnSwitch.visibility = View.VISIBLE
                            } else {
                                mDatabind.btnCameraClose.setImage("call_camera_open.png")
                                mDatabind.btnSwitch.visibility = View.GONE
                                mViewModel.enableCamera.set(false)
                                TelephoneManger.instance.stopPreview()
                            }
                            // remoteVideoFrozen false is read here as "remote video not live", and
                            // the remote avatar placeholder fills the small container.
                            // enableCallSurfaces and updateAvatarViews read the flag the same way.
                            if (!TelephoneManger.instance.remoteVideoFrozen) {
                                // 对方关闭摄像头 显示头像
                                mDatabind.ivSmallHeader.visibility = View.VISIBLE
                                mDatabind.ivSmallHeader.setImageHeaderUrl(
                                    TelephoneManger.instance
                                        .cache
                                        .avatar.value
                                )
                                if (mDatabind.flSmallHeader.parent != null) {
                                    (mDatabind.flSmallHeader.parent as FrameLayout)
                                        .removeAllViews()
                                }
                                mDatabind.smallVideoViewContainer.removeAllViews()
                                mDatabind.smallVideoViewContainer.addView(mDatabind.flSmallHeader)
                            }
                        }
                    }
                }
            }
            // Runs whether or not the surfaces could be restored.
            updateAvatarViews()
        } else {
            // Fresh video setup. Video, the beauty renderer and preview start before the surfaces
            // exist. toggleSpeaker flips the current speaker state, and its 2000 ms guard on
            // btnSpeaker means a tap within two seconds is ignored.
            if (TelephoneManger.instance
                    .businessId == "message_videocall"
            ) {
                TelephoneManger.instance.enableVideo()
                TelephoneManger.instance.initBeautyRenderer()
                TelephoneManger.instance.startPreview()
                VoiceCallControls().toggleSpeaker()
                // The local surface goes into the big container at index 0. setupLocalVideo gets
                // our userId as Int, or 0 when user info is missing.
                VideoViewFactory.getInstance().createVideoView(TelephoneManger.instance.preferences)
                    ?.let {
                        bigVideoSurface = it
                        if (it.parent != null) {
                            (it.parent as ViewGroup).removeAllViews()
                        }
                        mDatabind.bigVideoViewContainer.removeAllViews()
                        mDatabind.bigVideoViewContainer.addView(it, 0)

                        TelephoneManger.instance
                            .setupLocalVideo(AppStore.appViewModel().userInfo.value?.userId?.toInt() ?: 0, it)
                    }
                // The remote surface goes into the small container. If remoteVideoFrozen is
                // already true, the remote stream is bound at once rather than waiting for
                // remoteVideoReady.
                VideoViewFactory.getInstance().createVideoView(TelephoneManger.instance.cache)
                    ?.let {
                        smallVideoSurface = it
                        if (it.parent != null) {
                            (it.parent as ViewGroup).removeAllViews()
                        }
                        mDatabind.smallVideoViewContainer.removeAllViews()
                        mDatabind.smallVideoViewContainer.addView(it, 0)
                        Logger.debug(
                            className,
                            "TelephoneManger.instance.remoteVideoFrozen${TelephoneManger.instance.remoteVideoFrozen}"
                        )
                        if (TelephoneManger.instance.remoteVideoFrozen) {
                            TelephoneManger.instance
                                .setupRemoteVideo(TelephoneManger.instance.remoteUid, smallVideoSurface)
                            mDatabind.smallVideoViewContainer.visibility = View.VISIBLE
                            if (!TelephoneManger.instance.callOut) {
                                VoiceCallControls().enableCallSurfaces()
                            }
                        }
                    }
            }

            // A countdown is started only when none exists, so reopening the screen does not
            // restart it. For outgoing calls the invite is sent after the countdown starts.
            if (AppStore.eventViewModel().callStatus.value == CallStatusType.CALL_OUT.type) {
                if (TelephoneManger.instance.countDownTimer == null) {
                    TelephoneManger.instance.startCallCountDown()
                    if (AppStore.eventViewModel().callStatus.value == CallStatusType.CALL_OUT.type) {
                        TelephoneManger.instance.sendCallInvite()
                    }
                }
            } else if (AppStore.eventViewModel().callStatus.value == CallStatusType.CALL_IN.type) {
                if (TelephoneManger.instance.countDownTimer == null) {
                    TelephoneManger.instance.startCallCountDown()
                }
            }
        }
        // With autoAnswer set, this request is skipped, and onResume calls requestCallPermissions,
        // which also continues the call. This request only records the result and may start the
        // foreground service.
        if (!autoAnswer) {
            if (!isFinishing) {
                XXPermissions.with(this)
                    .permission(TelephoneManger.getPermissions())
                    .request(object : OnPermissionCallback {
                        override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                            super.onDenied(permissions, doNotAskAgain)
                            permissionGranted = false
                            // A permanent denial sets App.keepConnection.
                            if (doNotAskAgain) {
                                App.keepConnection = true
                            }
                        }

                        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                            if (allGranted) {
                                permissionGranted = true
                                // The foreground service is started only when the app is not in
                                // the foreground and the service is not already running.
                                if (!App.instance.isAppInForeground(this@VoiceTelephoneActivity)) {
                                    // 通话为后台时, 再请求启动前台服务
                                    if (!ForegroundService.isRunning()) {
                                        startForegroundService(
                                            Intent(
                                                this@VoiceTelephoneActivity,
                                                ForegroundService::class.java
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    })
            }
        }
        // The IM listener registered here is removed in onDestroy.
        bindCallButtons()
        //注册自定义消息监听
        BaseManager.getInstance().registerCustomContentListener(this)
        // Integer arithmetic, multiplying before dividing. For example, a 1080x2340 screen with
        // dp2px(100) = 300 gives 2340 * 300 / 1080 = 650 px.
        mDatabind.smallVideoViewContainer.layoutParams.height =
            getScreenHeight() * dp2px(100) / getScreenWidth()
        // The icons start from the manager's current speaker and mute flags, so a reopened screen
        // matches the live audio state.
        if (TelephoneManger.instance.inSpeaker) {
            mDatabind.btnSpeaker.setImage("voicecall_btn_speaker_selected.png")
        } else {
            mDatabind.btnSpeaker.setImage("voicecall_btn_speaker_normal.png")
        }
        if (TelephoneManger.instance.isMute) {
            mDatabind.btnMute.setImage("voicecall_btn_micro_selected.png")
        } else {
            mDatabind.btnMute.setImage("voicecall_btn_micro_normal.png")
        }
    }

    /**
     * 移动View到指定容器（从原父容器移除并添加到新容器）
     */
    private fun moveViewToContainer(view: View, container: ViewGroup, index: Int) {
        // Only this view is removed from its old parent, and any siblings stay. Callers pass index
        // 0 because the container has just been emptied, and addView throws for an index above the
        // child count.
        if (view.parent != null) {
            (view.parent as ViewGroup).removeView(view)
        }

        container.removeAllViews()
        container.addView(view, index)
    }

    /**
     * Integer division truncates: 1,500,000 gives "1M", 2,999 gives "2K", 999 stays "999", and
     * null gives an empty string. Values below 1000, including negative ones, are printed
     * unchanged.
     */
    private fun formatCountOf(number: Int?): String {
        if (number == null) return ""
        return when {
            number >= 1000000 -> "${number / 1000000}M"
            number >= 1000 -> "${number / 1000}K"
            else -> number.toString()
        }
    }

    /**
     * 绑定底部各按钮点击事件
     */
    private fun bindCallButtons() {
        (mDatabind.btnHangUp).bindTouchButton(
            imageNameOn = "voicecall_btn_hangup_selected.png",
            imageNameOff = "voicecall_btn_hangup_normal.png"
        ) {
            // This hang-up runs handleHangUp, which sends the sync message and may open the finish
            // summary.
            if (ClickGuard.isFastClick()) return@bindTouchButton
            handleHangUp()
        }
        (mDatabind.btnHangUp2).bindTouchButton(
            imageNameOn = "voicecall_btn_hangup_selected.png",
            imageNameOff = "voicecall_btn_hangup_normal.png"
        ) {
            // The second hang-up button runs endCall, which uses dispatchAction(3) and opens no
            // summary.
            if (ClickGuard.isFastClick()) return@bindTouchButton
            endCall()
        }
        (mDatabind.btnAnswer).bindTouchButton(
            imageNameOn = "voicecall_btn_answer_selected.png",
            imageNameOff = "voicecall_btn_answer_normal.png"
        ) {
            // If the device is already in a system call, an alert is shown and permissions are
            // requested only from its confirm callback.
            if (ClickGuard.isFastClick()) return@bindTouchButton
            // 系统通话中时先弹窗提示
            if (DeviceInfo.isInCallMode(baseContext)) {
                showAlertWithContent(LocalizationManager.translate("system_telephony_calling")) {
                    requestCallPermissions()
                }
            } else {
                requestCallPermissions()
            }
        }
        (mDatabind.btnClose).setOnClickListener(this::onCloseClick)
    }

    /**
     * 绑定触摸事件用于状态切换
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun FastImageView.bindTouchButton(
        imageNameOn: String,
        imageNameOff: String,
        action: () -> Unit
    ) {
        // handleTouchImage consumes every event, so these buttons react through the touch listener
        // rather than a click listener.
        this.setOnTouchListener { view, event ->
            handleTouchImage(this, imageNameOn, imageNameOff, action, view, event)
        }
    }

    /**
     * 根据通话状态和视频类型动态更新语音通话界面UI
     */
    private fun updateCallLayout() {
        // Changes layout only for video calls. In CALLING, ll_effects is tied to both parent
        // edges, which centres it. In CALL_OUT, it is tied to both edges of guideline_80_top. Any
        // other status leaves the constraints unchanged.
        if (TelephoneManger.instance
                .businessId == "message_videocall"
        ) {
            if (AppStore.eventViewModel().callStatus.value != CallStatusType.CALL_OUT.type
                && AppStore.eventViewModel()
                    .callStatus.value == CallStatusType.CALLING.type
            ) {
                // clone copies the current constraints, so only the two horizontal links of
                // ll_effects change when the set is applied.
                var constraintSet = ConstraintSet()
                constraintSet.clone(mDatabind.clFunction)
                constraintSet.connect(
                    R.id.ll_effects,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START,
                    0
                )
                constraintSet.connect(
                    R.id.ll_effects,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END,
                    0
                )
                constraintSet.applyTo(mDatabind.clFunction)
            } else if (AppStore.eventViewModel().callStatus.value == CallStatusType.CALL_OUT.type
            ) {
                var constraintSet = ConstraintSet()
                constraintSet.clone(mDatabind.clFunction)
                constraintSet.connect(
                    R.id.ll_effects,
                    ConstraintSet.START,
                    R.id.guideline_80_top,
                    ConstraintSet.START,
                    0
                )
                constraintSet.connect(
                    R.id.ll_effects,
                    ConstraintSet.END,
                    R.id.guideline_80_top,
                    ConstraintSet.END,
                    0
                )
                constraintSet.applyTo(mDatabind.clFunction)
            }
        }
    }

    /**
     * 更新头像显示逻辑
     */
    private fun updateAvatarViews() {
        // The detailed branch runs only for a video call in CALLING, and it returns early. Every
        // other case falls through and shows the remote user's header and nickname.
        if (AppStore.eventViewModel().callStatus.value == CallStatusType.CALLING.type) {
            if (TelephoneManger.instance
                    .businessId == "message_videocall"
            ) {
                // Swapped layout: the remote video is big. The big header and nickname are hidden
                // while remote video is live, and the small avatar shows our own picture when our
                // camera is off.
                if (TelephoneManger.instance.callIn) {
                    if (TelephoneManger.instance.remoteVideoFrozen) {
                        mDatabind.imgHeader.visibility = View.GONE
                        mDatabind.clNickname.visibility = View.GONE
                    } else {
                        mDatabind.imgHeader.visibility = View.VISIBLE
                        mDatabind.clNickname.visibility = View.VISIBLE
                    }
                    val chatUserState =
                        TelephoneManger.instance
                            .cache
                    mDatabind.tvRemarks.text = chatUserState.nickname.value
                    mDatabind.imgHeader.setImageHeaderUrl(chatUserState.avatar.value)
                    AppStore.eventViewModel().friendInfo.value?.let {
                        mDatabind.idLabelView.setInfo(it)
                    }
                    mDatabind.ivSmallHeader.visibility =
                        if (TelephoneManger.instance.localVideoEnabled) View.GONE else View.VISIBLE
                    AppStore.appViewModel().userInfo.value?.let {
                        mDatabind.ivSmallHeader.setImageHeaderUrl(it.avatar)
                    }
                } else {
                    // Unswapped layout: our video is big. The big header shows our own nickname,
                    // avatar and label when our camera is off, and the small avatar shows the
                    // remote picture when remote video is not live.
                    if (TelephoneManger.instance.localVideoEnabled) {
                        mDatabind.imgHeader.visibility = View.GONE
                        mDatabind.clNickname.visibility = View.GONE
                    } else {
                        mDatabind.imgHeader.visibility = View.VISIBLE
                        mDatabind.clNickname.visibility = View.VISIBLE
                    }
                    AppStore.appViewModel().userInfo.value?.let {
                        mDatabind.tvRemarks.text = it.nickName
                        mDatabind.imgHeader.setImageHeaderUrl(it.avatar)
                        mDatabind.idLabelView.updateLabel(it.gender, it.age, it.isVIP, it.isIdentification, it.isFriend)
                    }
                    mDatabind.ivSmallHeader.visibility =
                        if (TelephoneManger.instance.remoteVideoFrozen) View.GONE else View.VISIBLE
                    mDatabind.ivSmallHeader.setImageHeaderUrl(
                        TelephoneManger.instance
                            .cache
                            .avatar.value
                    )
                }
                return
            }
        }
        // Fallback for voice calls or non-CALLING states: the remote nickname and avatar from
        // cache, plus the friend label if one is cached.
        mDatabind.imgHeader.visibility = View.VISIBLE
        mDatabind.clNickname.visibility = View.VISIBLE
        val chatUserState = TelephoneManger.instance.cache
        mDatabind.tvRemarks.text = chatUserState.nickname.value
        mDatabind.imgHeader.setImageHeaderUrl(chatUserState.avatar.value)
        AppStore.eventViewModel().friendInfo.value?.let {
            mDatabind.idLabelView.setInfo(it)
        }
    }

    // 处理Twinse_CustomMessage_Gift自定义消息
    override fun onListener(
        messageBean: MessageBean,
        businessId: String,
        type: Int
    ) {
        // Only gift messages are handled, and only while checkCallInProgress(false) returns true.
        // The sender must be our own IM id or the call's fromId.
        if (businessId == "Twinse_CustomMessage_Gift") {
            if (!TelephoneManger.instance.checkCallInProgress(false))
                return
            if (messageBean.fromId in listOf(
                    AppStore.appViewModel().userInfo?.value?.imUserId,
                    TelephoneManger.instance.fromId
                )
            ) {
                // Two levels of JSON are read: customContent is itself a JSON string containing
                // giftProductUrl. getString throws JSONException when a key is missing.
                JSONObject(messageBean.message).getString("customContent").let { it1 ->
                    JSONObject(it1).getString("giftProductUrl")
                        .let {
                            // Keeps the text after the last slash, so ".../gifts/rose.svga"
                            // becomes "rose.svga". Without a slash, lastIndexOf returns -1 and the
                            // whole string is kept.
                            val itName = it.substring(it.lastIndexOf("/") + 1)
                            // Dialog work is posted to the main handler.
                            App.mainHandler.post { HandleMessage(itName) }
                        }
                }
            }
        }
    }

    /**
     * 根据不同礼物名播放动画效果
     * @param name 礼物标识名
     */
    private fun HandleMessage(name: String) {
        // playing is set before show, so gifts arriving before the dialog is added do not show it
        // twice. Every gift is queued with addGift, whether or not the dialog was just shown.
        if (!getGiftPlayDialog().playing && !getGiftPlayDialog().isAdded) {
            getGiftPlayDialog().playing = true
            getGiftPlayDialog().show(
                supportFragmentManager,
                getGiftPlayDialog().tag
            )
        }
        getGiftPlayDialog().addGift(name)
    }

    /**
     * The 10 ms delay runs the auto-answer after resume completes. The flag is cleared before the
     * request so a later resume does not request again.
     */
    override fun onResume() {
        super.onResume()
        // 延迟处理自动接听
        App.mainHandler.postDelayed({
            if (autoAnswer) {
                autoAnswer = false
                requestCallPermissions()
            }
        }, 10)
    }

    /**
     * Without overlay permission, the settings page for this package opens and its result returns
     * to onActivityResult. With permission, the floating call window is shown and the activity
     * finishes. keepConnection is set in both cases.
     */
    private fun onCloseClick(view: View) {
        // 防止快速点击多次触发
        if (ClickGuard.isFastClick()) return
        // 最小化到后台
        if (!Settings.canDrawOverlays(this)) {
            App.keepConnection = true
            val intent =
                Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:$packageName")
                )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivityForResult(intent, overlayRequestCode)
        } else {
            App.showCallWindow(true)
            finish()
            App.keepConnection = true
        }

    }


    /**
     * CALLING switches to the in-call panel, and NOTHING closes the screen. Other statuses are
     * ignored, as are events that arrive while finishing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CallStatusEvent) {
        if (this.isFinishing) return
        if (event.status == CallStatusType.CALLING.type) {
            mDatabind.cl1.visibility = View.VISIBLE
            mDatabind.cl2.visibility = View.GONE
            if (!TelephoneManger.instance.callPrepare) {
                mDatabind.tvTime.visibility = View.VISIBLE
            }
        } else if (event.status == CallStatusType.NOTHING.type) {
            finish()
        }
    }

    /**
     * Timer text is ignored once the shared status is NOTHING, so a late tick does not overwrite
     * the screen after hang-up.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: TelephoneCallFloatWindowTextEvent) {
        // 订阅监听通话中发送过来的时间
        if (this.isFinishing) return
        //已经挂断不处理消息
        if (AppStore.eventViewModel().callStatus
                .value != CallStatusType.NOTHING.type
        ) {
            mDatabind.tvTime.text = event.text
        }
    }

    /**
     * Returns the lazy instance, creating it on first use.
     */
    private fun getGiftPlayDialog(): GiftPlayDialog {
        return giftPlayDialogInstance
    }


    /**
     * Returns the same viewModels-backed instance held in requestViewModel.
     */
    @JvmName("requestViewModelOf")
    private fun getRequestViewModel(): RequestTelephoneViewModel {
        return requestViewModel
    }

    /**
     * Answers or starts the call once permissions are granted. A partial grant does nothing. A
     * permanent denial also publishes the denied list on permissionDeniedLiveData for other
     * observers.
     */
    private fun requestCallPermissions() {
        XXPermissions.with(this)
            .permission(TelephoneManger.getPermissions())
            .request(object : OnPermissionCallback {
                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    permissionGranted = false
                    if (doNotAskAgain) {
                        App.keepConnection = true
                        AppStore.eventViewModel().permissionDeniedLiveData.value = permissions
                    }
                }

                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (allGranted) {
                        permissionGranted = true
                        if (!App.instance.isAppInForeground(this@VoiceTelephoneActivity)) {
                            // 通话为后台时, 再请求启动前台服务
                            if (!ForegroundService.isRunning()) {
                                startForegroundService(
                                    Intent(
                                        this@VoiceTelephoneActivity,
                                        ForegroundService::class.java
                                    )
                                )
                            }
                        }
                        // With autoMatch, the call goes straight to CALLING: the outgoing call is
                        // prepared, the timer starts and sync code 1 is sent. Otherwise signaling
                        // message 3 is sent with match and autoMatch, and CallStartCallback
                        // handles the outcome.
                        if (TelephoneManger.instance
                                .autoMatch
                        ) {
                            TelephoneManger.instance.prepareOutgoingCall()
                            AppStore.eventViewModel().callStatus
                                .value = CallStatusType.CALLING.type
                            mDatabind.cl1.visibility = View.VISIBLE
                            mDatabind.cl2.visibility = View.GONE
                            mDatabind.tvTime.visibility = View.VISIBLE
                            CallTimer.start()
                            SyncMessageSender.sendVoiceCallSync(
                                TelephoneManger.instance.groupId,
                                1
                            )
                        } else {
                            TelephoneManger.instance
                                .sendSignalingMessage(
                                    TelephoneManger.instance.groupId,
                                    TelephoneManger.instance.businessId,
                                    3,
                                    TelephoneManger.instance.match,
                                    TelephoneManger.instance.autoMatch,
                                    CallStartCallback(this@VoiceTelephoneActivity)
                                )
                        }
                    }
                }
            })
    }

    /**
     * Sends sync code 2, then reads the call status. A CALLING call opens the finish summary and
     * dispatches action 2, and any other status dispatches action 4. NOTHING is posted only after
     * that read.
     */
    private fun handleHangUp() {
        SyncMessageSender.sendVoiceCallSync(TelephoneManger.instance.groupId, 2)
        // The ringtone plays 100 ms later, after finish has been called. It is a companion
        // function, so the posted task needs no live activity.
        Handler(Looper.getMainLooper()).postDelayed({
            playHangupRingtone()
        }, 100)
        if (TelephoneManger.instance.currentCallStatus() == CallStatusType.CALLING.type) {
            val bundle = Bundle()
            bundle.putLong("userId", TelephoneManger.instance.remoteUid.toLong())
            bundle.putString("businessID", TelephoneManger.instance.businessId)
            bundle.putBoolean("isInviter", TelephoneManger.instance.inviter)
            // elapsedMillis is turned into whole seconds before formatting. For example, 125,400
            // ms becomes 125 seconds.
            bundle.putString("duration", CallTimer.formatDuration(CallTimer.elapsedMillis / 1000))
            bundle.putString("callBatchNumber", TelephoneManger.instance.batchNumber)
            startContainerActivity(CallFinishFragment::class.java.canonicalName, bundle)
            TelephoneManger.instance.dispatchAction(2)
        } else {
            TelephoneManger.instance.dispatchAction(4)
        }
        // postValue delivers the NOTHING status on a later main-thread pass, not right away.
        AppStore.eventViewModel().callStatus.postValue(CallStatusType.NOTHING.type)
        finish()
    }

    /**
     * A known friend with no-disturb on gets the default alert. Everyone else, including unknown
     * senders, gets the hang-up ringtone. Then action 3 is dispatched and the screen closes.
     */
    fun endCall() {
        val friendInfo = AppStore.appViewModel().friendMap[TelephoneManger.instance.fromId]
        if (null != friendInfo) {
            if (!friendInfo.isNoDisturb) {
                NotificationAlerter.playAlert(true, false, "ringtone_call_hangup.mp3")
            } else {
                NotificationAlerter.playAlert()
            }
        } else {
            NotificationAlerter.playAlert(true, false, "ringtone_call_hangup.mp3")
        }
        TelephoneManger.instance.dispatchAction(3)
        AppStore.eventViewModel().callStatus.postValue(CallStatusType.NOTHING.type)
        finish()
    }


    /**
     * Methods called from the layout through data binding. The class has no state, and every
     * handler except enableCallSurfaces is guarded by ClickGuard.
     */
    inner class VoiceCallControls {

        // 变声
        fun showChangeVoiceDialog() {
            if (ClickGuard.isFastClick()) return
            val tag = ChangeOfVoiceDialog()
            tag.show(supportFragmentManager, tag.tag)
        }

        fun toggleVideoEnabled() {
            if (ClickGuard.isFastClick()) return
            if (TelephoneManger.instance
                    .businessId == "message_videocall"
            ) {
                // Flips cleanScreen and copies it into callPrepare, which initView reads to seed
                // cleanScreen and to decide whether the timer is shown.
                mViewModel.cleanScreen.set(!mViewModel.cleanScreen.get())
                TelephoneManger.instance.callPrepare = mViewModel.cleanScreen.get()
            }
        }

        // 开关摄像头
        fun toggleCameraState() {
            // Flips the local camera: icon, switch button, view model flag, RTC local video and
            // preview change together. The branch below then places the local surface according to
            // the current swap state.
            if (ClickGuard.isFastClick()) return
            if (!TelephoneManger.instance.localVideoEnabled) {
                mDatabind.btnCameraClose.setImage("call_camera_close.png")
                mDatabind.btnSwitch.visibility = View.VISIBLE
                mViewModel.enableCamera.set(true)
                TelephoneManger.instance
                    .setLocalVideo(true)
                TelephoneManger.instance.startPreview()
            } else {
                mDatabind.btnCameraClose.setImage("call_camera_open.png")
                mDatabind.btnSwitch.visibility = View.GONE
                mViewModel.enableCamera.set(false)
                TelephoneManger.instance
                    .setLocalVideo(false)
                TelephoneManger.instance.stopPreview()
            }
            // Swapped layout: the local surface sits in the small container, so it is re-added
            // when the camera is on, and the header placeholder is used when it is off.
            if (TelephoneManger.instance.callIn) {
                mDatabind.smallVideoViewContainer.visibility =View.VISIBLE
                if (mViewModel.enableCamera.get()) {
                    if (bigVideoSurface.parent != null) {
                        (bigVideoSurface.parent as FrameLayout).removeAllViews()
                    }
                    mDatabind.smallVideoViewContainer.removeAllViews()
                    bigVideoSurface.visibility = View.VISIBLE
                    mDatabind.smallVideoViewContainer.addView(bigVideoSurface)
                } else {
                    if (mDatabind.flSmallHeader.parent != null) {
                        (mDatabind.flSmallHeader.parent as FrameLayout).removeAllViews()
                    }
                    mDatabind.smallVideoViewContainer.removeAllViews()
                    mDatabind.smallVideoViewContainer.addView(mDatabind.flSmallHeader)
                }
            } else {
                // Unswapped layout: the local surface stays big and only its visibility flips. The
                // small container is INVISIBLE rather than GONE until the remote joins, so its
                // space stays reserved.
                bigVideoSurface.visibility =
                    if (bigVideoSurface.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                if (TelephoneManger.instance.remoteJoined) {
                    mDatabind.smallVideoViewContainer.visibility = View.VISIBLE
                } else {
                    mDatabind.smallVideoViewContainer.visibility = View.INVISIBLE
                }
            }
            updateAvatarViews()
        }

        // 动画
        fun showAnimojiDialog() {
            if (ClickGuard.isFastClick()) return
            // beautyManager is cast to AbstractAnimojiDataFactory, and a cast failure throws
            // ClassCastException.
            val tag =
                AnimojiControlDialog(TelephoneManger.instance.beautyManager as AbstractAnimojiDataFactory)
            tag.show(supportFragmentManager, tag.tag)
        }

        // 礼物
        fun showGiftDialog() {
            if (ClickGuard.isFastClick()) return
            // The gift dialog opens only when friendMap has an entry for fromId, and it passes the
            // call's batch number.
            AppStore.appViewModel().friendMap[TelephoneManger.instance
                .fromId]?.let {
                val tag = GiftDialog(
                    this@VoiceTelephoneActivity.baseContext,
                    GiftLabelEnum.Calling.type,
                    it,
                    TelephoneManger.instance.batchNumber
                )
                tag.show(supportFragmentManager, tag.tag)
            }
        }

        // 麦克风
        fun toggleMicrophone() {
            if (ClickGuard.isFastClick()) return
            // Icons follow the state before the toggle. For example, muted shows normal icons and
            // then setMicMuted(false) runs. Both the bottom and top buttons are updated.
            if (TelephoneManger.instance.isMute) {
                mDatabind.btnMute.setImage("voicecall_btn_micro_normal.png")
                mDatabind.btnMuteTop.setImage("voicecall_btn_micro_normal.png")

            } else {
                mDatabind.btnMute.setImage("voicecall_btn_micro_selected.png")
                mDatabind.btnMuteTop.setImage("voicecall_btn_micro_selected.png")
            }
            TelephoneManger.instance
                .setMicMuted(!TelephoneManger.instance.isMute)
        }

        // 充值
        fun showRechargeDialog() {
            if (ClickGuard.isFastClick()) return
            val tag = RechargeDialog(baseContext)
            tag.show(supportFragmentManager, tag.tag)
        }

        // 扬声器
        fun toggleSpeaker() {
            // 防止快速点击多次触发
            if (ClickGuard.isFastViewClick(mDatabind.btnSpeaker, 2000)) return

            // Same pattern as the microphone. The 2000 ms guard is tied to btnSpeaker, so the call
            // from initView also counts against it.
            if (TelephoneManger.instance.inSpeaker) {
                mDatabind.btnSpeaker.setImage("voicecall_btn_speaker_normal.png")
                mDatabind.btnSpeakerTop.setImage("voicecall_btn_speaker_normal.png")
            } else {
                mDatabind.btnSpeaker.setImage("voicecall_btn_speaker_selected.png")
                mDatabind.btnSpeakerTop.setImage("voicecall_btn_speaker_selected.png")
            }
            TelephoneManger.instance
                .setSpeakerEnabled(!TelephoneManger.instance.inSpeaker)
        }

        // 开启后台
        fun switchCamera() {
            // Delegates to TelephoneManger's switchCamera.
            if (ClickGuard.isFastClick()) return
            TelephoneManger.instance.switchCamera()
        }

        // 交换远程和自己的图像
        fun enableCallSurfaces() {
            // callOut is set first so the remoteUserJoined and remoteVideoReady observers stop
            // calling this again. Both surfaces are then fetched from the factory and detached,
            // and both containers are emptied before the swap.
            TelephoneManger.instance.callOut = true
            // 切换video后，重新绑定surface
            VideoViewFactory.getInstance()
                .createVideoView(TelephoneManger.instance.preferences)
                ?.let {
                    this@VoiceTelephoneActivity.bigVideoSurface = it
                }
            VideoViewFactory.getInstance()
                .createVideoView(TelephoneManger.instance.cache)
                ?.let {
                    this@VoiceTelephoneActivity.smallVideoSurface = it
                }
            if (smallVideoSurface.parent != null) {
                (smallVideoSurface.parent as FrameLayout).removeAllViews()
            }
            if (bigVideoSurface.parent != null) {
                (bigVideoSurface.parent as FrameLayout).removeAllViews()
            }
            mDatabind.smallVideoViewContainer.removeAllViews()
            mDatabind.bigVideoViewContainer.removeAllViews()
            // Swapping in: the remote surface goes big and the local surface or header goes small.
            // The remote surface is visible only while remoteVideoFrozen is true.
            if (!TelephoneManger.instance.callIn) {
                TelephoneManger.instance.callIn = true
                mDatabind.bigVideoViewContainer.addView(smallVideoSurface)
                if (TelephoneManger.instance.localVideoEnabled) {
                    if (bigVideoSurface.parent != null) {
                        (bigVideoSurface.parent as FrameLayout).removeAllViews()
                    }
                    mDatabind.smallVideoViewContainer.addView(bigVideoSurface)
                    bigVideoSurface.visibility = View.VISIBLE
                } else {
                    mDatabind.smallVideoViewContainer.addView(mDatabind.flSmallHeader)
                }
                smallVideoSurface.visibility =
                    if (TelephoneManger.instance.remoteVideoFrozen) View.VISIBLE else View.GONE
            } else {
                // Swapping back: the local surface goes big and is hidden when local video is off.
                // The remote surface or its avatar placeholder goes small.
                TelephoneManger.instance.callIn = false
                mDatabind.bigVideoViewContainer.addView(bigVideoSurface)
                if (!TelephoneManger.instance.localVideoEnabled) {
                    bigVideoSurface.visibility = View.GONE
                }
                if (TelephoneManger.instance.remoteVideoFrozen) {
                    // 添加小视频到容器
                    mDatabind.smallVideoViewContainer.addView(smallVideoSurface)
                } else {
                    // 对方关闭摄像头，显示头像
                    if (mDatabind.flSmallHeader.parent != null) {
                        (mDatabind.flSmallHeader.parent as FrameLayout).removeAllViews()
                    }
                    mDatabind.smallVideoViewContainer.addView(mDatabind.flSmallHeader)
                }
            }
            updateAvatarViews()
        }
    }




    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key is consumed, so leaving the screen goes through its own buttons or status
        // events.
        if (keyCode == KeyEvent.KEYCODE_BACK) return true
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        // Cleanup pairs with setup: the keep-screen-on flag set in initView, the IM listener from
        // initView, and the EventBus registration from onCreate.
        super.onDestroy()
        //清除激活屏幕常亮标志
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        BaseManager.getInstance().unRegisterCustomContentListener(this)
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setTheme must run before super.onCreate so the theme applies when the views are created.
        // EventBus registration follows.
        ActivityHelper.setStatusBarTransparent(this)
        setTheme(R.style.Launcher)
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // If overlay permission was granted on return, this does the same as onCloseClick's
        // granted branch. If it is still missing, the call screen stays.
        if (requestCode == overlayRequestCode) {
            if (Settings.canDrawOverlays(this)) {
                // Permission has been granted
                App.showCallWindow(true)
                finish()
                App.keepConnection = true
            }
        }
    }

    companion object {

        @JvmStatic
        private fun handleTouchImage(
            this_handleTouchImage: FastImageView,
            imageNameOn: String,
            imageNameOff: String,
            action: () -> Unit,
            view: View,
            motionEvent: MotionEvent
        ): Boolean {
            // Every event returns true, so the listener owns the gesture. DOWN shows the pressed
            // image, and UP or CANCEL restores the normal image and may run the action.
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    // 按下时切换图像
                    this_handleTouchImage.setImage(imageNameOn)
                    return true
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // 抬起时切换图像，并触发 action
                    this_handleTouchImage.setImage(imageNameOff)
                    // 判断触摸点是否在 view 内部
                    val outRect = Rect()
                    // The rect is moved to screen coordinates. With no scroll offset, a 200x200
                    // view at (100, 1800) covers 100..300 by 1800..2000, so a release at raw (250,
                    // 1900) runs the action. A CANCEL inside the bounds also runs it.
                    this_handleTouchImage.getDrawingRect(outRect)
                    val location = IntArray(2)
                    this_handleTouchImage.getLocationOnScreen(location)
                    outRect.left = location[0]
                    outRect.top = location[1]
                    outRect.right += location[0]
                    outRect.bottom += location[1]
                    val touchX = motionEvent.rawX.toInt()
                    val touchY = motionEvent.rawY.toInt()
                    if (outRect.contains(touchX, touchY)) {
                        action()
                    }
                    return true
                }

                else -> return true
            }
        }

        @JvmStatic
        fun playHangupRingtone() {
            // The ringtone choice matches endCall. It sits in the companion so the delayed task
            // from handleHangUp holds no activity reference.
            val friendInfo = AppStore.appViewModel().friendMap[TelephoneManger.instance.fromId]
            if (null != friendInfo) {
                if (!friendInfo.isNoDisturb) {
                    NotificationAlerter.playAlert(true, false, "ringtone_call_hangup.mp3")
                } else {
                    NotificationAlerter.playAlert()
                }
            } else {
                NotificationAlerter.playAlert(true, false, "ringtone_call_hangup.mp3")
            }
        }
    }
}
