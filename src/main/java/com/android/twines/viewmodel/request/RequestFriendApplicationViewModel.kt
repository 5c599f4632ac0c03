/*
 * Loads friend requests, group join applications, group members and the remaining friend request
 * count, and accepts or rejects friend and group join requests through the API service. Each
 * method wraps one service call in the shared request helper, which reports the outcome as a
 * ResultState on one of the LiveData fields the screen observes. Because every field serves one
 * kind of call, observers tell operations apart by which field changes. Calls about a single list
 * item also hand the helper an index, position or InviteInfo.
 */
package com.android.twines.viewmodel.request

import app.api.service as apiService
import app.invite.InviteGroupMemberAgreeBean as InviteGroupMemberAgree
import app.invite.InviteGroupMemberBean as InviteGroupMemberList
import app.invite.InviteInfoBean as InviteInfo
import app.invite.Member
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.bean.friend.FriendRequestBean
import com.android.twines.data.model.bean.friend.RemainFriendRequestResp
import com.android.twines.data.model.bean.req.AgreeFriendReq
import com.android.twines.data.model.bean.req.AgreeInviteGroupMemberReq
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestFriendApplicationViewModel : BaseViewModel() {

    //好友申请列表
    var friendRequests = UnPeekLiveData<ResultState<List<FriendRequestBean>>>()
    //拒绝好友申请结果
    var operationResult = UnPeekLiveData<ResultState<Any>>()
    //同意好友申请后的好友信息
    var friendInfo = UnPeekLiveData<ResultState<FriendInfoBean>>()

    //添加群申请列表
    var addGroupApplications = UnPeekLiveData<ResultState<InviteGroupMemberList>>()
    //邀请加入群申请结果
    var joinGroupMemberRequestAgreeResult = UnPeekLiveData<ResultState<InviteGroupMemberAgree>>()
    //拒绝入群申请
    var joinGroupRequestRejectResult = UnPeekLiveData<ResultState<Any>>()
    //群成员
    var groupMemberResult = UnPeekLiveData<ResultState<List<Member>>>()
    //剩余好友申请数量
    var agreeFriendRequestCount = UnPeekLiveData<ResultState<RemainFriendRequestResp>>()

    /**
     * 同意好友申请
     */
    fun agreeFriendRequest(friendRequestId: Long, userId:Long, index: Int = 0, isShowDialog: Boolean = true) {
        // Accepting delivers a FriendInfoBean to friendInfo rather than a bare status; index
        // defaults to 0 and goes to request unchanged as its last argument.
        request({
            apiService.agreeFriend(AgreeFriendReq(friendRequestId,userId))
        }, friendInfo, isShowDialog, "", index)
    }

    /**
     * 同意
     */
    fun agreeJoinGroupMemberRequest(groupNo: String, position: Int) {
        // Agreeing to and rejecting a group join both send an AgreeInviteGroupMemberReq holding
        // only groupNo, with no dialog; they differ only in endpoint and result field.
        request({
            apiService.agreeJoinGroupMember(AgreeInviteGroupMemberReq(groupNo))
        }, joinGroupMemberRequestAgreeResult, false, "", position)
    }

    /**
     * 拒绝好友申请
     */
    fun removeFriendRequest(friendRequestId: Long, requestAttachedParameters: Int, isShowDialog: Boolean = true) {
        // Rejecting a friend request sends only its id, without the userId that accepting needs.
        request({
            apiService.deleteFriendRequest(friendRequestId)
        }, operationResult, isShowDialog, "", requestAttachedParameters)
    }

    /**
     * 拒绝入群
     */
    fun rejectJoinGroupRequest(groupNo: String, position: Int) {
        request({
            apiService.deleteJoinGroupMember(AgreeInviteGroupMemberReq(groupNo))
        }, joinGroupRequestRejectResult, false, "", position)
    }

    /** 好友申请列表
     */
    fun fetchFriendRequests(isShowDialog: Boolean = true) {
        // Unlike the group application list, this asks for no page or limit.
        request({
            apiService.getFriendRequests()
        }, friendRequests, isShowDialog, "")
    }

    /** 添加群申请列表
     */
    fun fetchGroupAddApplications(page: Int,limit: Int) {
        request({
            // Page and limit pass through as given, while the third argument is always false here.
            apiService.getJoinGroupList(page,limit,false)
        }, addGroupApplications, false, "")
    }

    /**
     * 群成员
     */
    fun getMemberList(groupNo: String,bean: InviteInfo) {
        // This is the only call with the dialog fixed on, and it forwards the whole InviteInfo
        // instead of an index.
        request({
            apiService.getJoinGroupMembersDetail(groupNo)
        }, groupMemberResult, true, "", bean)
    }

    /**
     * 获取好友申请数量
     */
    fun getFriendRequestCount() {
        request({
        apiService.getRemainFriendRequest()
        }, agreeFriendRequestCount, false, "")
    }
}
