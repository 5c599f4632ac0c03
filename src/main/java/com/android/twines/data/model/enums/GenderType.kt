/*
 * Maps three genders to the one-letter string codes U, M and F rather than to integers.
 */
package com.android.twines.data.model.enums

enum class GenderType(val type: String) {
  Unknown("U"),
  Male("M"),
  Female("F"),
}
