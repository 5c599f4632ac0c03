/*
 * Wraps a value callback for a list of user call statuses in an IMCallback by passing it to the
 * base class; failures go straight to the base implementation unchanged.
 */
package com.android.twines.ui.activity

import com.im.imsdk.bean.resp.UserCallStatusBean
import com.im.imsdk.common.IMCallback
import com.im.imsdk.v1.V2TIMValueCallback

class UserCallStatusCallback(callback: V2TIMValueCallback<List<UserCallStatusBean?>?>?) : IMCallback<List<UserCallStatusBean?>?>(callback) {
    override fun fail(code: Int, errorMessage: String) {
        super.fail(code, errorMessage)
    }
}
