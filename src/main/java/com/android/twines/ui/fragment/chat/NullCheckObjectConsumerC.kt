package com.android.twines.ui.fragment.chat

/**
 * Callback that ignores its argument.
 */
val NullCheckObjectConsumerC: Function1<Any, Unit> =
    object : Function1<Any, Unit> {
        // Empty body, so invoking it has no effect.
        override fun invoke(value: Any) {
        }
    }
