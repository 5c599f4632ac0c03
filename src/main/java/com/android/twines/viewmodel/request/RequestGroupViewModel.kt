/*
 * Wraps the group API calls of ApiServiceHolder for the screens. Each public method builds a
 * request bean from its arguments, runs the service call through the library's request helper and
 * publishes the ResultState to one of the UnPeekLiveData fields that screens observe. The calls do
 * not depend on each other, and the fields are the only state. Several methods share one field, so
 * an observer of that field sees results from each of them. The third argument to request decides
 * whether a loading dialog is shown while the call runs.
 */
package com.android.twines.viewmodel.request

import app.api.ApiServiceHolder
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.data.model.bean.group.SGroupUserInfoBean
import com.android.twines.data.model.bean.req.CreateEmotionalCounselorGroupReq
import com.android.twines.data.model.bean.req.CreateGroupReq
import com.android.twines.data.model.bean.req.DissolveActivityGroupReq
import com.android.twines.data.model.bean.req.ExitGroupReq
import com.android.twines.data.model.bean.req.GroupMemberBatchReq
import com.android.twines.data.model.bean.req.JoinGroupReq
import com.android.twines.data.model.bean.req.UpdateGroupAnnouncementReq
import com.android.twines.data.model.bean.req.UpdateGroupDissolutionReq
import com.android.twines.data.model.bean.req.UpdateGroupNameReq
import com.android.twines.data.model.bean.req.UpdateGroupNoDisturbReq
import com.android.twines.data.model.bean.resp.CreateEmotionalCounselorGroupResp
import com.android.twines.data.model.bean.resp.JoinGroupResp
import com.android.twines.data.model.bean.subscription.CreateGroupResp
import com.android.twines.data.model.bean.subscription.UpdateDescriptionReq
import com.android.twines.data.model.bean.subscription.UpdateTypeReq
import com.im.imsdk.bean.message.SystemMessageBean
import java.io.File
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody

class RequestGroupViewModel : BaseViewModel() {

    /**
     * UnPeekLiveData does not redeliver its last value to observers that subscribe later, so a
     * screen recreated after a call does not see that call's success or error again.
     */
    var createGroupLiveData: UnPeekLiveData<ResultState<CreateGroupResp>> = UnPeekLiveData()
    var createCounselorGroupLiveData = UnPeekLiveData<ResultState<CreateEmotionalCounselorGroupResp>>()
    var joinGroupLiveData = UnPeekLiveData<ResultState<JoinGroupResp>>()
    var groupListLiveData = UnPeekLiveData<ResultState<List<SGroupInfoBean>>>()
    var groupInfosLiveData = UnPeekLiveData<ResultState<List<SGroupInfoBean>>>()
    var groupInfoListLiveData = UnPeekLiveData<ResultState<List<SGroupInfoBean>>>()
    /**
     * Fed by both fetchGroupUsers and fetchGroupUsersForMessage, so its observers cannot tell from
     * the value alone which call produced a member list.
     */
    var groupUsersLiveData = UnPeekLiveData<ResultState<List<SGroupUserInfoBean>>>()
    var avatarLiveData = UnPeekLiveData<ResultState<String>>()
    /**
     * Shared by updateAnnouncement and updateGroupName; a result here does not say which of the
     * two produced it.
     */
    var updateGroupLiveData = UnPeekLiveData<ResultState<Any>>()
    var exitGroupLiveData = UnPeekLiveData<ResultState<Any>>()
    var dissolveGroupLiveData = UnPeekLiveData<ResultState<Any>>()
    var deleteGroupLiveData = UnPeekLiveData<ResultState<Any>>()
    var noDisturbLiveData = UnPeekLiveData<ResultState<Any>>()
    /**
     * Receives results of both updateGroupType and updateDissolutionDate.
     */
    var groupTypeLiveData = UnPeekLiveData<ResultState<Any>>()
    var descriptionLiveData = UnPeekLiveData<ResultState<Any>>()

    fun joinGroup(groupId: String, members: List<CreateGroupReq.MemberBean>) {
        request({
            ApiServiceHolder.getService().joinGroup(JoinGroupReq(groupId, members));
        }, joinGroupLiveData, true, "")
    }

    fun deleteGroup(groupId: String) {
        // Runs without a loading dialog and sends only the group id, through the service method
        // modifyConsultationRecord.
        request({
            ApiServiceHolder.getService().modifyConsultationRecord(groupId);
        }, deleteGroupLiveData, false, "")
    }

    fun updateDescription(groupId: String, description: String) {
        request({
            ApiServiceHolder.getService().updateGroupDescription(groupId, UpdateDescriptionReq(description));
        }, descriptionLiveData, true, "")
    }

    fun updateGroupType(groupId: String, type: Int) {
        request({
            ApiServiceHolder.getService().updateChannelType(groupId, UpdateTypeReq(type));
        }, groupTypeLiveData, true, "")
    }

