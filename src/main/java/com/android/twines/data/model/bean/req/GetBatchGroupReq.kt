package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

/**
 * 获取批量群组信息请求参数类
 * @property imGroupIds: [List<String>]
 */
@JsonClass(generateAdapter = true)
class GetBatchGroupReq (

  var imGroupIds:List<String>

)
