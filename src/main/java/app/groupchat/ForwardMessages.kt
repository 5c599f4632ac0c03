/*
 * Forwards a bitmap as an image message to each friend or group in a ForwardEvent, or opens a
 * picker screen to choose targets. forwardBitmapToTargets saves the bitmap to the media store and
 * checks each target. It makes sure a conversation exists, either by creating one or by asking
 * ContactUtils for the chat, and then calls forwardInBackground. That background job builds the
 * image message and sends it through sendForwardMessage and sendWithOfflinePush. It then sends any
 * leave message. ForwardSendCallback turns send results into toasts or writes the message back
 * onto its bean.
 */
package app.groupchat

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.android.twines.app.AppStore
import com.android.twines.data.model.bean.chat.ForwardUserBean
import com.android.twines.ui.activity.ContainerActivity
import com.android.twines.ui.fragment.chat.ForwardFragment
import com.im.imsdk.conversation.Conversation
import com.im.imsdk.conversation.ConversationManager
import com.im.imsdk.entitys.GroupInfoBean
import com.im.imsdk.greendao.GroupsDbController
import com.im.imsdk.utils.ToastUtils
import com.im.imsdk.v1.V2TIMManager
import com.im.imsdk.v1.V2TIMMessage
import com.im.imsdk.v1.V2TIMOfflinePushInfo
import com.im.imsdk.v1.V2TIMSendCallback
import com.tencent.qcloud.tuicore.util.ThreadHelper
import com.tencent.qcloud.tuikit.tuichat.bean.OfflineMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.OfflineMessageContainerBean
import com.tencent.qcloud.tuikit.tuichat.bean.bus.ForwardEvent
import com.tencent.qcloud.tuikit.tuichat.bean.bus.SubscriptionQRShareEvent
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils
import app.dao.GroupInfoManager
import app.dialog2.dismissLoading
import app.dialog2.showLoadingForActivity
import org.greenrobot.eventbus.EventBus
import com.google.gson.Gson
import app.strings.LocalizationManager
import app.util.StringUtils
import app.util.ToastHelper

class ForwardMessages {

    companion object Forwarder {

        /**
         * Builds the job as a Thread object but hands it to ThreadHelper.INST.execute instead of
         * calling start(). The job calls sendImageAndLeaveMessage with the same arguments.
         */
        fun forwardInBackground(bean: ForwardUserBean, event: ForwardEvent, uri: Uri, activity: FragmentActivity) {
            val thread = Thread { sendImageAndLeaveMessage(uri, activity, bean, event) }
            thread.name = "ForwardMessageThread"
            ThreadHelper.INST.execute(thread)
        }

        fun sendForwardMessage(context: Context, bean: TUIMessageBean, target: ForwardUserBean) {
            // A message whose status is 1 is dropped here, with no toast and no event.
            if (bean.status == 1) {
                return
            }
            bean.isRead = true
            // Stamps the message with the current user's nickname and avatar only when user info
            // is loaded, so otherwise the bean keeps whatever values it already had.
            if (AppStore.getInstance().userInfo.value != null) {
                val userInfo = AppStore.getInstance().userInfo.value!!
                bean.nickName = userInfo.nickName
                bean.faceUrl = userInfo.avatar
            }
            // Only one-to-one targets found in friendMap are checked. A friend who has blacklisted
            // the user gets a toast and no send, while a target missing from the map is sent to.
            if (!target.isGroup) {
                val defaultRequestData = AppStore.getInstance().friendMap[target.imUserId]
                if (defaultRequestData != null) {
                    if (defaultRequestData.isBlackListByFriend) {
                        ToastHelper.showToast(LocalizationManager.translate("message_rejected"))
                        return
                    }
                }
            }
            // Both group and friend targets are addressed through target.groupId.
            val messageId = sendWithOfflinePush(bean, target.nickname, target.groupId, context, target.isGroup)
            // A null id from the send means no event is posted. A non-null id is published
            // together with the target's group id and the bean.
            if (messageId != null) {
                EventBus.getDefault().post(SubscriptionQRShareEvent(target.groupId, messageId, bean))
            }
        }

        fun sendWithOfflinePush(
            bean: TUIMessageBean,
            nickname: String,
            sender: String,
            context: Context,
            isGroup: Boolean
        ): String? {
            // Builds the offline push payload: an OfflineMessageBean wrapped in a container,
            // serialised to JSON with Gson and stored as bytes in the push info's ext.
            val containerBean = OfflineMessageContainerBean()
            val entity = OfflineMessageBean()
            entity.content = bean.extra
            entity.sender = bean.sender
            entity.nickname = nickname
            entity.faceUrl = TUIChatConfigs.getConfigs().generalConfig.userFaceUrl
            containerBean.entity = entity
            entity.chatType = 2
            // This overwrites the bean.sender value set a few lines earlier, so the payload
            // carries the id passed in as sender.
            entity.sender = sender
            val v2TIMOfflinePushInfo = V2TIMOfflinePushInfo()
            val ext = Gson().toJson(containerBean).toByteArray()
            v2TIMOfflinePushInfo.ext = ext
            v2TIMOfflinePushInfo.androidOPPOChannelID = "tuikit"

            //消息
            val v2TIMMessage = bean.v2TIMMessage
            // Copies the unread-count and last-message exclusion flags from the general chat
            // config onto the outgoing message.
            v2TIMMessage.isExcludedFromUnreadCount = TUIChatConfigs.getConfigs().generalConfig.isExcludedFromUnreadCount
            v2TIMMessage.isExcludedFromLastMessage = TUIChatConfigs.getConfigs().generalConfig.isExcludedFromLastMessage
            // The returned string is the send call's result, which sendForwardMessage treats as
            // the message id. The outcome of the send arrives later through ForwardSendCallback.
            return V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, null, sender, 0, false, false, v2TIMOfflinePushInfo,
                ForwardSendCallback(isGroup, context, bean, v2TIMMessage))
        }

