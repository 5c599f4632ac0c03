/*
 * Holds the change-email form (current password, new email, login type and terms agreement) and a
 * derived flag for whether the form may proceed.
 */
package com.android.twines.viewmodel.state

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import com.android.twines.data.model.enums.LoginType
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class ChangeEmailViewModel : BaseViewModel() {

    var password = StringObservableField()

    /// 登录方式
    var loginType = IntObservableField(LoginType.Phone.type)

    var email = StringObservableField()

    var agreedToTerms = BooleanObservableField(false)
    var emailValid = object : ObservableBoolean(password, email) {
        override fun get(): Boolean = !TextUtils.isEmpty(password.get()) && password.get().length >= 6
                && !TextUtils.isEmpty(email.get()) && email.get().length >= 6
    }


}
