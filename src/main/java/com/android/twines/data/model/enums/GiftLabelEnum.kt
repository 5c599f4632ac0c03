/*
 * Gives four gift labels the spaced integer codes 0, 10, 20 and 90 rather than consecutive ones.
 */
package com.android.twines.data.model.enums

enum class GiftLabelEnum(val type: Int) {
  None(0),
  Calling(10),
  Chat(20),
  All(90)
}
