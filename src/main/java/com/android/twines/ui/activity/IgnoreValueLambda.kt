/*
 * A no-op callback that accepts any value, including null, and ignores it.
 */
package com.android.twines.ui.activity

object IgnoreValueLambda : (Any?) -> Unit {
    override fun invoke(data: Any?) {
    }
}
