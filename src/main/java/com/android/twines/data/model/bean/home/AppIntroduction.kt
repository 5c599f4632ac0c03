/*
 * Maps one JSON object onto an immutable Kotlin value through Moshi, with each property bound by
 * its @Json annotation to the key of the same name, including nested lists of Pic and TimeSlot.
 */
package com.android.twines.data.model.bean.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter throws JsonDataException if any non-nullable key is missing or null,
 * so soundCardPath is the only key that may be absent or null; the lists must be present, though
 * they may be empty.
 */
@JsonClass(generateAdapter = true)
data class AppIntroduction(
    @Json(name = "applyStatus")
    val applyStatus: Int,
    @Json(name = "feeDiamond")
    val feeDiamond: Int,
    @Json(name = "feeDiamondMethod")
    val feeDiamondMethod: Int,
    @Json(name = "id")
    val id: Int,
    @Json(name = "introduction")
    val introduction: String,
    @Json(name = "isOnlyAuthenticatedUserCanView")
    val isOnlyAuthenticatedUserCanView: Boolean,
    @Json(name = "isOnlyVIPUserCanListen")
    val isOnlyVIPUserCanListen: Boolean,
    @Json(name = "isPassed")
    val isPassed: Int,
    @Json(name = "isReview")
    val isReview: Boolean,
    @Json(name = "isScheduleNow")
    val isScheduleNow: Boolean,
    @Json(name = "isShowAppointmentCard")
    val isShowAppointmentCard: Boolean,
    @Json(name = "isSupportMessageChat")
    val isSupportMessageChat: Boolean,
    @Json(name = "isSupportOfflineActive")
    val isSupportOfflineActive: Boolean,
    @Json(name = "isSupportRandomMatch")
    val isSupportRandomMatch: Boolean,
    @Json(name = "isSupportVideoCall")
    val isSupportVideoCall: Boolean,
    @Json(name = "isSupportVoiceCall")
    val isSupportVoiceCall: Boolean,
    @Json(name = "pics")
    val pics: List<Pic>,
    @Json(name = "soundCardPath")
    val soundCardPath: String?,
    @Json(name = "soundCardTime")
    val soundCardTime: Int,
    @Json(name = "timeSlots")
    val timeSlots: List<TimeSlot>,
    @Json(name = "userId")
    val userId: Int
)
