/*
 * Request body carrying one app language code, serialized by LanguageReqJsonAdapter.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LanguageReq(
    var appLanguageCode: String
)
