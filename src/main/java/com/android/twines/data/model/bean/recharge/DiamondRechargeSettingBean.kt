package com.android.twines.data.model.bean.recharge

import com.squareup.moshi.JsonClass

/**
 * 钻石充值设置Bean
 * @property currencyAmount Double 货币金额
 * @property currencySymbol String 货币符号
 * @property currencyCode String 货币类型
 * @property diamondsAmount Int 钻石数
 * @property giveFreeDiamondsAmount Int 赠送的钻石数
 * @property id Int id
 * @property productId String 商品id
 * @property purchaseDiamondLabel String 购买的钻石项目符号
 * @property rechargeType Int 充值类型
 * @property status Int 状态
 * @property userIdentityType Int 用户身份类型
 */
@JsonClass(generateAdapter = true)
data class DiamondRechargeSettingBean(
    var currencyAmount: Double = 0.0, //货币金额
    var currencySymbol: String?, //货币符号
    var currencyCode: String = "", //货币类型
    val diamondsAmount: Int = 0, //钻石数
    val giveFreeDiamondsAmount: Int = 0, //赠送的钻石数
    val id: Int = 0,     //id
    val productId: String = "", //商品id
    val purchaseDiamondLabel: String = "", //购买的钻石项目符号
    val rechargeType: Int = 0, //充值类型
    val status: Int = 0,  //状态
    val userIdentityType: Int = 0, //用户身份类型
)
