/*
 * Group creation response model whose four properties default to empty strings or zero when
 * absent.
 */
package com.android.twines.data.model.bean.resp

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateEmotionalCounselorGroupResp(
    val groupId: String = "",
    val groupType:Int = 0,
    val nickName: String = "",
    val avatar: String = "",
)
