/*
 * Handles a failed manage request. It shows the error and, in the manage screen, counts the
 * request toward the selected contacts so the screen can still close.
 */
package com.android.twines.ui.fragment.friend

import app.dialog2.showError
import com.android.twines.data.model.enums.FriendFragmentType
import me.hgj.jetpackmvvm.network.AppException

class FriendFragmentOnManageError(private val friendFragment: FriendFragment): (AppException, Any?) -> Unit  {


    override fun invoke(error: AppException,attachedParameter: Any?) {
        friendFragment.showError(error)
        if (friendFragment.fragmentType  != FriendFragmentType.FRIEND_LIST.type && friendFragment.fragmentType == FriendFragmentType.MANAGE.type) {
            // A failed request still counts as handled; close once all selected contacts are done
            friendFragment.selectedCount = (friendFragment.selectedCount+1)
            // The screen closes only on an exact match with the adapter size. With 3 selected
            // contacts, the third finished request dismisses loading and finishes the activity.
            if (friendFragment.selectedCount  == friendFragment.selectContactsAdapter.data.size) {
                friendFragment.dismissLoading()
                friendFragment.finishActivity()
            }
        }
    }
}
