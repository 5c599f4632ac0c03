/*
 * Immutable user id and integer status, compared by value as a data class.
 */
package com.android.twines.data.model.bean.bus

data class UpdateLikeStatusEvent(val userId: Long, val status: Int) {
}
