package com.android.twines.data.model.enums

/**
 * Store and compare the type code, not ordinal; they diverge from REJECT_OTHER on.
 */
enum class CallStatusType(val type: Int) {
  NOTHING(0),
  CALL_OUT(1),//主叫 正在呼叫
  CALL_IN(2),//被叫 正在呼叫
  CALLING(3),//接通 通话中
  BUSY(4),//接通 占线
  TIME_OUT(5),//接通 通话超时
  REJECT_SELF(6),//接通 已拒绝
  REJECT_OTHER(6),//接通 对方拒绝
  HANG_OFF(7),//接通 挂断
  NO_ANSWER(8),//接通 未接听
  ERROR(9),//接通 错误
  JOIN_GROUP_VOICE(10),//接通 参与群组语音
}
