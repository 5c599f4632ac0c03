/*
 * Decides whether an incoming IM message plays the received-message ringtone. Messages from the
 * signed-in user and messages of types 6, 10000 and 9 never ring, and type-99 messages that carry
 * either call marker return early. For all other messages, the sender's friend entry or the
 * group's info entry must exist and must not be muted. The notification setting for the push type
 * must also allow the alert, no call may be in progress, and the user's show status must not be
 * do-not-disturb.
 */
package com.android.twines.ui.activity

import app.util.NotificationAlerter
import com.android.twines.app.AppStoreHolder
import com.android.twines.app.manger.TelephoneManger
import com.android.twines.data.model.enums.PushEnumType
import com.android.twines.data.model.enums.UserShowStatusEnum
import com.im.imsdk.conversation.ConversationManager
import com.im.imsdk.entitys.MessageBean
import com.im.imsdk.message.ReceivedMessageListener
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils

class ReceivedMessageHandler : ReceivedMessageListener {
    override fun onReceivedMessageListener(it: MessageBean) {
        // Type-99 messages without either marker fall through to the normal checks below.
        if (it.messageType == 99) {
            // Call invitations play no message ringtone
            if (it.message.contains("steady_message_voicecall")) {
                return
            }
            if (it.message.contains("message_videocall")) {
                return
            }
        }

        if (it.messageType != 6 && it.messageType != 10000 && it.messageType != 9) {
            val userInfo = AppStoreHolder.appData().userInfo.value
            // This check is skipped when no user info is loaded.
            if (userInfo != null && it.fromId.equals(userInfo.imUserId)) {
                return
            }
            // A null conversation sends the message to the group-map branch instead of the friend
            // branch.
            val conversation = ConversationManager.getInstance().getConversation(it.groupId)
            if (conversation != null && !TUIChatUtils.isGroupChatSteady(conversation.customGroupType)) {
                // Senders missing from the friend map get no alert.
                val friendBean = AppStoreHolder.appData().friendMap[it.fromId]
                if (friendBean != null && !friendBean.isNoDisturb) {
                    val alerter = NotificationAlerter
                    // checkCallInProgress(false) must report no active call, so message sounds
                    // never play during a call.
                    if (alerter.shouldNotify(PushEnumType.ChatMessage.type) && !TelephoneManger.instance.checkCallInProgress(
                            false
                        )
                    ) {
                        val callMute =
                            AppStoreHolder.appData().userInfo.value?.userShowStatus == UserShowStatusEnum.NoDisturb.value
                        if (!callMute) {
                            // Plays ringtone_msg_received.mp3 with vibrateDuration 0;
                            // NotificationAlerter interprets the positional flags.
                            alerter.playAlert(
                                true,
                                false,
                                "ringtone_msg_received.mp3",
                                true,
                                vibrateDuration = 0L
                            )
                        }
                    }
                }
            } else if (AppStoreHolder.appData().groupInfoMap.containsKey(it.groupId)) {
                // Reached when the conversation is missing or is classed as a steady group chat.
                val sGroupInfoBean = AppStoreHolder.appData().groupInfoMap[it.groupId]
                if (sGroupInfoBean != null && !sGroupInfoBean.isNoDisturb) {
                    val alerter = NotificationAlerter
                    // Group type 8 uses the system-message push setting; every other group type
                    // uses the chat-message setting.
                    val notifyType =
                        if (sGroupInfoBean.groupType == 8) PushEnumType.SystemMessage else PushEnumType.ChatMessage
                    if (alerter.shouldNotify(notifyType.type) && !TelephoneManger.instance.checkCallInProgress(
                            false
                        )
                    ) {
                        val callMute =
                            AppStoreHolder.appData().userInfo.value?.userShowStatus == UserShowStatusEnum.NoDisturb.value
                        if (!callMute) {
                            alerter.playAlert(
                                true,
                                false,
                                "ringtone_msg_received.mp3",
                                true,
                                vibrateDuration = 0L
                            )
                        }
                    }
                }
            }
        }
    }
}
