/*
 * Request body holding one flag for whether a group allows members to join automatically.
 */
package com.android.twines.data.model.bean.group

data class UpdateGroupAllowAutoJoinReq(
    val allowAutoJoin : Boolean
)
