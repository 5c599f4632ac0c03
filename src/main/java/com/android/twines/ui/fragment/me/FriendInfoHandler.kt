/*
 * On receiving a friend's info, stores it in the local friend manager and in two in-memory maps,
 * then looks up the single chat for the fragment's IM user.
 */
package com.android.twines.ui.fragment.me

import com.android.twines.app.AppStore
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils
import app.dao.FriendInfoManager

class FriendInfoHandler(private val fragment: PersonalHomepageFragment) : (FriendInfoBean) -> Unit {
    override fun invoke(it: FriendInfoBean) {
        FriendInfoManager.getInstance().insert(it)
        AppStore.getInstance().friendsByUserId[it.userId] = it
        AppStore.getInstance().friendMap[it.imUserId] = it
        // The callback hides loading and opens the chat if a conversation comes back.
        ContactUtils.getSingleChat(fragment.imUserId, SingleChatCallback(fragment))
    }
}
