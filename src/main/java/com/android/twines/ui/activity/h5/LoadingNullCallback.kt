/*
 * Hides loading and clears the order id; unlike LoadingDismissCallback, it accepts a null value.
 */
package com.android.twines.ui.activity.h5

class LoadingNullCallback(
    private val activity: WebH5Activity,
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        activity.dismissLoading()
        activity.orderId = ""
    }
}
