/*
 * Runs a timed random-match screen: it asks MatchViewModel to start a match, then polls
 * fetchRandomMatch through a main-thread Handler until a partner comes back or the 60-second
 * CountDownTimer runs out. When a partner arrives, it fills the shared TelephoneManger singleton
 * and AppStore's callStatus. A bidirectional match opens VoiceTelephoneActivity at once; otherwise
 * startCallCountDown and sendCallInvite are called and the screen waits for callStatus to reach
 * CALLING. If the partner is missing from AppStore's friendMap, a RequestUserViewModel lookup runs
 * the same setup once it returns. The flags polling, hasMatchResponse and inCallScreen are shared
 * by the observers, the timer, the poll runnable and the lifecycle callbacks, and inCallScreen
 * decides whether teardown releases the call.
 */
package com.android.twines.ui.fragment.home

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import com.android.twines.R
import com.android.twines.app.App
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.manger.TelephoneManger
import com.android.twines.app.widget.dialog.AnimojiControlDialog
import com.android.twines.data.model.bean.UserInfo
import com.android.twines.data.model.bean.match.RandomMatchResp
import com.android.twines.data.model.enums.CallStatusType
import com.android.twines.databinding.FragmentMatchingBinding
import com.android.twines.ui.activity.VoiceTelephoneActivity
import com.android.twines.ui.activity.h5.WebH5Activity
import com.android.twines.viewmodel.request.MatchViewModel
import com.android.twines.viewmodel.request.RequestUserViewModel
import app.dialog2.showConfirmFromFragment
import app.dialog2.showError
import app.strings.LocalizationManager
import app.strings.Logger
import app.util.ClickGuard
import app.util.ShapeDrawableUtil
import app.util.StringUtils
import io.agora.rtc2.video.VideoCanvas
import me.hgj.jetpackmvvm.ext.parseState
import org.libpag.PAGFile

class MatchingFragment : BaseFragment<MatchViewModel, FragmentMatchingBinding>() {

    /**
     * Read from the "matchModel" argument in initView. While it is null, lazyLoadData starts no
     * match and pollRunnable fetches nothing.
     */
    private var matchModel: MatchFragment.MatchModel? = null
    /**
     * Gains the partner's group id each time a matched partner ends with TIME_OUT, BUSY or
     * NOTHING. It is passed to every startMatch call, including the retry on error 137, but not to
     * the polling fetch.
     */
    private val matchedGroupIds = mutableListOf<String>()
    /**
     * Last response that carried a batch number. The friendInfoResult and callStatus observers
     * read it later, so it must be set before requestFriendInfo is sent.
     */
    private var matchResult: RandomMatchResp? = null

    /** 是否轮询中 */
    private var polling = false
    /** 是否已跳转通话页，防止 onDestroy 误销毁通话 TelephoneManger */
    private var inCallScreen = false

    /** 是否已匹配到对方 */
    private var hasMatchResponse = false
    /**
     * All poll scheduling goes through this one Handler, so removeCallbacks(pollRunnable) drops
     * any pending poll.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private val tag2 = "MatchingFragment"

    /**
     * 轮询 Runnable。
     */
    private val pollRunnable = object : Runnable {
        // Fetches only while polling is on (set once startMatch succeeds with a null payload) and
        // no partner has been found. The next run is posted by the randomMatchResult observer, not
        // here, so the chain continues only while fetch results keep coming back.
        override fun run() {
            Logger.debug(tag2, "runnable")
            if (polling && !hasMatchResponse) {
                // remainingSeconds starts at 1 and follows the timer ticks; once it is 0, no fetch
                // is made.
                if (remainingSeconds > 0) {
                    matchModel?.let { model -> mViewModel.fetchRandomMatch(model.callTypeEnum) }
                } else {
                    mainHandler.removeCallbacks(this)
                }
            }
        }
    }

    private val requestViewModel by viewModels<RequestUserViewModel>()

    override fun usesToolbarInsets(): Boolean = true

