/*
 * Record of a finished call; timestamp defaults to 0, and only businessID can be reassigned.
 */
package com.android.twines.data.model.bean.call

data class CallFinishBean(
    val userId:Long,
    var businessID: String,
    val isInviter: Boolean,
    val callBatchNumber : String,
    val timestamp: Long =0
)
