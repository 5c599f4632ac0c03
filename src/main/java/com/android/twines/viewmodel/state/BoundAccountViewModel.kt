/*
 * Holds the form for binding an account: the account text, password and confirmation, verification
 * code and login type. It also has derived flags that data binding re-reads whenever their source
 * fields change.
 */
package com.android.twines.viewmodel.state

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import com.android.twines.data.model.enums.LoginType
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class BoundAccountViewModel : BaseViewModel() {

    var verificationCode = StringObservableField()

    var account = StringObservableField("")
    var password = StringObservableField()

    /// 登录方式
    var loginType = IntObservableField(LoginType.Phone.type)

    var confirmPassword = StringObservableField()

    /**
     * Recomputed on every read, and re-notified when password or confirmPassword changes. It is
     * true only when both have at least 6 characters, so "abc123" with "abc12" gives false.
     */
    var passwordValid = object : ObservableBoolean(password, confirmPassword) {
        override fun get(): Boolean = !TextUtils.isEmpty(password.get()) && password.get().length >= 6
                && !TextUtils.isEmpty(confirmPassword.get()) && confirmPassword.get().length >= 6
    }

    var accountValid = object : ObservableBoolean(account, confirmPassword) {
        override fun get(): Boolean = !TextUtils.isEmpty(account.get()) && account.get().length >= 6
                && !TextUtils.isEmpty(confirmPassword.get()) && confirmPassword.get().length >= 6
    }


}