    /**
     * Flow through the observers: matchRequestResult turns polling on, randomMatchResult handles
     * each poll, friendInfoResult finishes setup when the partner is not cached, and callStatus
     * drives the one-way path and retries.
     */
    override fun createObserver() {
        super.createObserver()
        // A success with a null payload is what starts polling: skipRelease is set and the first
        // poll runs 1 second later. Error 135 is not shown to the user.
        mViewModel.matchRequestResult.observe(this) { resultState ->
            parseState(
                resultState,
                onSuccess = {},
                onError = {
                    if (it.errCode != 135) {
                        showError(it)
                    }
                },
                onSuccessNull = {
                    polling = true
                    TelephoneManger.instance.skipRelease = true
                    mainHandler.postDelayed(pollRunnable, 1 * 1000)
                }
            )
        }

        // An empty callBatchNumber means no partner yet, so the next poll is posted after 5
        // seconds while time remains. A ban result stops the timer and polling and shows the
        // remaining minutes, with null or 0 shown as 1.
        mViewModel.randomMatchResult.observe(this) { resultState ->
            parseState(
                resultState,
                onSuccess = {
                    if (it.callBatchNumber.isNullOrEmpty()) {
                        // 匹配未成功，继续轮询
                        if (remainingSeconds > 0) {
                            mainHandler.postDelayed(pollRunnable, 5 * 1000)
                        }
                    } else {
                        // 匹配成功
                        hasMatchResponse = true
                        // Stored before the friend lookup because the friendInfoResult observer
                        // builds the call from it.
                        matchResult = it
                        val otherId = matchResult?.getOtherImUserId()
                        // friendMap is keyed by IM user id. A hit lets setup continue here; a miss
                        // sends requestFriendInfo.
                        val friendInfo = otherId?.let { AppStore.appData().friendMap[it] }
                        if (friendInfo != null) {
                            TelephoneManger.instance.apply {
                                match = true
                                inviter = it.isInviter()
                                groupId = friendInfo.imGroupId ?: ""
                                fromId = friendInfo.imUserId
                                cache.updateUserInfo(
                                    friendInfo.imUserId,
                                    friendInfo.nickName,
                                    friendInfo.avatar
                                )
                                remoteUid = friendInfo.userId.toInt()
                                // CALL_OUT for the inviter and CALL_IN otherwise. The callStatus
                                // observer below ignores both values and reacts only to CALLING,
                                // TIME_OUT, BUSY and NOTHING.
                                AppStore.events().callStatus.value =
                                    if (it.isInviter()) CallStatusType.CALL_OUT.type
                                    else CallStatusType.CALL_IN.type
                                // callTypeEnum 1 selects the voice business id; any other value,
                                // including a null matchModel, selects the video one.
                                businessId = if (matchModel?.callTypeEnum == 1) "steady_message_voicecall" else "message_videocall"
                                batchNumber = it.callBatchNumber
                                // inCallScreen is set before finishActivity so that onDestroy
                                // skips releaseCall and the CALL_OUT hang-up. Only the non-inviter
                                // gets the autoAnswer extra.
                                if (it.isBidirectionalMatching == true) {
                                    // 双向匹配，直接进入通话
                                    autoMatch = true
                                    inCallScreen = true
                                    val intent = Intent(requireContext(), VoiceTelephoneActivity::class.java)
                                    if (!it.isInviter()) {
                                        intent.putExtra("autoAnswer", true)
                                    }
                                    startActivity(intent)
                                    finishActivity()
                                } else {
                                    // 单向匹配
                                    startCallCountDown()
                                    sendCallInvite()
                                }
                            }
                        } else {
                            // 未在本地缓存中找到用户数据，需请求
                            if (otherId != null) {
                                // The result arrives in the friendInfoResult observer. If otherId
                                // is null, nothing further is scheduled from this branch.
                                requestViewModel.requestFriendInfo(otherId, false)
                            }
                        }
                    }
                },
                onError = {
                    if (it.errCode == 121) {
                        // Error 121 stops the timer and polling. Confirming the dialog opens the
                        // H5 "recharge" page and closes this screen.
                        countDownTimer.cancel()
                        mainHandler.removeCallbacks(pollRunnable)
                        showConfirmFromFragment(LocalizationManager.translate("operation_failed"), LocalizationManager.translate("please_recharge_first"), LocalizationManager.translate("confirm"), LocalizationManager.translate("twines_cancel"), false, {
                            WebH5Activity.startH5Activity(requireContext(), "recharge")
                            finishActivity()
                        })
                    } else if (it.errCode == 140) {
                        // 匹配未成功，继续轮询
                        if (remainingSeconds > 0) {
                            // Error 140 is handled like an empty batch: the poll is retried after
                            // 5 seconds while time remains.
                            mainHandler.postDelayed(pollRunnable, 5 * 1000)
                        }
                    } else if (it.errCode == 137) {
                        // 重新发起匹配
                        val model = matchModel ?: return@parseState
                        // Error 137 sends startMatch again with the same filters and the collected
                        // group ids. A null-payload success restarts polling through the
                        // matchRequestResult observer.
                        mViewModel.startMatch(
                            model.gender,
                            model.startAge,
                            model.endAge,
                            model.userType,
                            model.callTypeEnum,
                            matchedGroupIds
                        )
                    } else {
                        countDownTimer.cancel()
                        mainHandler.removeCallbacks(pollRunnable)
                        // The message resource is looked up by "E" plus the code; for example,
                        // code 200 looks up "E200".
                        val desc = StringUtils.getStringResource(requireContext(), "E" + it.errCode)
                        showConfirmFromFragment(
                            LocalizationManager.translate("match_failed"),
                            desc,
                            LocalizationManager.translate("confirm"), "", false,
                            { finishActivity() }
                        )
                    }
                },
                onSuccess63 = {
                    countDownTimer.cancel()
                    mainHandler.removeCallbacks(pollRunnable)
                    val minutes = (it.residueBlockedMinutes ?: 1).coerceAtLeast(1)
                    showConfirmFromFragment(
                        LocalizationManager.translate("call_ban"),
                        LocalizationManager.format("call_banned_wait", minutes),
                        LocalizationManager.translate("confirm"), "", false,
                        { finishActivity() }
                    )
                }
            )
        }
        // Caches the fetched partner under both IM id and user id, with the group id taken from
        // matchResult, so the CALLING handler's friendMap lookup finds it.
        requestViewModel.friendInfoResult.observe(this) {
            parseState(
                it,
                onSuccess = { bean ->
                    // 匹配成功
                    val groupId = matchResult?.imGroupId ?: ""
                    bean.imGroupId = groupId
                    AppStore.appData().friendMap[bean.imUserId] = bean
                    AppStore.appData().friendsByUserId[bean.userId] = bean
                    TelephoneManger.instance.apply {
                        match = true
                        // A null matchResult counts as not inviter, which gives CALL_IN below.
                        inviter = matchResult?.isInviter() == true

                        this.groupId = bean.imGroupId ?: ""
                        (AppStore.appData().userInfo.value as UserInfo?)?.let {
                            // Refreshes the local user's own profile in preferences from AppStore;
                            // this is skipped when no user info is held.
                            preferences.updateUserInfo(
                                it.imUserId,
                                it.nickName,
                                it.avatar
                            )
                        }
                        fromId = bean.imUserId
                        cache.updateUserInfo(bean.imUserId, bean.nickName, bean.avatar)
                        remoteUid = bean.userId.toInt()
                        AppStore.events().callStatus.value =
                            if (matchResult?.isInviter() == true) CallStatusType.CALL_OUT.type
                            else CallStatusType.CALL_IN.type
                        businessId = if (matchModel?.callTypeEnum == 1) "steady_message_voicecall" else "message_videocall"
                        // Falls back to an empty batch number if matchResult is null.
                        batchNumber = matchResult?.callBatchNumber ?: ""
                        if (matchResult?.isBidirectionalMatching == true) {
                            // 双向匹配，直接进入通话
                            autoMatch = true
                            inCallScreen = true
                            val intent = Intent(requireContext(), VoiceTelephoneActivity::class.java)
                            // Compared with false so that a null matchResult leaves out
                            // autoAnswer.
                            if (matchResult?.isInviter() == false) {
                                intent.putExtra("autoAnswer", true)
                            }
                            startActivity(intent)
                            finishActivity()
                        } else {
                            // 单向匹配
                            startCallCountDown()
                            sendCallInvite()
                        }
                    }
                },
                onError = { error ->
                    showError(error)
                }
            )
        }
        AppStore.events().callStatus.observe(this) {
            if (it == CallStatusType.CALLING.type) {
                // Prevents a second call screen after one has already been opened.
                if (inCallScreen) return@observe
                // 双向匹配的跳转不在这里处理
                if (matchResult?.isBidirectionalMatching == true) return@observe
                val otherIdText = matchResult?.getOtherImUserId()
                val friend = otherIdText?.let { AppStore.appData().friendMap[it] }
                // The partner must be cached (by the poll or the friend lookup); otherwise CALLING
                // leaves this screen as it is.
                if (friend != null) {
                    inCallScreen = true
                    startActivity(Intent(requireContext(), VoiceTelephoneActivity::class.java))
                    finishActivity()
                }
            }
            else if (it == CallStatusType.TIME_OUT.type || it == CallStatusType.BUSY.type || it == CallStatusType.NOTHING.type) {
                // End statuses matter only after a partner was matched. Resetting hasMatchResponse
                // lets pollRunnable fetch again.
                if (!hasMatchResponse) return@observe
                hasMatchResponse = false
                val lastGroupId = matchResult?.imGroupId ?: ""
                matchedGroupIds.add(lastGroupId)
                // For example, a call that times out with 0 seconds left ends with a dialog; with
                // 10 seconds left, the next poll runs after 1 second.
                if (remainingSeconds <= 0) {
                    showConfirmFromFragment(
                        LocalizationManager.translate("match_failed"),
                        LocalizationManager.translate("no_matched_user"),
                        LocalizationManager.translate("confirm"), "", false,
                        { finishActivity() }
                    )
                } else {
                    mainHandler.postDelayed(pollRunnable, 1 * 1000)
                }
            }
        }
    }

