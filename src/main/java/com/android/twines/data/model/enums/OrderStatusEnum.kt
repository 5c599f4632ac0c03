/*
 * Maps eleven order states to consecutive integer codes 0 through 10, so declaration order matches
 * the codes.
 */
package com.android.twines.data.model.enums

enum class OrderStatusEnum(val type: Int) {
  New(0),
  PaySuccess(1),
  Cancel(2),
  CheckedSuccess(3),
  CheckedFailed(4),
  OrderPending(5),
  IssueFail(6),
  OrderFailed(7),
  Completed(8),
  CheckPending(9),
  LockOrder(10)
}
