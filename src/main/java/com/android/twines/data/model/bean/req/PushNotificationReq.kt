/*
 * Push settings request: notification and do-not-disturb flags, plus start and end times as
 * strings.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PushNotificationReq(
	var allowNotification: Boolean,
	var isNoDisturbPush: Boolean,
	var noDisturbStartTime: String,

	var noDisturbEndTime: String,
)
