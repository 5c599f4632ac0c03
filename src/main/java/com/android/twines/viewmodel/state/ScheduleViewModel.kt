/*
 * Runs the schedule network calls: list a date range, load one schedule, edit, create and fetch a
 * date count. Each method builds its arguments or a request object and hands the API service call
 * to the request helper. The helper puts the outcome in the result field for that operation. The
 * methods share no state besides these fields, so they can be called in any order.
 */
package com.android.twines.viewmodel.state

import app.api.ApiServiceHolder
import com.android.twines.data.model.bean.CreateScheduleReq
import com.android.twines.data.model.bean.DateCount
import com.android.twines.data.model.bean.EditScheduleReq
import com.android.twines.data.model.bean.ScheduleBean
import com.android.twines.data.model.bean.ScheduleDetail
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class ScheduleViewModel : BaseViewModel() {

    /**
     * Each operation writes only to its own field, so a view observes the field for the call it
     * started. Edit and create results carry no typed payload.
     */
    var scheduleListResult = UnPeekLiveData<ResultState<List<ScheduleBean>>>()
    var detailResult = UnPeekLiveData<ResultState<ScheduleDetail>>()
    var editResult = UnPeekLiveData<ResultState<Any?>>()
    var dateCountResult = UnPeekLiveData<ResultState<DateCount>>()
    var createResult = UnPeekLiveData<ResultState<Any?>>()

    /**
     * The fifth argument to the helper is isRangeList. It defaults to true, so leaving it out
     * gives the same call as passing true.
     */
    fun loadScheduleList(startDate: String, endDate: String, isRangeList: Boolean = true) {
        request(
            { ApiServiceHolder.getService().getScheduleList(startDate, endDate) },
            scheduleListResult,
            false,
            "",
            isRangeList
        )
    }

    fun loadScheduleDetail(scheduleId: Int) {
        request({ ApiServiceHolder.getService().getScheduleDetail(scheduleId) }, detailResult, false, "")
    }

    /**
     * The four arguments go into EditScheduleReq by name, so their order here cannot swap fields.
     */
    fun editSchedule(scheduleId: Int, startTime: String, endTime: String, remark: String) {
        val requestData = EditScheduleReq(
            scheduleId = scheduleId,
            startTime = startTime,
            endTime = endTime,
            remark = remark
        )
        request({ ApiServiceHolder.getService().modifySchedule(requestData) }, editResult, false, "")
    }

    fun fetchDateCount() {
        request({ ApiServiceHolder.getService().getApplyScheduleCount() }, dateCountResult, false, "")
    }

    fun createSchedule(
        scheduleName: String,
        startTime: String,
        endTime: String,
        remark: String,
        platformType:Int,
        invitedUserId: Long,
        invitedIMUserId: String
    ) {
        // These arguments are passed by position, so their order must match the parameters of the
        // CreateScheduleReq constructor.
        val requestData = CreateScheduleReq(
            scheduleName,
            startTime,
            endTime,
            remark,
            platformType,
            invitedUserId,
            invitedIMUserId
        )
        request({ ApiServiceHolder.getService().createSchedule(requestData) }, createResult, false, "")
    }
}
