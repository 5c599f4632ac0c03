/*
 * Fetches user profiles, either by numeric id or by IM user id, through the shared request helper
 * and delivers each kind to its own live-data result.
 */
package com.android.twines.viewmodel.request

import app.api.ApiServiceHolder
import com.android.twines.data.model.bean.call.CallPrepareBean
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.bean.user.BaseUserInfo
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestUserViewModel: BaseViewModel() {
    var userInfoResult  = UnPeekLiveData<ResultState<BaseUserInfo>>()
    var friendInfoResult  = UnPeekLiveData<ResultState<FriendInfoBean>>()

    fun loadUserInfo(userId: Long){
        request({ ApiServiceHolder.getService().getBaseUserInfo(userId) }, userInfoResult, false, "")
    }

    /**
     * The optional call-prepare bean is passed through to request alongside isShowDialog, which
     * defaults to true.
     */
    fun requestFriendInfo(imUserId: String,isShowDialog: Boolean = true, callPrepareBean: CallPrepareBean? = null){
        request({ApiServiceHolder.getService().searchUserByImUserId(imUserId)},friendInfoResult,isShowDialog,"",callPrepareBean)
    }
}
