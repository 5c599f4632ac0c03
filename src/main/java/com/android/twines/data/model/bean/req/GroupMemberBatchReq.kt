package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

/**
 * 批量获取群组里信息请求参数类
 * @property groupIds: [List<String>]
 */
@JsonClass(generateAdapter = true)
data class GroupMemberBatchReq(
    val groupIds:List<String>
)
