package com.library

import com.im.imsdk.common.IMCallback
import com.im.imsdk.v1.V2TIMCallback

/**
 * 下载回调封装类
 */
class DownloadResultCallback   (callback: V2TIMCallback) :
    IMCallback<Any?>(callback) {
    /**
     * Wraps the result callback; failures are passed unchanged to super.
     */
    override fun fail(code: Int, errorMessage: String) {
        super.fail(code, errorMessage)
    }
}
