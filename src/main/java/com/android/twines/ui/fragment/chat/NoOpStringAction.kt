/*
 * A function taking a String that ignores its argument entirely.
 */
package com.android.twines.ui.fragment.chat

/**
 * 空操作的String处理Action
 */
class NoOpStringAction : (String) -> Unit {
    override fun invoke(message: String) {
        // 空操作
    }
}
