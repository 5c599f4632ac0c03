/*
 * Callback that hands each AppException it receives to the showError extension of the
 * FriendFragment it holds.
 */
package com.android.twines.ui.fragment.friend

import app.dialog2.showError
import me.hgj.jetpackmvvm.network.AppException

internal class FriendFragmentCreateGroupError(
    private val friendFragment: FriendFragment,
) : (AppException) -> Unit {
    override fun invoke(error: AppException) =
        friendFragment.showError(error)
}
