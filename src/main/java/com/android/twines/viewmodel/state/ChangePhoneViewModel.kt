/*
 * Holds the change-phone form (area code, new phone number, verification code, login type and
 * whether a code was sent) plus a derived flag that enables the submit button.
 */
package com.android.twines.viewmodel.state

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import com.android.twines.data.model.enums.LoginType
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class ChangePhoneViewModel : BaseViewModel() {
    /// 国家区号
    var areaCode = StringObservableField()

    /// 验证码
    var verificationCode = StringObservableField()

    /// 登录方式
    var loginType = IntObservableField(LoginType.Phone.type)

    //  新手机号
    var newPhone = StringObservableField()

    //  验证码是否已发送
    var codeSent = BooleanObservableField(false)

    //  提交按钮是否可用
    var submitEnabled = object : ObservableBoolean(areaCode, verificationCode, newPhone) {
        // Recomputed on each read, and re-notified when any of its three sources changes. It needs
        // both the code and the new phone to have at least 6 characters, so the code "12345" keeps
        // submit disabled.
        override fun get(): Boolean = !TextUtils.isEmpty(verificationCode.get()) && verificationCode.get().length >= 6
                && !TextUtils.isEmpty(newPhone.get()) && newPhone.get().length >= 6
    }
}
