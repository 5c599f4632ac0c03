/*
 * Issues friend-related calls through the service from ApiServiceHolder and publishes each outcome
 * as a ResultState on an UnPeekLiveData that the UI observes. Each method wraps one service call
 * in the base request helper. It passes the target LiveData, whether to show a loading dialog, and
 * an empty string. The three lookup methods share lookupResult, so its observers receive the
 * results of all of them.
 */
package com.android.twines.viewmodel.request

import app.api.ApiServiceHolder
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.bean.req.AddFriendReq
import com.android.twines.data.model.bean.req.ModifyfirendaliasReq
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState
import org.json.JSONObject

/**
 * 功能: 加好友
 *
 */
class RequestAddFriendViewModel : BaseViewModel() {
    //查找好友信息
    var lookupResult = UnPeekLiveData<ResultState<FriendInfoBean>>()

    //添加好友
    var addResult = UnPeekLiveData<ResultState<FriendInfoBean>>()

    //申请好友
    var sendMessageResult = UnPeekLiveData<ResultState<FriendInfoBean>>()
    /**
     * Receives sendFriendRequest results when isNeedSendMessage is false.
     */
    var noMessageResult = UnPeekLiveData<ResultState<FriendInfoBean>>()

    //修改备注
    var aliasResult = UnPeekLiveData<ResultState<Any>>()

    fun addFriend(userId: Long, remark: String, addSource: Int, isShowDialog: Boolean = true) {
        request({
            ApiServiceHolder.getService()
                .addFriend(AddFriendReq(userId, remark, addSource))
        }, addResult, isShowDialog, "")
    }

    /**
     * Only fetches the user's detail. isNeedSendMessage just picks the LiveData: true goes to
     * sendMessageResult and false to noMessageResult, so observers can branch on which one fires.
     * json is passed through as an extra request argument.
     */
    fun sendFriendRequest(
        userId: Long,
        isNeedSendMessage: Boolean,
        isShowDialog: Boolean = true,
        json: JSONObject? = null
    ) {
        request({
            ApiServiceHolder.getService().getUserDetail(userId)
        }, if (isNeedSendMessage) sendMessageResult else noMessageResult, isShowDialog, "", json)
    }

    fun modifyAlias(userId: String, alias: String, isShowDialog: Boolean = true) {
        request({
            ApiServiceHolder.getService().modifyFriendAlias(ModifyfirendaliasReq(userId, alias))
        }, aliasResult, isShowDialog, "")
    }

    fun lookupByImId(imUserId: String, isShowDialog: Boolean = true) {
        // Unlike the other lookups, imUserId is also passed as a trailing request argument.
        request({
            ApiServiceHolder.getService().searchUserByImUserId(imUserId)
        }, lookupResult, isShowDialog, "", imUserId)

    }

    fun lookupByUid(uid: String, isShowDialog: Boolean = true) {
        request({
            ApiServiceHolder.getService().searchUserByUid(uid)
        }, lookupResult, isShowDialog, "")

    }

    fun lookupByUserId(userId: Long, isShowDialog: Boolean = true) {
        request({
            ApiServiceHolder.getService().getUserDetail(userId)
        }, lookupResult, isShowDialog, "")

    }
}
