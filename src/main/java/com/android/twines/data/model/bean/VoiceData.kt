/*
 * Pairs a path with an integer time; JSON must supply both.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VoiceData(val path: String,val time: Int)
