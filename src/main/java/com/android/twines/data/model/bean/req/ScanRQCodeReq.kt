/*
 * Request holding one required qrcodeContent string, serialized by Moshi.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScanRQCodeReq(
    var qrcodeContent: String
)
