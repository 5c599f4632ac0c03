/*
 * Applies a loaded person card to the group chat screen and wires the title bar's call icon to the
 * call flow. It trims the card's time slots, stores the card on the fragment, then sets the date
 * action, mute state and call icon from the card's flags. The menu entries are added voice first,
 * then video, which is the index order CallTypeSelectionHandler relies on. showCallMenu runs on
 * each icon tap and checks for an app call again before opening the bottom sheet.
 */
package com.android.twines.ui.fragment.chat

import android.view.View
import app.dialog2.showConfirmFromFragment
import app.strings.LocalizationManager
import com.android.twines.app.AppStore
import com.android.twines.app.manger.TelephoneManger
import com.android.twines.data.model.bean.PersonCardInfo
import com.base.baselib.utils.TwinesBottomSheetDialog

/**
 * Applies a loaded person card to the chat screen: date action, mute state and call menu.
 * The second argument tells whether the homepage view model is refreshed afterwards.
 */
internal class CardInfoUpdateHandler(
    private val fragment: GroupChatFragment,
) : (PersonCardInfo, Any?) -> Unit {
    override fun invoke(cardInfo: PersonCardInfo, attachedParameter: Any?) {
        // 只保留今天可用的在线时段
        (cardInfo.timeSlots as MutableList).removeAll(TimeSlotVisibilityFilter)
        fragment.personCardInfo = cardInfo

        if (cardInfo.isSupportOfflineActive) {
            // The more-actions menu is rebuilt only when the disabled state actually changes.
            if (fragment.chatFragment.chatView.inputLayout.isDateDisable) {
                fragment.chatFragment.chatView.inputLayout.disableDateAction(false)
                fragment.chatFragment.chatView.inputLayout.setInputMoreActions()
            }
        } else {
            if (!fragment.chatFragment.chatView.inputLayout.isDateDisable) {
                fragment.chatFragment.chatView.inputLayout.disableDateAction(true)
                fragment.chatFragment.chatView.inputLayout.setInputMoreActions()
            }
        }

        // 非好友时按名片设置禁言
        val chatInfo = fragment.chatInfo
        // Friends keep their current mute state; missing chat info or a missing lead entry counts
        // as not a friend.
        if (chatInfo == null || AppStore.getInstance().friendMap[chatInfo.leadId]?.isFriend != true) {
            if (!cardInfo.isSupportMessageChat) {
                fragment.chatFragment.chatView.inputLayout.setMuteView(false)
            }
            fragment.chatFragment.chatView.messageLayout.setMuteState(!cardInfo.isSupportMessageChat)
        }

        // 判断通话是否开启
        if (cardInfo.isSupportVoiceCall || cardInfo.isSupportVideoCall) {
            fragment.chatFragment.chatView.titleBar.setRightIcon2("navi_call.png")
            val callName = mutableListOf<String>()
            if (cardInfo.isSupportVoiceCall) {
                callName.add(LocalizationManager.translate("voice_call"))
            }
            if (cardInfo.isSupportVideoCall) {
                callName.add(LocalizationManager.translate("video_call"))
            }
            fragment.chatFragment.setVoiceCallEnable(cardInfo.isSupportVoiceCall)
            fragment.chatFragment.setVideoCallEnable(cardInfo.isSupportVideoCall)
            // Each new card sets a new listener that captures that card and its menu list.
            fragment.chatFragment.chatView.titleBar.setOnRightIcon2ClickListener {
                showCallMenu(fragment, callName, cardInfo, it)
            }
        } else {
            fragment.chatFragment.chatView.titleBar.setRightIcon2("")
        }
        // attachedParameter must be a Boolean; null or any other type throws here.
        if (attachedParameter as Boolean) {
            fragment.homepageViewModel.loadRechargeInfo()
        }
    }

    companion object {
        /**
         * Shows the call type menu, or an alert if a call is already in progress.
         */
        private fun showCallMenu(
            fragment: GroupChatFragment,
            callName: MutableList<String>,
            cardInfo: PersonCardInfo,
            rightV: View,
        ) {
            // Checked at tap time, because a call may have started after the card was applied.
            if (TelephoneManger.instance.checkCallInProgress(false)) {
                fragment.showConfirmFromFragment(
                    LocalizationManager.translate("alert"),
                    LocalizationManager.translate("is_calling"),
                    cancelText = "",
                    confirmListener = EmptyCallAlertCallback,
                )
                return
            }
            val callItemClickListener = CallTypeSelectionHandler(fragment, cardInfo)
            val callBottomMenu =
                TwinesBottomSheetDialog(
                    fragment.requireContext(),
                    title = null,
                    strings = callName,
                    listener = callItemClickListener,
                )
            callBottomMenu.show(fragment.childFragmentManager, callBottomMenu.tag)
        }
    }
}
