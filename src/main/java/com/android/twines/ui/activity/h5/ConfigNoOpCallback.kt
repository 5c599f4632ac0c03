/*
 * Zero-argument listener that does nothing, for calls that require one.
 */
package com.android.twines.ui.activity.h5

object ConfigNoOpCallback : () -> Unit {
    override fun invoke() {}
}
