/*
 * Wraps a fixed user id and IM user id in a one-entry member list and passes it, with the
 * fragment's groupId and false, to groupViewModel.exitGroup; the position argument is ignored.
 */
package com.android.twines.ui.fragment.chat

import com.android.twines.data.model.bean.req.CreateGroupReq

internal class AddMemberByIdAction(
    private val userId: Long,
    private val imUserId: String,
    private val fragment: GroupChatMoreFragment,
) : (Int) -> Unit {
    override fun invoke(pos: Int) {
        val users = ArrayList<CreateGroupReq.MemberBean>()
        users.add(CreateGroupReq.MemberBean(userId, imUserId))
        fragment.groupViewModel.exitGroup(fragment.groupId, users, false)
    }
}
