package com.android.twines.data.model.bean.friend

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 *  App 自我介绍数据
 */
@JsonClass(generateAdapter = true)
data class AppIntroduction(
    /** 介绍图片 */
    @Json(name = "appIntroductionPics")
    val appIntroductionPics: List<AppIntroductionPic>,
    /** 可预约时间段 */
    @Json(name = "appIntroductionTimeSlots")
    val appIntroductionTimeSlots: List<AppIntroductionTimeSlot>,
    /** 钻石费用 */
    @Json(name = "feeDiamond")
    val feeDiamond: Int,
    /** 付鑽方式 */
    @Json(name = "FeeDiamondMethod")
    val FeeDiamondMethod: Int,
    /** 主键 */
    @Json(name = "id")
    val id: Int,
    /** 简介 */
    @Json(name = "introduction")
    val introduction: String,
    /** 是否有审查  */
    @Json(name = "isHasReview")
    val isHasReview: Boolean,
    /** 是否只允许審核通过的使用者观看 */
    @Json(name = "isOnlyAuthenticatedUserCanView")
    val isOnlyAuthenticatedUserCanView: Boolean,
    /** 是否只允许VIP收听 */
    @Json(name = "isOnlyVIPUserCanListen")
    val isOnlyVIPUserCanListen: Boolean,
    /** 是否通过审核 */
    @Json(name = "isPassed")
    val isPassed: Int,
    /** 是否送审  */
    @Json(name = "isReview")
    val isReview: Boolean,
    /** 是否上線  */
    @Json(name = "isScheduleNow")
    val isScheduleNow: Boolean,
    /** 是否显示约会卡 */
    @Json(name = "isShowAppointmentCard")
    val isShowAppointmentCard: Boolean,
    /** 是否開啟即時通訊  */
    @Json(name = "isSupportMessageChat")
    val isSupportMessageChat: Boolean,
    /** 是否开启线下约会 */
    @Json(name = "isSupportOfflineActive")
    val isSupportOfflineActive: Boolean,
    /** 是否開啟隨機配對  */
    @Json(name = "isSupportRandomMatch")
    val isSupportRandomMatch: Boolean,
    /** 是否開啟即時視訊  */
    @Json(name = "isSupportVideoCall")
    val isSupportVideoCall: Boolean,
    /** 是否開啟即時語音  */
    @Json(name = "isSupportVoiceCall")
    val isSupportVoiceCall: Boolean,
    /** 录音空间文件路径 */
    @Json(name = "soundCardPath")
    val soundCardPath: String,
    /** 录音空间时长 */
    @Json(name = "soundCardTime")
    val soundCardTime: Int,
    /** UserId */
    @Json(name = "userId")
    val userId: Int
)
