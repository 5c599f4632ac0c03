/*
 * Shows the summary screen after a call ends. initData reads the call parameters from the fragment
 * arguments, then starts two separate requests: one for the other user's profile and one for the
 * call settlement. Each result comes back through its own observer in createObserver, fills its
 * part of the layout and calls sendCallEndMessage. That method waits until both results are
 * stored, and a flag makes it send the end-of-call message only once. The back controls close the
 * activity, and the toolbar's right button opens a report screen for the same user.
 */
package com.android.twines.ui.fragment.call

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.dialog2.showError
import app.strings.LocalizationManager
import app.util.CallTimer
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.manger.TelephoneManger
import com.android.twines.app.widget.TwinesToolBar
import com.android.twines.data.model.bean.resp.GetCallSettlementInfoResp
import com.android.twines.data.model.bean.user.BaseUserInfo
import com.android.twines.databinding.FragmentCallFinishBinding
import com.android.twines.ui.fragment.friend.ReportFragment
import com.android.twines.viewmodel.request.RequestCallViewModel
import com.android.twines.viewmodel.request.RequestUserViewModel
import com.android.twines.viewmodel.state.CallFinishViewModel
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.state.ResultState

class CallFinishFragment : BaseFragment<CallFinishViewModel, FragmentCallFinishBinding>() {
    private var userId: Long = 0L
    private var timestamp: Long = 0L
    private var userInfo: BaseUserInfo? = null
    private var callBatchNumber: String = ""
    private var businessId: String = ""
    private var settlementResult: GetCallSettlementInfoResp? = null
    /**
     * Both observers call sendCallEndMessage, so this flag stops a second send when the later
     * result or a repeated delivery arrives.
     */
    private var callEndMessageSent = false

    private val userViewModel: RequestUserViewModel by viewModels()
    private val callViewModel: RequestCallViewModel by viewModels()

    override fun usesToolbarInsets(): Boolean = true

    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        val settlementDateObserver = androidx.lifecycle.Observer<ResultState<GetCallSettlementInfoResp>> {
            parseState(it, { result ->
                mViewModel.callSettlementInfo.value = result
                mDatabind.tvCallPay.text = mViewModel.getCallSettlementAmount()
                mDatabind.tvGiftPay.text = mViewModel.getGiftAmount()

                val callDuration = result.callInfo.callDuration
                // The duration is converted to Long for formatting and placed after the translated
                // label, separated by a space.
                mDatabind.tvCallDuration.text = LocalizationManager.translate("call_end_duration") + " " + CallTimer.formatDuration(callDuration.toLong())

                // This is stored before the call below because sendCallEndMessage reads the field,
                // not the lambda parameter.
                settlementResult = result
                sendCallEndMessage()
            }, {
                // With errCode 160, the summary lines are cleared and a cancellation text is shown
                // instead of an error dialog. settlementResult stays null, so no end message is
                // sent from this path.
                if (it.errCode == 160) {
                    mDatabind.tvCallFinish.text = ""
                    mDatabind.tvCallDuration.text = ""
                    mDatabind.tvCallEndWait.text = LocalizationManager.translate("message_telephone_cancel")
                } else {
                    showError(it)
                }
            })
        }

        callViewModel.settlementInfoResult.observe(this, settlementDateObserver)

        userViewModel.userInfoResult.observe(this, Observer {
            parseState(it, { result ->
                userInfo = result
                mDatabind.imgHeader.setImageHeaderUrl(result.avatar)
                mDatabind.tvNickname.text = result.nickName

                mDatabind.idLabelView.updateLabel(
                    result.gender,
                    result.age,
                    result.isVIP,
                    result.isIdentification,
                    result.isFriend
                )
                // The first of the two observers to arrive returns early inside
                // sendCallEndMessage, and the second one performs the send.
                sendCallEndMessage()
            }, { error -> showError(error) })
        })
    }

    private fun sendCallEndMessage() {
        // The two requests can finish in either order. For example, if user info arrives first,
        // settlementResult is still null and this returns; when the settlement arrives later, both
        // are set and the send goes ahead.
        val result = settlementResult ?: return
        val info = userInfo ?: return
        if (callEndMessageSent) return
        // The flag is set before sending, so any later call returns at the check above, even if
        // sending fails.
        callEndMessageSent = true
        TelephoneManger.instance.sendTelephoneMessage2(
            info.imGroupId ?: "",
            businessId.toString(),
            if (mViewModel.isInviter.get()) {
                AppStore.instance.userInfo.value?.imUserId ?: ""
            } else {
                info.imUserId ?: ""
            },
            102,
            false,
            result.callInfo.callDuration,
            timestamp,
            null
        )
    }

    override fun initData() {
        super.initData()
        arguments?.let { args ->
            mViewModel.isInviter.set(args.getBoolean("isInviter", false))
            callBatchNumber = args.getString("callBatchNumber", "")
            userId = args.getLong("userId", 0)
            // If no businessID argument is given, the voice-call default is used. Only
            // "message_videocall" sets isVideoCall on the next step.
            businessId = args.getString("businessID", "steady_message_voicecall")
            timestamp = args.getLong("timestamp", 0)

            mViewModel.isVideoCall.set(businessId == "message_videocall")
        }

        // The amount titles use "sent" wording for the inviter and "received" wording for the
        // other side.
        if (mViewModel.isInviter.get()) {
            mDatabind.tvCallPayTitle.text = LocalizationManager.translate("call_end_call_send")
            mDatabind.tvGiftPayTitle.text = LocalizationManager.translate("call_end_gift_send")
        } else {
            mDatabind.tvCallPayTitle.text = LocalizationManager.translate("call_end_call_received")
            mDatabind.tvGiftPayTitle.text = LocalizationManager.translate("call_end_gift_received")
        }

        // Both requests start without waiting for each other, and their results reach the
        // observers registered in createObserver.
        userViewModel.loadUserInfo(userId)
        callViewModel.requestSettlementInfo(callBatchNumber)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.click = ClickHandler()

        mDatabind.toolbar.configure(
            title = "",
            leftImageName = "nav_back_white.png",
            rightImageName = "report.png",
            leftClick = {
                finishActivity()
            },
            rightClick = {
                val bundle = Bundle()
                bundle.putLong("userId", userId)
                startContainerFragment(ReportFragment::class.java.canonicalName, bundle)
            }
        )
    }

    inner class ClickHandler {
        fun onBack() {
            finishActivity()
        }
    }
}
