/*
 * Response holding a group id and a status, where isTop is true only when status equals 1.
 */
package com.android.twines.data.model.bean.resp

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetChatTopSetResp(
    val imGroupId: String = "",
    /**
     * 1:置顶
     */
    val status: Int = 0
) {
    fun isTop(): Boolean {
        return status == 1
    }
}
