/*
 * Holds one FriendRequestBean in LiveData, which stays empty until a caller sets or posts a value.
 */
package com.android.twines.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.android.twines.data.model.bean.friend.FriendRequestBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class FriendApplicationInfoViewModel : BaseViewModel() {
    val friendRequest = MutableLiveData<FriendRequestBean>()
}
