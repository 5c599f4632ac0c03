/*
 * Hides the loading indicator and clears the pending order id once a result arrives.
 */
package com.android.twines.ui.activity.h5

class LoadingDismissCallback(
    private val activity: WebH5Activity,
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        activity.dismissLoading()
        activity.orderId = ""
    }
}
