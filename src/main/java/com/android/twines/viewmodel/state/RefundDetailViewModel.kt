/*
 * Holds one refund notification in LiveData; it starts with no value, so observers get nothing
 * until one is set.
 */
package com.android.twines.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.NotificationRefundBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class RefundDetailViewModel : BaseViewModel() {
    var refund: MutableLiveData<NotificationRefundBean> = MutableLiveData()
}
