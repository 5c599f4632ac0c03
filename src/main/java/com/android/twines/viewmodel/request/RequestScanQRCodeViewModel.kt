/*
 * Wraps four QR-code service calls: group seed generation, login code reset, user lookup from
 * scanned text and web login confirmation. Each call runs through the library request helper,
 * which posts the call's ResultState into that call's own UnPeekLiveData for the screen to
 * observe.
 */
package com.android.twines.viewmodel.request

import app.api.ApiServiceHolder
import com.android.twines.data.model.bean.req.ScanRQCodeReq
import com.android.twines.data.model.bean.req.WebRQLoginReq
import com.android.twines.data.model.bean.resp.GroupQRCodeResp
import com.android.twines.data.model.bean.subscription.ScanQRCodeResp
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestScanQRCodeViewModel : BaseViewModel() {

    /**
     * Filled by scanQRCode. Observers get only values posted after they subscribe, not an earlier
     * scan.
     */
    var scanResult = UnPeekLiveData<ResultState<ScanQRCodeResp>>()

    var loginQRCodeResult = UnPeekLiveData<ResultState<String>>()
    var webLoginResult = UnPeekLiveData<ResultState<String>>()
    var groupQRCodeResult = UnPeekLiveData<ResultState<GroupQRCodeResp>>()

    fun requestGroupQRCode(groupId: String) {
        request(
            {
                ApiServiceHolder.getService().generateGroupSeed(groupId)
            },
            groupQRCodeResult,
            true,
            ""
        )
    }

    fun requestLoginQRCode() {
        request(
            {
                ApiServiceHolder.getService().resetQrCode()
            },
            loginQRCodeResult,
            true,
            ""
        )
    }

    /**
     * The raw scanned text is sent unchanged inside a ScanRQCodeReq. The false flag means no
     * loading dialog is shown for this lookup, unlike the other three requests.
     */
    fun scanQRCode(content: String) {
        request(
            {
                ApiServiceHolder.getService().getUserByQrCode(ScanRQCodeReq(content))
            },
            scanResult,
            false,
            ""
        )

    }

    /**
     * clientId is wrapped in WebRQLoginReq and sent to confirmQrLogin, and the returned text is
     * posted to webLoginResult.
     */
    fun requestWebLogin(clientId: String) {
        request({
            ApiServiceHolder.getService().confirmQrLogin(WebRQLoginReq(clientId))
        }, webLoginResult, true, "")
    }
}
