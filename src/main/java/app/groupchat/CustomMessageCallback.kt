/*
 * Handles the server reply to the custom message posted by GroupMessageHelper.sendCustomMessage.
 * On success it acknowledges the returned id through MessageCenter. For type 2 with a known group,
 * it then stores the sent custom message in the local group database and starts
 * GroupMessageSender's text post. Failures reach onError, which does nothing.
 */
package app.groupchat

import com.im.imsdk.common.HttpClientUtils
import com.im.imsdk.common.MyUserInfo
import com.im.imsdk.db.GroupMessageDbController
import com.im.imsdk.entitys.GroupInfoBean
import com.im.imsdk.entitys.MessageBean
import com.im.imsdk.manger.BaseManager
import com.im.imsdk.message.MessageCenter
import org.json.JSONObject

class CustomMessageCallback(private val groupId: String, private val type: Int, private val groupInfo: GroupInfoBean?, private val content: JSONObject) : HttpClientUtils.OnRequestCallBack {
    override fun onSuccess(response: String) {
        // A response of "0" skips the acknowledgement; any other value is treated as the message
        // id.
        if (response != "0") {
            MessageCenter.getInstance().ackMessage(response, groupId, true, 0, java.lang.Long.valueOf(BaseManager.getInstance().serverTime), false)
        }
// 发出消息后立即去send群消息
        if (type == 2) {
            if (groupInfo != null) {
                val messageBean = MessageBean()
                messageBean.fromId = MyUserInfo.getInstance().userId// 自己发出去的消息
                messageBean.groupId = groupInfo.groupId
                messageBean.message = content.toString()
                // The id is parsed from the response string, so a non-numeric response makes
                // Long.valueOf throw here.
                messageBean.messageId = java.lang.Long.valueOf(response)
                messageBean.messageType = 99// 自定义
                messageBean.timeStamp = BaseManager.getInstance().serverTime
                GroupMessageDbController.getInstance().insertOrReplace(messageBean)

// 发送文案群消息
                GroupMessageSender.sendGroupMessage(groupInfo)
            }
        }
    }

    override fun onError(code: Int, errorMsg: String) {

    }
}
