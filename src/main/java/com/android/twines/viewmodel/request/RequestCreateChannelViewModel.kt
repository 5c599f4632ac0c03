/*
 * Drives group and channel operations from the UI. Each public method builds a request body,
 * passes a lambda that calls ApiServiceHolder.service to the library's request helper, and names
 * the LiveData field that receives the ResultState. Those fields are the only state, so observers
 * subscribe to them and the methods can be called in any order. Several methods feed the same
 * field, so an observer of groupUpdateResult or groupUserList sees results from either method that
 * writes to it. The avatar methods send files as multipart parts, and the rest send request beans.
 */
package com.android.twines.viewmodel.request

import android.text.TextUtils
import app.api.ApiServiceHolder
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.data.model.bean.group.SGroupUserInfoBean
import com.android.twines.data.model.bean.req.CreateGroupReq
import com.android.twines.data.model.bean.req.ExitGroupReq
import com.android.twines.data.model.bean.req.GroupMemberBatchReq
import com.android.twines.data.model.bean.req.JoinGroupReq
import com.android.twines.data.model.bean.req.UpdateGroupAnnouncementReq
import com.android.twines.data.model.bean.req.UpdateGroupDissolutionReq
import com.android.twines.data.model.bean.req.UpdateGroupNameReq
import com.android.twines.data.model.bean.req.UpdateGroupNoDisturbReq
import com.android.twines.data.model.bean.resp.CreateChannelResp
import com.android.twines.data.model.bean.resp.JoinGroupResp
import com.im.imsdk.bean.message.SystemMessageBean
import java.io.File
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody

class RequestCreateChannelViewModel : BaseViewModel(){
    /**
     * Each field is a var holding a result stream, so replacing an instance after observers attach
     * would leave those observers watching the old one.
     */
    var createChannelResult = UnPeekLiveData<ResultState<CreateChannelResp?>>()
    var joinGroupResult = UnPeekLiveData<ResultState<JoinGroupResp?>>()
    var groupList = UnPeekLiveData<ResultState<List<SGroupInfoBean>>>()
    var groupInfoByIds = UnPeekLiveData<ResultState<List<SGroupInfoBean>>>()
    var groupUserList = UnPeekLiveData<ResultState<List<SGroupUserInfoBean>>>()
    var avatarUpdateResult = UnPeekLiveData<ResultState<String?>>()
    /**
     * This field is shared by updateGroupAnnouncement and updateGroupName, and it is typed Any?
     * because their responses are not read here.
     */
    var groupUpdateResult = UnPeekLiveData<ResultState<Any?>>()
    var batchMemberResult = UnPeekLiveData<ResultState<Any?>>()
    var noDisturbResult = UnPeekLiveData<ResultState<Any?>>()
    var dissolutionResult = UnPeekLiveData<ResultState<Any?>>()

    fun updateGroupAnnouncement(groupId: String, announcement: String) {
        // The third argument is the flag that queryGroupsByIds exposes as isShowDialog. It is true
        // for every edit in this class and false only in the two member fetches.
        request({ApiServiceHolder.service.updateGroupAnnouncement(
            groupId,
            UpdateGroupAnnouncementReq(announcement)
        )}, groupUpdateResult, true, "")
    }

    fun uploadGroupAvatar(groupId: String, path: String) {
        // The file is not read here, because asRequestBody streams it when the request is written.
        // A path that no longer exists therefore surfaces during the call, not at this line.
        val fileUser = File(path)
        val reqFileUser = fileUser.asRequestBody("image/*".toMediaType())
        // The form field is GroupAvatar and the part's file name is the last path segment, so
        // /cache/a.jpg is sent as a.jpg.
        val groupHeadIcon = MultipartBody.Part.createFormData("GroupAvatar", fileUser.name, reqFileUser)
        request({ApiServiceHolder.service.updateGroupAvatar(groupId, groupHeadIcon)}, avatarUpdateResult, true, "")

    }

