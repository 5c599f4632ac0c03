/*
 * Holds user info in LiveData; it has no value until a caller sets one.
 */
package com.android.twines.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.android.twines.data.model.bean.UserInfo
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class StorageManageViewModel : BaseViewModel() {
    val userInfo: MutableLiveData<UserInfo> = MutableLiveData()

}
