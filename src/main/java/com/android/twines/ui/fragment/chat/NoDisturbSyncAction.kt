package com.android.twines.ui.fragment.chat

import com.android.twines.app.AppGlobals
import com.android.twines.viewmodel.state.ChatMoreViewModel
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder
import app.gl.FriendInfoDao
import helper.ChatSettingsHelper
import org.json.JSONObject

class NoDisturbSyncAction(private val fragment: ChatMoreFragment) :
    Function1<Any?, Unit> {
    /**
     * Does nothing when friendInfo is null: caches, database and events stay untouched.
     */
    override fun invoke(result: Any?) {
        val friendInfo =
            (fragment.mViewModel as ChatMoreViewModel).friendInfo.value
        if (friendInfo != null) {
            // pinned is copied in first because every later step reads isNoDisturb from this
            // record.
            friendInfo.isNoDisturb = (fragment.mViewModel as ChatMoreViewModel).pinned.get()
            ChatSettingsHelper.updateNoDisturb(
                friendInfo.isNoDisturb,
                ChatMoreFragment.getGroupId(fragment),
                ChatMoreFragment.getImUserId(fragment)
            )
            // Both maps and the database get the same object, keeping them consistent.
            AppGlobals.getInstance().friendInfoByImUserId().put(friendInfo.imUserId, friendInfo)
            AppGlobals.getInstance().friendInfoByUserId().put(
                friendInfo.userId,
                friendInfo
            )
            FriendInfoDao.getInstance().insert(friendInfo)
            // friendChanged is set directly and friendRefresh is posted.
            AppGlobals.getEvents().friendChanged().value = true
            AppGlobals.getEvents().friendRefresh().postValue(true)
            val ext = JSONObject()
            ext.put("imUserId", ChatMoreFragment.getImUserId(fragment))
            ext.put("groupId", ChatMoreFragment.getGroupId(fragment))
            // Sync code 8 when no-disturb is on and 9 when off, with imUserId and groupId as JSON.
            val syncMessageBean = if (friendInfo.isNoDisturb) {
                ChatMessageBuilder.buildSyncMessageBean(8, ext.toString())
            } else {
                ChatMessageBuilder.buildSyncMessageBean(9, ext.toString())
            }
            AppGlobals.getEvents().syncMessage().value = syncMessageBean
        }
    }
}
