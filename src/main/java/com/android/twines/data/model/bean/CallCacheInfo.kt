/*
 * Parcelable record of a call's ids, start time, duration and type; startTime defaults to 0 when
 * not given.
 */
package com.android.twines.data.model.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CallCacheInfo(
    var groupId: String,
    var businessID: String,
    var fromId: String?,
    var inviteId: String?,
    var startTime: Long = 0,
    var duration: Int,
    var type: Int,
): Parcelable
