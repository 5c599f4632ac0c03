/*
 * Sends a password change to the service and reports its Boolean outcome as a ResultState through
 * changePasswordResult.
 */
package com.android.twines.viewmodel.request

import app.api.ApiServiceHolder
import com.android.twines.data.model.bean.req.ChangePassWordReq
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestChangePasswordViewModel : BaseViewModel() {

    var changePasswordResult = UnPeekLiveData<ResultState<Boolean>>()

    /**
     * Unlike the call requests, this passes true, so the request helper shows a loading dialog
     * while it runs.
     */
    fun changePassword(passwordOld: String, passwordNew: String) {
        request({ ApiServiceHolder.getService().changePassword(ChangePassWordReq(passwordOld, passwordNew)) },
            changePasswordResult,
            true,
            ""
        )
    }

}
