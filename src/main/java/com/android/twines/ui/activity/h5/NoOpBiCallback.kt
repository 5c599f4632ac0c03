/*
 * A two-argument callback that ignores both of its arguments and does nothing.
 */
package com.android.twines.ui.activity.h5

object NoOpBiCallback : Function2<Any, Any?, Unit> {
    override fun invoke(s: Any, o: Any?) {
    }
}
