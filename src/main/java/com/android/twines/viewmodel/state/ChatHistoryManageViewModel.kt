/*
 * Holds one nullable UserInfo in LiveData, so observers are notified whenever a new user or null
 * is set.
 */
package com.android.twines.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.android.twines.data.model.bean.UserInfo
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ChatHistoryManageViewModel : BaseViewModel() {
    val userInfo =  MutableLiveData<UserInfo?>()
}
