/*
 * Behaves the same as FriendFragmentCreateGroupResult: each CreateGroupResp goes with the held
 * fragment to FriendFragment.onCreateGroupResult.
 */
package com.android.twines.ui.fragment.friend

import com.android.twines.data.model.bean.subscription.CreateGroupResp

internal class FriendFragmentCreateGroupResultAgain(
    private val friendFragment: FriendFragment,
) : (CreateGroupResp) -> Unit {
    override fun invoke(resp: CreateGroupResp) =
        FriendFragment.onCreateGroupResult(friendFragment, resp)
}
