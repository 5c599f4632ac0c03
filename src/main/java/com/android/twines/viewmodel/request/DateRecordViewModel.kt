/*
 * Fetches one page of schedule records filtered by status and publishes the request's ResultState
 * to recordResult.
 */
package com.android.twines.viewmodel.request

import app.api.ApiServiceHolder
import com.android.twines.data.model.bean.ScheduleRecordBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class DateRecordViewModel  : BaseViewModel() {
    /**
     * Every loadRecords call writes into this single LiveData, so overlapping page loads share one
     * outcome stream.
     */
    var recordResult   = UnPeekLiveData<ResultState<ScheduleRecordBean>>()

    fun loadRecords(status: Int, index: Int, pageSize: Int = 20) {
        request(
            { ApiServiceHolder.service.getSchedulePaged(status, index, pageSize) },
            recordResult
        )
    }

}
