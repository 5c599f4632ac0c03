package com.android.twines.ui.fragment.chat

/**
 * Callback that ignores its argument.
 */
val NullCheckStringConsumerB: Function1<String, Unit> =
    object : Function1<String, Unit> {
        // Empty body, so the argument is ignored.
        override fun invoke(value: String) {
        }
    }
