/*
 * Join-group success callback that deliberately ignores the JoinGroupResp.
 */
package com.android.twines.ui.fragment.chat

import com.android.twines.data.model.bean.resp.JoinGroupResp

object GroupChatJoinNoOp : (JoinGroupResp) -> Unit {
    override fun invoke(it: JoinGroupResp) {
    }
}
