/*
 * Request body holding one mutable dissolution time string for Moshi.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateGroupDissolutionReq(
    var dissolutionTime: String
)
