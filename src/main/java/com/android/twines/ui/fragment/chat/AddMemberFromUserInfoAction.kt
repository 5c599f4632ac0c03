/*
 * Builds a one-entry member list from a UserInfo's userId and imUserId and sends it to
 * groupViewModel.exitGroup for the fragment's group. The call's remaining parameters keep their
 * defaults, and pos is unused.
 */
package com.android.twines.ui.fragment.chat

import com.android.twines.data.model.bean.UserInfo
import com.android.twines.data.model.bean.req.CreateGroupReq

internal class AddMemberFromUserInfoAction(
    private val user: UserInfo,
    private val fragment: GroupChatMoreFragment,
) : (Int) -> Unit {
    override fun invoke(pos: Int) {
        val users = ArrayList<CreateGroupReq.MemberBean>()
        users.add(CreateGroupReq.MemberBean(user.userId, user.imUserId))
        fragment.groupViewModel.exitGroup(fragment.groupId, users)
    }
}
