/*
 * Holds the two-way bound input state of the login, registration and password-reset forms, and
 * derives view visibility and button-enabled flags from it. Each derived object subclasses
 * ObservableInt or ObservableBoolean and lists the fields it reads as dependencies. A change to
 * any of those fields tells bound views to call get() again. get() recomputes the result from the
 * current field values instead of storing it. The login rule that applies is chosen by loginType.
 */
package com.android.twines.viewmodel.state

import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.android.twines.data.model.bean.CountryBean
import com.android.twines.data.model.enums.LoginType
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class LoginRegisterViewModel : BaseViewModel() {
    var country = MutableLiveData<CountryBean>()
    var region = StringObservableField()
    var phone = StringObservableField("")
    var code = StringObservableField("")
    var emailCode = StringObservableField()
    var email = StringObservableField()
    var verifyCode = StringObservableField()
    var password = StringObservableField()
    var confirmPassword = StringObservableField()
    /**
     * Starts on phone login, so loginEnabled first applies the phone and code check.
     */
    var loginType = IntObservableField(LoginType.Phone.type)
    var newPassword = StringObservableField()
    var showPassword = BooleanObservableField(false)
    var showCodeLogin = BooleanObservableField(false)
    var agreed = BooleanObservableField(true)

    /**
     * Shows the password hint only once something is typed: "" gives GONE and "a" gives VISIBLE,
     * re-read whenever password changes.
     */
    var passwordHintVisibility = object : ObservableInt(password) {
        override fun get(): Int {
            return if (password.get().isEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Same rule for the confirmation field, tied only to confirmPassword.
     */
    var confirmHintVisibility = object : ObservableInt(confirmPassword) {
        override fun get(): Int {
            return if (confirmPassword.get().isEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * loginType is a dependency, so switching between phone and email also re-evaluates the
     * button.
     */
    var loginEnabled = object : ObservableBoolean(loginType, phone, code, emailCode) {
        override fun get(): Boolean {
            return when (loginType.get()) {
                // Phone login needs a phone number and a code of at least 6 characters: phone "1"
                // with code "12345" gives false, and with code "123456" gives true.
                LoginType.Phone.type -> (!TextUtils.isEmpty(phone.get())
                        && !TextUtils.isEmpty(code.get())
                        && code.get().length >= 6)
                // Email login checks only emailCode and ignores the email field; any other
                // loginType value disables login.
                LoginType.Email.type ->
                    (!TextUtils.isEmpty(emailCode.get())
                            && emailCode.get().length >= 6)
                else -> false
            }
        }
    }

    // 密码非空且长度>=6
    var passwordValid = object : ObservableBoolean(password) {
        override fun get(): Boolean {
            return !TextUtils.isEmpty(password.get()) && password.get().length >= 6
        }
    }

    // 新密码非空且长度>=6
    var newPasswordValid = object : ObservableBoolean(newPassword) {
        override fun get(): Boolean {
            return !TextUtils.isEmpty(newPassword.get()) && newPassword.get().length >= 6
        }
    }

    // 新密码与密码均非空且长度>=6
    var resetEnabled = object : ObservableBoolean(newPassword, password) {
        // Both the new password and the password must reach 6 characters: "abcdef" with "abc"
        // gives false.
        override fun get(): Boolean {
            return !TextUtils.isEmpty(newPassword.get())
                    && newPassword.get().length >= 6
                    && !TextUtils.isEmpty(password.get())
                    && password.get().length >= 6
        }
    }

    // 密码非空且长度>=6
    var registerPasswordValid = object : ObservableBoolean(password) {
        override fun get(): Boolean {
            return !TextUtils.isEmpty(password.get()) && password.get().length >= 6
        }
    }

    // 新密码非空且长度>=6
    var resetPasswordValid = object : ObservableBoolean(newPassword) {
        override fun get(): Boolean {
            return !TextUtils.isEmpty(newPassword.get()) && newPassword.get().length >= 6
        }
    }

    // 手机号非空且验证码非空、长度>=6
    var phoneCodeValid = object : ObservableBoolean(phone, code) {
        override fun get(): Boolean {
            return !TextUtils.isEmpty(phone.get()) && !TextUtils.isEmpty(code.get()) && code.get().length >= 6
        }
    }

    // 邮箱验证码非空
    var emailCodeValid = object : ObservableBoolean(emailCode) {
        // Unlike the email branch of loginEnabled, only emptiness is checked here, so a
        // one-character code gives true.
        override fun get(): Boolean {
            return !TextUtils.isEmpty(emailCode.get())
        }
    }

    /**
     * Same condition as resetEnabled, with the same two dependencies.
     */
    var registerEnabled = object : ObservableBoolean(newPassword, password) {
        override fun get(): Boolean {
            return !TextUtils.isEmpty(newPassword.get())
                    && newPassword.get().length >= 6
                    && !TextUtils.isEmpty(password.get())
                    && password.get().length >= 6
        }
    }

    /**
     * Also requires a non-empty region, and re-evaluates when region or password changes.
     */
    var regionPasswordValid = object : ObservableBoolean(region, password) {
        override fun get(): Boolean {
            return !TextUtils.isEmpty(region.get()) &&
                    !TextUtils.isEmpty(password.get()) &&
                    password.get().length >= 6
        }
    }
}
