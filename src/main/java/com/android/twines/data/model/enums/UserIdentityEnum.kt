/*
 * Maps four user identity levels to integer codes 0 through 3, with None as 0.
 */
package com.android.twines.data.model.enums

enum class UserIdentityEnum(val type: Int) {
  None(0),
  GeneralUser(1),
  IdentityUser(2),
  VipUser(3)
}
