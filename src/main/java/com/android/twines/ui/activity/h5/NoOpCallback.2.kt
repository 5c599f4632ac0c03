package com.android.twines.ui.activity.h5

/**
 * Stateless singleton for results that need no handling; it discards every value.
 */
private object NoOpCallback : (Any) -> Unit {
    override fun invoke(it: Any) {
    }
}
