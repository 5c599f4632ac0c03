package com.android.twines.data.model.bean.friend

import dr.g_2
import dr.i

/**
 * Both dates stay raw strings; nothing here parses or orders them.
 */
@i(generateAdapter = true)
data class AppIntroductionTimeSlot(
  @g_2(name = "introductionEndDate")
  val introductionEndDate: String,
  @g_2(name = "introductionStartDate")
  val introductionStartDate: String,
  @g_2(name = "onlineType")
  val onlineType: Int,
  @g_2(name = "periodType")
  val periodType: Int
)
