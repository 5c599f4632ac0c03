/*
 * Request body carrying a mute-all flag, a member status and the group members the setting
 * targets.
 */
package com.android.twines.data.model.bean.group

import com.android.twines.data.model.bean.req.AddGroupManagerReq

data class SetGroupMemberMuteStatesReq(
    val muteAll: Boolean,
    val memberStatus: Int,
    val setGroupMembers: List<AddGroupManagerReq.ManagerBean>
)
