/*
 * Caches a fetched friend in AppStore under both imUserId and userId. If the extra argument is a
 * CallPrepareBean, it fills that bean's userId from the friend and the friend's groupId from the
 * bean, then starts the incoming call in MainActivity.
 */
package com.android.twines.ui.activity

import com.android.twines.app.AppStore
import com.android.twines.data.model.bean.call.CallPrepareBean
import com.android.twines.data.model.bean.friend.FriendInfoBean

class FriendCallPrepareHandler(private val mainActivity: MainActivity) : (FriendInfoBean, Any?) -> Unit {
    override fun invoke(friendInfo: FriendInfoBean, sVoiceCallBean: Any?) {
        // 缓存好友信息
        val appStore = AppStore.getInstance()
        appStore.friendMap[friendInfo.imUserId] = friendInfo
        val appStore1 = AppStore.getInstance()
        appStore1.friendsByUserId[friendInfo.userId] = friendInfo
        // Any other value, including null, only caches the friend.
        if (sVoiceCallBean is CallPrepareBean) {
            (sVoiceCallBean as CallPrepareBean).userId = friendInfo.userId.toLong()
            friendInfo.imGroupId = (sVoiceCallBean as CallPrepareBean).groupId
            mainActivity.startIncomingCall(friendInfo, sVoiceCallBean as CallPrepareBean)
        }
    }
}
