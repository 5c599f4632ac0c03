/*
 * Pairs an icon string with a text string, both required and non-null.
 */
package com.android.twines.data.model.bean.message

data class MessageMoreItemMenuBean(
    val icon: String,
    val text: String
)
