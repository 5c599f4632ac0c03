/*
 * Describes one time slot for a user and appIntroductionId, with start and end dates held as
 * strings and onlineType and periodType as integer codes.
 */
package com.android.twines.data.model.bean.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimeSlot(

	@Json(name = "appIntroductionId")
	val appIntroductionId: Int,

	@Json(name = "id")
	val id: Int,

	@Json(name = "introductionEndDate")
	val introductionEndDate: String,

	@Json(name = "introductionStartDate")
	val introductionStartDate: String,

	@Json(name = "onlineType")
	val onlineType: Int,

	@Json(name = "periodType")
	val periodType: Int,

	@Json(name = "userId")
	val userId: Int
)
