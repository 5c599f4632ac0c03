/*
 * Holds a chat user's id with observable name, avatar, contacts, history and loading flag.
 */
package app.chat

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField

class ChatUserState {
    var imUserId: String?= null
    //展示界面个人的的名称
    var nickname = MutableLiveData<String> ()
    //展示个人头像
    var avatar = MutableLiveData<String> ()

    var contacts = MutableLiveData<ContactInfo>()

    var history = MutableLiveData<HistoryInfo>()

    var loading = BooleanObservableField(false)

    /**
     * Assigns LiveData values directly, so it must be called on the main thread.
     */
    fun updateUserInfo(imUserId : String, nickname : String, avatar : String) {
        this.imUserId = imUserId
        this.nickname.value = nickname
        this.avatar.value = avatar
    }


}
