/*
 * Maps eight registration channels to integer codes 0 through 7, with Other as 0.
 */
package com.android.twines.data.model.enums

enum class RegisterChannelType(val type: Int) {
  Other(0),
  IOS(1),
  Android(2),
  Web(3),
  Google(4),
  Facebook(5),
  Twitter(6),
  AppleID(7);
}
