/*
 * Fetches a PersonCardInfo and a UserInfo through the service held by ApiServiceHolder. Each
 * outcome is published as a ResultState on its own UnPeekLiveData.
 */
package com.android.twines.viewmodel.state

import app.api.ApiServiceHolder
import com.android.twines.data.model.bean.PersonCardInfo
import com.android.twines.data.model.bean.UserInfo
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class MineMainViewModel : BaseViewModel() {
    var personCard = UnPeekLiveData<ResultState<PersonCardInfo>>()
    var userInfo = UnPeekLiveData<ResultState<UserInfo>>()

    fun requestPersonCard() {
        // Always runs without a loading dialog and with an empty loading message.
        request({ ApiServiceHolder.getService().getMyAppIntroduction() }, personCard, false, "")
    }

    /**
     * Defaults to no loading dialog; pass true to show one while the request runs.
     */
    fun requestUserInfo(isShowDialog: Boolean = false) {
        request({ ApiServiceHolder.getService().getMyUserInfo() }, userInfo, isShowDialog, "")
    }
}
