package com.android.twines.ui.fragment.friend

import app.dialog2.showError
import com.android.twines.data.model.enums.FriendFragmentType
import me.hgj.jetpackmvvm.network.AppException

class FriendFragmentOnManageError(private val friendFragment: FriendFragment): (p1: AppException, p2: Any?)  -> Unit  {


    override fun invoke(p1: AppException,p2: Any?) {
        showError(friendFragment,p1)
        if (FriendFragment.getFragmentType(friendFragment)  != FriendFragmentType.FRIEND_LIST.type && FriendFragment.getFragmentType(
                friendFragment
            ) == FriendFragmentType.MANAGE.type) {
            // A failed request still counts as handled; close once all selected contacts are done
            FriendFragment.setSelectedCount(friendFragment,FriendFragment.getSelectedCount(friendFragment)+1)
            // Closes only when the count equals the adapter's item count exactly, and a null
            // adapter throws here.
            if (FriendFragment.getSelectedCount(friendFragment)  == FriendFragment.getSelectContactsAdapter(
                    friendFragment
                )!!.getData().size) {
                friendFragment.dismissLoading()
                friendFragment.finishActivity()
            }
        }
    }
}
