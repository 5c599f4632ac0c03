/*
 * Request body for a merge-email call, read and written as JSON by Moshi; countryCode may be null,
 * and registerChannel defaults to the Android channel type.
 */
package com.android.twines.data.model.bean.req

import com.android.twines.data.model.enums.RegisterChannelType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MergeEmailReq(
    val email:String,
    val merge: Boolean,
    val openId:String,
    val countryCode: String?,
    val appLanguageCode:String,
    val loginType:Int,
    val registerChannel: Int = RegisterChannelType.Android.type
)
