package com.android.twines.ui.fragment.chat

/**
 * Callback that ignores its argument.
 */
val NullCheckObjectConsumerB: Function1<Any, Unit> =
    object : Function1<Any, Unit> {
        // Empty body; calling it changes nothing.
        override fun invoke(value: Any) {
        }
    }
