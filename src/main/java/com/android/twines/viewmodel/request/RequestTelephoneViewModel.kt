/*
 * Resolves friend profiles for calls and posts call-status reports. It looks first in the
 * in-memory friend map held by AppStore and falls back to a network fetch by numeric user id. A
 * cached hit is broadcast through the app event friendInfo and returned directly, while a fetched
 * result arrives only through callUserResult. reportCallStatus posts the channel and status
 * through HttpClientUtils and publishes the returned list.
 */
package com.android.twines.viewmodel.request

import app.api.ApiServiceHolder
import com.android.twines.app.AppStore
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.im.imsdk.bean.resp.VoiceCallUserStatusBean
import com.im.imsdk.common.HttpClientUtils
import com.im.imsdk.gson.GsonUtil
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestTelephoneViewModel: BaseViewModel() {
    var callUserResult = UnPeekLiveData<ResultState<FriendInfoBean>>()
    var callStatusList = UnPeekLiveData<List<VoiceCallUserStatusBean>>()

    /**
     * Returns null whenever the map has no entry, even after starting a fetch. A userId of zero or
     * below skips the fetch entirely.
     */
    fun getFriendInfo(imUserId: String,userId:Long = 0):FriendInfoBean?{
        val map = AppStore.getInstance().friendMap
        val friendInfoBean = map[imUserId] as FriendInfoBean?
        if (friendInfoBean != null) {
            AppStore.getAppEvent().friendInfo.postValue(friendInfoBean)
            callUserResult.value
        } else if (userId>0){
            request({ApiServiceHolder.getService().getFriendInfo(userId)},callUserResult,false,"")
        }
        return friendInfoBean
    }

    fun reportCallStatus(channelName: String,status: Int) {
        val infoMap: MutableMap<String, Any> = HashMap()
        infoMap["channelName"] = channelName
        infoMap["status"] = status
        HttpClientUtils.post("usercallstatus",infoMap, object : HttpClientUtils.OnRequestCallBack{
            override fun onError(errorCode: Int, errorMsg: String) {
            }

            override fun onSuccess(response: String) {
                val list = GsonUtil.jsonToList(response,VoiceCallUserStatusBean::class.java)
                // A null or empty parsed list leaves callStatusList untouched, and errors are
                // ignored.
                if (list!=null&&list.size>0){
                    callStatusList.postValue(list)
                }
            }
        })
    }
}
