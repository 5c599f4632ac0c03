/*
 * Holds a user's profile as LiveData plus a selected index that starts at 0, for data binding, and
 * makes no requests.
 */
package com.android.twines.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.android.twines.data.model.bean.UserInfo
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.IntObservableField

class PersonalInformationViewModel : BaseViewModel() {
    val userInfo: MutableLiveData<UserInfo> = MutableLiveData()
    val selectedIndex: IntObservableField = IntObservableField(0)
}
