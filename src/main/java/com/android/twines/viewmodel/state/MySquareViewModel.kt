/*
 * Holds one UserInfo in a plain MutableLiveData, which replays its latest value to new observers.
 */
package com.android.twines.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.android.twines.data.model.bean.UserInfo
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class MySquareViewModel : BaseViewModel() {
    // 明确使用androidx.lifecycle.MutableLiveData
    val userInfoLiveData = MutableLiveData<UserInfo>()
}
