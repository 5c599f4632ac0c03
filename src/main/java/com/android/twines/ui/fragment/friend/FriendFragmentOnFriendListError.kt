/*
 * Handles a failed friend list request by showing the error and switching to the error page, but
 * only when no friends are cached in memory.
 */
package com.android.twines.ui.fragment.friend

import android.view.View
import app.dialog2.showError
import com.android.twines.app.AppStore
import me.hgj.jetpackmvvm.network.AppException

class FriendFragmentOnFriendListError(private val friendFragment: FriendFragment): (AppException) -> Unit {

    override fun invoke(error: AppException) {
        // Only show the error page when nothing is cached yet
        if (AppStore.getInstance().friendMap.size == 0) {
            friendFragment.mDatabind.rlIndexBar.visibility =
                View.GONE
            // When friends are cached, the list stays visible and this error is not shown at all.
            friendFragment.showError(error);
            friendFragment.mDatabind.errorLayout.llError.visibility =
                View.VISIBLE
            friendFragment.mDatabind.emptyLayout.llEmpty.visibility =
                View.GONE
        }
    }
}
