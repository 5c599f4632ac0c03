/*
 * Pairs the two call kinds, voice and video, with integer codes 1 and 2.
 */
package com.android.twines.data.model.enums

enum class CallTypeEnum(val type: Int) {
    Voice(1),
    Video(2)
}
