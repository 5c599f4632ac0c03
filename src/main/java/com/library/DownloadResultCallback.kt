package com.library

import android.os.Handler
import android.os.Looper
import com.im.imsdk.common.IMCallback
import com.im.imsdk.v1.V2TIMCallback

/**
 * 下载回调封装类
 */
class DownloadResultCallback   (callback: V2TIMCallback) :
    IMCallback<Any?>(callback) {
    /**
     * Wraps the result callback; failures, which the download may report from its own thread,
     * are passed to super on the main thread.
     */
    override fun fail(code: Int, errorMessage: String) {
        Handler(Looper.getMainLooper()).post { super.fail(code, errorMessage) }
    }
}
