/*
 * Keeps the text typed into a friend search as a bindable field, and exposes the friend-request
 * outcome as a String in LiveData.
 */
package com.android.twines.viewmodel.state

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class AddFriendViewModel : BaseViewModel() {
    val searchKeyword = StringObservableField()
    val friendRequestResult = MutableLiveData<String>()
}
