/*
 * Holds the settlement result of a call: gift totals, optional call totals and call timing. Moshi
 * generates an adapter for each class here because of the annotation.
 */
package com.android.twines.data.model.bean.resp

import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class GetCallSettlementInfoResp(
    val giftSettleInfo: GiftSettleInfo,
    val callSettleInfo: CallSettleInfo?,
    val callInfo: CallInfo
) {
    @JsonClass(
        generateAdapter = true
    )
    data class GiftSettleInfo(
        val amountOfDiamond: Int,
        val amountOfGoldCoin: Int,
    )

    @JsonClass(
        generateAdapter = true
    )
    data class CallSettleInfo(
        val amountOfDiamond: Int,
        val amountOfGoldCoin: Int,
    )

    @JsonClass(
        generateAdapter = true
    )
    data class CallInfo(
        val callDuration: Int,
        val startTime: String,
        val endTime: String
    )
}
