/*
 * Copies a loaded user's state into the view model: muted takes isBlackListByYourself and pinned
 * takes isNoDisturb, overwriting whatever the switches held.
 */
package com.android.twines.ui.fragment.chat

import com.android.twines.data.model.bean.user.BaseUserInfo
import com.android.twines.viewmodel.state.ChatMoreViewModel

class UserInfoStateUpdater(private val fragment: ChatMoreFragment) : Function1<BaseUserInfo, Unit> {
    override fun invoke(userInfo: BaseUserInfo) {
        (fragment.mViewModel as ChatMoreViewModel).muted.set(
            userInfo.isBlackListByYourself
        )
        (fragment.mViewModel as ChatMoreViewModel).pinned.set(userInfo.isNoDisturb)
    }
}
