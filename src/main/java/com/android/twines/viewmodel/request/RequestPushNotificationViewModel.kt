/*
 * Sends three user-setting changes (language, notification preferences and system style) to the
 * API service, and each goes to its own UnPeekLiveData. Every method hands its call to the
 * library's request helper with isShowDialog true and an empty loadingMessage. The methods share
 * no state, so they can be called in any order. Observers tell results apart by which of the three
 * fields receives them.
 */
package com.android.twines.viewmodel.request

import app.api.ApiServiceHolder
import com.android.twines.data.model.bean.req.LanguageReq
import com.android.twines.data.model.bean.req.PushNotificationReq
import com.android.twines.data.model.bean.req.SystemStyleReq
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestPushNotificationViewModel : BaseViewModel() {
    /**
     * Receives the ResultState from requestLanguage; the other two fields pair with their methods
     * the same way.
     */
    var languageLiveData = UnPeekLiveData<ResultState<Any>>()
    var pushNotificationLiveData = UnPeekLiveData<ResultState<Any>>()
    var systemStyleLiveData = UnPeekLiveData<ResultState<Any>>()


    /**
     * The raw language string is wrapped in LanguageReq before it is sent.
     */
    fun requestLanguage(language: String) {
        request(
            { ApiServiceHolder.getService().changeLanguage(LanguageReq(language)) },
            languageLiveData,
            isShowDialog = true,
            loadingMessage = ""
        )
    }

    /**
     * The caller builds the PushNotificationReq, and it is forwarded unchanged.
     */
    fun requestPushNotification(pushNotificationReq: PushNotificationReq) {
        request(
            { ApiServiceHolder.getService().changeNotification(pushNotificationReq) },
            pushNotificationLiveData,
            isShowDialog = true,
            loadingMessage = ""
        )
    }

    fun requestSystemStyle(systemStyle: Int) {
        request(
            { ApiServiceHolder.getService().changeSystemStyle(SystemStyleReq(systemStyle = systemStyle)) },
            systemStyleLiveData,
            isShowDialog = true,
            loadingMessage = ""
        )
    }
}
