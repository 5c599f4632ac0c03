package com.android.twines.ui.fragment.chat

/**
 * Callback that ignores its argument.
 */
val NullCheckObjectConsumerA: Function1<Any, Unit> =
    object : Function1<Any, Unit> {
        // Empty body; the value passed in is discarded.
        override fun invoke(value: Any) {
        }
    }
