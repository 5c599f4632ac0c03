/*
 * Handles Google sign-in results by passing the account's ID token to the activity to bind as a
 * Google login; cancel and error are only logged.
 */
package com.android.twines.ui.activity.h5

import com.android.twines.data.model.enums.LoginType
import com.blankj.utilcode.util.LogUtils
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import social.LoginCallback

class GoogleLoginCallback(private val activity: WebH5Activity) : LoginCallback {
    override fun onSuccess(account: Any?) {
        LogUtils.i("loginGoogle onSuccess")
        // An account that is null or is not a GoogleSignInAccount makes this cast throw.
        val idToken = (account as GoogleSignInAccount).idToken
        // A null ID token skips binding, with no log or error.
        idToken?.let { activity.bindOauth(it, LoginType.Google.type) }
    }

    override fun onCancel(cancellation: Any?) {
        LogUtils.i("loginGoogle onCancel$cancellation")
    }

    override fun onError(throwable: Any?) {
        LogUtils.e("loginGoogle onError$throwable")
    }
}
