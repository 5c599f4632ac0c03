package com.android.twines.ui.fragment.me

/**
 * Discards any non-null result, for calls whose outcome needs no handling.
 */
internal object NoOpResultHandler : (Any) -> Unit {
    override fun invoke(it: Any) = Unit
}
