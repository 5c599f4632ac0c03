/*
 * Loads another user's profile data (basic info, photos, introduction card, recharge info) and
 * sends block, photo-report and like actions through the library's request helper. Each call runs
 * its API lambda and publishes the outcome as a ResultState on its own UnPeekLiveData, so a screen
 * observes one field per operation. No call depends on another, and relationStatus and isSelf are
 * only read here.
 */
package com.android.twines.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.android.twines.data.model.bean.HomeSetLikeReq
import com.android.twines.data.model.bean.PersonCardInfo
import com.android.twines.data.model.bean.PrivacyPhotoReq
import com.android.twines.data.model.bean.RechargeInfoResp
import com.android.twines.data.model.bean.UserPhoto
import com.android.twines.data.model.bean.req.BlockUserReq
import com.android.twines.data.model.bean.user.BaseUserInfo
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState
import app.api.service as apiService

class PersonalHomepageViewModel : BaseViewModel() {
    var userInfo: MutableLiveData<BaseUserInfo> = MutableLiveData()

    /**
     * Starts at 0L rather than null, so observers get a value before a real user id is stored.
     */
    var userIdData: MutableLiveData<Long> = MutableLiveData<Long>().apply { value = 0L }

    var reportResult: UnPeekLiveData<ResultState<Any?>> = UnPeekLiveData()
    var loadingState: BooleanObservableField = BooleanObservableField(false)

    var userInfoResult: UnPeekLiveData<ResultState<BaseUserInfo>> = UnPeekLiveData()
    var photosResult: UnPeekLiveData<ResultState<List<UserPhoto>>> = UnPeekLiveData()
    var cardResult: UnPeekLiveData<ResultState<PersonCardInfo>> = UnPeekLiveData()
    var blockResult: UnPeekLiveData<ResultState<Any?>> = UnPeekLiveData()
    var settingResult: UnPeekLiveData<ResultState<Any?>> = UnPeekLiveData()
    var rechargeResult: UnPeekLiveData<ResultState<RechargeInfoResp>> = UnPeekLiveData()
    var likeResult: UnPeekLiveData<ResultState<Any?>> = UnPeekLiveData()
    /**
     * Stays -1 until something else assigns it, and only the value 1 counts as following in
     * isFollowing.
     */
    var relationStatus = -1

    /** True when the page shows the signed-in user (the layout hides the actions then). */
    val isSelf = BooleanObservableField(false)

    fun blockUser(userId: Long) {
        val req = BlockUserReq(userId)
        request(
            {
                apiService.blockUser(req)
            }, blockResult, false, ""
        )
    }

    /**
     * toDate is passed unchanged as the request helper's fifth argument, and the card arrives on
     * cardResult.
     */
    fun loadPersonCard(userId: Long, toDate: Boolean = false) {
        request(
            { apiService.getOtherAppIntroduction(userId) },
            cardResult,
            false, "", toDate
        )
    }

    /**
     * isShowDialog is forwarded as the third request argument; every other call here passes false.
     */
    fun loadUserInfo(userId: Long, isShowDialog: Boolean = false) {
        request(
            { apiService.getBaseUserInfo(userId) },
            userInfoResult,
            isShowDialog, "")
    }

    fun loadPhotos(userId: Long, type: Int) {
        request(
            { apiService.getUserPhotos(userId, type) },
            photosResult, false, ""
        )
    }

    fun reportPhoto(userId: Long, photoType: Int, reason: String) {
        request(
            {
                // Built inside the lambda, so the request object is created when the request runs
                // rather than before the call.
                val req = PrivacyPhotoReq(userId, photoType, reason)
                apiService.applyPrivacyPhoto(req)
            }, reportResult, false, ""
        )
    }

    fun loadRechargeInfo(){
        request (
            {apiService.getRechargeInfo()},
            rechargeResult, false, ""
        )
    }

    /**
     * status is sent unchanged in HomeSetLikeReq, and the result is typed Any? because only
     * success or error matters.
     */
    fun setLikeStatus(userId: Long, status: Int) {
        request({ apiService.setUserLikeCount(HomeSetLikeReq(userId, status)) }, likeResult, false, "")
    }

    fun isFollowing(): Boolean = relationStatus == 1
}
