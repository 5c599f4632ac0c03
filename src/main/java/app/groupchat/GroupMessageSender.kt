/*
 * Posts a plain text (messageType 0) introduction to a group, built as the translated "i_am"
 * string, a space and the logged-in user's nickname, and hands the same text to
 * GroupMessageCallback.
 */
package app.groupchat

import com.android.twines.app.AppStore
import com.im.imsdk.bean.message.ExtendValueBean
import com.im.imsdk.common.HttpClientUtils
import com.im.imsdk.entitys.GroupInfoBean
import app.strings.LocalizationManager

object GroupMessageSender {

    fun sendGroupMessage(groupInfo: GroupInfoBean) {
        val params = HashMap<String, Any>()
        params["messageType"] = 0
        params["groupId"] = groupInfo.groupId
        // Stays empty when no user is logged in, and the empty text is still posted.
        var fastMessage = ""
        val imUserInfo = ExtendValueBean()
        val loginTicket1 = AppStore.getInstance().userInfo.getValue()
        if (loginTicket1 != null) {
            fastMessage = LocalizationManager.translate("i_am") + " " + loginTicket1.nickName
            imUserInfo.nickName = loginTicket1.nickName
            imUserInfo.faceUrl = loginTicket1.avatar
        }
        imUserInfo.platform = "1"
        params["extendValue"] = imUserInfo
        params["message"] = fastMessage
        HttpClientUtils.post("groupchatmessage/sendmsg", params, GroupMessageCallback(groupInfo, fastMessage))
    }
}
