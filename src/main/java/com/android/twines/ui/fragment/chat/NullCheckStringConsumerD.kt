package com.android.twines.ui.fragment.chat

/**
 * Callback that ignores its argument.
 */
val NullCheckStringConsumerD: Function1<String, Unit> =
    object : Function1<String, Unit> {
        // Empty body; the string argument is discarded.
        override fun invoke(value: String) {
        }
    }
