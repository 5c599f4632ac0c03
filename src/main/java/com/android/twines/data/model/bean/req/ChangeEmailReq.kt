/*
 * Request body with an email, a code and a numeric codeType; all three properties are mutable.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangeEmailReq(
    var email: String,
    var code: String,
    var codeType: Int
)
