package com.android.twines.ui.activity.h5

/**
 * Identical no-op to EmptyActionFirst; calling it has no effect.
 */
object EmptyActionSecond : Function0<Unit> {
    override fun invoke() {
        // No action needed
    }
}
