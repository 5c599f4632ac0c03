/*
 * Runs a chain of guard checks before starting a one-to-one call from this chat: network socket,
 * system phone call, app call in progress, a group voice call on another channel, and the friend's
 * block or do-not-disturb state. Each failed check shows a toast or a confirm alert and returns.
 * When every check passes, the request goes to the fragment's call view model with a call type
 * derived from the chosen menu index and the card.
 */
package com.android.twines.ui.fragment.chat

import android.content.Context
import app.dialog2.showConfirmFromFragment
import app.dialog2.showToast
import app.strings.LocalizationManager
import app.util.DeviceInfo
import app.util.ToastHelper
import com.android.twines.app.AppStore
import com.android.twines.app.manger.GroupVoiceCallManger
import com.android.twines.app.manger.TelephoneManger
import com.android.twines.data.model.bean.PersonCardInfo
import com.im.imsdk.socket.IMWebSocketClient

/**
 * Handles the choice made in the call menu: item 0 starts a voice call if the card supports it,
 * any other choice a video call. The call state is checked again first.
 */
internal class CallTypeSelectionHandler(
    private val fragment: GroupChatFragment,
    private val cardInfo: PersonCardInfo,
) : (Int) -> Unit {
    override fun invoke(item: Int) {
        if (!IMWebSocketClient.isAvailable) {
            fragment.showToast(LocalizationManager.translate("net_error"))
            return
        }
        val context: Context = fragment.requireContext()
        // 判断是否有系统通话
        if (DeviceInfo.isInCallMode(context)) {
            ToastHelper.showToast(LocalizationManager.translate("system_telephony_calling"))
            return
        }
        // Each check here is made when an item is chosen, so the result reflects the state at that
        // moment.
        if (!TelephoneManger.instance.checkCallInProgress(false)) {
            // 如果有其他人正在语音通话
            if (GroupVoiceCallManger.getInstance().isInCall(false)) {
                val channel = GroupVoiceCallManger.getInstance().channelName
                val chatInfo = fragment.chatInfo
                // Throws if the fragment has no chat info; a group call on this chat's own id does
                // not block the call.
                if (channel != chatInfo!!.id) {
                    // 有其他人正在语音通话, 那就不能发起其他通话了
                    fragment.showConfirmFromFragment(
                        LocalizationManager.translate("alert"),
                        LocalizationManager.translate("is_calling"),
                        cancelText = "",
                        confirmListener = EmptyCallingAlertCallback,
                    )
                    return
                }
            }
            val friendInfo = AppStore.getInstance().friendMap[fragment.chatInfo!!.leadId]
            // If the lead has no friend entry, nothing happens and no message is shown.
            if (friendInfo != null) {
                if (friendInfo.isBlackListByFriend || friendInfo.isNoDisturb) {
                    fragment.showToast(LocalizationManager.translate("message_telephone_be_busy"))
                    return
                }

                // 发起通话: 1 语音, 2 视频
                val callType = when {
                    // The menu lists voice before video, so index 0 is video when voice is
                    // unsupported. Example: index 1 gives 2 (video); index 0 gives 1 (voice) only
                    // if the card supports voice, else 2.
                    item != 0 || !cardInfo.isSupportVoiceCall -> {
                        2
                    }

                    else -> 1
                }
                val callViewModel = fragment.callViewModel
                callViewModel.applyCallPrecondition(
                    friendInfo.userId.toLong(),
                    friendInfo.imUserId,
                    callType,
                    fragment.groupId,
                    false,
                )
            }
        } else {
            fragment.showConfirmFromFragment(
                LocalizationManager.translate("alert"),
                LocalizationManager.translate("is_calling"),
                cancelText = "",
                confirmListener = EmptyBusyAlertCallback,
            )
        }
    }
}
