package com.android.twines.ui.activity.h5

/**
 * Stateless no-op singleton, usable wherever a Function0 callback is required.
 */
object EmptyActionFirst : Function0<Unit> {
    override fun invoke() {
        // No action needed
    }
}
