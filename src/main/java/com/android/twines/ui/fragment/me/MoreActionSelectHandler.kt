/*
 * Acts on the index picked from the profile's more-actions menu: 0 opens ReportFragment in a
 * container with the userId, and 1 toggles blocking.
 */
package com.android.twines.ui.fragment.me

import app.dialog2.openContainer
import android.os.Bundle
import com.android.twines.ui.fragment.friend.ReportFragment

internal class MoreActionSelectHandler(
    private val fragment: PersonalHomepageFragment
) : (Int) -> Unit {
    // 0: report the user, 1: block or unblock the user
    override fun invoke(it: Int) {
        // An index other than 0 or 1 matches no branch and does nothing.
        when (it) {
            0 -> {
                val bundle = Bundle().apply {
                    putLong("userId", fragment.userId)
                }
                fragment.openContainer(ReportFragment::class.java.canonicalName, bundle)
            }
            1 -> {
                // A user who is already blocked is unblocked by calling updateFriendIndex with 0
                // rather than a separate unblock call.
                if (fragment.isBlocked) {
                    fragment.friendsViewModel.updateFriendIndex(fragment.userId, 0)
                } else {
                    fragment.personalHomepageViewModel.blockUser(fragment.userId)
                }
            }
        }
    }
}
