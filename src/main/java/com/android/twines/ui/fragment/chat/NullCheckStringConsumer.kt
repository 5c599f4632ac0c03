package com.android.twines.ui.fragment.chat

/**
 * Callback that ignores its argument.
 */
val NullCheckStringConsumer: Function1<String, Unit> =
    object : Function1<String, Unit> {
        // Empty body; the string passed in is never read.
        override fun invoke(value: String) {
        }
    }
