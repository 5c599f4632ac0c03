/*
 * Saves the received mood status list to settings, then indexes each entry in the shared mood
 * status map by its id as text.
 */
package com.android.twines.ui.activity

import app.util.SettingsStore
import com.android.twines.app.AppStoreHolder
import com.android.twines.data.model.bean.me.MyStatusListBean

object MyStatusListHandler : (List<MyStatusListBean>) -> Unit {
    override fun invoke(data: List<MyStatusListBean>) {
        SettingsStore.setStatusList(data)
        data.forEach { item ->
            val statusMap = AppStoreHolder.appData().moodStatusMap
            // Entries with the same id overwrite each other, so the last one wins; the map is
            // never cleared, so older ids remain.
            statusMap[item.moodStatusId.toString()] = item
        }
    }
}
