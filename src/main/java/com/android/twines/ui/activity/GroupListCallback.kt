/*
 * Saves a group list through GroupInfoManager, then caches each group in AppStore by groupId and
 * refreshes its conversation in MainActivity, without creating any conversation.
 */
package com.android.twines.ui.activity

import com.android.twines.app.AppStore
import com.android.twines.data.model.bean.group.SGroupInfoBean
import app.dao.GroupInfoManager

class GroupListCallback(private val mainActivity: MainActivity) : (List<SGroupInfoBean>) -> Unit {
    override fun invoke(groupListResp: List<SGroupInfoBean>) {
        // 插入群组信息缓存
        val groupInfoManager = GroupInfoManager.getInstance()
        groupInfoManager.insertGroups(groupListResp)
        for (groupBean in groupListResp) {
            // 缓存群组信息
            val appStore = AppStore.getInstance()
            // A repeated groupId keeps the last group.
            appStore.groupInfoMap[groupBean.groupId] = groupBean
            mainActivity.updateGroupConversation(groupBean)
        }
    }
}
