package com.android.twines.ui.fragment.friend

import ext.showError
import me.hgj.jetpackmvvm.network.AppException

/**
 * Forwards every AppException as received to the fragment's showError.
 */
internal class FriendFragmentShowError(
    private val friendFragment: FriendFragment,
) : (AppException) -> Unit {
    override fun invoke(error: AppException) = friendFragment.showError(error)
}
