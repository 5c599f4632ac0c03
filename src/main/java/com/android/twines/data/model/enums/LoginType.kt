/*
 * Maps ten login methods to integer codes 0 through 9, with Other as 0.
 */
package com.android.twines.data.model.enums

enum class LoginType(val type: Int) {
  Other(0),
  Account(1),
  Phone(2),
  Email(3),
  Google(4),
  FaceBook(5),
  Twitter(6),
  AppleID(7),
  QRCode(8),
  SDKLogin(9)
}
