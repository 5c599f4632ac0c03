/*
 * Zero-argument listener with an empty body, for callers requiring one.
 */
package com.android.twines.ui.activity.h5

object SilentCallback : () -> Unit {
    override fun invoke() {}
}
