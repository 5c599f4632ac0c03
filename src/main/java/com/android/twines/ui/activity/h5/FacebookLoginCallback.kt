package com.android.twines.ui.activity.h5

import com.android.twines.data.model.enums.LoginType
import com.blankj.utilcode.util.LogUtils
import com.google.gson.JsonObject
import social.LoginCallback

class FacebookLoginCallback(private val activity: WebH5Activity) : LoginCallback {
    override fun onSuccess(account: Any?) {
        LogUtils.i("logInFB onSuccess")
        val idToken = (account as JsonObject).get("accountId")?.asString
        // Login runs only with a non-null account id and is tagged LoginType.FaceBook; a null ends
        // the callback.
        idToken?.let { activity.bindOauth(it, LoginType.FaceBook.type) }
    }

    override fun onCancel(cancellation: Any?) {
        LogUtils.i("logInFB onCancel$cancellation")
    }

    override fun onError(throwable: Any?) {
        LogUtils.e("logInFB onError$throwable")
    }
}