    /**
     * Lazy, so it is created on first use in initView: 60 seconds in total, with a tick each
     * second.
     */
    private val countDownTimer by lazy {
        object : CountDownTimer(60000, 1000) {
            override fun onFinish() {
                mainHandler.removeCallbacks(pollRunnable)
                // The match is cancelled only if no partner was found; with a partner pending, the
                // screen keeps waiting on callStatus.
                if (!hasMatchResponse) {
                    mViewModel.cancelMatch()
                    showConfirmFromFragment(
                        LocalizationManager.translate("match_failed"),
                        LocalizationManager.translate("no_matched_user"),
                        LocalizationManager.translate("confirm"), "", false,
                        { finishActivity() }
                    )
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division, so 42,500 ms gives 42.
                remainingSeconds = (millisUntilFinished / 1000).toInt()
                Logger.debug(tag2, "Matching onTick: $remainingSeconds")
            }
        }
    }

    /** 记录剩余秒数以供 runnable 判断 */
    private var remainingSeconds: Int = 1

    /** 返回键直接处理，无需确认 */
    val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            mViewModel.cancelMatch()
            finishActivity()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Set here and cleared in onDestroy.
        matchingActive = true
        activity?.window?.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        arguments?.let {
            matchModel = it.getParcelable("matchModel")
            mViewModel.matchMode.set(matchModel?.callTypeEnum)
        }
        mDatabind.viewModel = mViewModel
        mDatabind.click = ClickHandler()
        mDatabind.toolbar.configure("", "", "left_back_white.xml", "", { backPressedCallback.handleOnBackPressed() }, {})
        mDatabind.toolbar.titleTextView.setTextColor(resources.getColor(R.color.white))
        mDatabind.toolbar.rightTextView.setTextColor(resources.getColor(R.color.white))
        val file = PAGFile.Load(requireContext().assets, "matching.pag")
        mDatabind.pagMatching.composition = file
        mDatabind.pagMatching.setRepeatCount(0)
        mDatabind.pagMatching.play()
        // 取消匹配按钮背景
        mDatabind.tvCancelMatch.background = with(ShapeDrawableUtil) {
            requireContext().createGradientDrawable(27, 0, 2, R.color.tc_816B5B)
        }
        // The timer starts together with the view, so remainingSeconds counts down from this
        // point.
        countDownTimer.start()
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        // 开启视频流预览
        if (matchModel?.callTypeEnum == 2) {
            // callTypeEnum 2: the preview opens now only if at least 1 second has passed since
            // lastCallEndTime. Otherwise it waits for the rest of that second; for example, 300 ms
            // after the last end, it waits 700 ms.
            if (System.currentTimeMillis() - lastCallEndTime > 1000) {
                Logger.debug(tag2, "openPreview")
                startLocalPreview()
            } else {
                mainHandler.postDelayed({
                    // 检查 Activity 未销毁
                    if (activity?.isDestroyed == false) {
                        Logger.debug(tag2, "openPreview  postDelayed")
                        startLocalPreview()
                    }
                }, 1000 - (System.currentTimeMillis() - lastCallEndTime))
            }
        }
    }

