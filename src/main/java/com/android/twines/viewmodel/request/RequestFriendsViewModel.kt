/*
 * Wraps friend-related server calls in view-model methods that each hand a service lambda to the
 * request helper. The helper publishes the call's ResultState into one of five LiveData fields
 * that the UI observes. The calls don't depend on each other and need no set order. Repeated calls
 * of one method reuse the same field, so observers see only the latest result. Create and delete
 * let the caller choose whether to show the loading dialog, update always shows it, and list loads
 * never do.
 */
package com.android.twines.viewmodel.request

import app.api.ApiServiceHolder
import com.android.twines.data.model.bean.friend.BlacklistBean
import com.android.twines.data.model.bean.friend.CreatePrivateChatReq
import com.android.twines.data.model.bean.friend.FriendInfoBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestFriendsViewModel: BaseViewModel() {

    var friendsLiveData: UnPeekLiveData<ResultState<List<FriendInfoBean>>> =
        UnPeekLiveData<ResultState<List<FriendInfoBean>>>()

    var blacklistLiveData: UnPeekLiveData<ResultState<List<BlacklistBean>>> =
        UnPeekLiveData<ResultState<List<BlacklistBean>>>()

    var updateResultLiveData: UnPeekLiveData<ResultState<Any>> =
        UnPeekLiveData<ResultState<Any>>()

    var deleteResultLiveData: UnPeekLiveData<ResultState<Any>> =
        UnPeekLiveData<ResultState<Any>>()

    var friendInfoLiveData: UnPeekLiveData<ResultState<FriendInfoBean>> =
        UnPeekLiveData<ResultState<FriendInfoBean>>()

    /**
     * Posts the server's FriendInfoBean to friendInfoLiveData; userId and source go unchanged into
     * CreatePrivateChatReq.
     */
    fun createPrivateChat(
        userId: Long,
        source: Int,
        showLoading:Boolean = true
    ) {
        request(
            { ApiServiceHolder.service.createChatBefore(CreatePrivateChatReq(userId,source)) },
            friendInfoLiveData,
            showLoading,
            ""
        )
    }

    /**
     * The outcome lands in updateResultLiveData with the loading dialog always on.
     */
    fun updateFriendIndex(
        userId: Long,
        index: Int
    ) {

        // the index is handed through as the request's extra value
        request(
            { ApiServiceHolder.service.deleteBlacklist(userId) },
            updateResultLiveData,
            true,
            "",
            index
        )
    }

    /**
     * Only userId and isKeepSession reach the server; friendInfoBean is passed to request as its
     * extra value, beside the deleteResultLiveData target.
     */
    fun deleteFriend(
        userId: Long,
        isKeepSession:Boolean = false,
        isShowDialog:Boolean = true,
        friendInfoBean:FriendInfoBean? = null
    ) {
        request(
            { ApiServiceHolder.service.deleteFriend(userId,isKeepSession) },
            deleteResultLiveData,
            isShowDialog,
            "",
            friendInfoBean
        )
    }

    fun loadBlacklist() {
        request(
            { ApiServiceHolder.service.getBlacklist() },
            blacklistLiveData,
            false,
            ""
        )
    }

    /**
     * lastTimeStamp is forwarded unchanged to getFriendsSince.
     */
    fun loadFriends(lastTimeStamp: Long) {
        request(
            { ApiServiceHolder.service.getFriendsSince(lastTimeStamp) },
            friendsLiveData,
            false,
            ""
        )
    }
}
