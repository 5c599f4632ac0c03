/*
 * Immutable data class carrying one Boolean, nodisturb, with value-based equals and copy.
 */
package com.android.twines.data.model.bean.req

data class SetMeetNoDisturbReq(val nodisturb: Boolean)
