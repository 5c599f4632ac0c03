package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

// 同意或拒绝隐私照片申请请求参数
@JsonClass(generateAdapter = true)
data class AgreePrivacyPhotoApplyReq(
    val id: Int,
    val status: Int,
    val remark: String = ""
)
