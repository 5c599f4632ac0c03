/*
 * Applies a new avatar string. It first sends a profile sync. If user info is cached, it stores
 * the avatar there, passes it to the page's updateUserInfo and flags a user-info refresh;
 * otherwise only the sync is sent.
 */
package com.android.twines.ui.activity.h5

import com.android.twines.app.AppStore
import app.util.SyncMessageSender

class AvatarUpdateCallback(private val activity: WebH5Activity) : (String) -> Unit {
    override fun invoke(it: String) {
        SyncMessageSender.sendSyncProfile()
        val userInfo = AppStore.getInstance().userInfo.value
        if (userInfo != null) {
            userInfo.avatar = it
            activity.mDatabind.webView.loadUrl("javascript:updateUserInfo('$it')")
            AppStore.eventViewModel().refreshUserInfo.value = true
        }
    }
}
