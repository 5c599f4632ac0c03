/*
 * Gives five constants integer values 0 through 4 in declaration order, so each type equals its
 * ordinal.
 */
package com.android.twines.data.model.enums

enum class CodeType(val type: Int) {
  Register(0),
  Login(1),
  ForgetPassword(2),
  Authentication(3),
  BindAccount(4);
}
