/*
 * Shows any request error through the fragment's showError, with no other change of state.
 */
package com.android.twines.ui.fragment.friend

import app.dialog2.showError
import me.hgj.jetpackmvvm.network.AppException

class FriendFragmentOnRequestError(private val friendFragment: FriendFragment): (AppException) -> Unit {


    override fun invoke(error: AppException) {
        friendFragment.showError(error);
    }
}
