/*
 * Maps four audit states to integer codes; Refused uses 9, so codes 3 to 8 are unused.
 */
package com.android.twines.data.model.enums

enum class AuditStatusEnum(val type: Int) {
  Audit(0),
  Audited(1),
  Expired(2),
  Refused(9)
}
