/*
 * Takes the first group record from a loaded list, keeps it on the fragment, saves it and rebinds
 * the views. An empty list changes nothing.
 */
package com.android.twines.ui.fragment.chat

import com.android.twines.data.model.bean.group.SGroupInfoBean
import app.dao.GroupInfoManager

internal class GroupInfoLoadAction(
    private val fragment: GroupChatMoreFragment,
) : (List<SGroupInfoBean>) -> Unit {
    override fun invoke(it: List<SGroupInfoBean>) {
        if (it.size > 0) {
            // groupInfo is set before bindGroupInfoViews so the binder reads the new record;
            // entries after the first are ignored.
            fragment.groupInfo = it[0]
            GroupInfoManager.getInstance().insertGroup(it[0])
            fragment.bindGroupInfoViews()
        }
    }
}