        /**
         * Holds the bean and the message taken from it at send time, so the callback can report
         * errors and restore the message afterwards.
         */
        private class ForwardSendCallback internal constructor(
            val isGroup: Boolean,
            val context: Context,
            val bean: TUIMessageBean,
            val v2TIMMessage: V2TIMMessage
        ) :
            V2TIMSendCallback<V2TIMMessage> {
            override fun onSuccess(message: V2TIMMessage?) {
                // Stores the message captured at send time back on the bean. The message argument
                // passed to this method is not used.
                bean.v2TIMMessage = v2TIMMessage
            }

            /**
             * Maps error codes to toasts. Code 6 is the restricted-file case. Code 33 gets its own
             * text only for non-group sends, so in a group it falls through to the generic failure
             * text.
             */
            override fun onError(code: Int, desc: String) {
                if (code == 6) { //文件被限制发送
                    ToastUtils.showToast(LocalizationManager.translate("chat_file_unsupport_type_limit"))
                } else if (code == 33 && !isGroup) {
                    ToastUtils.showToast(StringUtils.getStringResource(context, "E87"))
                } else if (code == 35) {
                    ToastUtils.showToast(StringUtils.getStringResource(context, "E35"))
                } else {
                    ToastUtils.showToast(LocalizationManager.translate("send_failed"))
                }
            }

            /**
             * Upload progress is ignored.
             */
            override fun onProgress(progress: Int) {}
        }

