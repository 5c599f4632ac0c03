/*
 * Builds and posts group chat messages to the groupchatmessage/sendmsg endpoint and records sent
 * messages locally. Each send method fills the same parameter map: messageType, groupId, message,
 * and an extendValue holding the logged-in user's avatar, nickname and platform "1". It passes a
 * callback that runs when the server answers. The post and text callbacks then call
 * saveLocalMessage with the returned id, which writes the message to the group database, may
 * notify the message listener and refreshes the conversation entry; the custom-message callback
 * writes its own record.
 */
package app.groupchat

import com.android.twines.app.AppStore
import com.im.imsdk.bean.message.ExtendValueBean
import com.im.imsdk.common.HttpClientUtils
import com.im.imsdk.common.MyUserInfo
import com.im.imsdk.conversation.ConversationManager
import com.im.imsdk.db.GroupMessageDbController
import com.im.imsdk.entitys.GroupInfoBean
import com.im.imsdk.entitys.MessageBean
import com.im.imsdk.manger.BaseManager
import com.im.imsdk.mapping.MessageMapping
import com.im.imsdk.message.Message
import org.json.JSONException
import org.json.JSONObject

object GroupMessageHelper {

    /**
     * isSendToGroup adds the sender's identity to the custom payload; type is both sent and handed
     * to CustomMessageCallback, where type 2 triggers a follow-up text message.
     */
    fun sendCustomMessage(groupId: String, type: Int, groupInfo: GroupInfoBean?, isSendToGroup: Boolean = false) {
        val jsonObject = JSONObject()
        val customJson = JSONObject()
        customJson.put("type", type)
        customJson.put("businessID", "steady_message_friend_list_changed")

        val imUserInfo = ExtendValueBean()
        // With no logged-in user the extendValue carries only the platform.
        val loginTicket = AppStore.getInstance().userInfo.getValue()
        if (loginTicket != null) {
            if (isSendToGroup) {
                customJson.put("uid", loginTicket.uid)
                customJson.put("nickName", loginTicket.nickName)
                customJson.put("userId", loginTicket.userId)
                customJson.put("avatar", loginTicket.avatar)
            }
            imUserInfo.faceUrl = loginTicket.avatar
            imUserInfo.nickName = loginTicket.nickName
        }
        imUserInfo.platform = "1"
        // The custom JSON is nested as a string, so for type 2 the message reads
        // {"customContent":"{\"type\":2,\"businessID\":...}"} rather than a nested object.
        jsonObject.put("customContent", customJson.toString())
        val param = HashMap<String, Any>()
        param["messageType"] = 99// 自定义
        param["groupId"] = groupId
        param["message"] = jsonObject.toString()
        param["extendValue"] = imUserInfo

        HttpClientUtils.post("groupchatmessage/sendmsg", param, CustomMessageCallback(groupId, type, groupInfo, jsonObject))
    }

    fun sendPostMessage(groupId: String, authorUserId: Long,
                        postId: Long, content: String?, image: String,
                        avatar: String?, nickName: String?, imUserId: String, isLocal: Int) {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("postId", postId)
            // org.json's put with a null value removes the key, so a null content, avatar or
            // nickName is left out of the payload.
            jsonObject.put("content", content)
            jsonObject.put("avatar", avatar)
            jsonObject.put("nickName", nickName)
            jsonObject.put("image", image)
            jsonObject.put("authorUserId", authorUserId)
            jsonObject.put("imUserId", imUserId)

            val imUserInfo = ExtendValueBean()
            val loginTicket = AppStore.getInstance().userInfo.getValue()
            if (loginTicket != null) {
                // The face url and the nickname both come from the logged-in user.
                imUserInfo.faceUrl = loginTicket.avatar
                imUserInfo.nickName = loginTicket.nickName
            }
            imUserInfo.platform = "1"
            val params = HashMap<String, Any>()
            params["messageType"] = 10
            params["groupId"] = groupId
            val fastMessage = jsonObject.toString()
            params["message"] = fastMessage
            params["extendValue"] = imUserInfo
            HttpClientUtils.post("groupchatmessage/sendmsg", params, PostMessageCallback(groupId, jsonObject, isLocal))
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    fun sendLeaveMessage(groupId: String, leave: String, isLocal: Int) {
        val imUserInfo = ExtendValueBean()
        val loginTicket1 = AppStore.getInstance().userInfo.getValue()
        if (loginTicket1 != null) {
            imUserInfo.faceUrl = loginTicket1.avatar
            imUserInfo.nickName = loginTicket1.nickName
        }
        imUserInfo.platform = "1"
        val params = HashMap<String, Any>()
        params["messageType"] = 0 // 0文本
        params["groupId"] = groupId
        params["message"] = leave
        params["extendValue"] = imUserInfo
        HttpClientUtils.post("groupchatmessage/sendmsg", params, LeaveMessageCallback(groupId, leave, isLocal))

    }

    /**
     * messageId is the server's reply string and must parse as a long; isLocal only decides
     * whether the listener hears of the message.
     */
    fun saveLocalMessage(messageType: Int, groupId: String, param: String, messageId: String, isLocal: Int) {

        val messageBean = MessageBean()
        messageBean.fromId = MyUserInfo.getInstance().userId// 自己发出去的消息
        messageBean.groupId = groupId
        messageBean.message = param
        messageBean.messageId = java.lang.Long.valueOf(messageId)
        messageBean.messageType = messageType
        messageBean.timeStamp = BaseManager.getInstance().serverTime
        GroupMessageDbController.getInstance().insertOrReplace(messageBean)
        // 仅在加载类型为 4 或 6 时通知新消息监听
        if (BaseManager.getInstance().messageListener != null && (isLocal == 4 || isLocal == 6)) {
            val list = ArrayList<Message>()
            val message = MessageMapping.getTMessage(messageBean)
            list.add(message)
            BaseManager.getInstance().messageListener.onReceiveNewMessage(list)
        }
        // An existing conversation is moved up by setting orderKey to the server time, while its
        // unread, reply and invite counts stay as they were; without one, a new entry is made with
        // all three counts at zero.
        val conversation = ConversationManager.getInstance().mapConversation.get(groupId)
        if (conversation != null) {
            conversation.orderKey = BaseManager.getInstance().serverTime
            ConversationManager.getInstance().updateLocalConversation(conversation, MessageMapping.getTMessage(messageBean),
                    conversation.unreadMessageCount, conversation.expressionReplyCount, conversation.inviteJoinMessageId)
        } else {
            ConversationManager.getInstance().updateLocalConversation(null, MessageMapping.getTMessage(messageBean),
                    0, 0, 0)
        }
    }
}
