package com.android.twines.ui.activity.h5

import com.android.twines.data.model.enums.LoginType
import com.blankj.utilcode.util.b_2
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import social.LoginCallback

class FacebookLoginCallback(private val activity: WebH5Activity) : LoginCallback {
    override fun onSuccess(obj: Any?) {
        b_2.F("logInFB onSuccess")
        val idToken = (obj as GoogleSignInAccount).h0()
        // Login runs only with a non-null h0() value and is tagged LoginType.FaceBook; a null ends
        // the callback.
        idToken?.let { activity.loginWithOpenId(it, LoginType.FaceBook.type) }
    }

    override fun onCancel(obj: Any?) {
        b_2.F("logInFB onCancel$obj")
    }

    override fun onError(obj: Any?) {
        b_2.o("logInFB onError$obj")
    }
}
