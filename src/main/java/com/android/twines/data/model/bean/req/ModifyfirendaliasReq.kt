/*
 * Request body holding a user id and alias, both required, with a generated JSON adapter.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ModifyfirendaliasReq(var userId: String,
                                var alias: String,
)
