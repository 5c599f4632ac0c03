/*
 * Callback that shows an AppException through the fragment's showError and passes a flag that is
 * true only when the fragment type is JOIN_SUBSCRIPTION.
 */
package com.android.twines.ui.fragment.friend

import com.android.twines.data.model.enums.FriendFragmentType
import app.dialog2.showError
import me.hgj.jetpackmvvm.network.AppException

internal class FriendFragmentJoinError(
    private val friendFragment: FriendFragment,
) : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        val e = error
        val f = friendFragment
        f.showError(e, f.fragmentType == FriendFragmentType.JOIN_SUBSCRIPTION.type)
    }
}
