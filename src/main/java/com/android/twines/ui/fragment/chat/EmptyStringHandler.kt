/*
 * Supplies a string callback whose body ignores its argument.
 */
package com.android.twines.ui.fragment.chat

object EmptyStringHandler : Function1<String, Unit> {
    override fun invoke(value: String) {
    }
}