    /**
     * Starts the match; the result is handled by the matchRequestResult observer.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        matchModel?.let { model ->
            mViewModel.startMatch(
                model.gender,
                model.startAge,
                model.endAge,
                model.userType,
                model.callTypeEnum,
                matchedGroupIds
            )
        }
    }

    /**
     * The flags are cleared first so that a poll already queued does nothing.
     */
    override fun onDestroy() {
        matchingActive = false
        polling = false
        TelephoneManger.instance.skipRelease = false
        super.onDestroy()
        // If no call screen was opened and an outgoing call is ringing, dispatchAction(4) is sent
        // and the status is reset to NOTHING.
        if (!inCallScreen) {
            val callType = AppStore.events().callStatus.value
            if (callType == CallStatusType.CALL_OUT.type) {
                TelephoneManger.instance
                    .dispatchAction(4)
                AppStore.events().callStatus.postValue(CallStatusType.NOTHING.type)
            }
        }
        countDownTimer.cancel()
        mainHandler.removeCallbacks(pollRunnable)
        // When leaving without a call screen, the call is released and keep-screen-on is cleared.
        // For callTypeEnum 2, lastCallEndTime is recorded for the next preview delay.
        if (!inCallScreen) {
            Logger.error(tag2, "TelephoneManger.instance.destroy")
            TelephoneManger.instance.releaseCall()
            activity?.window?.clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            if(matchModel?.callTypeEnum == 2){
                lastCallEndTime = System.currentTimeMillis()
            }
        }
    }

