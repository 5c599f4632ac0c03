/*
 * After a successful SDK operation, posts the held system message to the event view model's
 * notifyMessage LiveData; postValue allows this off the main thread.
 */
package com.android.twines.ui.fragment.message

import com.android.twines.app.AppStore
import com.im.imsdk.bean.message.SystemMessageBean
import com.im.imsdk.v1.V2TIMCallback

 class PostToSecondLiveDataCallback(private val bean: SystemMessageBean) : V2TIMCallback {
    override fun onSuccess() {
        AppStore.eventViewModel().notifyMessage.postValue(bean)
    }

    override fun onError(code: Int, desc: String?) {

    }
}
