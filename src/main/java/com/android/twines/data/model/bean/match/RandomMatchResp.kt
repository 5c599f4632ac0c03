/*
 * Holds a random-match result in which every field may be null. Its helpers decide which
 * participant is the local user by comparing ids with the current user info held in AppStore.
 */
package com.android.twines.data.model.bean.match

import com.android.twines.app.AppStore
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RandomMatchResp(
        @Json(name = "nickName") val nickName: String?,
        @Json(name = "avatar") val avatar: String?,
        @Json(name = "callBatchNumber") val callBatchNumber: String?,
        @Json(name = "imGroupId") val imGroupId: String?,
        @Json(name = "residueBlockedMinutes") val residueBlockedMinutes: Int?,
        @Json(name = "isBidirectionalMatching") val isBidirectionalMatching: Boolean?,
        @Json(name = "inviterUserId") val inviterUserId: Long?,
        @Json(name = "inviterIMUserId") val inviterIMUserId: String?,
        @Json(name = "receiverUserId") val receiverUserId: Long?,
        @Json(name = "receiverIMUserId") val receiverIMUserId: String?
) {

    /**
     *  获取到对方的IMID
     */
    fun getOtherImUserId(): String? {
        // If the inviter's IM id equals the local user's, the other party is the receiver;
        // otherwise it is the inviter. With no local user info, the comparison is against null, so
        // a null inviter id returns the receiver.
        return if (inviterIMUserId == AppStore.getInstance().userInfo.value?.imUserId) {
            receiverIMUserId
        } else {
            inviterIMUserId
        }
    }

    /**
     *  是否是主动发起的一方（未知邀请方时视为是）
     */
    fun isInviter(): Boolean {
        // A null inviterUserId counts as being the inviter. A known id with no local user info
        // compares false.
        return inviterUserId?.let { it == AppStore.getInstance().userInfo.value?.userId } ?: true
    }

}
