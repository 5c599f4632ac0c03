/*
 * No-op callback that accepts any value and ignores it.
 */
package com.android.twines.ui.activity

object IgnoreAnyCallback : (Any) -> Unit {
    override fun invoke(it: Any) {
    }
}
