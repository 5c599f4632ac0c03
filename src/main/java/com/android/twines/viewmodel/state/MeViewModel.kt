/*
 * Holds a bindable nickname text field and a UserInfo LiveData; this class only exposes them and
 * sets neither.
 */
package com.android.twines.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.android.twines.data.model.bean.UserInfo
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class MeViewModel : BaseViewModel() {

    val nickname = StringObservableField()
    val userInfo = MutableLiveData<UserInfo>()

}
