/*
 * Holds the state for a chat settings view: friend info in LiveData, plus data-binding fields for
 * a remark, three on/off switches and a picture string.
 */
package com.android.twines.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.android.twines.data.model.bean.friend.FriendInfoBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class ChatMoreViewModel : BaseViewModel() {
    val friendInfo = MutableLiveData<FriendInfoBean>()
    val remark = StringObservableField()
    /**
     * All three switches start false, so bound views show them off until a caller stores the real
     * values.
     */
    val pinned = BooleanObservableField(false)
    val blocked = BooleanObservableField(false)
    val muted = BooleanObservableField(false)
    val moodPicture = StringObservableField()

}
