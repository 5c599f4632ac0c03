/*
 * Holds a user's profile card as read from JSON by a Moshi-generated adapter, with a default for
 * every field except pics, soundCardPath and schedule. Its one method turns the pricing code and
 * the base diamond count into the fee actually charged.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlin.math.roundToInt

/**
 * 用户名片信息
 * */
@JsonClass(generateAdapter = true)
data class PersonCardInfo(
    @Json(name = "applyStatus") val applyStatus: Int = 0,// 开通状态
    @Json(name = "feeDiamond") val feeDiamond: Int = 0,// 费用钻石数
    @Json(name = "feeDiamondMethod") val feeDiamondMethod: Int = 0,//1 收费, 2 免费,3 五折后收费
    @Json(name = "id") val id: Int = 0,
    @Json(name = "introduction") val introduction: String = "",// 自我介绍
    @Json(name = "isOnlyAuthenticatedUserCanView") val isOnlyAuthenticatedUserCanView: Boolean = false,// 是否只有认证用户才能查看
    @Json(name = "isOnlyVIPUserCanListen") val isOnlyVIPUserCanListen: Boolean = false,// 是否只有VIP用户才能收听
    @Json(name = "isPassed") val isPassed: Int = 0,
    @Json(name = "isReview") val isReview: Boolean = false,// 是否审核中
    @Json(name = "isScheduleNow") val isScheduleNow: Boolean = false,// 是否有面议
    @Json(name = "isShowAppointmentCard") val isShowAppointmentCard: Boolean = false,// 是否显示预约卡
    @Json(name = "isSupportMessageChat") val isSupportMessageChat: Boolean = false,// 是否支持发送信息
    @Json(name = "isSupportOfflineActive") val isSupportOfflineActive: Boolean = false,// 是否支持线下活动
    @Json(name = "isSupportRandomMatch") val isSupportRandomMatch: Boolean = false,// 是否支持随机匹配
    @Json(name = "isSupportVideoCall") val isSupportVideoCall: Boolean = false,// 是否支持视频通话
    @Json(name = "isSupportVoiceCall") val isSupportVoiceCall: Boolean = false,// 是否支持音频通话
    @Json(name = "pics") val pics: MutableList<Pic>,// 照片列表
    @Json(name = "soundCardPath") val soundCardPath: String?,// 声音卡
    @Json(name = "soundCardTime") val soundCardTime: Int = 0,// 声音卡时长
    @Json(name = "timeSlots") val timeSlots: List<TimeSlot> = mutableListOf(),// 时间段列表
    @Json(name = "userId") val userId: Int = 0,// 用户ID
    @Json(name = "schedule") val schedule: Schedule?,// 面议
    @Json(name = "isExistPrivacyPic") val isExistPrivacyPic: Boolean = false,// 是否存在私密照片
) {
    /**
     * 按 feeDiamondMethod 计算的费用：
     * 1 -> 原价 feeDiamond
     * 2 -> 免费，费用为 0
     * 3 -> 五折，原价 × 50%（四舍五入）
     * 其它 -> 0
     */
    fun myFeeDiamond(): Int {
        // The result is derived on each call from two read-only fields, so it always matches the
        // parsed values; the default feeDiamondMethod of 0 lands in the else branch and gives no
        // fee.
        return when (feeDiamondMethod) {
            1 -> feeDiamond
            2 -> 0
            // Halving goes through Double, and roundToInt rounds ties upward: feeDiamond 5 gives
            // 2.5 and becomes 3, 7 gives 3.5 and becomes 4, and 4 gives exactly 2.
            3 -> (feeDiamond * 0.5).roundToInt()
            else -> 0
        }
    }
}
