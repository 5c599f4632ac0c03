/*
 * Requests info for a batch of group ids in one API call and posts the loading, success or error
 * state into groupsLiveData for the UI to observe.
 */
package com.android.twines.viewmodel.request

import app.api.ApiServiceHolder
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.data.model.bean.req.GroupMemberBatchReq
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestNotificationGroupViewModel : BaseViewModel() {

    var groupsLiveData: UnPeekLiveData<ResultState<List<SGroupInfoBean>>> = UnPeekLiveData()

    fun loadGroupInfo(groupIds: List<String>, isShowDialog: Boolean) {
        // isShowDialog goes straight through to request, so each caller decides whether a loading
        // dialog appears for this batch.
        request(
            { ApiServiceHolder.getService().getGroupBatch(GroupMemberBatchReq(groupIds)) },
            groupsLiveData,
            isShowDialog,
            ""
        )
    }
}
