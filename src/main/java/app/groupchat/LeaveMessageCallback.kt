/*
 * Completes GroupMessageHelper.sendLeaveMessage: on success it acknowledges the returned id and
 * saves the text locally as type 0 under that id, passing isLocal on; errors are ignored.
 */
package app.groupchat

import com.im.imsdk.common.HttpClientUtils
import com.im.imsdk.manger.BaseManager
import com.im.imsdk.message.MessageCenter

class LeaveMessageCallback(private val groupId: String, private val leave: String, private val isLocal: Int) : HttpClientUtils.OnRequestCallBack {
    override fun onSuccess(response: String) {
        MessageCenter.getInstance().ackMessage(response, groupId, true, 0, java.lang.Long.valueOf(BaseManager.getInstance().serverTime), false)
        GroupMessageHelper.saveLocalMessage(0, groupId, leave, response, isLocal)
    }

    override fun onError(code: Int, errorMsg: String) {

    }
}
