/*
 * Holds the profile fields edited during registration as bindable values, with every string
 * starting empty and gender starting at zero.
 */
package com.android.twines.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class RegisterProfileEditViewModel : BaseViewModel() {
    var nickname = StringObservableField("")
    var signature = StringObservableField("")
    var birthday = StringObservableField("")
    /**
     * Gender is an integer code; zero is only its starting value, and nothing here defines what
     * each code means.
     */
    var gender = IntObservableField(0)
    var region = StringObservableField("")
    var phone = StringObservableField("")
    var email = StringObservableField("")
    var constellation = StringObservableField("")
    var mbti = StringObservableField("")
}
