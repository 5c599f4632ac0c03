/*
 * Loads the user's status list and posts the outcome to the shared event view model's
 * myStatusList, so every observer of that list sees it.
 */
package com.android.twines.viewmodel.request

import com.android.twines.app.AppStore
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class RequestMyStatusViewModel : BaseViewModel() {

    fun loadMyStatus() {
        request(FetchMyStatusCall(), AppStore.eventViewModel().myStatusList, false, "")
    }
}
