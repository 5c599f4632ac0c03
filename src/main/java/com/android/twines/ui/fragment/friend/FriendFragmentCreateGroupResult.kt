/*
 * Callback that passes each CreateGroupResp it receives, with its FriendFragment, to
 * FriendFragment.onCreateGroupResult.
 */
package com.android.twines.ui.fragment.friend

import com.android.twines.data.model.bean.subscription.CreateGroupResp

internal class FriendFragmentCreateGroupResult(
    private val friendFragment: FriendFragment,
) : (CreateGroupResp) -> Unit {
    override fun invoke(resp: CreateGroupResp) =
        FriendFragment.onCreateGroupResult(friendFragment, resp)
}
