/*
 * Maps recharge methods to integer codes 0 through 4, with None as 0.
 */
package com.android.twines.data.model.enums

enum class RechargeTypeEnum(var type: Int) {
  None(0),
  ApplePay(1),
  GooglePay(2),
  Stripe(3),
  OfflineRecharge(4);
}