    /**
     * date is forwarded as given inside UpdateGroupDissolutionReq, and no format is checked here.
     */
    fun updateGroupDissolution(groupId: String, date: String) {
        request({ApiServiceHolder.service.updateGroupDissolution(
            groupId,
            UpdateGroupDissolutionReq(date)
        )}, dissolutionResult, true, "")
    }

    fun updateGroupName(groupId: String, groupName: String) {
        request({ApiServiceHolder.service.updateGroupName(
            groupId,
            UpdateGroupNameReq(groupName)
        )}, groupUpdateResult, true, "")
    }

    fun updateGroupNoDisturb(groupId: String, isNoDisturb: Boolean) {
        request({ApiServiceHolder.service.updateGroupNoDisturb(
            groupId,
            UpdateGroupNoDisturbReq(isNoDisturb)
        )}, noDisturbResult, true, "")
    }

    fun createChannel(
        channelType: String,
        groupName: String,
        description: String,
        avatarPath: String?
    ) {
        // The avatar part is only sent when a path was given
        var groupHeadIcon: MultipartBody.Part? = null
        // TextUtils.isEmpty is true for both null and an empty string, so past this check
        // avatarPath is non-null and the !! cannot throw. Otherwise groupHeadIcon stays null and
        // createChannel receives null.
        if (!TextUtils.isEmpty(avatarPath)) {
            val fileUser = File(avatarPath!!)
            val reqFileUser = fileUser.asRequestBody("image/*".toMediaType())
            groupHeadIcon = MultipartBody.Part.createFormData("GroupAvatar", fileUser.name, reqFileUser)
        }
        // LinkedHashMap keeps the three text parts in insertion order.
        val param: MutableMap<String, RequestBody> = LinkedHashMap()
        param["channelType"] = channelType.toRequestBody("text/plain;charset=UTF-8".toMediaType())
        param["groupName"] = groupName.toRequestBody("text/plain;charset=UTF-8".toMediaType())
        // The description argument is sent under the key announcement.
        param["announcement"] = description.toRequestBody("text/plain;charset=UTF-8".toMediaType())

        request({ApiServiceHolder.service.createChannel(groupHeadIcon, param)}, createChannelResult, true, "")
    }

    fun removeGroupMembers(groupId: String, members: List<CreateGroupReq.MemberBean>, isKeepSession: Boolean = false) {
        // The server call is exitGroup even though this removes the given members. toMutableList
        // copies members into a new list for ExitGroupReq, and isKeepSession defaults to false.
        request({ApiServiceHolder.service.exitGroup(ExitGroupReq(groupId, members.toMutableList(), isKeepSession))}, batchMemberResult, true, "")
    }

    fun queryGroupsByIds(groupIds: List<String>, isShowDialog: Boolean) {
        request({ApiServiceHolder.service.getGroupBatch(GroupMemberBatchReq(groupIds))}, groupInfoByIds, isShowDialog, "")
    }

    fun fetchGroupUsers(groupIds: List<String>) {
        // This shares groupUserList with fetchGroupUsersBySystemMessage and never shows the
        // dialog.
        request({ApiServiceHolder.service.getGroupMemberBatch(GroupMemberBatchReq(groupIds))}, groupUserList,false, "")

    }
    fun fetchGroupUsersBySystemMessage(groupIds: List<String>,message: SystemMessageBean) {
        // This makes the same call as fetchGroupUsers but also passes message to request as a
        // fifth argument, and its results land in the same groupUserList.
        request({ApiServiceHolder.service.getGroupMemberBatch(GroupMemberBatchReq(groupIds))}, groupUserList,false, "",message)
    }
    fun queryAllGroups(isShowDialog: Boolean){
        request({ApiServiceHolder.service.getGroupList()}, groupList, isShowDialog, "")
    }

    fun joinGroup(groupId: String, members: List<CreateGroupReq.MemberBean>){
        // members is passed as given, unlike removeGroupMembers, which copies it.
        request({ApiServiceHolder.service.joinGroup(JoinGroupReq(groupId, members))}, joinGroupResult, true, "")
    }

}
