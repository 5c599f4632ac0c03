/*
 * Does nothing when invoked; fills a slot that needs a () -> Unit.
 */
package com.android.twines.ui.fragment.chat

object NoOpActionA : () -> Unit {

    override fun invoke() {
    }
}
