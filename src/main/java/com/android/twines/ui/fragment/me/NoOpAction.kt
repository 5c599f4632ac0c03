/*
 * Empty action passed where a listener is needed, as for the quota dialog's confirm.
 */
package com.android.twines.ui.fragment.me

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
