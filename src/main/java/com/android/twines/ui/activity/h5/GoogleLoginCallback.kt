package com.android.twines.ui.activity.h5

import com.android.twines.data.model.enums.LoginType
import com.blankj.utilcode.util.b_2
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import social.LoginCallback

class GoogleLoginCallback(private val activity: WebH5Activity) : LoginCallback {
    override fun onSuccess(obj: Any?) {
        b_2.F("loginGoogle onSuccess")
        // Throws ClassCastException unless the success value is a GoogleSignInAccount.
        val idToken = (obj as GoogleSignInAccount).h0()
        // A null result from h0() ends here without calling loginWithOpenId.
        idToken?.let { activity.loginWithOpenId(it, LoginType.Google.type) }
    }

    override fun onCancel(obj: Any?) {
        b_2.F("loginGoogle onCancel$obj")
    }

    override fun onError(obj: Any?) {
        b_2.o("loginGoogle onError$obj")
    }
}
