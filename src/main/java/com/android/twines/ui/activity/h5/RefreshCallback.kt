/*
 * Asks the login view model to refresh the token when invoked.
 */
package com.android.twines.ui.activity.h5

class RefreshCallback(
    private val activity: WebH5Activity,
) : () -> Unit {
    override fun invoke() {
        activity.loginViewModel2.refreshToken()
    }
}
