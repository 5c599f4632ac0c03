package com.android.twines.data.model.bean.resp

import com.squareup.moshi.JsonClass

/**
 * 首页广告
 */
@JsonClass(generateAdapter = true)
data class HomeAdDialogResp(
    val id: Int,
    val jumpType: Int,
    val link: String,
    val padPicture: String,
    val pcPicture: String,
    val picture: String,
    val showPageType: Int,
    val sort: Int,
    val startDate: String,
    val status: Int,
    val title: String,
    val userPushIdentityType: Int
)
