/*
 * Runs the home screen's network loads: each method wraps one call from
 * ApiServiceHolder.getService() in the base request helper, which posts the outcome as a
 * ResultState into a matching UnPeekLiveData field. The UI starts a load by calling a method and
 * reads the result by observing that method's field. The methods share no state beyond these
 * fields, so they can be called in any order. The two user-list loads take the same filter
 * arguments and rewrite endAge the same way before sending.
 */
package com.android.twines.viewmodel.state

import app.api.ApiServiceHolder
import com.android.twines.data.model.bean.HomeSetLikeReq
import com.android.twines.data.model.bean.home.AllCountryResp
import com.android.twines.data.model.bean.home.HomeRecommendUserReq
import com.android.twines.data.model.bean.home.HomeRecommendUserResp
import com.android.twines.data.model.bean.home.HomeUserReq
import com.android.twines.data.model.bean.home.HomeUserWithPageResp
import com.android.twines.data.model.bean.resp.HomeAdDialogResp
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class HomeViewModel : BaseViewModel(){

    /**
     * Each load writes only to its own field, so an observer of one field never sees results from
     * another request.
     */
    var recommendUsers = UnPeekLiveData<ResultState<List<HomeRecommendUserResp>>>()
    var adDialogs = UnPeekLiveData<ResultState<List<HomeAdDialogResp>>>()
    var countries = UnPeekLiveData<ResultState<List<AllCountryResp>>>()
    var usersWithPage = UnPeekLiveData<ResultState<HomeUserWithPageResp>>()
    var likeResult = UnPeekLiveData<ResultState<Any>>()
    var statusResult = UnPeekLiveData<ResultState<Any>>()

    fun loadCountries() {
        // This is the only call that passes true for request's third flag; every other method
        // passes false, and all of them pass an empty string.
        request({ ApiServiceHolder.getService().getAllCountries() }, countries, true, "")
    }

    fun loadAdDialogs() {
        request({ ApiServiceHolder.getService().getAdvertShow() }, adDialogs, false, "")
    }

    fun loadRecommendUsers(
        gender: String, activityType: Int, startAge: Int, endAge: Int,
        startIdleTime: Int, endIdleTime: Int, userType: Int,
        countryCodes: List<String>, lon: Int, lat: Int
    ) {
        // An end age of 30 is sent as -1
        val realEnd = if (endAge == 30) -1 else endAge
        // Only endAge is rewritten: an end age of 25 is sent as 25, and startAge always goes out
        // unchanged.
        request({
            ApiServiceHolder.getService().getMeetRecommendList(
                HomeRecommendUserReq(
                    gender, activityType, startAge, realEnd,
                    startIdleTime, endIdleTime, userType, countryCodes, lon, lat
                )
            )
        }, recommendUsers, false, "")
    }

    fun loadUsersWithPage(
        gender: String, activityType: Int, startAge: Int, endAge: Int,
        startIdleTime: Int, endIdleTime: Int, userType: Int,
        existUserIds: List<Long>, countryCodes: List<String>, lon: Int, lat: Int
    ) {
        // An end age of 30 is sent as -1
        val realEnd = if (endAge == 30) -1 else endAge
        // This uses the same filter mapping as loadRecommendUsers but also sends existUserIds and
        // a fixed trailing 30, and the whole page object is posted to usersWithPage.
        request({
            ApiServiceHolder.getService().getHomeUserPage(
                HomeUserReq(
                    gender, activityType, startAge, realEnd,
                    startIdleTime, endIdleTime, userType, existUserIds, countryCodes, lon, lat, 30
                )
            )
        }, usersWithPage, false, "")
    }

    /**
     * likeResult and statusResult are typed ResultState<Any>, so their observers can tell success
     * from failure but get no typed body.
     */
    fun updateLike(userId: Long, status: Int) {
        request({ ApiServiceHolder.getService().setUserLikeCount(HomeSetLikeReq(userId, status)) }, likeResult, false, "")
    }

    fun updateStatus(status: Int) {
        request({ ApiServiceHolder.getService().setUserStatus(status) }, statusResult, false, "")
    }

}
