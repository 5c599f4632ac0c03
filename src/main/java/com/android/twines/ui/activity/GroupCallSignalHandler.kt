/*
 * Stores a group's member list, and when the second argument is a system message, plays the
 * calling ringtone and opens GroupVoiceCallActivity as an incoming call. Members are saved through
 * GroupUserManager under the first member's groupId, and the message supplies the group id, caller
 * id and nickname for the intent.
 */
package com.android.twines.ui.activity

import app.dao.GroupUserManager
import app.util.NotificationAlerter
import com.android.twines.data.model.bean.group.SGroupUserInfoBean
import com.android.twines.data.model.enums.CallStatusType
import com.android.twines.data.model.enums.PushEnumType
import com.im.imsdk.bean.message.SystemMessageBean

class GroupCallSignalHandler(private val mainActivity: MainActivity) : (List<SGroupUserInfoBean>, Any?) -> Unit {
    override fun invoke(groupUserBeanList: List<SGroupUserInfoBean>, groupCall: Any?) {
        val groupUserManager = GroupUserManager.getInstance()
        // Requires a non-empty list, and every member is stored under the first one's groupId.
        groupUserManager.insertAll(groupUserBeanList[0].groupId, false, groupUserBeanList)
        if (groupCall is SystemMessageBean) {
            // 播放群语音来电铃声
            NotificationAlerter.playAlert(NotificationAlerter.shouldNotify(
                PushEnumType.VoiceCallMessage.type), true,
                "ringtone_call_calling.mp3", NotificationAlerter.shouldNotify(PushEnumType.VoiceCallMessage.type), true)

            val intent = android.content.Intent(mainActivity, GroupVoiceCallActivity::class.java)
            intent.putExtra("groupId", (groupCall).groupId)
            intent.putExtra("fromImUserId", (groupCall).fromId)
            intent.putExtra("fromNickName", (groupCall).extendValue.operatorNickName)
            // The type value marks the call as incoming for the opened activity.
            intent.putExtra("type", CallStatusType.CALL_IN.type)
            mainActivity.startActivity(intent)
        }
    }
}
