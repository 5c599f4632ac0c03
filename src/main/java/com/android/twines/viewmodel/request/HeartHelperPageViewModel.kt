/*
 * Loads one page of emotional counselor entries at a fixed size of 20 and publishes the
 * ResultState to heartHelperResult.
 */
package com.android.twines.viewmodel.request

import app.api.ApiServiceHolder
import com.android.twines.data.model.bean.resp.OutHeartHelperBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class HeartHelperPageViewModel : BaseViewModel() {
    var heartHelperResult = UnPeekLiveData<ResultState<OutHeartHelperBean>>()
    /**
     * pageIndex is forwarded unchanged, so the caller must track which page comes next.
     */
    fun loadHeartHelperPage(pageIndex: Int){
        request({
            ApiServiceHolder.service.getEmotionalCounselorList(pageIndex,20)
        }, heartHelperResult, false,  "")
    }
}
