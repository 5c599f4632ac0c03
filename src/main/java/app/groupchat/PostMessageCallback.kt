/*
 * Completes GroupMessageHelper.sendPostMessage: on success it acknowledges the returned id and
 * saves the post JSON locally as type 10 under that id, passing isLocal through; errors are
 * ignored.
 */
package app.groupchat

import com.im.imsdk.common.HttpClientUtils
import com.im.imsdk.manger.BaseManager
import com.im.imsdk.message.MessageCenter
import org.json.JSONObject

class PostMessageCallback(private val groupId: String, private val jsonObject: JSONObject, private val isLocal: Int) : HttpClientUtils.OnRequestCallBack {
    override fun onSuccess(response: String) {
        MessageCenter.getInstance().ackMessage(response, groupId, true, 0, java.lang.Long.valueOf(BaseManager.getInstance().serverTime), false)
        GroupMessageHelper.saveLocalMessage(10, groupId, jsonObject.toString(), response, isLocal)
    }

    override fun onError(code: Int, errorMsg: String) {

    }
}
