package com.android.twines.data.model.bean.wallet

import com.squareup.moshi.JsonClass

/**
 * 我的钱包
 *
 * @property diamondBalance       钻石余额
 * @property goldCoinBalance      金币余额
 * @property freezeDiamondBalance 被冻结的钻石
 * @property freezeGoldCoinBalance 被冻结的金币
 */
@JsonClass(generateAdapter = true)
data class MyWalletResp(
    val diamondBalance: Int = 0,
    val goldCoinBalance: Int = 0,
    val freezeDiamondBalance: Int = 0,
    val freezeGoldCoinBalance: Int = 0,
)
