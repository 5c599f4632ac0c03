/*
 * Sends schedule accept or refuse decisions and privacy-photo apply decisions to the service. Each
 * call goes through the request helper, which posts loading, success or error states into the
 * matching UnPeekLiveData.
 */
package com.android.twines.viewmodel.request

import app.api.ApiServiceHolder
import com.android.twines.data.model.bean.req.AgreePrivacyPhotoApplyReq
import com.android.twines.data.model.bean.req.HandlerScheduleReq
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestScheduleViewModel : BaseViewModel() {

    var scheduleResult = UnPeekLiveData<ResultState<Any>>()
    var scheduleHandleResult = UnPeekLiveData<ResultState<Any>>()
    var privacyPhotoResult = UnPeekLiveData<ResultState<Any>>()

    /**
     * showLoading defaults to true. Passing false sends the same accept call without the loading
     * dialog.
     */
    fun requestSchedule(scheduleId: Int, showLoading: Boolean = true) {
        request(
            { ApiServiceHolder.getService().acceptSchedule(HandlerScheduleReq(scheduleId)) },
            scheduleResult,
            showLoading,
            ""
        )
    }

    /**
     * id, status and remark are sent unchanged in one AgreePrivacyPhotoApplyReq, and the loading
     * dialog is always shown.
     */
    fun agreePrivacyPhotoApply(id: Int, status: Int, remark: String) {
        request(
            {
                ApiServiceHolder.getService()
                    .agreePrivacyPhotoApply(AgreePrivacyPhotoApplyReq(id, status, remark))
            },
            privacyPhotoResult,
            true,
            ""
        )
    }

    /**
     * This method refuses the schedule. It builds the same HandlerScheduleReq as requestSchedule
     * but sends it to refuseSchedule, and posts the result to scheduleHandleResult.
     */
    fun requestScheduleHandle(scheduleId: Int, showLoading: Boolean = true) {
        request(
            {
                ApiServiceHolder.getService()
                    .refuseSchedule(HandlerScheduleReq(scheduleId))
            },
            scheduleHandleResult,
            showLoading,
            ""
        )
    }
}
