/*
 * Holds the bindable state for an account-security screen: the bound phone and email, flags for
 * whether phone, email and password are set, a loading flag and a countdown value, with the
 * strings and flags starting empty or false.
 */
package com.android.twines.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class AccountSecurityViewModel : BaseViewModel() {
    val phone = StringObservableField("")
    val email = StringObservableField("")
    val countdownSeconds = IntObservableField()
    val phoneBound = BooleanObservableField(false)
    val emailBound = BooleanObservableField(false)
    val passwordSet = BooleanObservableField(false)
    val loading = BooleanObservableField(false)
}
