/*
 * Completes GroupMessageSender's text post: on success it acknowledges the id the server returned
 * and creates the matching local text message from the same text; errors are ignored.
 */
package app.groupchat

import com.im.imsdk.common.HttpClientUtils
import com.im.imsdk.entitys.GroupInfoBean
import com.im.imsdk.manger.BaseManager
import com.im.imsdk.message.MessageCenter

class GroupMessageCallback(private val groupInfo: GroupInfoBean, private val message: String) : HttpClientUtils.OnRequestCallBack {
    override fun onSuccess(response: String) {

        MessageCenter.getInstance().ackMessage(response, groupInfo.groupId, true, 0, java.lang.Long.valueOf(BaseManager.getInstance().serverTime), false)
        MessageCenter.getInstance().createLoaclTextMessge(groupInfo, message, response)
    }


    override fun onError(code: Int, errorMsg: String) {

    }
}
