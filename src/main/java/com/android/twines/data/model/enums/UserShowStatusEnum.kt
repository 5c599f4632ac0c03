/*
 * Maps six show statuses to integer codes 0 through 5, and its field is named value rather than
 * type.
 */
package com.android.twines.data.model.enums

enum class UserShowStatusEnum(val value: Int) {
    None(0),
    FindMe(1),
    Online(2),
    TextAndVoice(3),
    OnlyText(4),
    NoDisturb(5)
    ;
}
