/*
 * Syncs the stored members of the fragment's group with a freshly loaded list, then refreshes the
 * member views.
 */
package com.android.twines.ui.fragment.chat

import com.android.twines.data.model.bean.group.SGroupUserInfoBean
import app.dao.GroupUserManager

internal class GroupMembersUpdateAction(
    private val fragment: GroupChatMoreFragment,
) : (List<SGroupUserInfoBean>) -> Unit {
    override fun invoke(list: List<SGroupUserInfoBean>) {
        val listLocal = GroupUserManager.getInstance().findByGroupId(fragment.groupId)
        // These are members stored locally but missing from the new list, as judged by the bean's
        // equals: local {A, B, C} and new {A, B} give {C}. The set is read before the writes below
        // change the table.
        val set = listLocal.toSet() subtract list.toSet()
        GroupUserManager.getInstance().insertAll(fragment.groupId, false, list)
        // The fresh list is stored with the flag false and the leftover members with true.
        GroupUserManager.getInstance().insertAll(fragment.groupId, true, ArrayList(set))
        fragment.updateMembers(list)
    }
}
