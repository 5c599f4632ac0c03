/*
 * Takes a loaded blacklist, raises the ViewModel call counter up to 2, then stores every entry in
 * BlacklistManager and in AppStore's map keyed by userId.
 */
package com.android.twines.ui.activity

import com.android.twines.app.AppStore
import com.android.twines.data.model.bean.friend.BlacklistBean
import app.dao.BlacklistManager

object BlacklistLoadCallback : (List<BlacklistBean>) -> Unit {
    override fun invoke(blacklist: List<BlacklistBean>) {
        // 计数存在且小于2时加一
        val viewModel = AppStore.getViewModel()
        val pendingLoadsCount = viewModel.callCountLiveData.value
        // A null counter stays null, 1 becomes 2, and 2 stays 2.
        if (pendingLoadsCount != null && pendingLoadsCount < 2) {
            viewModel.callCountLiveData.value = pendingLoadsCount + 1
        }
        // 插入黑名单缓存
        BlacklistManager.getInstance().insertAll(blacklist)
        for (list_index in blacklist.indices) {
            val entry = blacklist[list_index]
            // 缓存黑名单信息
            val appStore = AppStore.getInstance()
            // A repeated userId keeps the last entry.
            appStore.blacklist[entry.userId] = entry
        }
    }
}
