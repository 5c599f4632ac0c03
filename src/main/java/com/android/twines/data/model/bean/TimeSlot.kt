/*
 * Holds one time slot record that Moshi maps to and from JSON, with each key named explicitly and
 * each field given a default for when its key is absent.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * These defaults let the adapter build objects from partial JSON.
 */
@JsonClass(generateAdapter = true)
data class TimeSlot(
    @Json(name = "appIntroductionId")
    val appIntroductionId: Int = 0,
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "introductionEndDate")
    val introductionEndDate: String = "",
    @Json(name = "introductionStartDate")
    val introductionStartDate: String = "",
    @Json(name = "onlineType")
    val onlineType: Int = 0,
    @Json(name = "periodType")
    val periodType: Int = 0,
    @Json(name = "userId")
    val userId: Int = 0
)
