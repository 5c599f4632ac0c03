package com.android.twines.ui.fragment.chat

/**
 * Callback that ignores its argument.
 */
val NullCheckObjectConsumer: Function1<Any, Unit> =
    object : Function1<Any, Unit> {
        // Empty body, so invoking it never changes any state.
        override fun invoke(value: Any) {
        }
    }