        /**
         * Runs on the background job. The image is sent first and the leave message second.
         */
        private fun sendImageAndLeaveMessage(
            uri: Uri, activity: FragmentActivity, bean: ForwardUserBean, event: ForwardEvent
        ) {
            val imageMsg = ChatMessageBuilder.buildImageMessage(uri)
            sendForwardMessage(activity, imageMsg, bean)
            try { //增加sleep的目的在于保证image消息排在leave消息前面
                // An interruption only prints the stack trace, and the leave message is still
                // sent.
                Thread.sleep(50)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
            // The leave message is sent only when it is non-empty. It goes to bean.groupId for
            // friends as well as groups.
            if (!TextUtils.isEmpty(event.leaveMessage)) {
                GroupMessageHelper.sendLeaveMessage(bean.groupId, event.leaveMessage, event.source)
            }
        }

        // 转发图片卡片
        fun forwardBitmapToTargets(event: ForwardEvent, bitmap: Bitmap, activity: FragmentActivity) {
            // insertImage returns null when saving fails. In that case nothing is sent to any
            // target and a single toast is shown.
            val path = MediaStore.Images.Media.insertImage(
                activity.contentResolver, bitmap, "title", null
            )
            if (path == null) {
                ToastHelper.showToast(LocalizationManager.translate("send_message_fail"))
                return
            }
            val uri = Uri.parse(path)
            // Each target is handled on its own. Per-target failures show a toast only when the
            // list has one entry. For example, with three targets and one blocked, two are sent
            // and no toast appears.
            for (bean in event.list) {
                if (bean.isGroup) {
                    val groupId = bean.groupId
                    val currentGroup = GroupInfoManager.getInstance().findGroup(groupId)
                    // A group whose group status or member status is 3 is skipped. A group missing
                    // from GroupInfoManager is not skipped here.
                    if (currentGroup != null && (currentGroup.groupStatus == 3 || currentGroup.memberStatus == 3)) {
                        if (event.list.size == 1) {
                            ToastHelper.showToast(LocalizationManager.translate("send_message_fail"))
                        }
                        continue
                    }
                    // When no conversation exists, the forward waits for createConversation's
                    // callback. If the group info is also missing, nothing is sent to this target.
                    if (ConversationManager.getInstance().getConversation(groupId) == null) {
                        if (currentGroup != null) {
                            ConversationManager.getInstance().createConversation(
                                currentGroup.groupId, currentGroup.groupName, currentGroup.groupAvatar, currentGroup.groupType, "", null
                            ) { conversation ->
                                onGroupConversationCreated(
                                    bean, event, uri, activity, conversation
                                )
                            }
                        }
                    } else {
                        forwardInBackground(bean, event, uri, activity)
                    }
                } else {
                    val defaultRequestData = AppStore.getInstance().friendMap[bean.imUserId]
                    if (defaultRequestData != null) {
                        // Friends who deleted or blacklisted the user are skipped before any
                        // lookup or send.
                        if (defaultRequestData.isDeleteByFriend || defaultRequestData.isBlackListByFriend) {
                            // 如果与目标联系人为双向删除或单向删除状态，不允许转发
                            if (event.list.size == 1) {
                                ToastHelper.showToast(LocalizationManager.translate("send_message_fail"))
                            }
                            continue
                        }
                    }

                    // A friend chat is looked up in the local group database by user id. If it is
                    // found, the same create-then-forward or direct-forward path as for groups is
                    // used.
                    val groupsBean = GroupsDbController.getInstance().searchByUserId(bean.imUserId)
                    if (groupsBean != null) {
                        if (ConversationManager.getInstance().getConversation(groupsBean.groupId) == null) {
                            ConversationManager.getInstance().createConversation(
                                groupsBean.groupId,
                                groupsBean.groupName,
                                groupsBean.groupAvatar,
                                groupsBean.groupType,
                                groupsBean.userId,
                                null
                            ) { conversation ->
                                onFriendConversationCreated(
                                    bean,
                                    event,
                                    uri,
                                    activity,
                                    conversation,
                                )
                            }
                        } else {
                            forwardInBackground(bean, event, uri, activity)
                        }
                    } else {
                        // If no local record exists, a loading dialog is shown and ContactUtils
                        // fetches the chat. ForwardChatListener dismisses the dialog and continues
                        // the forward.
                        showLoadingForActivity(activity, "")
                        ContactUtils.getSingleChat(
                            bean.imUserId,
                            ForwardChatListener(activity, bean, event, uri)
                        )
                    }
                }
            }
        }

        /**
         * Carries the forward arguments across the asynchronous single-chat lookup. Both outcomes
         * dismiss the loading dialog.
         */
        private class ForwardChatListener(
            private val activity: FragmentActivity, private val bean: ForwardUserBean, private val event: ForwardEvent, private val uri: Uri
        ) : ContactUtils.OnSingleChatListener {
            override fun onError() {
                dismissLoading(activity)
            }

            override fun onSingleChatListener(groupInfoBean: GroupInfoBean?) {
                dismissLoading(activity)
                // A null chat result ends the forward for this target silently, without a toast.
                if (groupInfoBean != null) {
                    Forwarder.forwardInBackground(bean, event, uri, activity)
                }
            }
        }

        /**
         * Instead of sending, this saves the bitmap and launches ContainerActivity hosting
         * ForwardFragment, so the user can pick the targets.
         */
        fun openForwardPicker(activity: FragmentActivity, bitmap: Bitmap) {
            val uri = Uri.parse(MediaStore.Images.Media.insertImage(activity.contentResolver, bitmap, null, null))
            if (uri != null) {
                val intent = Intent(activity, ContainerActivity::class.java)
                // 传递 容器 页面需要页面
                intent.putExtra("fragment", ForwardFragment::class.java.canonicalName)
                // 默认单选
                // 准备选择转发时使用的 forwardMode(合并转发/逐条转发)
                val bundle = Bundle()
                // The bundle carries forward mode 0, single selection, a message count of 1 and
                // source 6.
                bundle.putInt("forward_mode", 0)
                bundle.putBoolean("isMultiSelect", false)
                val builder = ChatMessageBuilder.buildImageMessage(uri)
                // The prebuilt image message is passed as a Serializable, so the picker receives
                // the message itself rather than the bitmap.
                bundle.putSerializable("TUIMessageBean", builder)
                bundle.putInt("messageSize", 1)
                bundle.putInt("source", 6)
                intent.putExtra("bundle", bundle)
                activity.startActivity(intent)
            }
        }

        /**
         * The created conversation is not used. This callback exists only so the forward starts
         * after creation finishes.
         */
        private fun onGroupConversationCreated(
            bean: ForwardUserBean,
            event: ForwardEvent,
            uri: Uri,
            activity: FragmentActivity,
            conversation: Conversation,
        ) {
            Forwarder.forwardInBackground(bean, event, uri, activity)
        }

        /**
         * Same as the group case: the conversation argument is ignored and the forward starts once
         * creation completes.
         */
        private fun onFriendConversationCreated(
            bean: ForwardUserBean,
            event: ForwardEvent,
            uri: Uri,
            activity: FragmentActivity,
            conversation: Conversation,
        ) {
            Forwarder.forwardInBackground(bean, event, uri, activity)
        }
    }
}
