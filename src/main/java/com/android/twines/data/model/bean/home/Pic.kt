/*
 * Describes one picture record with its owner, a linked appIntroductionId and a public flag; every
 * field is required in JSON.
 */
package com.android.twines.data.model.bean.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Pic(

	@Json(name = "appIntroductionId")
	val appIntroductionId: Int,

	@Json(name = "id")
	val id: Int,

	@Json(name = "isPublic")
	val isPublic: Boolean,

	@Json(name = "reportPic")
	val reportPic: String,

	@Json(name = "userId")
	val userId: Int
)
