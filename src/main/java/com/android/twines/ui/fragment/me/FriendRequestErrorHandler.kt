/*
 * Reports a failed friend request by showing the error on the homepage fragment; loading is left
 * as is.
 */
package com.android.twines.ui.fragment.me

import app.dialog2.showError
import me.hgj.jetpackmvvm.network.AppException

class FriendRequestErrorHandler(private val fragment: PersonalHomepageFragment) : (AppException) -> Unit {
    override fun invoke(it: AppException) = fragment.showError(it)
}
