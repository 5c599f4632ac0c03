/*
 * Builds sync messages with ChatMessageBuilder.buildSyncMessageBean from a numeric type code and a
 * string payload, then passes each to the MessageCenter singleton to send. Each method fixes its
 * own type code, and the payload is Gson or JSONObject output, a bare id, or an empty string. No
 * state is kept between calls and nothing is returned, so callers cannot see whether sending
 * succeeded.
 */
package app.util

import com.android.twines.data.model.bean.sync.SyncConversation
import com.android.twines.data.model.bean.sync.SyncVoiceCall
import com.im.imsdk.gson.GsonUtil
import com.im.imsdk.message.MessageCenter
import com.im.imsdk.message.SyncMessageBean
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder
import org.json.JSONObject

class SyncMessageSender {
    companion object {
        /**
         * An empty list sends nothing; otherwise the whole list is serialized by Gson as the
         * payload.
         */
        fun sendConversationList(conversationList: List<SyncConversation>) {
            if (conversationList.isEmpty()) {
                return
            }
            val value = GsonUtil.toJsonString(conversationList)
            val bean: SyncMessageBean = ChatMessageBuilder.buildSyncMessageBean(11, value)
            MessageCenter.getInstance().sendSyncMessage(bean)
        }

        /**
         * The payload here is the raw conversation id rather than JSON, as it is for the hide
         * message below.
         */
        fun sendConversationDelete(conversationId: String) {
            val bean: SyncMessageBean = ChatMessageBuilder.buildSyncMessageBean(14, conversationId)
            MessageCenter.getInstance().sendSyncMessage(bean)
        }

        fun sendConversationHide(conversationId: String) {
            val bean: SyncMessageBean = ChatMessageBuilder.buildSyncMessageBean(15, conversationId)
            MessageCenter.getInstance().sendSyncMessage(bean)
        }

        /**
         * Mute and unmute differ only in type code: 1 when isMute is true and 2 when it is false.
         */
        fun sendConversationMute(conversationId: String, isMute: Boolean) {
            val bean: SyncMessageBean = ChatMessageBuilder.buildSyncMessageBean(if (isMute) 1 else 2, conversationId)
            MessageCenter.getInstance().sendSyncMessage(bean)
        }

        /**
         * The payload is a JSON object with imUserId, userId and type keys.
         */
        fun sendUserRelation(userId: Long, type: Int, imUserId: String) {
            val value = JSONObject()
            value.put("imUserId", imUserId)
            value.put("userId", userId)
            value.put("type", type)
            val bean: SyncMessageBean = ChatMessageBuilder.buildSyncMessageBean(10, value.toString())
            MessageCenter.getInstance().sendSyncMessage(bean)
        }

        /**
         * flag selects type code 8 or 9. The imUserId key is left out when null, so the payload
         * may hold only groupId.
         */
        fun sendGroupMemberState(flag:Boolean, groupId: String, imUserId: String? = null ) {
            val value = JSONObject()
            if(imUserId != null){
                value.put("imUserId", imUserId)
            }
            value.put("groupId", groupId)

            val bean: SyncMessageBean = if (flag) ChatMessageBuilder.buildSyncMessageBean(8, value.toString())
            else ChatMessageBuilder.buildSyncMessageBean(9, value.toString())
            MessageCenter.getInstance().sendSyncMessage(bean)
        }

        /**
         * The payload is a JSON object with userId and type keys.
         */
        fun sendUserBlockState(type:Int, userId:Long ) {
            val value = JSONObject()
            value.put("userId", userId)
            value.put("type", type)
            val bean: SyncMessageBean = ChatMessageBuilder.buildSyncMessageBean(6, value.toString())
            MessageCenter.getInstance().sendSyncMessage(bean)
        }

        /**
         * The user id string is sent as the payload as it stands.
         */
        fun sendUserFriendSync(userId:String){
            val bean: SyncMessageBean = ChatMessageBuilder.buildSyncMessageBean(4, userId)
            MessageCenter.getInstance().sendSyncMessage(bean)
        }

        /**
         * This method and the next two send only a type code with an empty payload.
         */
        fun sendSyncAll() {
            val bean: SyncMessageBean = ChatMessageBuilder.buildSyncMessageBean(13, "")
            MessageCenter.getInstance().sendSyncMessage(bean)
        }

        fun  sendSyncContacts() {
            val bean: SyncMessageBean = ChatMessageBuilder.buildSyncMessageBean(7, "")
            MessageCenter.getInstance().sendSyncMessage(bean)
        }

        fun sendSyncProfile(){
            val bean: SyncMessageBean = ChatMessageBuilder.buildSyncMessageBean(3, "")
            MessageCenter.getInstance().sendSyncMessage(bean)
        }

        /**
         * Wraps groupId and status in SyncVoiceCall and sends its Gson JSON as the payload.
         */
        fun sendVoiceCallSync(groupId:String, status:Int){
            val syncVoiceCall = SyncVoiceCall(groupId, status)
            val data =  GsonUtil.toJsonString(syncVoiceCall)
            val bean: SyncMessageBean = ChatMessageBuilder.buildSyncMessageBean(12, data)
            MessageCenter.getInstance().sendSyncMessage(bean)
        }
    }
}
