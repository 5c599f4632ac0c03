/*
 * Lets the user toggle push notifications and do-not-disturb and pick a quiet period, keeping the
 * choices in the shared user info. The followSystem field holds the allow-notification state and
 * darkEnabled holds do-not-disturb. Each click stores a code in actionType and sends a request
 * built from the current state. The final parseState callback reads that code, flips the matching
 * field, then writes every value back.
 */
package com.android.twines.ui.fragment.me

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.viewModels
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.setupBackTitleBar
import com.android.twines.data.model.bean.req.PushNotificationReq
import com.android.twines.databinding.FragmentPushNotificationBinding
import com.android.twines.viewmodel.request.RequestPushNotificationViewModel
import com.android.twines.viewmodel.state.DarkModeViewModel
import app.dialog2.showError
import app.dialog2.showTimeRangePicker
import app.strings.LocalizationManager
import me.hgj.jetpackmvvm.ext.parseState

/**
 * @Description: 消息推送
 */
class PushNotificationFragment :
    BaseFragment<DarkModeViewModel, FragmentPushNotificationBinding>() {

    val requestViewModel: RequestPushNotificationViewModel by viewModels()

    // 0: allow notification toggled, 1: no-disturb toggled, 3: period changed
    private var actionType = 0
    /**
     * Empty until initView fills them from the stored user info. If there is no user info, they
     * stay empty and the period text is never set.
     */
    private var startTime = ""
    private var endTime = ""

    override fun createObserver() {
        super.createObserver()
        requestViewModel.pushNotificationLiveData.observe(viewLifecycleOwner) {
            parseState(it, {

            }, {
                // A failed request leaves both toggles as they were, because they only flip in the
                // final callback.
                showError(it)
            }, {

            }, {
                // Reads the code set by the last click. For code 3, neither toggle flips, and only
                // the new period is saved.
                if (actionType == 0) {
                    mViewModel.followSystem.set(!mViewModel.followSystem.get())
                } else if (actionType == 1) {
                    mViewModel.darkEnabled.set(!mViewModel.darkEnabled.get())
                }
                // If userInfo is null, the toggles still flip, but the period text and the stored
                // user info are not updated.
                mViewModel.userInfo?.apply {
                    isNoDisturbPush = mViewModel.darkEnabled.get()
                    allowNotification = mViewModel.followSystem.get()
                    noDisturbStartTime = startTime
                    noDisturbEndTime = endTime
                    mDatabind.viewPeriod.setRightText("$startTime-$endTime")
                    // Assigning the value publishes the updated object to anything observing the
                    // shared user info.
                    AppStore.getInstance().userInfo.value = this
                }
            })

        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.titleLayout.titleLayout.setupBackTitleBar(
            activity,
            LocalizationManager.translate("push_notification")
        )
        AppStore
            .getInstance()
            .userInfo
            .value
            ?.apply {
                mViewModel.followSystem.set(allowNotification)
                mViewModel.darkEnabled.set(isNoDisturbPush)
                // A null or empty stored time falls back to a default, so an unset period shows as
                // 23:00-8:00.
                startTime = noDisturbStartTime ?: ""
                if (TextUtils.isEmpty(startTime)) {
                    startTime = "23:00"
                }
                endTime = noDisturbEndTime ?: ""
                if (TextUtils.isEmpty(endTime)) {
                    endTime = "8:00"
                }
                mDatabind.viewPeriod.setRightText("$startTime-$endTime")
            }
        bindClickListeners()
    }

    fun bindClickListeners() {
        mDatabind.allowNotification.setOnClickListener {
            //允许通知
            actionType = 0
            showLoading("")
            // The request carries the negated allow value, but followSystem keeps its old value
            // until the reply flips it.
            requestViewModel.requestPushNotification(
                PushNotificationReq(
                    !mViewModel.followSystem.get(),
                    mViewModel.darkEnabled.get(), startTime, endTime
                )
            )
        }
        mDatabind.noDisturbPush.setOnClickListener {
            //免打扰
            actionType = 1
            showLoading("")
            requestViewModel.requestPushNotification(
                PushNotificationReq(
                    mViewModel.followSystem.get(),
                    !mViewModel.darkEnabled.get(), startTime, endTime
                )
            )
        }
        mDatabind.viewPeriod.setOnClickListener {
            //设置时间
            activity?.let { fragmentActivity ->
                showTimeRangePicker(fragmentActivity, startTime, endTime) { startTime, endTime ->
                    this@PushNotificationFragment.startTime = startTime
                    this@PushNotificationFragment.endTime = endTime
                    actionType = 3
                    showLoading("")
                    requestViewModel.requestPushNotification(
                        PushNotificationReq(
                            mViewModel.followSystem.get(),
                            mViewModel.darkEnabled.get(), startTime, endTime
                        )
                    )
                }
            }
        }
    }
}