    /** 轮询中且未进入通话页时，停止后取消匹配并关闭页面 */
    override fun onStop() {
        super.onStop()
        // Acts only when the app is in the background, polling is on and no call screen was
        // opened. finishActivity in finally runs even if cleanup throws.
        if (!App.isForeground && polling && !inCallScreen) {
            try {
                val callType = AppStore.events().callStatus.value
                if (callType == CallStatusType.CALL_OUT.type) {
                    TelephoneManger.instance
                        .dispatchAction(4)
                    AppStore.events().callStatus.postValue(CallStatusType.NOTHING.type)
                }
                mViewModel.cancelMatch()
                countDownTimer.cancel()
                mainHandler.removeCallbacks(pollRunnable)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                finishActivity()
            }
        }
    }

    /** 启动本地视频预览（视频匹配页使用） */
    fun startLocalPreview() {
        // Order: engine, beauty renderer, video, preview, then the local canvas bound to
        // textureView. A null mRtcEngine skips the binding.
        TelephoneManger.instance.initRtcEngine()
        TelephoneManger.instance.initBeautyRenderer()
        TelephoneManger.instance.enableVideo()
        TelephoneManger.instance.startPreview()
        val videoCanvas = VideoCanvas(mDatabind.textureView, 1, 0)
        videoCanvas.mirrorMode = 0
        TelephoneManger.instance.mRtcEngine?.setupLocalVideo(videoCanvas)
    }

    inner class ClickHandler {
        /**
         * Ignores fast repeat clicks, then does the same cleanup as the background path in onStop
         * and closes the screen.
         */
        fun onCancelMatch() {
            if (ClickGuard.isFastClick()) return
            if (!inCallScreen) {
                val currentCallType = AppStore.events().callStatus.value
                if (currentCallType == CallStatusType.CALL_OUT.type) {
                    TelephoneManger.instance
                        .dispatchAction(4)
                    AppStore.events().callStatus.postValue(CallStatusType.NOTHING.type)
                }
            }
            mViewModel.cancelMatch()
            countDownTimer.cancel()
            mainHandler.removeCallbacks(pollRunnable)
            finishActivity()
        }

        fun showAnimojiDialog() {
            if (ClickGuard.isFastClick()) return
            val hostActivity = activity ?: return
            // Returns without a dialog when there is no host activity or no beautyManager.
            val dataFactory = TelephoneManger.instance.beautyManager ?: return
            val dialog = AnimojiControlDialog(dataFactory)
            dialog.show(hostActivity.supportFragmentManager, dialog.tag)
        }
    }

    /**
     * Static state shared by all instances; lastCallEndTime carries over to the next matching
     * screen.
     */
    companion object {
        /** 标记当前页面是否处于活动状态，供外部逻辑判断使用 */
        var matchingActive = false
        var lastCallEndTime = 0L
    }
}
