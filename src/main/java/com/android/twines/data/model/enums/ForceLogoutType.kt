/*
 * Lists three constants with no stored value, so only their name and ordinal (0 to 2) identify
 * them.
 */
package com.android.twines.data.model.enums

enum class ForceLogoutType {
  loginByAnother,
  accountBanned,
  loginInfoInvalid,
}
