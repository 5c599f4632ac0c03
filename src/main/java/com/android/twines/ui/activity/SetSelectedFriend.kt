/*
 * Stores the given friend in the app view model's friendInfo LiveData through setValue, which
 * requires the main thread.
 */
package com.android.twines.ui.activity

import com.android.twines.app.AppStore
import com.android.twines.data.model.bean.friend.FriendInfoBean

class SetSelectedFriend : Function1<FriendInfoBean, Unit> {
    override operator fun invoke(it: FriendInfoBean) {

        AppStore.getAppViewModel().friendInfo.setValue(it)

    }
}
