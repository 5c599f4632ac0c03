/*
 * Adapts a V2TIMValueCallback of DownloadProgressInfo to the IMCallback base class, and both
 * overrides do nothing except forward to super.
 */
package com.library

import com.im.imsdk.common.IMCallback
import com.im.imsdk.message.DownloadProgressInfo
import com.im.imsdk.v1.V2TIMValueCallback

/**
 * 图片下载progress回调封装类，需要指定泛型
 */
class DownloadProgressCallback(callBack: V2TIMValueCallback<DownloadProgressInfo>) : IMCallback<DownloadProgressInfo>(callBack) {
    override fun success(data: DownloadProgressInfo) {
        super.success(data)
    }

    override fun fail(code: Int, errorMessage: String) {
        super.fail(code, errorMessage)
    }
}