    fun updateAnnouncement(groupId: String, announcement: String) {
        request({
            ApiServiceHolder.getService().updateGroupAnnouncement(groupId, UpdateGroupAnnouncementReq(announcement));
        }, updateGroupLiveData, true, "")
    }

    fun uploadAvatar(groupId: String, path: String) {
        // The path is not checked here. asRequestBody reads the file only when the body is written
        // during the call, so a missing file shows up inside the request rather than at this line.
        val file = File(path)
        // The image is sent as the multipart form field "GroupAvatar"
        val requestBody = file.asRequestBody("image/*".toMediaType())
        // file.name, the last segment of the path, becomes the filename of the uploaded part.
        val part = MultipartBody.Part.createFormData("GroupAvatar", file.name, requestBody)

        request({
            ApiServiceHolder.getService().updateGroupAvatar(groupId, part);
        }, avatarLiveData, true, "")

    }

    fun updateDissolutionDate(groupId: String, date: String) {
        request({
            ApiServiceHolder.getService().updateGroupDissolution(groupId, UpdateGroupDissolutionReq(date));
        }, groupTypeLiveData, true, "")

    }

    fun updateGroupName(groupId: String, groupName: String) {
        request({
            ApiServiceHolder.getService().updateGroupName(groupId, UpdateGroupNameReq(groupName));
        }, updateGroupLiveData, true, "")
    }

    fun updateNoDisturb(groupId: String, isNoDisturb: Boolean) {
        request({
            ApiServiceHolder.getService().updateGroupNoDisturb(groupId, UpdateGroupNoDisturbReq(isNoDisturb));
        }, noDisturbLiveData, true, "")
    }

    fun createCounselorGroup(member: CreateGroupReq.MemberBean) {
        request({

            // Unlike most calls here, member is also handed to request as an extra argument after
            // the loading message.
            ApiServiceHolder.getService().createEmotionalCounselorGroup(CreateEmotionalCounselorGroupReq(member));
        }, createCounselorGroupLiveData, true, "", member)
    }

    fun createGroup(
        groupType: Int,
        groupName: String,
        members: List<CreateGroupReq.MemberBean>,
    ) {
        request({

            ApiServiceHolder.getService().createGroup(CreateGroupReq(groupType, groupName, members));
        }, createGroupLiveData, true, "")
    }

    fun dissolveGroup(groupId: String, isKeepSession: Boolean = false) {
        request({

            // isKeepSession defaults to false, and groupId is also passed to request as an extra
            // argument.
            ApiServiceHolder.getService().dissolveActivityGroup(DissolveActivityGroupReq(groupId, isKeepSession));
        }, dissolveGroupLiveData, true, "", groupId)
    }

    fun exitGroup(
        groupId: String,
        members: List<CreateGroupReq.MemberBean>,
        isKeepSession: Boolean = false,
    ) {
        request({

            // toMutableList makes a new list, so the request holds its own copy rather than the
            // caller's list.
            ApiServiceHolder.getService().exitGroup(ExitGroupReq(groupId, members.toMutableList(), isKeepSession));
        }, exitGroupLiveData, true, "")
    }

    /**
     * Calls the same endpoint as fetchGroupInfosByIds but posts to groupInfosLiveData, so the two
     * can serve different observers without mixing their results.
     */
    fun fetchGroupInfos(groupIds: List<String>, isShowDialog: Boolean) {
        request({

            ApiServiceHolder.getService().getGroupBatch(GroupMemberBatchReq(groupIds));
        }, groupInfosLiveData, isShowDialog, "")
    }

    /**
     * Same call as fetchGroupInfos, but its result goes to groupInfoListLiveData.
     */
    fun fetchGroupInfosByIds(groupIds: List<String>, isShowDialog: Boolean) {
        request({

            ApiServiceHolder.getService().getGroupBatch(GroupMemberBatchReq(groupIds));
        }, groupInfoListLiveData, isShowDialog, "")
    }

    /**
     * Always runs without a loading dialog.
     */
    fun fetchGroupUsers(groupIds: List<String>) {
        request({

            ApiServiceHolder.getService().getGroupMemberBatch(GroupMemberBatchReq(groupIds));
        }, groupUsersLiveData, false, "")
    }

    /**
     * Same call as fetchGroupUsers, with message handed to request as an extra argument.
     */
    fun fetchGroupUsersForMessage(groupIds: List<String>, message: SystemMessageBean) {
        request({

            ApiServiceHolder.getService().getGroupMemberBatch(GroupMemberBatchReq(groupIds));
        }, groupUsersLiveData, false, "", message)
    }

    /**
     * Takes no group ids; the service returns the list on its own, and isShowDialog lets the
     * caller choose whether to show the loading dialog.
     */
    fun fetchOwnGroups(isShowDialog: Boolean) {
        request({
            ApiServiceHolder.getService().getGroupList();
        }, groupListLiveData, isShowDialog, "")
    }


}
