/*
 * Data holder parsed by Moshi; a missing key becomes an empty string.
 */
package com.android.twines.data.model.bean.resp

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupQRCodeResp(
    val qrCode: String = "",
    val expirationDate: String = "",
)
