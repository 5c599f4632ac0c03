/*
 * Callback that hands each AppException to the showError extension of its FriendFragment, with no
 * extra arguments.
 */
package com.android.twines.ui.fragment.friend

import app.dialog2.showError
import me.hgj.jetpackmvvm.network.AppException

internal class FriendFragmentShowError(
    private val friendFragment: FriendFragment,
) : (AppException) -> Unit {
    override fun invoke(error: AppException) = friendFragment.showError(error)
}
