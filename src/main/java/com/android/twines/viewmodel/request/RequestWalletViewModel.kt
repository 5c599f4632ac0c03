/*
 * Requests the current user's wallet from the API service and publishes the outcome to observers
 * as a ResultState in walletResult.
 */
package com.android.twines.viewmodel.request

import app.api.ApiServiceHolder
import com.android.twines.data.model.bean.wallet.MyWalletResp
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestWalletViewModel : BaseViewModel() {
    var walletResult = UnPeekLiveData<ResultState<MyWalletResp>>()

    fun fetchWallet(showLoading: Boolean = false) {
        // The loading indicator is off by default, and an empty loading message is passed; both
        // success and failure land in walletResult.
        request({ ApiServiceHolder.getService().getMyWallet() }, walletResult, showLoading, "")
    }
}
