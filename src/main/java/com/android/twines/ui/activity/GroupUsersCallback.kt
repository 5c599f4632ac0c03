/*
 * Receives a fetched member list plus an attached value. When that value is a SystemMessageBean,
 * it first stores the members under the message's group id, then passes the message to
 * MainActivity.onGroupCallInvite with the host activity. For any other value it does nothing.
 */
package com.android.twines.ui.activity

import app.dao.GroupUserManager
import com.android.twines.data.model.bean.group.SGroupUserInfoBean
import com.im.imsdk.bean.message.SystemMessageBean

/**
 * Members of a group whose call invite came from a sender not yet stored locally: they are stored, then the
 * invite rings as for a known sender. The attached value is the invite message.
 */
class GroupUsersCallback(private val mainActivity: MainActivity) : (List<SGroupUserInfoBean>, Any?) -> Unit {
    override fun invoke(users: List<SGroupUserInfoBean>, message: Any?) {
        if (message !is SystemMessageBean) return
        GroupUserManager.getInstance().insertAll(message.groupId, false, users)
        MainActivity.onGroupCallInvite(true, mainActivity, message)
    }
}
