/*
 * Maps the theme choice to codes, where 0 follows the system, 1 is light and 2 is dark.
 */
package com.android.twines.data.model.enums

enum class SystemStyleType(val type: Int) {
  FollowSystem(0),
  Light(1),
  Dark(2)
}
