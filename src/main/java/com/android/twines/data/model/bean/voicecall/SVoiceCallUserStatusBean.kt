/*
 * Holds one voice call user's status, mute and speaking flags, plus an optional avatar.
 */
package com.android.twines.data.model.bean.voicecall

data class SVoiceCallUserStatusBean(
    var imUserId: String,
    var status: Int,
    var latestConnectionTime: Long,
    var muted: Boolean = false,
    var speaking: Boolean = false,
){
    var avatar: String? = null
}
