package com.android.twines.ui.fragment.chat

/**
 * Callback that ignores its argument.
 */
val NullCheckStringConsumerA: Function1<String, Unit> =
    object : Function1<String, Unit> {
        // Empty body; calling it has no effect.
        override fun invoke(value: String) {
        }
    }
