/*
 * Response with a nullable call batch number and residue blocked minutes; Moshi generates its
 * adapter.
 */
package com.android.twines.data.model.bean.resp

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CallApplyPreconditionResp(
    val callBatchNumber: String?,
    val residueBlockedMinutes: Int?
)
