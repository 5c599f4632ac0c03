/*
 * Handles an AppException by resuming MainActivity's checks unless login status is false.
 */
package com.android.twines.ui.activity

import com.android.twines.app.AppStore
import me.hgj.jetpackmvvm.network.AppException

class AccountErrorHandler(private val mainActivity: MainActivity) : (AppException) -> Unit {
    override fun invoke(errorResp: AppException) {
        // 如果已登录，才可进行后续流程
        if (AppStore.getInstance().loginStatusLiveData.value == false) return
        mainActivity.resumeChecks()
    }
}
